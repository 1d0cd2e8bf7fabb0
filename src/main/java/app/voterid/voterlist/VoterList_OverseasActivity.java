/*
 * Shows a screen whose single image opens VoterList_WebViewActivity with extra "pos" 9, putting an
 * AdMob interstitial in front of it when one is loaded. When VoterList_Const.isActive_adMob is
 * true, onCreate loads a Facebook banner, an AdMob banner and the interstitial. The click handler
 * and the ad listener share mInterstitialAd, so a shown ad holds back navigation until it is
 * closed. onDestroy releases both banners.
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

public class VoterList_OverseasActivity extends AppCompatActivity {

    /**
     * Created even when ads are off, so the click handler never calls isLoaded on null; with no
     * unit set and no load, isLoaded reports false and every tap navigates directly.
     */
    private InterstitialAd mInterstitialAd;
    ImageView imageView;
    private com.google.android.gms.ads.AdView mAdView;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.voterlist_activity_overseas);
        mInterstitialAd = new InterstitialAd(this);

        if (VoterList_Const.isActive_adMob) {


            // Any setup exception is swallowed, skipping the remaining ad steps while the image
            // click below is still wired.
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
                    // Runs the navigation the tap held back, with the same "pos" as the direct
                    // path, then requests a new ad, since a shown interstitial must be loaded
                    // again before it can be reused.
                    @Override
                    public void onAdClosed() {


                        Intent intent = new Intent(VoterList_OverseasActivity.this, VoterList_WebViewActivity.class);
                        intent.putExtra("pos", 9);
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


        imageView = findViewById(R.id.iv_site10);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(VoterList_OverseasActivity.this, VoterList_WebViewActivity.class);
                    intent.putExtra("pos", 9);
                    startActivity(intent);
                }



            }
        });

    }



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
        // The null checks cover ads switched off, or setup failing before a banner was assigned.
        if (adView != null) adView.destroy();
        if (mAdView != null) mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
