// Stand-in for Google Play Games Services: the players client. The app only stores it (no member
// is called), so it has no members; on this stand-in there is never a current player.
package com.google.android.gms.games;

public final class PlayersClient {

    PlayersClient() {
    }
}
