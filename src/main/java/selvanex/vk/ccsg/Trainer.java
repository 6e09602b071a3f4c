package selvanex.vk.ccsg;

import java.io.Serializable;

/**
 * The team's coach. A null name means not registered yet. The map XP values run 0..100, the T
 * flags and the skill arrays hold 0 (not bought) or 1 (bought).
 */
public class Trainer implements Serializable {
    String name;
    int lvl;
    int xp;
    int skills;

    int trainXP, mirageXP, dust2XP, infernoXP, cacheXP;
    int trainT, mirageT, dust2T, infernoT, cacheT;

    int[] skillMot = new int[5];
    int[] skillCross = new int[5];

    int kd_C, kd_M;
    int act_kd, global_act_kd, tact_act;

    /**
     * One training match gives 10 xp, as the result screen reports. 40 xp, the level bar's max,
     * make a level and give one skill point.
     */
    void plusXP() {
        xp = xp + 10;
        if (xp >= 40) {
            xp = xp - 40;
            lvl++;
            skills++;
        }
    }
}
