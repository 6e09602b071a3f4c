/*
 * Launches the app as the device would and follows screens until none starts another. A
 * Robolectric test starts the launcher Activity from the manifest, then builds each Activity that
 * the previous one started, and keeps the last one that did not finish during setup as the front
 * screen. It then walks that screen's view tree for visible text and draws the decor view into a
 * PNG.
 */
package selvanex.vk.ccsg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the app as Android does, in Robolectric. The Application comes from the
 * manifest, then the launcher Activity from its MAIN/LAUNCHER entry, then each Activity that the
 * front one starts. Prints the front screen's visible texts and writes target/start.png.
 * Not part of the default test run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The launch Intent is resolved from the manifest's MAIN/LAUNCHER entry, so the test names
        // no Activity class itself.
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity front = null;
        while (next != null) {
            System.out.println("start: " + next.getComponent().getClassName());
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // setup() runs create, start, post-create and resume, so any Activity started in those
            // callbacks is recorded before the check below.
            Activity started = Robolectric.buildActivity(type, next).setup().get();
            // An Activity that calls finish() during setup, such as one that only forwards to
            // another, is not kept as the front screen.
            if (!started.isFinishing()) {
                front = started;
            }
            // Idling the main looper runs posted work, so Activities started from a Handler are
            // recorded too.
            shadowOf(Looper.getMainLooper()).idle();
            // One started Intent is followed per Activity, and null ends the loop.
            next = shadowOf(started).getNextStartedActivity();
        }
        System.out.println("front screen: " + front.getClass().getName());
        View root = front.getWindow().getDecorView();
        printTexts(root);
        // The size comes from the qualifiers in @Config: 360x640 dp at xhdpi (2x) gives a 720x1280
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is hidden, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // TextViews with empty text print nothing, which keeps blank labels out of the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
