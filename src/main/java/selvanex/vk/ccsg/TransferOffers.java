/*
 * Represents one offer on the transfer market and builds lists of them. generate draws a player
 * from a freshly built allEnemy roster, picking league, team and slot at random. It keeps drawing
 * until the nickname matches none of the profile's pl and pl_ slots and no offer already in the
 * list. The chosen player then has zpGeneate and reloadSkill called before it is wrapped.
 * generateList sizes a new array and fills it slot by slot, passing the half-filled array so each
 * offer is checked against the ones before it.
 */
package selvanex.vk.ccsg;

import java.io.Serializable;

public class TransferOffers implements Serializable {
    /**
     * active starts true and tryes at 3; PRICE and SALARY stay 0, since generate never sets them.
     */
    boolean active = true;
    int tryes = 3;
    Players pl;
    int PRICE = 0;
    int SALARY = 0;
    TransferOffers(){
    }

    public static TransferOffers generate(Profile me, TransferOffers[] list_offers){
        TransferOffers offers = new TransferOffers();
        allEnemy allEnemy = new allEnemy();
        int leagueId = 0;
        // draw again until the player is neither in the team nor already offered
        pick:
        while (true) {
            // leagueId is 1..3 and selects enemy_easy, enemy_mid or enemy_hard; the three branches
            // differ only in that array.
            leagueId = (int) (Math.random() * ((3 - 1) + 1)) + 1;
            if (leagueId == 1) {
                int id = 0;
                // Team index 0..24 and player index 0..4, so each league array needs at least 25
                // teams with at least five players each.
                id = (int) (Math.random() * 25) + 0;
                Enemy pl = allEnemy.enemy_easy[id];
                int player_id = (int) (Math.random() * 5) + 0;
                Players p = pl.pl[player_id];
                // A nickname already in pl[0..4] rejects the draw, and null slots are skipped. A
                // plain continue here restarts the draw because it sits directly in the outer
                // loop.
                if ((me.pl[0] != null && p.nickname.equals(me.pl[0].nickname)) ||
                        (me.pl[1] != null && p.nickname.equals(me.pl[1].nickname)) ||
                        (me.pl[2] != null && p.nickname.equals(me.pl[2].nickname)) ||
                        (me.pl[3] != null && p.nickname.equals(me.pl[3].nickname)) ||
                        (me.pl[4] != null && p.nickname.equals(me.pl[4].nickname))) {
                    continue;
                }
                // Same check against the five pl_ slots.
                if ((me.pl_[0] != null && p.nickname.equals(me.pl_[0].nickname)) ||
                        (me.pl_[1] != null && p.nickname.equals(me.pl_[1].nickname)) ||
                        (me.pl_[2] != null && p.nickname.equals(me.pl_[2].nickname)) ||
                        (me.pl_[3] != null && p.nickname.equals(me.pl_[3].nickname)) ||
                        (me.pl_[4] != null && p.nickname.equals(me.pl_[4].nickname))) {
                    continue;
                }
                for (int j = 0; j < list_offers.length; j++) {
                    if(list_offers[j] == null) continue;
                    // Inside the for loop a plain continue would only move on to the next j, so
                    // continue pick is needed to throw the draw away. Null slots are the ones
                    // generateList has not filled yet.
                    if (list_offers[j].pl.nickname.equals(p.nickname)) continue pick;
                }
                offers.pl = p;
            } else if (leagueId == 2) {
                int id = 0;
                id = (int) (Math.random() * 25) + 0;
                Enemy pl = allEnemy.enemy_mid[id];
                int player_id = (int) (Math.random() * 5) + 0;
                Players p = pl.pl[player_id];
                if ((me.pl[0] != null && p.nickname.equals(me.pl[0].nickname)) ||
                        (me.pl[1] != null && p.nickname.equals(me.pl[1].nickname)) ||
                        (me.pl[2] != null && p.nickname.equals(me.pl[2].nickname)) ||
                        (me.pl[3] != null && p.nickname.equals(me.pl[3].nickname)) ||
                        (me.pl[4] != null && p.nickname.equals(me.pl[4].nickname))) {
                    continue;
                }
                if ((me.pl_[0] != null && p.nickname.equals(me.pl_[0].nickname)) ||
                        (me.pl_[1] != null && p.nickname.equals(me.pl_[1].nickname)) ||
                        (me.pl_[2] != null && p.nickname.equals(me.pl_[2].nickname)) ||
                        (me.pl_[3] != null && p.nickname.equals(me.pl_[3].nickname)) ||
                        (me.pl_[4] != null && p.nickname.equals(me.pl_[4].nickname))) {
                    continue;
                }
                for (int j = 0; j < list_offers.length; j++) {
                    if(list_offers[j] == null) continue;
                    if (list_offers[j].pl.nickname.equals(p.nickname)) continue pick;
                }
                offers.pl = p;
            } else if (leagueId == 3) {
                int id = 0;
                id = (int) (Math.random() * 25) + 0;
                Enemy pl = allEnemy.enemy_hard[id];
                int player_id = (int) (Math.random() * 5) + 0;
                Players p = pl.pl[player_id];
                if ((me.pl[0] != null && p.nickname.equals(me.pl[0].nickname)) ||
                        (me.pl[1] != null && p.nickname.equals(me.pl[1].nickname)) ||
                        (me.pl[2] != null && p.nickname.equals(me.pl[2].nickname)) ||
                        (me.pl[3] != null && p.nickname.equals(me.pl[3].nickname)) ||
                        (me.pl[4] != null && p.nickname.equals(me.pl[4].nickname))) {
                    continue;
                }
                if ((me.pl_[0] != null && p.nickname.equals(me.pl_[0].nickname)) ||
                        (me.pl_[1] != null && p.nickname.equals(me.pl_[1].nickname)) ||
                        (me.pl_[2] != null && p.nickname.equals(me.pl_[2].nickname)) ||
                        (me.pl_[3] != null && p.nickname.equals(me.pl_[3].nickname)) ||
                        (me.pl_[4] != null && p.nickname.equals(me.pl_[4].nickname))) {
                    continue;
                }
                for (int j = 0; j < list_offers.length; j++) {
                    if(list_offers[j] == null) continue;
                    if (list_offers[j].pl.nickname.equals(p.nickname)) continue pick;
                }
                offers.pl = p;
            } else continue;
            break;
        }
        // Called once per offer, after the draw is accepted, on the Players object taken from the
        // new allEnemy roster.
        offers.pl.zpGeneate();
        offers.pl.reloadSkill();
        return offers;
    }

    public static TransferOffers[] generateList(Profile me){
        TransferOffers[] list_offers = null;
        // Math.random()*8 casts to 0..7, so c is 4..11; for example, 0.5 gives 4 + 4 = 8 offers.
        int c = (int) (Math.random() * 8) + 4;
        list_offers = new TransferOffers[c];
        for (int i = 0; i < list_offers.length; i++){
            // Slot i is still null while generate runs, so each new offer is compared only with
            // slots 0 to i-1.
            list_offers[i] = generate(me, list_offers);
        }
        return list_offers;
    }
}
