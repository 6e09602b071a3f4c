package selvanex.vk.ccsg;

import java.io.Serializable;

/**
 * A sponsor contract, filled by Profile.generateOffers. A null name means no active contract. The
 * mission letters are those of generateOffers, MISSIONx counts what is left of CONST_MISSIONx,
 * and ok is 0 while active, 1 when completed and -1 when failed or broken.
 */
public class Partners implements Serializable {
    String name;
    int DAY;
    int MONTH;
    int YEAR;
    String date;
    int NEXT;
    String next;
    char type_MISSION1, type_MISSION2, type_MISSION3;
    int MISSION1, MISSION2, MISSION3;
    int CONST_MISSION1, CONST_MISSION2, CONST_MISSION3;
    String mission1, mission2, mission3;
    int MONEY;
    String money;
    int ok;

    /**
     * Sets a new deadline 15 to 34 days after the given date, in the way generateOffers does. A
     * separate sysMonth is advanced, so the passed date does not move.
     */
    void generateDateNEXT(sysMonth month) {
        sysMonth tempDate = new sysMonth();

        tempDate.day = month.day;
        tempDate.month = month.month;
        tempDate.year = month.year;

        int rand2 = (int) (15f + Math.random() * 20f);
        for (int j = 0; j < rand2; j++)
            tempDate.next();

        DAY = tempDate.day;
        MONTH = tempDate.month;
        YEAR = tempDate.year;
        date = "Срок " + tempDate.generateString();
    }
}
