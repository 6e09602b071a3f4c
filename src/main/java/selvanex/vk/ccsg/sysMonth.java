/*
 * Keeps a current game date and a second target date, and advances both one day at a time using
 * fixed month lengths, with February always 28 days. generateUpdate sets the target to the current
 * date plus 8 or 9 days. checkUpdate then reports when repeated calls to next have brought the
 * current date up to that target. Both dates can be formatted as DD.MM.YYYY, and the class is
 * Serializable so the whole state can be stored.
 */
package selvanex.vk.ccsg;

import android.util.Log;

import java.io.Serializable;

public class sysMonth implements Serializable
{
    /**
     * Current date; next moves it forward and generateString formats it.
     */
    int day,month,year;
    boolean generate=false;
    /**
     * Target date, filled only by generateUpdate; until then all three are 0, so checkUpdate is
     * false for any valid current date.
     */
    int day_generate,month_generate,year_generate;
    sysMonth()
    {
        generate=false;
        day=2;month=1;year=2018;
    }
    boolean checkUpdate()
    {
        boolean flag=false;
        // The non-short-circuit & still compares all three parts; the result is true only when
        // day, month and year all equal the target, and in that case an info message is logged.
        flag=((day_generate==day)&(month_generate==month)&(year_generate==year));
        if (flag)
        {
            Log.i("123","да.");
        }
        return flag;
    }
    /**
     * Returns days minus 1 when days equals the length of the current month in the fixed table,
     * and 0 otherwise. For example, month 4 with days 30 gives 29, and month 4 with days 31 gives
     * 0. At most one branch can match because month holds a single value, and a month outside 1 to
     * 12 gives 0.
     */
    int generateDateForTournarment(int days)
    {
        int count=0;
        if (month==1)
        {
            if (days==31)count=count+days-1;
        }
        if (month==2)
        {
            if (days==28)count=count+days-1;
        }
        if (month==3)
        {
            if (days==31)count=count+days-1;
        }
        if (month==4)
        {
            if (days==30)count=count+days-1;
        }
        if (month==5)
        {
            if (days==31)count=count+days-1;
        }
        if (month==6)
        {
            if (days==30)count=count+days-1;
        }
        if (month==7)
        {
            if (days==31)count=count+days-1;
        }
        if (month==8)
        {
            if (days==31)count=count+days-1;
        }
        if (month==9)
        {
            if (days==30)count=count+days-1;
        }
        if (month==10)
        {
            if (days==31)count=count+days-1;
        }
        if (month==11)
        {
            if (days==30)count=count+days-1;
        }
        if (month==12)
        {
            if (days==31)count=count+days-1;
        }
        return count;
    }
    /**
     * Pads day and month below 10 with a leading zero but leaves the year unpadded, so day 5 and
     * month 11 give "05.11." followed by the year.
     */
    String generateString()
    {
        String str="";
        if (day<10)
        {
            str=str+(String.valueOf("0"+day));
        }
        else
        {
            str=str+(String.valueOf(day));
        }
        str=str+".";
        if (month<10)
        {
            str=str+(String.valueOf("0"+month));
        }
        else
        {
            str=str+(String.valueOf(month));
        }
        str=str+".";
        str=str+(String.valueOf(year));
        return str;
    }
    /**
     * Same DD.MM.YYYY formatting as generateString, applied to the target date instead of the
     * current one.
     */
    String generateStringGeneration()
    {
        String str="";
        if (day_generate<10)
        {
            str=str+(String.valueOf("0"+day_generate));
        }
        else
        {
            str=str+(String.valueOf(day_generate));
        }
        str=str+".";
        if (month_generate<10)
        {
            str=str+(String.valueOf("0"+month_generate));
        }
        else
        {
            str=str+(String.valueOf(month_generate));
        }
        str=str+".";
        str=str+(String.valueOf(year_generate));
        return str;
    }
    void generateUpdate()
    {
        // Copying the current date first makes the offset count from today and replaces any
        // earlier target.
        day_generate=day;month_generate=month;year_generate=year;
        // Math.random() lies in [0,1), so 8 plus up to 2 falls in [8,10), and the int cast
        // truncates this to 8 or 9 steps.
        int count=(int)(8+Math.random()*2);
        for (int i=0;i<count;i++)
        {
            nextGenerate();
        }
        Log.i("123"," ДЕНЬ - "+day_generate+" МЕСЯЦ - "+month_generate+" ГОД - "+year_generate);
    }
    /**
     * Adds one day, then rolls over once day passes the month's fixed length, with no leap years.
     * The checks run in month order and each rollover resets day to 1, so no later check can fire
     * in the same call; for example, day 31 of month 12 becomes day 1 of month 1 with year
     * increased by 1. day must already be within its month, because only the exact overflow value
     * is caught.
     */
    void next()
    {
        day=day+1;
        boolean flag=((month==1)&(day==32));
        if (flag)
        {
            month=2;
            day=1;
        }
        flag=((month==2)&(day==29));
        if (flag)
        {
            month=3;
            day=1;
        }

        flag=((month==3)&(day==32));
        if (flag)
        {
            month=4;
            day=1;
        }
        flag=((month==4)&(day==31));
        if (flag)
        {
            month=5;
            day=1;
        }
        flag=((month==5)&(day==32));
        if (flag)
        {
            month=6;
            day=1;
        }
        flag=((month==6)&(day==31));
        if (flag)
        {
            month=7;
            day=1;
        }
        flag=((month==7)&(day==32));
        if (flag)
        {
            month=8;
            day=1;
        }
        flag=((month==8)&(day==32));
        if (flag)
        {
            month=9;
            day=1;
        }
        flag=((month==9)&(day==31));
        if (flag)
        {
            month=10;
            day=1;
        }
        flag=((month==10)&(day==32));
        if (flag)
        {
            month=11;
            day=1;
        }
        flag=((month==11)&(day==31));
        if (flag)
        {
            month=12;
            day=1;
        }
        flag=((month==12)&(day==32));
        if (flag)
        {
            month=1;
            day=1;
            year=year+1;
        }
    }
    /**
     * Same stepping rules as next but on the target fields, so the current date is left unchanged.
     */
    void nextGenerate()
    {
        day_generate=day_generate+1;
        boolean flag=((month_generate==1)&(day_generate==32));
        if (flag)
        {
            month_generate=2;
            day_generate=1;
        }
        flag=((month_generate==2)&(day_generate==29));
        if (flag)
        {
            month_generate=3;
            day_generate=1;
        }

        flag=((month_generate==3)&(day_generate==32));
        if (flag)
        {
            month_generate=4;
            day_generate=1;
        }
        flag=((month_generate==4)&(day_generate==31));
        if (flag)
        {
            month_generate=5;
            day_generate=1;
        }
        flag=((month_generate==5)&(day_generate==32));
        if (flag)
        {
            month_generate=6;
            day_generate=1;
        }
        flag=((month_generate==6)&(day_generate==31));
        if (flag)
        {
            month_generate=7;
            day_generate=1;
        }
        flag=((month_generate==7)&(day_generate==32));
        if (flag)
        {
            month_generate=8;
            day_generate=1;
        }
        flag=((month_generate==8)&(day_generate==32));
        if (flag)
        {
            month_generate=9;
            day_generate=1;
        }
        flag=((month_generate==9)&(day_generate==31));
        if (flag)
        {
            month_generate=10;
            day_generate=1;
        }
        flag=((month_generate==10)&(day_generate==32));
        if (flag)
        {
            month_generate=11;
            day_generate=1;
        }
        flag=((month_generate==11)&(day_generate==31));
        if (flag)
        {
            month_generate=12;
            day_generate=1;
        }
        flag=((month_generate==12)&(day_generate==32));
        if (flag)
        {
            month_generate=1;
            day_generate=1;
            year_generate=year_generate+1;
        }
    }
}
