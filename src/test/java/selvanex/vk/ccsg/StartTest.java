/*
 * Walks a first launch end to end: the splash screen finishes and hands over to the hub, which
 * sends a team with no save to Register. After a tag and name are typed, the hub shows the
 * starting money and fans. A fresh process then opens the hub straight onto the saved team.
 */
package selvanex.vk.ccsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selvanex.vk.ccsg.Game.text;
import static selvanex.vk.ccsg.Game.toast;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Launcher → hub → Register on a fresh install; the saved team on the next start. */
    @Test
    public void launcherLeadsToRegisterThenToTheSavedTeam() {
        Game.freshProcess();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity1.class, launch).setup().get();
        assertTrue(splash.isFinishing());
        MainActivity hub = Game.follow(splash);
        Register register = Game.follow(hub);

        // A tag longer than four characters is refused with a toast naming the limit; TST then
        // goes in as the tag and TESTTEAM as the name.
        Game.type(register, "TOOLONG");
        assertTrue(toast().contains("4 символа"));
        Game.type(register, "TST");
        Game.type(register, "TESTTEAM");
        Game.type(register, "");
        Game.back(hub, register);
        assertEquals("2450", text(hub, R.id.money));
        assertEquals("20", text(hub, R.id.fans));

        Game.freshProcess();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No activity is started this time, because the team saved at registration outlives the
        // new process and Register is skipped.
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals("2450", text(again, R.id.money));
    }
}
