/*
 * Services menu offering three web pages, opened through Webview_activity with keys 6, 7 and 8.
 * Each click stores its button id in id and shows the interstitial when it has loaded, or
 * otherwise opens the page at once. When the ad closes, its listener opens the stored choice and
 * requests a new ad. A back press uses the marker 1 in id, so the same ad gate runs before the
 * screen returns to MainActivity.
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

public class Activity_service extends AppCompatActivity {

    Button btn_verify_no;
    Button btn_verify_email;
    Button btn_biometriclock;
    InterstitialAd interstitialAd;

    /**
     * Shared by the click handlers, onBackPressed and the ad's close listener. The last value
     * written before show() decides what happens when the ad is dismissed.
     */
    int id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);

        // Creates the interstitial before any button listener is attached, so isLoaded() has an
        // object to query.
        loadad();
        AdView mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        btn_verify_no= (Button) findViewById(R.id.btn_verifyAadhar_no);
        btn_verify_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                id=R.id.btn_verifyAadhar_no;

                if (interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                else
                {
                    Intent i_webview=new Intent(Activity_service.this,Webview_activity.class);
                    // Key 6 must match the case for R.id.btn_verifyAadhar_no in onAdClosed, so the
                    // page is the same with or without the ad.
                    i_webview.putExtra("key",6);
                    startActivity(i_webview);
                }

            }
        });

        btn_verify_email= (Button) findViewById(R.id.btn_verifyEmail);
        btn_verify_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                id=R.id.btn_verifyEmail;

                if (interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                else
                {
                    Intent i_Verify=new Intent(Activity_service.this,Webview_activity.class);
                    i_Verify.putExtra("key",7);
                    startActivity(i_Verify);
                }

            }
        });

        btn_biometriclock= (Button) findViewById(R.id.btn_biometrics);
        btn_biometriclock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                id=R.id.btn_biometrics;

                if (interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                else
                {
                    Intent i_lockunlock=new Intent(Activity_service.this,Webview_activity.class);
                    i_lockunlock.putExtra("key",8);
                    startActivity(i_lockunlock);
                }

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

                // Replays the stored choice. For example, after a tap on the biometrics button id
                // holds R.id.btn_biometrics, so Webview_activity starts with key 8.
                switch (id)
                {
                    case R.id.btn_verifyAadhar_no:
                        Intent i_webview=new Intent(Activity_service.this,Webview_activity.class);
                        i_webview.putExtra("key",6);
                        startActivity(i_webview);
                        break;

                    case R.id.btn_verifyEmail:
                        Intent i_Verify=new Intent(Activity_service.this,Webview_activity.class);
                        i_Verify.putExtra("key",7);
                        startActivity(i_Verify);
                        break;

                    case R.id.btn_biometrics:
                        Intent i_lockunlock=new Intent(Activity_service.this,Webview_activity.class);
                        i_lockunlock.putExtra("key",8);
                        startActivity(i_lockunlock);
                        break;

                    // Only onBackPressed writes 1. This branch returns to the home screen and
                    // closes this one.
                    case 1:
                        //mainActivity
                        Intent backintent = new Intent(Activity_service.this, MainActivity.class);
                        backintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(backintent);
                        finish();
                        break;

                }
                // The listener stays attached and only new ad content is requested, so later taps
                // can show an ad again.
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

        id=1;
        // If no ad is ready, the user returns home at once rather than waiting.
        if (interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
        else
        {
            //mainActivity
            Intent backintent = new Intent(Activity_service.this, MainActivity.class);
            backintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(backintent);
            finish();
        }
    }
}
