package selvanex.vk.ccsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static selvanex.vk.ccsg.Game.text;
import static selvanex.vk.ccsg.Game.toast;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The management jobs: each screen opened from its hub button, its result handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagementTest {

    /** An offer bought at its asking price joins the bench; then the purse is empty. */
    @Test
    public void offerBoughtAtItsPriceJoinsTheBenchAndAnEmptyPurseIsRefused() {
        MainActivity hub = Game.registeredHub();
        // Offers come on an update day; the test makes them as the next-day code does.
        MainActivity.me.transferOffers = TransferOffers.generateList(MainActivity.me);
        Players wanted = MainActivity.me.transferOffers[0].pl;
        MainActivity.me.money = wanted.money;
        int asked = wanted.money + wanted.money / 20;
        MainActivity.me.transferOffers[1].pl.money = asked;
        TransferActivity transfer = Game.open(hub, R.id.transfer_button);

        ListView list = (ListView) transfer.findViewById(R.id.list_transfer_transferActivity);
        // A bid under the asking price but over the purse is refused before any roll.
        View bid = list.getAdapter().getView(1, null, list);
        ((EditText) bid.findViewById(R.id.price_my)).setText(String.valueOf(asked - 1));
        bid.findViewById(R.id.buy_transfer).performClick();
        assertEquals("Недостаточно средств", text(bid, R.id.tryes_transfer));
        View first = list.getAdapter().getView(0, null, list);
        first.findViewById(R.id.buy_transfer).performClick();
        assertEquals("Успешное приобретение", text(first, R.id.tryes_transfer));
        View second = list.getAdapter().getView(1, null, list);
        second.findViewById(R.id.buy_transfer).performClick();
        assertEquals("Недостаточно средств", text(second, R.id.tryes_transfer));

        transfer.findViewById(R.id.back_transfer).performClick();
        Game.back(hub, transfer);
        Profile me = MainActivity.me;
        assertEquals(wanted.nickname, me.pl_[0].nickname);
        assertEquals(wanted.zp, me.pl_[0].zp);
        assertNull(me.pl_[1]);
        assertEquals("0", text(hub, R.id.money));
    }

    /** A bench player swaps with the chosen starter; another starter is sold for his price. */
    @Test
    public void benchPlayerSwapsInAndASoldStarterPaysHisPrice() {
        MainActivity hub = Game.registeredHub();
        // A player from the game's own transfer offers sits on the bench.
        Players bench = TransferOffers.generateList(MainActivity.me)[0].pl;
        MainActivity.me.pl_[0] = bench;
        PlayerView roster = Game.open(hub, R.id.button_playerView);

        String starter = text(roster, R.id.index0_playersView);
        roster.findViewById(R.id.ok_swap_playersView).performClick();
        assertEquals(bench.nickname, text(roster, R.id.index0_playersView));
        assertEquals(starter, ((Spinner) roster.findViewById(R.id.button_swap_playersView))
                .getItemAtPosition(0));

        roster.findViewById(R.id.next_arrow_playersView).performClick();
        assertEquals("500$ продажа", text(roster, R.id.price_text_playersView));
        roster.findViewById(R.id.sell_button_playersView).performClick();
        assertEquals("", text(roster, R.id.index0_playersView));

        roster.findViewById(R.id.back_player).performClick();
        Game.back(hub, roster);
        Profile me = MainActivity.me;
        assertEquals(bench.nickname, me.pl[2].nickname);
        assertEquals(starter, me.pl_[0].nickname);
        assertNull(me.pl[3]);
        assertEquals("2950", text(hub, R.id.money));
    }

    /** Five grey cards without the fee are refused; with it, only a named player is made. */
    @Test
    public void fiveCardsAndTheFeeMakeANamedPlayerOfThatRarity() {
        MainActivity hub = Game.registeredHub();
        MainActivity.me.grey_card = 5;
        // Grey is preselected; the team's 2450$ fall short of its 10000$ fee.
        CreatePlayer create = Game.open(hub, R.id.create_player_button);
        make(create, "ROOKIE");
        assertEquals("Недостаточно карточек или денежных средств!", toast());
        create.findViewById(R.id.back_create).performClick();
        Game.back(hub, create);

        MainActivity.me.money = 10000;
        create = Game.open(hub, R.id.create_player_button);
        make(create, "");
        assertEquals("Ошибка в именовании игрока!", toast());
        make(create, "ROOKIE");
        assertEquals("ROOKIE", text(create, R.id.final_player));
        create.findViewById(R.id.back_create).performClick();
        Game.back(hub, create);

        Profile me = MainActivity.me;
        Players rookie = me.pl_[0];
        assertEquals("ROOKIE", rookie.nickname);
        assertEquals(0, rookie.rare);
        assertTrue(rookie.skill >= 50 && rookie.skill < 60);
        assertNull(me.pl_[1]);
        assertEquals(0, me.grey_card);
        assertEquals("0", text(hub, R.id.money));
    }

    /** A named trainer gets one point, which buys 5% on a map. */
    @Test
    public void registeredTrainerSpendsHisPointOnAMap() {
        MainActivity hub = Game.registeredHub();
        TrainerView trainer = Game.open(hub, R.id.trainer_button);

        ((EditText) trainer.findViewById(R.id.putText_trainerView)).setText("COACH");
        trainer.findViewById(R.id.ok_trainerView).performClick();
        assertEquals("ДОСТУПНО 1 ОЧКОВ", text(trainer, R.id.currentSkills_trainerView));
        trainer.findViewById(R.id.plusProgressDust2_trainerView).performClick();
        assertEquals("5%", text(trainer, R.id.procentProgressDust2_trainerView));
        assertEquals("ДОСТУПНО 0 ОЧКОВ", text(trainer, R.id.currentSkills_trainerView));

        trainer.findViewById(R.id.back_trainerView).performClick();
        Game.back(hub, trainer);
        Trainer coach = MainActivity.me.trainer;
        assertEquals("COACH", coach.name);
        assertEquals(1, coach.lvl);
        assertEquals(0, coach.skills);
        assertEquals(5, coach.dust2XP);
    }

    /** No quantity and one beyond the purse are refused; ten tier-I items cost 50$ and go into stock. */
    @Test
    public void merchStockCostsItsPriceAndAnEmptyQuantityIsRefused() {
        MainActivity hub = Game.registeredHub();
        MerchendiseView merch = Game.open(hub, R.id.merch_button);

        merch.findViewById(R.id.complete_merchendiseView).performClick();
        assertEquals("Вы не ввели кол-во мерча", toast());
        ((EditText) merch.findViewById(R.id.putInt_merchendiseView)).setText("99999999999");
        merch.findViewById(R.id.complete_merchendiseView).performClick();
        assertEquals("Недостаточно денежных средств", toast());
        ((EditText) merch.findViewById(R.id.putInt_merchendiseView)).setText("10");
        merch.findViewById(R.id.complete_merchendiseView).performClick();
        assertEquals("Вы заплатили 50$", toast());

        merch.findViewById(R.id.back_merchView).performClick();
        Game.back(hub, merch);
        assertEquals(10, MainActivity.me.CURRENT_MERCH_1);
        assertEquals("2400", text(hub, R.id.money));
    }

    private static void make(CreatePlayer create, String nickname) {
        ((EditText) create.findViewById(R.id.input_nickname)).setText(nickname);
        create.findViewById(R.id.button_ok_createPlayer).performClick();
    }
}
