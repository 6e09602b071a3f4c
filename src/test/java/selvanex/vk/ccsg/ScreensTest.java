package selvanex.vk.ccsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selvanex.vk.ccsg.Game.text;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Three screens, each opened from its button in the screen that starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void playerAboutShowsTheChosenPlayer() {
        MainActivity hub = Game.registeredHub();
        PlayerView playerView = Game.open(hub, R.id.button_playerView);
        PlayerAbout about = Game.open(playerView, R.id.button_about);

        // PlayerView selects slot 2 first: FLETCHER, the sniper.
        assertEquals(MainActivity.me.pl[2].nickname, text(about, R.id.nickname_playerAbout));
        assertEquals("Роль: СНАЙПЕР", text(about, R.id.role_playerAbout));
        assertEquals("Клатчи 1x5: побед 0, поражений 0", text(about, R.id.clutch5_playerAbout));
        about.findViewById(R.id.back_playerAbout).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void signedOfferBecomesTheTeamsPartnerInTheHub() {
        MainActivity hub = Game.registeredHub();
        // Offers come on an update day; the test makes them as the next-day code does.
        MainActivity.me.generateOffers(hub.month);
        PartnerSelectView partners = Game.open(hub, R.id.partner_button);

        ListView list = (ListView) partners.findViewById(R.id.list_partnerSelect);
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.ok_Offers).performClick();
        assertEquals("Контракт успешно подписан", text(row, R.id.error_Offers));

        // With a partner the screen opens MyPartnerView and takes back what it returns.
        MyPartnerView myPartner = Game.open(partners, R.id.my_partnerSelect);
        myPartner.findViewById(R.id.back_myPartner).performClick();
        Game.back(partners, myPartner);

        partners.findViewById(R.id.back_partnerSelect).performClick();
        Game.back(hub, partners);

        Profile me = MainActivity.me;
        assertEquals(0, me.MyPartner.ok);
        assertNotNull(me.MyPartner.name);
        assertSame(me.partnersOffers[0], me.MyPartner);
    }

    @Test
    public void purchaseInDevInfoGrantsNothingWhileTheStandInAnswersUnpaid() {
        MainActivity hub = Game.registeredHub();
        dev_info info = Game.open(hub, R.id.info_button);

        info.findViewById(R.id.no_ad_devInfo).performClick();
        info.findViewById(R.id.pl_simple_devInfo).performClick();
        // The stand-in answers the purchase screen with "cancelled" on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.back_devInfo).performClick();
        Game.back(hub, info);

        // The hub grants purchases on the next day, from what the store says is owned.
        hub.findViewById(R.id.button_nextday).performClick();
        Profile me = MainActivity.me;
        assertEquals(0, me.tournarment_matches_other_active);
        assertEquals(0, me.s);
        for (Players p : me.pl_) {
            assertNull(p);
        }
    }
}
