package square.infotech.aadhaarcard.sub;

import static square.infotech.aadhaarcard.sub.Screens.assertBackToMain;
import static square.infotech.aadhaarcard.sub.Screens.assertOpensPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import infotech.square.com.downloadaadharcard.R;

@RunWith(RobolectricTestRunner.class)
public class Activity_enrollmentTest {

    private final Activity_enrollment activity =
            Robolectric.buildActivity(Activity_enrollment.class).setup().get();

    @Test
    public void buttonsOpenPagesOneToThreeDirectlyAndAfterAnAd() {
        int[] buttons = {R.id.btn_downlodaadhar, R.id.btn_status, R.id.btn_aadharon_mob};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertOpensPage(activity, i + 1);
            activity.interstitialAd.getAdListener().onAdClosed();
            assertOpensPage(activity, i + 1);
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
