// Stand-in for Google Play Games Services (com.google.android.gms.games.Games), which Maven
// Central does not serve. It is not the real library: it has only the members this app calls.
// It stands for a device without Play Games: the clients it hands out belong to no signed-in
// player and can do nothing (sign-in itself never succeeds here, so they are not even reached).
package com.google.android.gms.games;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Games {

    private Games() {
    }

    public static PlayersClient getPlayersClient(Context context, GoogleSignInAccount account) {
        return new PlayersClient();
    }

    public static AchievementsClient getAchievementsClient(Context context,
                                                           GoogleSignInAccount account) {
        return new AchievementsClient();
    }
}
