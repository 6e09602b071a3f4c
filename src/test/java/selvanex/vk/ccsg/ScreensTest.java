package selvanex.vk.ccsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The three screens that issue 7 adds, each opened from its button in the screen that starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The hub keeps the profile and the registration flag in static fields: a fresh process. */
    @Before
    public void freshProcess() {
        MainActivity.me = null;
        MainActivity.reg = 0;
    }

    /** Fresh install: the hub opens Register, which is filled in (easy) and hands its result back. */
    private MainActivity registeredHub() {
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent toRegister = shadowOf(hub).getNextStartedActivity();
        Register register = Robolectric.buildActivity(Register.class, toRegister).setup().get();
        EditText input = (EditText) register.findViewById(R.id.input_text_Reg);
        View ok = register.findViewById(R.id.button_ok_in_reg4);
        input.setText("TST");
        ok.performClick();
        input.setText("Testers");
        ok.performClick();
        ok.performClick();
        returnResult(hub, toRegister, register);
        assertNotNull(MainActivity.me);
        return hub;
    }

    @Test
    public void playerAboutShowsTheChosenPlayer() {
        MainActivity hub = registeredHub();
        hub.findViewById(R.id.button_playerView).performClick();
        PlayerView playerView = Robolectric.buildActivity(PlayerView.class,
                parceled(shadowOf(hub).getNextStartedActivity())).setup().get();
        playerView.findViewById(R.id.button_about).performClick();
        PlayerAbout about = Robolectric.buildActivity(PlayerAbout.class,
                parceled(shadowOf(playerView).getNextStartedActivity())).setup().get();

        // PlayerView selects slot 2 first: FLETCHER, the sniper.
        assertEquals(MainActivity.me.pl[2].nickname, text(about, R.id.nickname_playerAbout));
        assertEquals("Роль: СНАЙПЕР", text(about, R.id.role_playerAbout));
        assertEquals("Клатчи 1x5: побед 0, поражений 0", text(about, R.id.clutch5_playerAbout));
        about.findViewById(R.id.back_playerAbout).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void signedOfferBecomesTheTeamsPartnerInTheHub() {
        MainActivity hub = registeredHub();
        // Offers come on an update day; the test makes them as the next-day code does.
        MainActivity.me.generateOffers(hub.month);
        hub.findViewById(R.id.partner_button).performClick();
        Intent toPartners = shadowOf(hub).getNextStartedActivity();
        PartnerSelectView partners = Robolectric.buildActivity(PartnerSelectView.class,
                parceled(toPartners)).setup().get();

        ListView list = (ListView) partners.findViewById(R.id.list_partnerSelect);
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.ok_Offers).performClick();
        assertEquals("Контракт успешно подписан", text(row, R.id.error_Offers));

        // With a partner the screen opens MyPartnerView and takes back what it returns.
        partners.findViewById(R.id.my_partnerSelect).performClick();
        Intent toMyPartner = shadowOf(partners).getNextStartedActivity();
        MyPartnerView myPartner = Robolectric.buildActivity(MyPartnerView.class,
                parceled(toMyPartner)).setup().get();
        myPartner.findViewById(R.id.back_myPartner).performClick();
        returnResult(partners, toMyPartner, myPartner);

        partners.findViewById(R.id.back_partnerSelect).performClick();
        returnResult(hub, toPartners, partners);

        Profile me = MainActivity.me;
        assertEquals(0, me.MyPartner.ok);
        assertNotNull(me.MyPartner.name);
        assertSame(me.partnersOffers[0], me.MyPartner);
    }

    @Test
    public void purchaseInDevInfoGrantsNothingWhileTheStandInAnswersUnpaid() {
        MainActivity hub = registeredHub();
        hub.findViewById(R.id.info_button).performClick();
        Intent toDevInfo = shadowOf(hub).getNextStartedActivity();
        dev_info info = Robolectric.buildActivity(dev_info.class, parceled(toDevInfo)).setup().get();

        info.findViewById(R.id.no_ad_devInfo).performClick();
        info.findViewById(R.id.pl_simple_devInfo).performClick();
        // The stand-in answers the purchase screen with "cancelled" on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.back_devInfo).performClick();
        returnResult(hub, toDevInfo, info);

        // The hub grants purchases on the next day, from what the store says is owned.
        hub.findViewById(R.id.button_nextday).performClick();
        Profile me = MainActivity.me;
        assertEquals(0, me.tournarment_matches_other_active);
        assertEquals(0, me.s);
        for (Players p : me.pl_) {
            assertNull(p);
        }
    }

    /** Extras cross a Parcel between activities, as on Android: each screen gets its own copy. */
    private static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Hands a finished screen's result to the activity that started it with request. */
    private static void returnResult(Activity caller, Intent request, Activity finished) {
        ShadowActivity s = shadowOf(finished);
        shadowOf(caller).receiveResult(request, s.getResultCode(), parceled(s.getResultIntent()));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
