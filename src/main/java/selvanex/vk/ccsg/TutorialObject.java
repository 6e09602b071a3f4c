/*
 * Holds one int flag per hint screen, read through a Profile's tutorialObject. The constructor
 * sets 13 of the 23 flags to 1, and the other 10 keep the int default 0.
 */
package selvanex.vk.ccsg;

import java.io.Serializable;

public final class TutorialObject implements Serializable {
    int MainActivity, PlayersView, ProfileView, ResultStart, CreatePlayer,
            EditProfile, Calendar, InfoStart, LeagueView, Transfer, newPlayers, Trainer,
            PartnerList, PartnerMy, Online, infoStart, resultStart, newProfile, NewsView,
            Request, START, Politics, Ads;
    TutorialObject(){
        START = 1;
        resultStart = 1;
        infoStart = 1;
        MainActivity = 1;
        PlayersView = 1;
        ProfileView = 1;
        ResultStart = 1;
        CreatePlayer = 1;
        EditProfile = 1;
        Calendar = 1;
        InfoStart = 1;
        LeagueView = 1;
        Transfer = 1;
    }
}
