/*
 * Enrollment menu offering three web pages, opened through Webview_activity with keys 1, 2 and 3.
 * As on the home screen, a click records its button id in id and shows the interstitial if one is
 * ready, or else opens the page directly. The ad's close listener replays the choice and then
 * reloads the ad. A back press sets id to 1 and goes through the same ad gate before returning to
 * MainActivity and finishing this screen.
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

public class Activity_enrollment extends AppCompatActivity {

    Button btn_download;
    Button btn_check;
    Button btn_aadhar_in_mobile;

    /**
     * Holds either a button resource id or 1 for a back press. onAdClosed reads it to decide what
     * to do once the ad is dismissed.
     */
    int id;
    InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enrollment);
        loadad();
        AdView mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        btn_download= (Button) findViewById(R.id.btn_downlodaadhar);
        btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                id= R.id.btn_downlodaadhar;

                if ( interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                else
                {
                    Intent i_webview=new Intent(Activity_enrollment.this,Webview_activity.class);
                    // The key selects the page in Webview_activity. It must match the value used
                    // in the matching case of onAdClosed, so that both paths open the same page.
                    i_webview.putExtra("key",1);
                    startActivity(i_webview);
                }

            }
        });


        btn_check= (Button) findViewById(R.id.btn_status);
        btn_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                id=R.id.btn_status;

                if (interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                else
                {
                    Intent i_checkstatus=new Intent(Activity_enrollment.this,Webview_activity.class);
                    i_checkstatus.putExtra("key",2);
                            startActivity(i_checkstatus);
                }

            }
        });

        btn_aadhar_in_mobile= (Button) findViewById(R.id.btn_aadharon_mob);
        btn_aadhar_in_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                id=R.id.btn_aadharon_mob;
                if (interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                else
                {
                    Intent i_get_aadhar_no=new Intent(Activity_enrollment.this,Webview_activity.class);
                    i_get_aadhar_no.putExtra("key",3);
                    startActivity(i_get_aadhar_no);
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
                // Each case repeats the intent its click handler builds in the no-ad branch. For
                // example, a tap on the status button stores R.id.btn_status, and closing the ad
                // then starts Webview_activity with key 2.
                switch (id)
                {
                    case R.id.btn_downlodaadhar:
                        Intent i_webview=new Intent(Activity_enrollment.this,Webview_activity.class);
                        i_webview.putExtra("key",1);
                        startActivity(i_webview);
                        break;

                    case R.id.btn_status:
                        Intent i_checkstatus=new Intent(Activity_enrollment.this,Webview_activity.class);
                        i_checkstatus.putExtra("key",2);
                        startActivity(i_checkstatus);
                        break;

                    case R.id.btn_aadharon_mob:
                        Intent i_get_aadhar_no=new Intent(Activity_enrollment.this,Webview_activity.class);
                        i_get_aadhar_no.putExtra("key",3);
                        startActivity(i_get_aadhar_no);
                        break;

                    // 1 is the marker written by onBackPressed, so this branch runs when the ad
                    // was shown for a back press.
                    case 1:
                        //mainActivity
                        Intent backintent = new Intent(Activity_enrollment.this, MainActivity.class);
                        // CLEAR_TOP clears the activities above MainActivity in the task; finish()
                        // then closes this screen.
                        backintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(backintent);
                        finish();
                        break;
                }
                // Runs after every close, including the back-press case, so a fresh ad is
                // requested even as this screen finishes.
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

        // Set before show() so the close listener takes the return-home branch.
        id=1;
        if (interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
        else {
            //mainActivity
            Intent backintent = new Intent(Activity_enrollment.this, MainActivity.class);
            backintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(backintent);
            finish();
        }
    }
}
