package square.infotech.aadhaarcard.sub;

import static square.infotech.aadhaarcard.sub.Screens.assertBackToMain;
import static square.infotech.aadhaarcard.sub.Screens.assertOpensPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import infotech.square.com.downloadaadharcard.R;

@RunWith(RobolectricTestRunner.class)
public class Activity_serviceTest {

    private final Activity_service activity =
            Robolectric.buildActivity(Activity_service.class).setup().get();

    @Test
    public void buttonsOpenPagesSixToEightDirectlyAndAfterAnAd() {
        int[] buttons = {R.id.btn_verifyAadhar_no, R.id.btn_verifyEmail, R.id.btn_biometrics};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertOpensPage(activity, i + 6);
            activity.interstitialAd.getAdListener().onAdClosed();
            assertOpensPage(activity, i + 6);
        }
    }

    @Test
    public void backReturnsToMainDirectlyAndAfterAnAd() {
        activity.onBackPressed();
        assertBackToMain(activity);
        activity.interstitialAd.getAdListener().onAdClosed();
        assertBackToMain(activity);
    }
}
