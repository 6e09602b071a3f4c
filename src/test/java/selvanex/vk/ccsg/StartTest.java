package selvanex.vk.ccsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Jobs J2–J4: launcher → hub → Register on a fresh install; the saved team on the next start. */
    @Test
    public void launcherLeadsToRegisterThenToTheSavedTeam() {
        Game.freshProcess();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity1.class, launch).setup().get();
        assertTrue(splash.isFinishing());
        MainActivity hub = Game.follow(splash);
        Register register = Game.follow(hub);

        Game.type(register, "TOOLONG");
        assertTrue(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_toastMy))
                .getText().toString().contains("4 символа"));
        Game.type(register, "TST");
        Game.type(register, "TESTTEAM");
        Game.type(register, "");
        Game.back(hub, register);
        assertEquals("2450", ((TextView) hub.findViewById(R.id.money)).getText().toString());
        assertEquals("20", ((TextView) hub.findViewById(R.id.fans)).getText().toString());

        Game.freshProcess();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals("2450", ((TextView) again.findViewById(R.id.money)).getText().toString());
    }
}
