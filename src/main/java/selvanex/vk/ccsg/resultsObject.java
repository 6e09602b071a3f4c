/*
 * Serializable record of one match outcome: the sides, scores, rewards, MVP and worst player, and
 * five-slot arrays of stat changes.
 */
package selvanex.vk.ccsg;

import java.io.Serializable;

public final class resultsObject implements Serializable {
     String type,en,me,plus_top;
     int me_r,en_r,plus_xp,plus_money;
     String plus_fans;

    int[] oldRare = new int[5];
    Players mvp,worst;
    String[] PlusMinusSkill=new String[5],
    PlusMinusMorale=new String[5],
    PlusMinusEnergy=new String[5];
    String winorlose;

}
