/*
 * Tests that Webview_activity picks its page from the int "key" extra, keeps links inside its own
 * WebView with a progress bar, and sends the back key to WebView history. open builds a set-up
 * activity, with the extra or without it. loadedUrl reads the last URL the shadow WebView
 * recorded.
 */
package square.infotech.aadhaarcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Webview_activityTest {

    /**
     * A null key leaves the extra out entirely, so the activity's default page can be tested.
     */
    private static Webview_activity open(Integer key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Webview_activity.class);
        if (key != null) {
            intent.putExtra("key", key);
        }
        return Robolectric.buildActivity(Webview_activity.class, intent).setup().get();
    }

    private static String loadedUrl(Webview_activity activity) {
        // The shadow keeps only the most recent load, so a later load replaces the earlier one.
        return shadowOf(activity.web).getLastLoadedUrl();
    }

    @Test
    public void eachKeyLoadsItsPage() {
        // Entry key - 1 holds the page expected for that key. For key 5 the test expects nothing
        // to be loaded at all.
        String[] pages = {
                "https://eaadhaar.uidai.gov.in/",
                "https://resident.uidai.gov.in/check-aadhaar-status",
                "https://resident.uidai.gov.in/web/resident/get-aadhaar-no",
                "https://ssup.uidai.gov.in/web/guest/ssup-home",
                null,
                "https://resident.uidai.gov.in/aadhaarverification",
                "https://resident.uidai.gov.in/verify-email-mobile",
                "https://resident.uidai.gov.in/biometric-lock",
        };
        // Covers keys 1 through 8, each in a newly built activity, so no load carries over between
        // keys.
        for (int key = 1; key <= pages.length; key++) {
            assertEquals("key " + key, pages[key - 1], loadedUrl(open(key)));
        }
        // A missing extra must load the same page as key 1.
        assertEquals(pages[0], loadedUrl(open(null)));
    }

    @Test
    public void linkLoadsInsideTheViewWithProgressUntilThePageFinishes() {
        Webview_activity activity = open(1);
        WebViewClient client = shadowOf(activity.web).getWebViewClient();
        String link = "https://resident.uidai.gov.in/";

        // True means the client handles the link itself by loading it into the same view and
        // showing the progress bar.
        assertTrue(client.shouldOverrideUrlLoading(activity.web, link));
        assertEquals(link, loadedUrl(activity));
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());

        client.onPageFinished(activity.web, link);
        // onPageFinished must hide the bar with GONE, not INVISIBLE.
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void backWithHistoryGoesBackInsideTheView() {
        Webview_activity activity = open(1);
        // Fakes existing history, because the shadow WebView does not record back history from
        // loads in this test.
        shadowOf(activity.web).setCanGoBack(true);

        // The back key must be consumed, so the activity does not close, and goBack must run
        // exactly once.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(activity.web).getGoBackInvocations());
    }
}
