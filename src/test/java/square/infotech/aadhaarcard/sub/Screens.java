package square.infotech.aadhaarcard.sub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import square.infotech.aadhaarcard.MainActivity;
import square.infotech.aadhaarcard.Webview_activity;

/** What the menu screens start: a web page by its key, or the way back to the home screen. */
final class Screens {

    static void assertOpensPage(Activity from, int key) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(Webview_activity.class.getName(), next.getComponent().getClassName());
        assertEquals(key, next.getIntExtra("key", 0));
    }

    static void assertBackToMain(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(from.isFinishing());
    }
}
