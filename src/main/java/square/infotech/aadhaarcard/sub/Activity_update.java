/*
 * Update screen with one button that opens Webview_activity with key 4 directly, without the
 * interstitial. The interstitial is used only by the back press, which sets id to 1 and shows the
 * ad if it has loaded. Closing the ad returns to MainActivity, and without a loaded ad the return
 * happens at once.
 */
package square.infotech.aadhaarcard.sub;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import infotech.square.com.downloadaadharcard.R;

import square.infotech.aadhaarcard.MainActivity;
import square.infotech.aadhaarcard.Webview_activity;

public class Activity_update extends AppCompatActivity {

    Button btn_updatedetail;
    InterstitialAd interstitialAd;
    /**
     * Only onBackPressed assigns it, and only with 1, so the switch in onAdClosed acts only after
     * a back press.
     */
    int id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        loadad();
        AdView mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        btn_updatedetail= (Button) findViewById(R.id.btn_updatedetail);
        btn_updatedetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlike the other menus, this click shows no ad and does not touch id.
                Intent i_webview=new Intent(Activity_update.this,Webview_activity.class);
                i_webview.putExtra("key",4);
                startActivity(i_webview);
            }
        });

    }

    public void loadad() {
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.fullscreen));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed() {
                super.onAdClosed();

                switch (id)
                {

                    case 1:
                        Intent backintent = new Intent(Activity_update.this, MainActivity.class);
                        // CLEAR_TOP clears the activities above MainActivity in the task before
                        // this screen is finished.
                        backintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(backintent);
                        finish();
                        break;

                }
                // Requested after every close, including the return-home case.
                reload();
            }
        });

    }

    public void reload()
    {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {

        // Must be set before show(), since the close listener reads it.
        id=1;
        if (interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
        else
        {
            //mainActivity
            Intent backintent = new Intent(Activity_update.this, MainActivity.class);
            backintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(backintent);
            finish();
        }
    }
}
