/*
 * Robolectric tests for the home screen, launched the way a launcher starts it, covering which
 * screen each of its three buttons opens, what a closed interstitial opens, and what back does.
 * Each test builds a fresh activity through launch(). assertOpened takes the next started intent
 * from the shadow's queue, so every click must be checked before the next one, or the expected
 * screens would line up with the wrong starts.
 */
package square.infotech.aadhaarcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import infotech.square.com.downloadaadharcard.R;

import square.infotech.aadhaarcard.sub.Activity_enrollment;
import square.infotech.aadhaarcard.sub.Activity_service;
import square.infotech.aadhaarcard.sub.Activity_update;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as a launcher does: the manifest's MAIN/LAUNCHER activity. */
    private MainActivity launch() {
        // The package manager resolves the manifest's MAIN/LAUNCHER entry, so the test exercises
        // the real manifest and not only the class.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("infotech.square.com.downloadaadharcard");
        // Fails if the launcher entry names another activity. If there is no launcher entry,
        // launcher is null and this line throws instead.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() drives create, start and resume, so the buttons and interstitialAd exist before
        // any click.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    private static void assertOpened(MainActivity activity, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so each call checks exactly one
        // start. If nothing was started it returns null and the next line throws.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void startsWithThreeButtonsThatEachOpenTheirScreen() {
        MainActivity activity = launch();
        activity.findViewById(R.id.btn_enrol).performClick();
        assertOpened(activity, Activity_enrollment.class);
        activity.findViewById(R.id.btn_update).performClick();
        assertOpened(activity, Activity_update.class);
        activity.findViewById(R.id.btn_service).performClick();
        assertOpened(activity, Activity_service.class);
    }

    @Test
    public void closedInterstitialOpensTheScreenOfTheLastTappedButton() {
        MainActivity activity = launch();
        // Before any tap, closing the ad must start nothing, because no button has been chosen
        // yet.
        activity.interstitialAd.getAdListener().onAdClosed();
        assertNull(shadowOf(activity).getNextStartedActivity());

        int[] buttons = {R.id.btn_enrol, R.id.btn_update, R.id.btn_service};
        Class<?>[] screens = {Activity_enrollment.class, Activity_update.class, Activity_service.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Discards the start made directly by the click, so the assertion after onAdClosed
            // sees only what the ad listener starts. For i = 1, tapping btn_update and then
            // closing the ad must open Activity_update.
            shadowOf(activity).getNextStartedActivity();
            activity.interstitialAd.getAdListener().onAdClosed();
            assertOpened(activity, screens[i]);
        }
    }

    @Test
    public void backWithNoVideoReadyFinishesTheApp() {
        MainActivity activity = launch();
        // With no video ready, back must finish the activity rather than wait for one.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
