/*
 * Displays one image that opens VoterList_WebViewActivity with extra "pos" 12, preceded by an
 * AdMob interstitial if one has loaded. With VoterList_Const.isActive_adMob true, onCreate sets up
 * a Facebook banner, an AdMob banner and the interstitial. The shared mInterstitialAd links the
 * click handler to the ad listener: a shown ad defers the web view until onAdClosed, which opens
 * it and reloads. onDestroy destroys the banners.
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

public class VoterList_StateUtActivity extends AppCompatActivity {

    /**
     * Built regardless of the ads flag so the click can query isLoaded; with ads off it stays
     * unloaded and clicks navigate directly.
     */
    private InterstitialAd mInterstitialAd;
    ImageView imageView;
    private com.google.android.gms.ads.AdView mAdView;

    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.voterlist_activity_state_ut);
        mInterstitialAd = new InterstitialAd(this);

        if (VoterList_Const.isActive_adMob) {


            // Any exception during ad setup is discarded, leaving later ad steps skipped while the
            // image listener is still registered.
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
                    // Finishes the deferred tap with the same "pos" 12 as the direct branch, then
                    // reloads so the next tap can find a ready ad.
                    @Override
                    public void onAdClosed() {


                        Intent intent = new Intent(VoterList_StateUtActivity.this, VoterList_WebViewActivity.class);
                        intent.putExtra("pos", 12);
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


        imageView = findViewById(R.id.iv_site12);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches reach the same web view; the loaded branch only gets there later,
                // through onAdClosed.
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(VoterList_StateUtActivity.this, VoterList_WebViewActivity.class);
                    intent.putExtra("pos", 12);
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
        // The null checks handle ads switched off or setup that threw before a banner was set.
        if (adView != null) adView.destroy();
        if (mAdView != null) mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
