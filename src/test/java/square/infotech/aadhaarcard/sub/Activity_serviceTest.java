/*
 * Tests that the service menu's three buttons open web pages 6 to 8, both on the tap and again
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
public class Activity_serviceTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own freshly set-up
     * activity.
     */
    private final Activity_service activity =
            Robolectric.buildActivity(Activity_service.class).setup().get();

    @Test
    public void buttonsOpenPagesSixToEightDirectlyAndAfterAnAd() {
        // A first key of 6 with three buttons means keys 6, 7 and 8, in button order.
        assertButtonsOpenPages(activity, activity.interstitialAd, 6,
                R.id.btn_verifyAadhar_no, R.id.btn_verifyEmail, R.id.btn_biometrics);
    }

    @Test
    public void backReturnsToMainDirectlyAndAfterAnAd() {
        assertBackReturnsToMain(activity, activity.interstitialAd);
    }
}
