package selvanex.vk.ccsg;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Changing fields or
 * methods can stop earlier serialized profiles from loading.
 */
public class Profile implements Serializable {
    int allskill;
    int allws;
    /**
     * refreshAllSkill reads exactly slots 0 to 4. A shorter array would throw, and slots past 4
     * would be ignored.
     */
    Players[] pl = new Players[5];
    int nextlvl;
    int max_xp;
    int xp;
    int lvl;
    int loss;
    int wins;
    int winrate;
    // Players with a skill right at 60, 70, 80 or 90 get a random price that is a multiple of 1000;
    // after 1500 failed rolls a fixed price is used instead. Sums up the skill of all players.
    void refreshAllSkill(){
        // allskill is rebuilt from zero on each call, so calling again does not double-count.
        allskill=0;
        // Empty slots are skipped and add nothing to allskill.
        if(pl[0]!=null) {
            // The windows are only 0.08 wide, and only the first matching band is used. A player
            // outside every window keeps their current money.
            if(pl[0].skill>=90&&pl[0].skill<=90.08){
                for(int i=1;;i++){
                    // The roll gives a whole number from 350000 to 499999, and about one roll in
                    // 1000 is a multiple of 1000. 1500 rolls all miss about 22% of the time
                    // (0.999^1500), so the fixed price is common.
                    int qwe=(int)(Math.random()*150000+350000);
                    if(qwe%1000==0){
                            pl[0].money = qwe;
                            break;
                        }
                        if(i==1500){
                            pl[0].money=390000;
                            break;
                        }
                    }
                } else if(pl[0].skill>=80&&pl[0].skill<=80.08){
                for(int i=1;;i++){
                    // The rolls range from 155000 to 254999.
                    int qwe=(int)(Math.random()*100000+155000);
                    if(qwe%1000==0){
                        pl[0].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[0].money=200000;
                        break;
                    }
                }
            }
            else if(pl[0].skill>=70&&pl[0].skill<=70.08){
                for(int i=1;;i++){
                    // The rolls range from 50000 to 109999.
                    int qwe=(int)(Math.random()*60000+50000);
                    if(qwe%1000==0){
                        pl[0].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[0].money=54000;
                        break;
                    }
                }
            }
            else if(pl[0].skill>=60&&pl[0].skill<=60.08){
                for(int i=1;;i++){
                    // The rolls range from 10000 to 24999, so 15 of its 15000 values are multiples
                    // of 1000.
                    int qwe=(int)(Math.random()*15000+10000);
                    if(qwe%1000==0){
                        pl[0].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[0].money=12000;
                        break;
                    }
                }
            }
            // This is a compound assignment, so the result is implicitly cast to int.
            allskill+=pl[0].skill;
        }
        if(pl[1]!=null) {
            if(pl[1].skill>=90&&pl[1].skill<=90.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*150000+350000);
                    if(qwe%1000==0){
                        pl[1].money = qwe;
                        break;
                    }
                    if(i==1500){
                        pl[1].money=390000;
                        break;
                    }
                }
            }
            else if(pl[1].skill>=80&&pl[1].skill<=80.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*100000+155000);
                    if(qwe%1000==0){
                        pl[1].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[1].money=200000;
                        break;
                    }
                }
            }
            else if(pl[1].skill>=70&&pl[1].skill<=70.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*60000+50000);
                    if(qwe%1000==0){
                        pl[1].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[1].money=54000;
                        break;
                    }
                }
            }
            else if(pl[1].skill>=60&&pl[1].skill<=60.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*15000+10000);
                    if(qwe%1000==0){
                        pl[1].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[1].money=12000;
                        break;
                    }
                }
            }
            allskill+=pl[1].skill;
        }
        if(pl[2]!=null) {
            if(pl[2].skill>=90&&pl[2].skill<=90.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*150000+350000);
                    if(qwe%1000==0){
                        pl[2].money = qwe;
                        break;
                    }
                    if(i==1500){
                        pl[2].money=390000;
                        break;
                    }
                }
            }
            else if(pl[2].skill>=80&&pl[2].skill<=80.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*100000+155000);
                    if(qwe%1000==0){
                        pl[2].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[2].money=200000;
                        break;
                    }
                }
            }
            else if(pl[2].skill>=70&&pl[2].skill<=70.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*60000+50000);
                    if(qwe%1000==0){
                        pl[2].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[2].money=54000;
                        break;
                    }
                }
            }
            else if(pl[2].skill>=60&&pl[2].skill<=60.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*15000+10000);
                    if(qwe%1000==0){
                        pl[2].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[2].money=12000;
                        break;
                    }
                }
            }
            allskill+=pl[2].skill;
        }
        if(pl[3]!=null) {
            if(pl[3].skill>=90&&pl[3].skill<=90.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*150000+350000);
                    if(qwe%1000==0){
                        pl[3].money = qwe;
                        break;
                    }
                    if(i==1500){
                        pl[3].money=390000;
                        break;
                    }
                }
            }
            else if(pl[3].skill>=80&&pl[3].skill<=80.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*100000+155000);
                    if(qwe%1000==0){
                        pl[3].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[3].money=200000;
                        break;
                    }
                }
            }
            else if(pl[3].skill>=70&&pl[3].skill<=70.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*60000+50000);
                    if(qwe%1000==0){
                        pl[3].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[3].money=54000;
                        break;
                    }
                }
            }
            else if(pl[3].skill>=60&&pl[3].skill<=60.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*15000+10000);
                    if(qwe%1000==0){
                        pl[3].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[3].money=12000;
                        break;
                    }
                }
            }
            allskill+=pl[3].skill;
        }
        if(pl[4]!=null) {
            if(pl[4].skill>=90&&pl[4].skill<=90.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*150000+350000);
                    if(qwe%1000==0){
                        pl[4].money = qwe;
                        break;
                    }
                    if(i==1500){
                        pl[4].money=390000;
                        break;
                    }
                }
            }
            else if(pl[4].skill>=80&&pl[4].skill<=80.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*100000+155000);
                    if(qwe%1000==0){
                        pl[4].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[4].money=200000;
                        break;
                    }
                }
            }
            else if(pl[4].skill>=70&&pl[4].skill<=70.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*60000+50000);
                    if(qwe%1000==0){
                        pl[4].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[4].money=54000;
                        break;
                    }
                }
            }
            else if(pl[4].skill>=60&&pl[4].skill<=60.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*15000+10000);
                    if(qwe%1000==0){
                        pl[4].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[4].money=12000;
                        break;
                    }
                }
            }
            allskill+=pl[4].skill;
        }
    }
    /**
     * This adds qqq to xp and then applies the level thresholds 100, 300, 500 and 1000 for levels
     * 1 to 4. Level 5 has no further check.
     */
    void refreshLVL(int qqq){
        xp+=qqq;
        int readyxp;
        // readyxp is worked out once, before any level check, and always as xp minus 100 whatever
        // the threshold. From level 2 with xp 250, gaining 100 gives xp 350, readyxp 250, level 3
        // and xp 250.
        if(xp>100){
            // When xp is exactly 100, readyxp is 0.
            readyxp=xp-100;
        }
        else{
            readyxp=0;
        }
        // The checks run one after another, so one call can pass several levels. From level 1 with
        // xp 0, gaining 400 gives level 2 with xp 300, which then meets the level 2 check and
        // gives level 3 with xp still 300.
        if((lvl==1)&(xp>=100)){
            lvl=2;
            xp=readyxp;
            max_xp=300;
            nextlvl=3;
        }
        if((lvl==2)&(xp>=300)){
            lvl=3;
            xp=readyxp;
            max_xp=500;
            nextlvl=4;
        }
        if((lvl==3)&(xp>=500)){
            max_xp=1000;
            lvl=4;
            xp=readyxp;
            nextlvl=5;
        }
        // This is the only step that leaves max_xp and nextlvl as they were.
        if((lvl==4)&(xp>=1000)){
            lvl=5;
            xp=readyxp;
        }
    }
    void refreshWinrate(){
        // allws holds the total number of games played, wins plus losses.
        allws=wins+loss;
        double alld = (double) (wins+loss);
        double winsd = (double) wins;
        // With no games played this is 0.0/0.0, which is NaN, and casting NaN to int gives 0, so
        // winrate is 0 rather than an exception.
        double rate = winsd/(alld/100);
        // The cast truncates, so 2 wins out of 3 (66.67) is stored as 66.
        winrate=(int)rate;
    }
}
