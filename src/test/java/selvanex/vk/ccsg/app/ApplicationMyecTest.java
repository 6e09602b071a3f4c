package selvanex.vk.ccsg.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationMyecTest {

    /** Job: app start. The manifest's Application runs its onCreate through AppMetrica and Firebase. */
    @Test
    public void appStartsThroughAppMetricaAndFirebase() {
        ApplicationMyec app = (ApplicationMyec) RuntimeEnvironment.getApplication();
        // instance is set last, after AppMetrica and Firebase, in the main process only.
        assertSame(app, ApplicationMyec.instance);
        assertEquals(FirebaseApp.DEFAULT_APP_NAME, FirebaseApp.getApps(app).get(0).getName());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
