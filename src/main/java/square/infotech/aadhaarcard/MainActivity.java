/*
 * Home screen that routes the user to three sub-screens, with full-screen ads gating the
 * navigation. Each button click stores its own view id in the field id and shows the interstitial
 * if one has loaded; otherwise it starts the target screen at once. When the interstitial is
 * closed, its listener reads id, starts the same screen and then requests a fresh ad. A back press
 * plays a rewarded video if one is ready, and finishes the activity only when none is.
 */
package square.infotech.aadhaarcard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import infotech.square.com.downloadaadharcard.R;

import square.infotech.aadhaarcard.sub.Activity_enrollment;
import square.infotech.aadhaarcard.sub.Activity_service;
import square.infotech.aadhaarcard.sub.Activity_update;

public class MainActivity extends AppCompatActivity {

    Button btn_enrol;
    Button btn_update;
    Button btn_service;
    InterstitialAd interstitialAd;
    /**
     * Resource id of the last clicked button. It is written before show() because onAdClosed runs
     * later and reads it to pick the screen to open.
     */
    int id;
    private RewardedVideoAd mRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before the buttons can be clicked, since every click handler calls
        // interstitialAd.isLoaded() and would fail on a null field.
        loadad();
        AdView mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Only the close event is acted on; the other callbacks are left empty.
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {

            }
            @Override
            public void onRewardedVideoAdOpened() {

            }
            @Override
            public void onRewardedVideoStarted() {

            }
            @Override
            public void onRewardedVideoAdClosed() {
                // Closing the video leaves the user on this screen. A new load is requested so the
                // next back press can show a video again instead of finishing.
                reloadVideo();
            }
            @Override
            public void onRewarded(RewardItem rewardItem) {

            }
            @Override
            public void onRewardedVideoAdLeftApplication() {

            }
            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {

            }
            @Override
            public void onRewardedVideoCompleted() {

            }
        });
        loadRewardedVideoAd();

        btn_enrol= (Button) findViewById(R.id.btn_enrol);
        btn_enrol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                id=R.id.btn_enrol;
                // isLoaded() is false while the ad is still loading or after a failed load, so in
                // those cases the screen opens directly with no ad.
                if (interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                else
                {
                    Intent i_enroll=new Intent(MainActivity.this,Activity_enrollment.class);
                    startActivity(i_enroll);
                }


            }
        });
        btn_update= (Button) findViewById(R.id.btn_update);
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                id=R.id.btn_update;
                if (interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                else
                {
                    Intent i_update=new Intent(MainActivity.this,Activity_update.class);
                    startActivity(i_update);
                }

            }
        });

        btn_service= (Button) findViewById(R.id.btn_service);
        btn_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                id=R.id.btn_service;
                if (interstitialAd.isLoaded())
                {
                    interstitialAd.show();
                }
                else
                {
                    Intent i_service=new Intent(MainActivity.this,Activity_service.class);
                    startActivity(i_service);
                }


            }
        });


    }

    private void loadRewardedVideoAd() {
        // The ad unit id comes from a string resource, and each call issues a new request to the
        // same unit.
        mRewardedVideoAd.loadAd(getString(R.string.videoads),
                new AdRequest.Builder().build());
    }
    public void reloadVideo()
    {
        loadRewardedVideoAd();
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

                // Dispatches on the id saved by the click handler. For example, after a tap on the
                // update button id equals R.id.btn_update, so Activity_update opens once the ad is
                // dismissed. An id that matches no case opens nothing.
                switch (id)
                {
                    case R.id.btn_enrol:
                        Intent i_enroll=new Intent(MainActivity.this,Activity_enrollment.class);
                        startActivity(i_enroll);
                        break;

                    case R.id.btn_update:
                        Intent i_update=new Intent(MainActivity.this,Activity_update.class);
                        startActivity(i_update);
                        break;

                    case R.id.btn_service:
                        Intent i_service=new Intent(MainActivity.this,Activity_service.class);
                        startActivity(i_service);
                        break;
                }
                // A shown interstitial cannot be shown again, so a new one is loaded for the next
                // click.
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
        // If no video is ready, for example while the reload after a close is still pending, the
        // back press finishes the activity.
        if(mRewardedVideoAd.isLoaded()){
            mRewardedVideoAd.show();
        } else {
            finish();
        }
    }
}
