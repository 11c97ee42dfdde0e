/*
 * Drives the home screen under Robolectric. Each test seeds the stored launch count and builds
 * StartActivity. It then clicks views, drawer items or popup buttons and checks the intent
 * started, the fragment found under a popup's tag, the stored rate flag or whether the activity is
 * finishing. Started intents are read one at a time through Screens, so a test consumes its links
 * in click order. Constants fields are static, so a test that changes one sets it back.
 */
package com.global.fake.videocallandchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.fakevideocall.app.components.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.lornezo.ExitPopup;
import app.lornezo.LorneZo;
import app.lornezo.RepeatLorneZo;
import app.lornezo.SharePopup;

/**
 * The home screen and its drawer, the repeated rate prompt, and the share, rate and exit popups.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final String STORE = "details?id=com.global.fake.videocallandchat";
    /**
     * The file and keys the app itself uses for its launch count (ShowRate_Count) and for the rate
     * prompt flag (ShowRate_popup).
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("USER_DETAILS", Context.MODE_PRIVATE);

    /**
     * Writes the count with commit, which is synchronous, before the activity is built, so its
     * onCreate reads it. The pending transactions are then run so a popup fragment added during
     * setup can already be found by tag.
     */
    private StartActivity home(int launches) {
        prefs.edit().putInt("ShowRate_Count", launches).commit();
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        home.getSupportFragmentManager().executePendingTransactions();
        return home;
    }

    /** Picks a drawer item and returns the popup it shows, if any. */
    private DialogFragment drawer(StartActivity home, int item, String tag) {
        // Pending transactions are run before the lookup because showing a DialogFragment commits
        // a transaction that is not applied at once. Link items pass a null tag and ignore the
        // result.
        home.navigationView.getMenu().performIdentifierAction(item, 0);
        home.getSupportFragmentManager().executePendingTransactions();
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void click(DialogFragment popup, int id) {
        // Clicks a view inside the popup's dialog, then runs pending transactions so a dismiss has
        // taken effect before the caller looks the tag up again.
        popup.getDialog().findViewById(id).performClick();
        popup.getParentFragmentManager().executePendingTransactions();
    }

    @Test
    public void homeStartsRegistrationAndOpensItsLinks() {
        // Count 1, not 3: the tests below only expect the repeat prompt at 3.
        StartActivity home = home(1);
        assertEquals(View.VISIBLE, home.playCard.getVisibility());
        home.startText.performClick();
        Screens.assertNext(RegistrationActivity.class);
        home.playText.performClick();
        assertEquals(Constants.playUrl, Screens.next().getDataString());
        // Each link item starts one intent and each Screens.next takes the oldest, so the
        // assertions follow the click order.
        drawer(home, R.id.privacy, null);
        assertTrue(Screens.next().getDataString().startsWith("https://policy.example/"));
        drawer(home, R.id.play, null);
        assertEquals(Constants.playUrl, Screens.next().getDataString());
        drawer(home, R.id.more, null);
        assertTrue(Screens.next().getDataString().contains("/store/apps/developer?id="));
        // Popups are found by the tags the app shows them under; instanceof is false for null, so
        // this also checks that the popup exists.
        assertTrue(drawer(home, R.id.rate_us, "Rate Us") instanceof LorneZo);
        assertTrue(drawer(home, R.id.share, "Popup share") instanceof SharePopup);
        assertTrue(drawer(home, R.id.exit, "exit") instanceof ExitPopup);
    }

    @Test
    public void playCardHidesOnlyForNo() {
        try {
            // The static is read when the screen is built, so each value is set before its own
            // home(1). Only the exact lower-case "no" hides the card; "No" leaves it visible.
            Constants.showPlayCard = "no";
            assertEquals(View.GONE, home(1).playCard.getVisibility());
            Constants.showPlayCard = "No";
            assertEquals(View.VISIBLE, home(1).playCard.getVisibility());
        } finally {
            // Puts back the value the other tests expect, even when an assertion fails.
            Constants.showPlayCard = "yes";
        }
    }

    @Test
    public void backShowsTheExitDialog() {
        StartActivity home = home(1);
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_rate).performClick();
        assertTrue(Screens.next().getDataString().endsWith(STORE));
        // getLatestDialog returns the newest dialog, so back is pressed again before the next
        // button, which is taken from that dialog.
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgQureka).performClick();
        assertEquals(Constants.queraLinkUrl, Screens.next().getDataString());
        // The two link buttons leave the activity running; only the exit button finishes it.
        assertFalse(home.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void ratePromptEveryThirdLaunchUntilNever() {
        // A seeded count of 3 shows the repeat prompt under the tag "Rate again" during setup.
        FragmentManager fragments = home(3).getSupportFragmentManager();
        RepeatLorneZo prompt = (RepeatLorneZo) fragments.findFragmentByTag("Rate again");
        click(prompt, R.id.btn_never);
        assertNull(fragments.findFragmentByTag("Rate again"));
        // The read defaults to true, so this passes only if the flag was stored as false.
        assertFalse(prefs.getBoolean("ShowRate_popup", true));
        // Count 6, another multiple of 3, shows nothing now that the flag is false.
        assertNull(home(6).getSupportFragmentManager().findFragmentByTag("Rate again"));
    }

    @Test
    public void ratePromptNotOnOtherLaunchesAndLaterOrCloseOnlyDismiss() {
        // Count 4 shows no prompt.
        assertNull(home(4).getSupportFragmentManager().findFragmentByTag("Rate again"));
        // Each button gets a fresh screen and only dismisses the prompt. The flag stays true, or
        // stays absent, which the default of true also reads as true.
        for (int button : new int[]{R.id.btn_later, R.id.close_popup}) {
            FragmentManager fragments = home(3).getSupportFragmentManager();
            click((DialogFragment) fragments.findFragmentByTag("Rate again"), button);
            assertNull(fragments.findFragmentByTag("Rate again"));
            assertTrue(prefs.getBoolean("ShowRate_popup", true));
        }
    }

    @Test
    public void shareSendsTheStoreLinkToTheInstalledApp() {
        StartActivity home = home(1);
        // Installs two packages. Only the second gets a resolve info for plain-text ACTION_SEND,
        // so a handler query for that intent finds just it.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(home.getPackageManager()).installPackage(whatsapp);
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(home.getPackageManager()).installPackage(facebook);
        ResolveInfo facebookShare = new ResolveInfo();
        facebookShare.activityInfo = new ActivityInfo();
        facebookShare.activityInfo.packageName = "com.facebook.katana";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), facebookShare);

        DialogFragment share = drawer(home, R.id.share, "Popup share");
        // The first button's intent names its package directly and is started as is.
        click(share, R.id.whatsapp);
        Intent sent = Screens.next();
        assertEquals("com.whatsapp", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
        click(share, R.id.facebook);
        // The second and third buttons start an intent that carries the send intent under
        // EXTRA_INTENT, so the package and text are read from that inner intent.
        sent = Screens.next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.facebook.katana", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
        click(share, R.id.moreapps);
        sent = Screens.next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }

    @Test
    public void shareToAMissingAppToasts() {
        // Nothing is installed here, so both app buttons fall back to the toast.
        DialogFragment share = drawer(home(1), R.id.share, "Popup share");
        for (int app : new int[]{R.id.whatsapp, R.id.facebook}) {
            // Reset so the text read below comes from this click, not from the previous
            // iteration's identical toast.
            ShadowToast.reset();
            click(share, app);
            assertEquals("FV_App is Not Installed..", ShadowToast.getTextOfLatestToast());
            // No intent is started for a missing app.
            assertNull(Screens.next());
        }
    }

    @Test
    public void ratePopupOpensTheStoreAndExitPopupClosesTheApp() {
        StartActivity home = home(1);
        DialogFragment rate = drawer(home, R.id.rate_us, "Rate Us");
        click(rate, R.id.rate_us_button);
        assertEquals("market://" + STORE, Screens.next().getDataString());
        click(rate, R.id.close_popup);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("Rate Us"));
        click(drawer(home, R.id.exit, "exit"), R.id.btn_exit);
        assertTrue(home.isFinishing());
    }
}
