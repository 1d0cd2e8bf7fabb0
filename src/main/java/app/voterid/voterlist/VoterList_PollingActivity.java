/*
 * Presents one image that opens VoterList_WebViewActivity with extra "pos" 10, behind an AdMob
 * interstitial whenever one has loaded. If VoterList_Const.isActive_adMob is true, onCreate loads
 * a Facebook banner and an AdMob banner and starts loading the interstitial. mInterstitialAd is
 * shared by the click handler, which shows a ready ad, and by the ad listener, which opens the web
 * view once the ad closes and then reloads. onDestroy frees both banners.
 */
package app.voterid.voterlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class VoterList_PollingActivity extends AppCompatActivity {

    /**
     * Constructed before the ads check so isLoaded is always callable; with ads off no unit is
     * set, nothing loads, and each tap takes the direct branch.
     */
    private InterstitialAd mInterstitialAd;
    ImageView imageView;
    private com.google.android.gms.ads.AdView mAdView;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.voterlist_activity_polling);
        mInterstitialAd = new InterstitialAd(this);

        if (VoterList_Const.isActive_adMob) {


            // A failure at any setup step is swallowed, skipping the rest of ad setup while the
            // image click still gets wired.
            try {

                RelativeLayout adContainer = findViewById(R.id.adViewContainer);
                adView = new AdView(this, VoterList_Const.FB_BANNER_AD_PUB_ID, AdSize.BANNER_320_50);
                adContainer.addView(adView);
                adView.loadAd();



                mAdView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);



                mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
                mInterstitialAd.setAdListener(new AdListener() {
                    // Completes the tap that showed the ad, opening the web view with the same
                    // "pos" 10 as the direct branch, then loads again so a ready ad can serve the
                    // next tap.
                    @Override
                    public void onAdClosed() {


                        Intent intent = new Intent(VoterList_PollingActivity.this, VoterList_WebViewActivity.class);
                        intent.putExtra("pos", 10);
                        startActivity(intent);

                        requestNewInterstitial();
                    }

                    @Override
                    public void onAdLoaded() {

                    }
                });
                requestNewInterstitial();

            } catch (Exception e) {  }

        }


        imageView = findViewById(R.id.iv_site11);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(VoterList_PollingActivity.this, VoterList_WebViewActivity.class);
                    intent.putExtra("pos", 10);
                    startActivity(intent);
                }



            }
        });

    }



    /**
     * Loads a request carrying a test-device entry into the shared interstitial; it is invoked at
     * setup and after each close, but not after a direct navigation.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (adView != null) adView.destroy();
        if (mAdView != null) mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
