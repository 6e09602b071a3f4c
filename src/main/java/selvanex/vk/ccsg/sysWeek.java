/*
 * Counts weekdays from 1 to 7, starting at 2; on day 1, checkInM returns the m value reached
 * through the stored Profile.
 */
package selvanex.vk.ccsg;

import java.io.Serializable;

public class sysWeek implements Serializable
{
    int[] days;
    Profile me;
    tTournarment[] tournarments=new tTournarment[7];
    int day=2;
    sysWeek(Profile me)
    {
        this.me=me;
    }
    /**
     * Returns null on every day except 1.
     */
    match checkInM()
    {
        match M=null;
        if (day==1)M=me.LP.m;
        return M;
    }
    void next()
    {
        // days must already hold an array with at least one element.
        days[0]=1;
        day++;
        if (day==8)day=1;
    }
}
