/*
 * Robolectric tests that drive the game's management screens as a player would. Each test starts
 * from a registered hub built by Game, opens a screen from a button, clicks through it and its
 * dialogs, then returns to the hub and checks the shared MainActivity.me profile and the hub's
 * text. Dialog handlers run only after the main looper is idled, which press does. EditProfile
 * hands its profile back in a parceled result Intent that returned reads. The what's-new test
 * hosts the dialog in its own Host activity to count listener calls.
 */
package selvanex.vk.ccsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selvanex.vk.ccsg.Game.text;
import static selvanex.vk.ccsg.Game.toast;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import selvanex.vk.ccsg.myec2.NotificationDialog;

/** More management jobs: partners, renaming, what's new, sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ManagementMoreTest {

    /** Breaking the signed contract in MyPartnerView costs half the reward. */
    @Test
    public void breakingTheContractCostsHalfTheReward() {
        MainActivity hub = Game.registeredHub();
        Profile me = MainActivity.me;
        // Offers are generated for the hub's current date, and the test signs the first one by
        // assigning it directly.
        me.generateOffers(hub.month);
        me.MyPartner = me.partnersOffers[0]; // signed, as PartnerSelectView does
        // The reward is read before the break, since the asserts below show the broken contract's
        // name as null and its ok flag as -1.
        int reward = me.MyPartner.MONEY;

        PartnerSelectView partners = Game.open(hub, R.id.partner_button);
        MyPartnerView myPartner = Game.open(partners, R.id.my_partnerSelect);
        myPartner.findViewById(R.id.contract_myPartner).performClick();
        AlertDialog confirm = latestDialog();
        assertEquals("Вы уверены что хотите расторгнуть контракт? Вы потеряете " + reward / 2 + "$",
                ((TextView) confirm.findViewById(R.id.textView_SimpleHint)).getText().toString());
        press(confirm, DialogInterface.BUTTON_POSITIVE);
        // The screen finishes with result code 1, which Game.back delivers to PartnerSelectView.
        assertEquals(1, shadowOf(myPartner).getResultCode());
        Game.back(partners, myPartner);

        // With the contract broken, this button only shows a toast and opens nothing.
        partners.findViewById(R.id.my_partnerSelect).performClick();
        assertEquals("У вас пока нет партнера", toast());
        partners.findViewById(R.id.back_partnerSelect).performClick();
        Game.back(hub, partners);

        // 2450 is the registered team's starting money, and the penalty uses integer division: a
        // reward of 1001 costs 500, leaving 1950.
        assertEquals(String.valueOf(2450 - reward / 2), text(hub, R.id.money));
        assertEquals(-1, MainActivity.me.MyPartner.ok);
        assertNull(MainActivity.me.MyPartner.name);
    }

    /** A completed renewable contract is renewed in MyPartnerView, active again with full counters. */
    @Test
    public void completedRenewableContractIsRenewed() {
        MainActivity hub = Game.registeredHub();
        Profile me = MainActivity.me;
        Partners renewable = null;
        // Offers are regenerated until one has NEXT equal to 1. If several match in one round, the
        // last one is kept.
        while (renewable == null) {
            me.generateOffers(hub.month);
            for (Partners offer : me.partnersOffers) {
                if (offer.NEXT == 1) {
                    renewable = offer;
                }
            }
        }
        me.MyPartner = renewable; // signed, with every mission done
        // With all three counters at zero, the next day reports the contract as completed and
        // renewable.
        renewable.MISSION1 = renewable.MISSION2 = renewable.MISSION3 = 0;
        hub.findViewById(R.id.button_nextday).performClick();
        assertEquals("Контракт выполнен, продлить возможно", toast());

        PartnerSelectView partners = Game.open(hub, R.id.partner_button);
        MyPartnerView myPartner = Game.open(partners, R.id.my_partnerSelect);
        assertEquals("Продлить", text(myPartner, R.id.contract_myPartner));
        myPartner.findViewById(R.id.contract_myPartner).performClick();
        AlertDialog renew = latestDialog();
        assertEquals("Вы хотите продлить контракт?",
                ((TextView) renew.findViewById(R.id.textView_SimpleHint)).getText().toString());
        press(renew, DialogInterface.BUTTON_POSITIVE);
        // Renewing resets the shown mission counter to 0 out of its constant target.
        assertEquals("0/" + renewable.CONST_MISSION1, text(myPartner, R.id.current_mission1_myPartner));

        myPartner.findViewById(R.id.back_myPartner).performClick();
        Game.back(partners, myPartner);
        partners.findViewById(R.id.back_partnerSelect).performClick();
        Game.back(hub, partners);

        Partners contract = MainActivity.me.MyPartner;
        assertEquals(0, contract.ok);
        assertEquals(renewable.name, contract.name);
        assertEquals(renewable.CONST_MISSION1, contract.MISSION1);
        assertEquals(renewable.CONST_MISSION2, contract.MISSION2);
        assertEquals(renewable.CONST_MISSION3, contract.MISSION3);
        // The new deadline is 15 to 34 days after the day of the renewal.
        sysMonth day = new sysMonth();
        day.day = hub.month.day;
        day.month = hub.month.month;
        day.year = hub.month.year;
        int days = 0;
        // The cap of 40 keeps the walk finite if the deadline is never met. Days then ends at 40,
        // and the range check fails.
        while (days < 40 && (day.day != contract.DAY || day.month != contract.MONTH || day.year != contract.YEAR)) {
            day.next();
            days++;
        }
        assertTrue("deadline " + contract.date, days >= 15 && days <= 34);
        // The walked date, which equals the deadline, must format to the contract's date text.
        assertEquals("Срок " + day.generateString(), contract.date);
    }

    /** EditProfile refuses a bad name and too little money; with 10000$ it renames for the fee. */
    @Test
    public void renamingTheTeamCostsTenThousand() {
        MainActivity hub = Game.registeredHub();
        EditProfile poor = edit(hub);
        // A seven-letter tag is refused before money is checked, so the same screen can take the
        // next attempt.
        rename(poor, "TOOLONG", "NEWNAME");
        assertEquals("Допущена ошибка в именовании команды/тега", toast());
        rename(poor, "NEW", "NEWNAME");
        assertEquals("Недостаточно денежных единиц", toast());
        // Both refused attempts leave the money untouched.
        assertEquals(2450, returned(poor).money);

        // With 12000 set, the 10000 fee leaves 2000, as checked below.
        MainActivity.me.money = 12000;
        EditProfile rich = edit(hub);
        rename(rich, "NEW", "NEWNAME");
        assertEquals("Операция прошла успешно", toast());
        Profile renamed = returned(rich);
        assertEquals(2000, renamed.money);
        assertEquals("NEW", renamed.tag);
        assertEquals("NEWNAME", renamed.name);
    }

    /** The what's-new dialog, shown by a host that listens; its buttons call the host and close it. */
    @Test
    public void whatsNewDialogCallsItsHostAndCloses() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        NotificationDialog dialog = NotificationDialog.newInstance();
        dialog.show(host.getSupportFragmentManager(), "whats_new");
        // Running pending transactions commits the show at once, so the dialog and its view exist
        // for the checks.
        host.getSupportFragmentManager().executePendingTransactions();
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("MYEC 0.9.9 -> 2.0",
                text(dialog.getView(), R.id.txtTitle));

        dialog.getView().findViewById(R.id.ruleCheckBox).performClick();
        // The checkbox calls the host's hide exactly once.
        assertEquals(1, host.hidden);
        dialog.getView().findViewById(R.id.bLinkGroup).performClick();
        // The group button starts a VIEW Intent from the host activity.
        Intent link = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://community.example/group"), link.getData());

        dialog.getView().findViewById(R.id.bClose).performClick();
        host.getSupportFragmentManager().executePendingTransactions();
        assertFalse(dialog.isAdded());
        // Closing removes the fragment without another hide call.
        assertEquals(1, host.hidden);
    }

    /** The hub's silent sign-in on each resume fails quietly: the hub stays up, nobody is signed in. */
    @Test
    public void silentSignInFailsQuietlyOnResume() {
        Game.registeredHub();
        // The hub is rebuilt from scratch, and its money must still read the registered 2450.
        Game.freshProcess();
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        // A full pause-to-resume cycle makes the hub resume a second time, which starts the silent
        // sign-in again.
        again.pause().stop().restart().start().resume();
        // Idling runs the sign-in callbacks posted to the main looper before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        MainActivity hub = again.get();
        assertFalse(hub.isFinishing());
        // No started activity means no sign-in screen was opened after the failure.
        assertNull(shadowOf(hub).getNextStartedActivity());
        assertNull(GoogleSignIn.getLastSignedInAccount(hub));
        assertEquals("2450", text(hub, R.id.money));
    }

    /** Hosts the what's-new dialog, as an app screen would; counts the listener's calls. */
    public static class Host extends FragmentActivity implements NotificationDialog.NotificationListener {
        /**
         * Counts calls to hide.
         */
        int hidden;

        @Override
        public void hide() {
            hidden++;
        }
    }

    /**
     * Builds EditProfile from the Intent made by EditProfile.newIntent and passed through
     * Game.parceled. Setup carries it through create, start and resume.
     */
    private static EditProfile edit(Activity from) {
        return Robolectric.buildActivity(EditProfile.class,
                Game.parceled(EditProfile.newIntent(from, MainActivity.me))).setup().get();
    }

    /**
     * Fills both fields before pressing OK, since the check covers the tag and the name together.
     */
    private static void rename(EditProfile screen, String tag, String name) {
        ((EditText) screen.findViewById(R.id.input_tag_team_editTeam)).setText(tag);
        ((EditText) screen.findViewById(R.id.input_name_team_editTeam)).setText(name);
        screen.findViewById(R.id.button_ok_editTeam).performClick();
    }

    /** Leaves the screen by its back button and reads the profile it hands back. */
    private static Profile returned(EditProfile screen) {
        screen.findViewById(R.id.back_edit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result Intent goes through Game.parceled before it is read, so the profile is the
        // one the screen wrote into it.
        return EditProfile.returnProfile(Game.parceled(shadowOf(screen).getResultIntent()));
    }

    /** Dialog buttons answer through the dialog's handler on the main looper. */
    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Without idling, the dialog's click handler would not yet have run when the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog latestDialog() {
        // ShadowDialog returns the dialog shown most recently, cast to the support AlertDialog
        // these screens use.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
