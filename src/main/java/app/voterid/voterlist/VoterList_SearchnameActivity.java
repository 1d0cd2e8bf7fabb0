/*
 * Offers one image leading to VoterList_WebViewActivity with extra "pos" 11, with an AdMob
 * interstitial shown first if one is ready. Ad setup in onCreate runs only when
 * VoterList_Const.isActive_adMob is true and covers a Facebook banner, an AdMob banner and the
 * interstitial. A tap either shows the loaded ad, and the listener's onAdClosed then opens the web
 * view and reloads, or opens the web view at once. Both banners are destroyed in onDestroy.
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

public class VoterList_SearchnameActivity extends AppCompatActivity {

    /**
     * Always constructed, so the tap handler can test isLoaded safely; when ads are disabled it
     * never loads and taps go straight to the web view.
     */
    private InterstitialAd mInterstitialAd;
    ImageView imageView;
    private com.google.android.gms.ads.AdView mAdView;

    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.voterlist_activity_searchname);
        mInterstitialAd = new InterstitialAd(this);

        if (VoterList_Const.isActive_adMob) {


            // Exceptions here are caught and ignored, so a failed banner leaves the later ad steps
            // undone but the screen still works.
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
                    // Opens the web view the tap deferred, using "pos" 11 like the direct path,
                    // and requests a fresh ad because the one just shown cannot be shown again
                    // without reloading.
                    @Override
                    public void onAdClosed() {


                        Intent intent = new Intent(VoterList_SearchnameActivity.this, VoterList_WebViewActivity.class);
                        intent.putExtra("pos", 11);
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

        imageView = findViewById(R.id.iv_site);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    // Taken when no ad has finished loading, including right after launch and
                    // whenever ads are off.
                    Intent intent = new Intent(VoterList_SearchnameActivity.this, VoterList_WebViewActivity.class);
                    intent.putExtra("pos", 11);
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
        if (adView != null) adView.destroy();
        if (mAdView != null) mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
