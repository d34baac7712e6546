/*
 * Shows one web page, picked by the int extra "key", in a WebView with JavaScript and zoom
 * controls enabled. Links followed inside the page stay in the same view, and a progress bar is
 * shown while they load. The Back key walks the page history before leaving the screen.
 */
package square.infotech.aadhaarcard;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import infotech.square.com.downloadaadharcard.R;

public class Webview_activity extends AppCompatActivity {

    WebView web;
    ProgressBar progressBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_activity);

        web = (WebView) findViewById(R.id.webview1);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        web.setWebViewClient(new myWebClient());
        web.setBackgroundColor(Color.TRANSPARENT);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setBuiltInZoomControls(true);

        // Defaults to 1 when the extra is absent, so the first page loads. The sub-screens send 1
        // to 3, 4, or 6 to 8; any other value matches no branch and leaves the view empty.
        int key= getIntent().getIntExtra("key",1);
        if (key==1)
        {
            web.loadUrl("https://eaadhaar.uidai.gov.in/");

        }
        else if (key==2)
        {
            web.loadUrl("https://resident.uidai.gov.in/check-aadhaar-status");
        }
        else if (key==3)
        {
            web.loadUrl("https://resident.uidai.gov.in/web/resident/get-aadhaar-no");
        }
        else if (key==4)
        {
            web.loadUrl("https://ssup.uidai.gov.in/web/guest/ssup-home");
        }
        else if (key==6)
        {
            web.loadUrl("https://resident.uidai.gov.in/aadhaarverification");
        }
        else if (key==7)
        {
            web.loadUrl("https://resident.uidai.gov.in/verify-email-mobile");
        }
        else if (key==8)
        {
            web.loadUrl("https://resident.uidai.gov.in/biometric-lock");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && web.canGoBack()) {
            web.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An inner, non-static class, so it can reach the activity's progressBar.
     */
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // The bar is shown only for navigations started from within a page; the first load
            // from onCreate does not pass through here.
            progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);

            // Returning true tells the WebView the load has been handled here, since view.loadUrl
            // has already started it.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page, including the first one, so the bar is hidden after
            // each load.
            progressBar.setVisibility(View.GONE);
        }
    }

}
