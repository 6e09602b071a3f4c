package selvanex.vk.ccsg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Test helper: drives screens as Android joins them (started Intents, results handed back). */
final class Game {

    private Game() {
    }

    /** Builds the Activity that {@code from} started last, from the Intent it started. */
    static <T extends Activity> T follow(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(started.getComponent().getClassName())
                    .asSubclass(Activity.class);
            @SuppressWarnings("unchecked")
            T screen = (T) Robolectric.buildActivity(type, parceled(started)).setup().get();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks a view of {@code from} and builds the screen that the click started. */
    static <T extends Activity> T open(Activity from, int buttonId) {
        from.findViewById(buttonId).performClick();
        return follow(from);
    }

    /** Hands the result that {@code screen} set back to {@code from}'s onActivityResult. */
    static void back(Activity from, Activity screen) {
        ShadowActivity shadow = shadowOf(screen);
        shadowOf(from).receiveResult(screen.getIntent(), shadow.getResultCode(),
                parceled(shadow.getResultIntent()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into Register and presses its OK button. */
    static void type(Register register, String text) {
        ((EditText) register.findViewById(R.id.input_text_Reg)).setText(text);
        register.findViewById(R.id.button_ok_in_reg4).performClick();
    }

    /** Extras cross a Parcel between activities, as on Android: each screen gets its own copy. */
    static Intent parceled(Intent intent) {
        if (intent == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** A fresh process: the hub keeps the profile and the registration flag in static fields. */
    static void freshProcess() {
        MainActivity.me = null;
        MainActivity.reg = 0;
    }

    /** A fresh install: the hub opens Register, where the team is registered on the easy level. */
    static MainActivity registeredHub() {
        freshProcess();
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        Register register = follow(hub);
        type(register, "TST");
        type(register, "TESTTEAM");
        type(register, "");
        back(hub, register);
        return hub;
    }

    /** The text of TextView {@code id} on {@code activity}. */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of TextView {@code id} inside {@code view}, such as a list row. */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast, which the game shows in its own layout (text_toastMy). */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text_toastMy))
                .getText().toString();
    }

    /** Grants FAST: no rewarded video loads here; the SDK's "no fill" answer is the code's not-loaded path. */
    static void grantFast(Start start) {
        start.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }

    /** Waits, two minutes at most, until the match task has finished and its last updates reached the screen. */
    static void awaitMatchEnd(Start start) {
        for (int i = 0; i < 6000 && start.serverThreads.getStatus() != AsyncTask.Status.FINISHED; i++) {
            pause(20);
        }
    }

    /** Idles the main looper, sleeps so that worker threads run and post, and idles it again. */
    static void pause(long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
