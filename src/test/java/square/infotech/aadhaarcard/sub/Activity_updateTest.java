/*
 * Tests the update menu: its single button opens web page 4 when tapped, closing the interstitial
 * afterwards opens nothing, and back returns to the home screen.
 */
package square.infotech.aadhaarcard.sub;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static square.infotech.aadhaarcard.sub.Screens.assertBackReturnsToMain;
import static square.infotech.aadhaarcard.sub.Screens.assertOpensPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import infotech.square.com.downloadaadharcard.R;

@RunWith(RobolectricTestRunner.class)
public class Activity_updateTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own freshly set-up
     * activity.
     */
    private final Activity_update activity =
            Robolectric.buildActivity(Activity_update.class).setup().get();

    @Test
    public void buttonOpensPageFourAndAnAdAfterItOpensNothing() {
        activity.findViewById(R.id.btn_updatedetail).performClick();
        // This also removes the tap's intent from the queue, so the null check that follows sees
        // only what closing the ad starts.
        assertOpensPage(activity, 4);
        // Unlike the enrollment and service menus, closing the ad here must not open the page
        // again.
        activity.interstitialAd.getAdListener().onAdClosed();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backReturnsToMainDirectlyAndAfterAnAd() {
        assertBackReturnsToMain(activity, activity.interstitialAd);
    }
}
