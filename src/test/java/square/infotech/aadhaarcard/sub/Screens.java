package square.infotech.aadhaarcard.sub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.InterstitialAd;

import square.infotech.aadhaarcard.MainActivity;
import square.infotech.aadhaarcard.Webview_activity;

/**
 * What the menu screens start: a web page by its key, or the way back to the home screen, both
 * directly (no ad is ever ready here) and after the screen's interstitial closes.
 */
final class Screens {

    static void assertButtonsOpenPages(Activity menu, InterstitialAd ad, int firstKey, int... buttons) {
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertOpensPage(menu, firstKey + i);
            ad.getAdListener().onAdClosed();
            assertOpensPage(menu, firstKey + i);
        }
    }

    static void assertBackReturnsToMain(Activity menu, InterstitialAd ad) {
        menu.onBackPressed();
        assertBackToMain(menu);
        ad.getAdListener().onAdClosed();
        assertBackToMain(menu);
    }

    static void assertOpensPage(Activity from, int key) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(Webview_activity.class.getName(), next.getComponent().getClassName());
        assertEquals(key, next.getIntExtra("key", 0));
    }

    private static void assertBackToMain(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(from.isFinishing());
    }
}
