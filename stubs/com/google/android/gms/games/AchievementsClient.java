// Stand-in for Google Play Games Services: the achievements client. The app only stores it (no
// member is called, no achievement is unlocked), so it has no members.
package com.google.android.gms.games;

public final class AchievementsClient {

    AchievementsClient() {
    }
}
