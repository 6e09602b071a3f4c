package selvanex.vk.ccsg;

import android.util.Log;

import java.io.Serializable;

/**
 * Serialized by Java serialization with all its fields, so Partners must be Serializable too
 * whenever partnersOffers holds elements.
 */
public class Profile implements Serializable
{
  /**
   * Skill total that picks the reward bonus in generateOffers.
   */
  int allskill;
  Partners[] partnersOffers;
  int s;

/**
 * Replaces partnersOffers with 1 to 5 new offers, each with a partner name, an expiry date counted
 * from date, an extension flag, two or three missions of different types and a reward. Reads
 * allskill, so set it first; a null date throws NullPointerException.
 */
void generateOffers(sysMonth date)
  {
    // n is 1 to 5 because Math.random() stays below 1.
    int n = (int) (1 + Math.random() * 5);
    partnersOffers = new Partners[n];

    for (int i = 0; i < partnersOffers.length; i++)
    {
      partnersOffers[i] = new Partners();

    }

    sysMonth tempDate;

    for (int i = 0; i < n; i++)
    {
      if (partnersOffers[i] == null)
        partnersOffers[i] = new Partners();
      if (partnersOffers[i].name != null)
      {
        Log.i("123", "выполнено");
        partnersOffers[i] = new Partners();
      }
      // Eight bands 12.5 wide pick the partner name.
      double rand = Math.random() * 100f;
  
      if (rand < 12.5)
        partnersOffers[i].name = "NVNDIA";
      else if (rand < 25)
        partnersOffers[i].name = "MPS";
      else if (rand < 37.5)
        partnersOffers[i].name = "AMB";
      else if (rand < 50)
        partnersOffers[i].name = "LOGIC";
	else if (rand < 62.5)
        partnersOffers[i].name = "MEGATON";
     	else if (rand < 75)
        partnersOffers[i].name = "STELSTAR";
	else if (rand < 87.5)
        partnersOffers[i].name = "ASOS";
	else if (rand < 100)
        partnersOffers[i].name = "ASOS";

      // A separate sysMonth is advanced, so every offer counts from the same starting date.
      tempDate = new sysMonth();

      tempDate.day = date.day;
      tempDate.month = date.month;
      tempDate.year = date.year;

      // the offer expires 15 to 34 days from the given date
      int rand2 = (int) (15f + Math.random() * 20f);
      for (int j = 0; j < rand2; j++)
        tempDate.next();
      
      Log.i("123", i + "x");
      
      partnersOffers[i].DAY = tempDate.day;
      partnersOffers[i].MONTH = tempDate.month;
      partnersOffers[i].YEAR = tempDate.year;
      String day;
      String month;
      int year;
      // Day and month are zero-padded to two digits, the year is not; day 5 and month 3 give "Срок
      // 05.03." followed by the year.
      if (partnersOffers[i].DAY < 10)
        day = "0" + partnersOffers[i].DAY;
      else
        day = partnersOffers[i].DAY + "";
      if (partnersOffers[i].MONTH < 10)
        month = "0" + partnersOffers[i].MONTH;
      else
        month = partnersOffers[i].MONTH + "";

      year = partnersOffers[i].YEAR;

      partnersOffers[i].date = "Срок " + day + "." + month + "." + year;

      rand = Math.random() * 100f;

      // NEXT mirrors the text in next: 1 when extendable, 0 when not, each at 50%.
      if (rand < 50)
      {
        partnersOffers[i].NEXT = 1;
        partnersOffers[i].next = "Продлить возможно";
      }
      else
      {
        partnersOffers[i].NEXT = 0;
        partnersOffers[i].next = "Продлить невозможно";
      }

      rand = Math.random() * 100f;

      // m sums the reward base of each mission and the allskill bonus before the random part is
      // added below.
      int m = 0;

      // First mission type by band: 'u' covers 50 to 70, every other type a band 10 wide. MISSION1
      // and CONST_MISSION1 start at the same target.
      if (rand < 10f)
      {
        partnersOffers[i].type_MISSION1 = 'w';

        // Target 5 to 14; below 9 earns 500, otherwise 2000.
        int tempMISSION = (int) (5 + Math.random() * 10);

        if (tempMISSION < 9) m += 500; else m += 2000;

        partnersOffers[i].CONST_MISSION1 = tempMISSION;
        partnersOffers[i].MISSION1 = tempMISSION;

        partnersOffers[i].mission1 = "Победите " + tempMISSION + " матчей";
      }
      else if (rand < 20f)
      {
        partnersOffers[i].type_MISSION1 = 'l';

        {
          partnersOffers[i].MISSION1 = 3;

          m += 3500;

          partnersOffers[i].CONST_MISSION1 = 3;

          partnersOffers[i].mission1 = "Победите 3 матча в лиге";
        }
      }

      else if (rand < 30f)
      {
        partnersOffers[i].type_MISSION1 = 't';

        {
          partnersOffers[i].MISSION1 = 1;

          m += 2000;

          partnersOffers[i].CONST_MISSION1 = 1;

          partnersOffers[i].mission1 = "Займите призовое место на турнире";
        }
      }

      else if (rand < 40f)
      {
        partnersOffers[i].type_MISSION1 = 'r';

        // Target 5 to 14.
        int tempMISSION = (int) (5 + Math.random() * 10);

        if (tempMISSION < 10) m += 1000; else if (tempMISSION < 15) m += 1300; else m += 1850;

        partnersOffers[i].CONST_MISSION1 = tempMISSION;
        partnersOffers[i].MISSION1 = tempMISSION;

        partnersOffers[i].mission1 = "Сыграйте " + tempMISSION + " трен.матчей";
      }
      else if (rand < 50f)
      {
        partnersOffers[i].type_MISSION1 = 'j';

        // Target 10 to 24; below 20 earns 500, otherwise 1100.
        int tempMISSION = (int) (10 + Math.random() * 15);

        if (tempMISSION < 20) m += 500; else m += 1100;

        partnersOffers[i].CONST_MISSION1 = tempMISSION;
        partnersOffers[i].MISSION1 = tempMISSION;

        partnersOffers[i].mission1 = "Сыграйте " + tempMISSION + " матчей";
      }

      else if (rand < 70)
      {
        partnersOffers[i].type_MISSION1 = 'u';

        // Target 2 to 4; only 2 earns the lower 500.
        int tempMISSION = (int) (2 + Math.random() * 3);

        if (tempMISSION < 3) m += 500; else m += 1500;

        partnersOffers[i].MISSION1 = tempMISSION;
        partnersOffers[i].CONST_MISSION1 = tempMISSION;

        partnersOffers[i].mission1 = "Прокачайте " + tempMISSION + " любых навыка тренера";
      }

      else if (rand < 80f)
      {
        partnersOffers[i].type_MISSION1 = 'c';

        {
          partnersOffers[i].MISSION1 = 1;

          m += 8500;

          partnersOffers[i].CONST_MISSION1 = 1;

          partnersOffers[i].mission1 = "Создайте своего игрока";
        }
      }
      else if (rand < 90f)
      {
        partnersOffers[i].type_MISSION1 = 'n';

        // Target 3 to 11; below 6 earns 1000, otherwise 1500.
        int tempMISSION = (int) (3 + Math.random() * 9);

        if (tempMISSION < 6) m += 1000; else m += 1500;

        partnersOffers[i].CONST_MISSION1 = tempMISSION;
        partnersOffers[i].MISSION1 = tempMISSION;

        partnersOffers[i].mission1 = "Выиграйте " + tempMISSION + " BO3 матчей";
      }
      else if (rand < 100f)
      {
        partnersOffers[i].type_MISSION1 = 'i';

        // Target 7 to 16; below 13 earns 800, otherwise 1300.
        int tempMISSION = (int) (7 + Math.random() * 10);

        if (tempMISSION < 13) m += 800; else m += 1300;

        partnersOffers[i].CONST_MISSION1 = tempMISSION;
        partnersOffers[i].MISSION1 = tempMISSION;

        partnersOffers[i].mission1 = "Выиграть на турнире " + tempMISSION + " карт";
      }

      // draw until the second mission differs in type from the first
      do
      {
        rand = Math.random() * 100f;
        // The checks have no else, so a band whose type matches the first mission falls through to
        // the next type whose threshold rand also meets; e.g. rand 5 with a first mission 'w'
        // yields 'l'. Only a draw of 90 or more when the first mission is 'i' matches nothing and
        // loops again.
        if (rand < 10f && partnersOffers[i].type_MISSION1 != 'w')
        {
          partnersOffers[i].type_MISSION2 = 'w';

          int tempMISSION = (int) (5 + Math.random() * 10);

          if (tempMISSION < 9) m += 500; else m += 2000;

          partnersOffers[i].CONST_MISSION2 = tempMISSION;
          partnersOffers[i].MISSION2 = tempMISSION;

          partnersOffers[i].mission2 = "Победите " + tempMISSION + " матчей";

          break;
        }

        if (rand < 20f && partnersOffers[i].type_MISSION1 != 'l')
        {
          partnersOffers[i].type_MISSION2 = 'l';

          partnersOffers[i].MISSION2 = 3;

          m += 3500;

          partnersOffers[i].CONST_MISSION2 = 3;

          partnersOffers[i].mission2 = "Победите 3 матча в лиге";



          break;
        }

        if (rand < 30f && partnersOffers[i].type_MISSION1 != 't')
        {
          partnersOffers[i].type_MISSION2 = 't';

          partnersOffers[i].MISSION2 = 1;

          m += 2000;

          partnersOffers[i].CONST_MISSION2 = 1;

          partnersOffers[i].mission2 = "Займите призовое место на турнире";



          break;
        }

        if (rand < 40f && partnersOffers[i].type_MISSION1 != 'r')
        {
          partnersOffers[i].type_MISSION2 = 'r';

          // Target 7 to 21, wider than the 5 to 14 drawn for this type as first or third mission.
          int tempMISSION = (int) (7 + Math.random() * 15);

          if (tempMISSION < 10) m += 1000; else if (tempMISSION < 15) m += 1300; else m += 1850;

          partnersOffers[i].CONST_MISSION2 = tempMISSION;
          partnersOffers[i].MISSION2 = tempMISSION;

          partnersOffers[i].mission2 = "Сыграйте " + tempMISSION + " трен.матчей";



          break;
        }

        if (rand < 50f && partnersOffers[i].type_MISSION1 != 'j')
        {
          partnersOffers[i].type_MISSION2 = 'j';

          int tempMISSION = (int) (10 + Math.random() * 15);

          if (tempMISSION < 20) m += 500; else m += 1100;

          partnersOffers[i].CONST_MISSION2 = tempMISSION;
          partnersOffers[i].MISSION2 = tempMISSION;

          partnersOffers[i].mission2 = "Сыграйте " + tempMISSION + " матчей";




          break;
        }
      if (rand < 70f && partnersOffers[i].type_MISSION1 != 'u')
        {
        partnersOffers[i].type_MISSION2 = 'u';



          int tempMISSION = (int) (2 + Math.random() * 3);

          if (tempMISSION < 3) m += 500; else m += 1500;

          partnersOffers[i].CONST_MISSION2 = tempMISSION;
          partnersOffers[i].MISSION2 = tempMISSION;

          partnersOffers[i].mission2 = "Прокачайте " + tempMISSION + " любых навыка тренера";



          break;
        }


        if (rand < 80f && partnersOffers[i].type_MISSION1 != 'c')
        {
          partnersOffers[i].type_MISSION2 = 'c';

          partnersOffers[i].MISSION2 = 1;

          m += 8500;

          partnersOffers[i].CONST_MISSION2 = 1;

          partnersOffers[i].mission2 = "Создайте своего игрока";


          break;
        }
        if (rand < 90f && partnersOffers[i].type_MISSION1 != 'n')
        {
          partnersOffers[i].type_MISSION2 = 'n';

          int tempMISSION = (int) (3 + Math.random() * 9);

          if (tempMISSION < 6) m += 1000; else m += 1500;

          partnersOffers[i].CONST_MISSION2 = tempMISSION;
          partnersOffers[i].MISSION2 = tempMISSION;

          partnersOffers[i].mission2 = "Выиграйте " + tempMISSION + " BO3 матчей";

          break;

        }

        if (rand < 100f && partnersOffers[i].type_MISSION1 != 'i')
        {
          partnersOffers[i].type_MISSION2 = 'i';

          int tempMISSION = (int) (7 + Math.random() * 10);

          if (tempMISSION < 13) m += 800; else m += 1300;

          partnersOffers[i].CONST_MISSION2 = tempMISSION;
          partnersOffers[i].MISSION2 = tempMISSION;

          partnersOffers[i].mission2 = "Выиграть на турнире " + tempMISSION + " карт";

          break;
        }
      } while (true);

      // Half of the offers, on average, get a third mission; its rewards are mostly higher than
      // for the same type as first or second mission.
      rand = Math.random() * 100f;

      // optional third mission, different from the first two
      if (rand < 50f)
        for (;;)
          {
          rand = Math.random() * 100f;

          // Same fall-through as for the second mission: a blocked band passes to the next allowed
          // type, and the loop repeats only when rand is 90 or more and 'i' is taken by an earlier
          // mission.
          if (rand < 10f && partnersOffers[i].type_MISSION1 != 'w' && partnersOffers[i].type_MISSION2 != 'w')
          {
            partnersOffers[i].type_MISSION3 = 'w';

            int tempMISSION = (int) (5 + Math.random() * 10);

            if (tempMISSION < 9) m += 1000; else m += 2300;

            partnersOffers[i].CONST_MISSION3 = tempMISSION;
            partnersOffers[i].MISSION3 = tempMISSION;

            partnersOffers[i].mission3 = "Победите " + tempMISSION + " матчей";



            break;
          }

          if (rand < 20f && partnersOffers[i].type_MISSION1 != 'l' && partnersOffers[i].type_MISSION2 != 'l')
          {
            partnersOffers[i].type_MISSION3 = 'l';

            partnersOffers[i].MISSION3 = 3;

            m += 3800;

            partnersOffers[i].CONST_MISSION3 = 3;

            partnersOffers[i].mission3 = "Победите 3 матча в лиге";



            break;
          }

          if (rand < 30f && partnersOffers[i].type_MISSION1 != 't' && partnersOffers[i].type_MISSION2 != 't')
          {
            partnersOffers[i].type_MISSION3 = 't';

            partnersOffers[i].MISSION3 = 1;

            m += 2000;

            partnersOffers[i].CONST_MISSION3 = 1;

            partnersOffers[i].mission3 = "Займите призовое место на турнире";



            break;
          }


        if (rand < 40f && partnersOffers[i].type_MISSION1 != 'r' && partnersOffers[i].type_MISSION2 != 'r')
       {
        partnersOffers[i].type_MISSION3 = 'r';

          int tempMISSION = (int) (5 + Math.random() * 10);

          if (tempMISSION < 10) m += 1000; else if (tempMISSION < 15) m += 1600; else m += 2200;

          partnersOffers[i].CONST_MISSION3 = tempMISSION;
          partnersOffers[i].MISSION3 = tempMISSION;

          partnersOffers[i].mission3 = "Сыграйте " + tempMISSION + " трен.матчей";







          break;
        }

        if (rand < 50f && partnersOffers[i].type_MISSION1 != 'j' && partnersOffers[i].type_MISSION2 != 'j')
          {
          partnersOffers[i].type_MISSION3 = 'j';



           int tempMISSION = (int) (10 + Math.random() * 15);

          if (tempMISSION < 20) m += 1000; else m += 2500;

          partnersOffers[i].CONST_MISSION3 = tempMISSION;
          partnersOffers[i].MISSION3 = tempMISSION;

          partnersOffers[i].mission3 = "Сыграйте " + tempMISSION + " матчей";






          break;
        }

      if (rand < 70f && partnersOffers[i].type_MISSION1 != 'u' && partnersOffers[i].type_MISSION2 != 'u')
        {
        partnersOffers[i].type_MISSION3 = 'u';



          int tempMISSION = (int) (2 + Math.random() * 3);

          if (tempMISSION < 3) m += 1000; else m += 2500;

          partnersOffers[i].CONST_MISSION3 = tempMISSION;
          partnersOffers[i].MISSION3 = tempMISSION;

          partnersOffers[i].mission3 = "Прокачайте " + tempMISSION + " любых навыка тренера";



          break;
        }


        if (rand < 80f && partnersOffers[i].type_MISSION1 != 'c' && partnersOffers[i].type_MISSION2 != 'c')
        {
          partnersOffers[i].type_MISSION3 = 'c';

          partnersOffers[i].MISSION3 = 1;

          m += 15000;

          partnersOffers[i].CONST_MISSION3 = 1;

          partnersOffers[i].mission3 = "Создайте своего игрока";



          break;
        }
        if (rand < 90f && partnersOffers[i].type_MISSION1 != 'n' && partnersOffers[i].type_MISSION2 != 'n')
        {
          partnersOffers[i].type_MISSION3 = 'n';



          int tempMISSION = (int) (3 + Math.random() * 9);

          if (tempMISSION < 6) m += 2100; else m += 4500;

          partnersOffers[i].CONST_MISSION3 = tempMISSION;
          partnersOffers[i].MISSION3 = tempMISSION;

          partnersOffers[i].mission3 = "Выиграйте " + tempMISSION + " BO3 матчей";



          break;

        }

        if (rand < 100f && partnersOffers[i].type_MISSION1 != 'i' && partnersOffers[i].type_MISSION2 != 'i')
        {
          partnersOffers[i].type_MISSION3 = 'i';

          int tempMISSION = (int) (7 + Math.random() * 10);

          if (tempMISSION < 13) m += 1500; else m += 2500;

          partnersOffers[i].CONST_MISSION3 = tempMISSION;
          partnersOffers[i].MISSION3 = tempMISSION;

          partnersOffers[i].mission3 = "Выиграть на турнире " + tempMISSION + " карт";



          break;
        }
      } 

      // The bonus grows with allskill; at 506 or above no band matches and nothing is added.
      if (allskill < 350) m += 3000;
      else if (allskill < 375) m += 3200;
      else if (allskill < 400) m += 3450;
      else if (allskill < 425) m += 4300;
      else if (allskill < 440) m +=5000; 
      else if (allskill < 465) m += 6000;
      else if (allskill < 480) m += 8500;
      else if (allskill < 506) m += 12000;

      // redraw until the reward is a multiple of 100
      for (;;)
      {
        // m is always a multiple of 50 here, and the truncated sum hits a multiple of 100 about
        // once in a hundred draws, so this loop usually runs many times. The reward lies in [m, m
        // + 12000); e.g. m = 4500 and mON = 3700.4 give 8200.
        double mON = 12000f * Math.random();
        int end = (int) (mON + m);
        if (end % 100 == 0)
        {
          partnersOffers[i].money = "Награда " + end + "$";
          partnersOffers[i].MONEY = end;
          break;
        }
      }
    }
  }
}
