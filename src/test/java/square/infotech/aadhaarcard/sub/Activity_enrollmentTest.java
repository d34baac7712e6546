/*
 * Tests that the enrollment menu's three buttons open web pages 1 to 3, both on the tap and again
 * when the interstitial closes, and that back returns to the home screen.
 */
package square.infotech.aadhaarcard.sub;

import static square.infotech.aadhaarcard.sub.Screens.assertBackReturnsToMain;
import static square.infotech.aadhaarcard.sub.Screens.assertButtonsOpenPages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import infotech.square.com.downloadaadharcard.R;

@RunWith(RobolectricTestRunner.class)
public class Activity_enrollmentTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own freshly set-up
     * activity.
     */
    private final Activity_enrollment activity =
            Robolectric.buildActivity(Activity_enrollment.class).setup().get();

    @Test
    public void buttonsOpenPagesOneToThreeDirectlyAndAfterAnAd() {
        // A first key of 1 with three buttons means keys 1, 2 and 3, in button order.
        assertButtonsOpenPages(activity, activity.interstitialAd, 1,
                R.id.btn_downlodaadhar, R.id.btn_status, R.id.btn_aadharon_mob);
    }

    @Test
    public void backReturnsToMainDirectlyAndAfterAnAd() {
        assertBackReturnsToMain(activity, activity.interstitialAd);
    }
}
