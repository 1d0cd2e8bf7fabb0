/*
 * Serves as a menu of fifteen images, each opening a different VoterList_ screen, with an AdMob
 * interstitial shown first when one is loaded. When VoterList_Const.isActive_adMob is true,
 * onCreate loads a Facebook banner, an AdMob banner and the interstitial; then init looks up the
 * images and this activity becomes their click listener. onClick records the chosen destination as
 * a code in screenAfterAd before showing the ad, and the ad listener's onAdClosed reads that code
 * to start the matching screen and load the next ad. Without a loaded ad, onClick starts the
 * screen itself. onDestroy releases both banners.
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

/**
 * Implements View.OnClickListener so the single onClick below dispatches every menu image by view
 * id, instead of one anonymous listener per image.
 */
public class VoterList_StartActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled by init() from the layout; each must be set before onCreate registers listeners,
     * since it calls setOnClickListener on all fifteen.
     */
    ImageView img_searchname, img_status, img_newvoter, img_overseas, img_correction, img_trackstatus, img_booth, img_bloero, img_stateut, img_voterlist, img_education, img_polling, img_evm, img_complaint, img_help;
    /**
     * Shared by onClick, which shows it, and by the listener set in onCreate, which reloads it
     * after each close; created even with ads off, so isLoaded is never called on null and simply
     * reports false.
     */
    private InterstitialAd mInterstitialAd;
    private com.google.android.gms.ads.AdView mAdView;
    /**
     * Facebook banner built in code; it is kept in a field so onDestroy can destroy it.
     */
    private AdView adView;
    // Screen to open once the interstitial is closed
    int screenAfterAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.voterlist_activity_start);

        mInterstitialAd = new InterstitialAd(this);

        if (VoterList_Const.isActive_adMob) {


            // Any exception in ad setup is swallowed, so later ad steps may be skipped while init
            // and the click registration below still run.
            try {

                RelativeLayout adContainer = findViewById(R.id.adViewContainer);
                adView = new AdView(this, VoterList_Const.FB_BANNER_AD_PUB_ID, AdSize.BANNER_320_50);
                adContainer.addView(adView);
                adView.loadAd();


                // Unlike the Facebook banner, the AdMob banner is declared in the layout and only
                // looked up here.
                mAdView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);



                // The unit id comes from a string resource and is set before the first loadAd call
                // at the end of this block.
                mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        // Maps the code left in screenAfterAd by onClick to a destination; codes 1
                        // to 15 follow the target class names in alphabetical order, ignoring
                        // case. Example: tapping the polling image sets 10, the ad shows, and on
                        // close only the branch for 10 matches, starting VoterList_PollingActivity
                        // and requesting a new ad. The default 0 matches no branch, so nothing
                        // starts and no reload follows. The ifs are not chained with else, but one
                        // int can equal only one of these constants.
                        if (screenAfterAd == 1) {
                            Intent intent = new Intent(VoterList_StartActivity.this, VoterList_BLoEroActivity.class);
                            startActivity(intent);

                            // A reload follows every opened screen, since a shown interstitial
                            // must be loaded again before isLoaded can report true for the next
                            // tap.
                            requestNewInterstitial();
                        }
                        if (screenAfterAd == 2) {
                            Intent intent = new Intent(VoterList_StartActivity.this, VoterList_BoothActivity.class);
                            startActivity(intent);

                            requestNewInterstitial();
                        }
                        if (screenAfterAd == 3) {
                            Intent intent = new Intent(VoterList_StartActivity.this, VoterList_CompliantActivity.class);
                            startActivity(intent);

                            requestNewInterstitial();
                        }
                        if (screenAfterAd == 4) {
                            Intent intent = new Intent(VoterList_StartActivity.this, VoterList_CorrectionActivity.class);
                            startActivity(intent);

                            requestNewInterstitial();
                        }
                        if (screenAfterAd == 5) {
                            Intent intent = new Intent(VoterList_StartActivity.this, VoterList_EducationActivity.class);
                            startActivity(intent);

                            requestNewInterstitial();
                        }
                        if (screenAfterAd == 6) {
                            Intent intent = new Intent(VoterList_StartActivity.this, VoterList_EVMActivity.class);
                            startActivity(intent);

                            requestNewInterstitial();
                        }
                        if (screenAfterAd == 7) {
                            Intent intent = new Intent(VoterList_StartActivity.this, VoterList_HelpActivity.class);
                            startActivity(intent);

                            requestNewInterstitial();
                        }
                        if (screenAfterAd == 8) {
                            Intent intent = new Intent(VoterList_StartActivity.this, VoterList_NewvoterActivity.class);
                            startActivity(intent);

                            requestNewInterstitial();
                        }
                        if (screenAfterAd == 9) {
                            Intent intent = new Intent(VoterList_StartActivity.this, VoterList_OverseasActivity.class);
                            startActivity(intent);

                            requestNewInterstitial();
                        }
                        if (screenAfterAd == 10) {
                            Intent intent = new Intent(VoterList_StartActivity.this, VoterList_PollingActivity.class);
                            startActivity(intent);

                            requestNewInterstitial();
                        }
                        if (screenAfterAd == 11) {
                            Intent intent = new Intent(VoterList_StartActivity.this, VoterList_SearchnameActivity.class);
                            startActivity(intent);

                            requestNewInterstitial();
                        }
                        if (screenAfterAd == 12) {
                            Intent intent = new Intent(VoterList_StartActivity.this, VoterList_StateUtActivity.class);
                            startActivity(intent);

                            requestNewInterstitial();
                        }
                        if (screenAfterAd == 13) {
                            Intent intent = new Intent(VoterList_StartActivity.this, VoterList_StatusActivity.class);
                            startActivity(intent);

                            requestNewInterstitial();
                        }
                        if (screenAfterAd == 14) {
                            Intent intent = new Intent(VoterList_StartActivity.this, VoterList_TrackstatusActivity.class);
                            startActivity(intent);

                            requestNewInterstitial();
                        }
                        if (screenAfterAd == 15) {
                            // Code 15 is the highest; a new menu entry needs a matching code both
                            // here and in onClick, or closing its ad opens nothing.
                            Intent intent = new Intent(VoterList_StartActivity.this, VoterList_VoterListActivity.class);
                            startActivity(intent);

                            requestNewInterstitial();
                        }



                    }

                    @Override
                    public void onAdLoaded() {

                    }
                });
                // First load; a tap before it completes finds isLoaded false and opens the screen
                // directly, leaving this load to serve a later tap.
                requestNewInterstitial();

            } catch (Exception e) {  }

        }


        // init must run before the registrations below, which dereference the image fields it
        // fills.
        init();
        img_searchname.setOnClickListener(this);
        img_status.setOnClickListener(this);
        img_newvoter.setOnClickListener(this);
        img_overseas.setOnClickListener(this);
        img_correction.setOnClickListener(this);
        img_trackstatus.setOnClickListener(this);
        img_booth.setOnClickListener(this);
        img_bloero.setOnClickListener(this);
        img_stateut.setOnClickListener(this);
        img_voterlist.setOnClickListener(this);
        img_education.setOnClickListener(this);
        img_polling.setOnClickListener(this);
        img_evm.setOnClickListener(this);
        img_complaint.setOnClickListener(this);
        img_help.setOnClickListener(this);


    }


    /**
     * Builds a request with a test-device entry and loads it into the shared interstitial; it is
     * called at setup and after each close in onAdClosed, but not after a direct navigation, which
     * leaves any pending ad in place.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();

        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * Binds each image field to its layout view; these are the same ids that onClick switches on.
     */
    private void init() {
        img_searchname = findViewById(R.id.searchname);
        img_status = findViewById(R.id.status);
        img_newvoter = findViewById(R.id.newvoter);
        img_overseas = findViewById(R.id.overseas);
        img_correction = findViewById(R.id.correction);
        img_trackstatus = findViewById(R.id.trackstatus);
        img_booth = findViewById(R.id.booth);
        img_bloero = findViewById(R.id.bloero);
        img_stateut = findViewById(R.id.stateut);
        img_voterlist = findViewById(R.id.voterlist);
        img_education = findViewById(R.id.education);
        img_polling = findViewById(R.id.polling);
        img_evm = findViewById(R.id.evm);
        img_complaint = findViewById(R.id.complaint);
        img_help = findViewById(R.id.help);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The null checks cover ads switched off, or setup failing before a banner was assigned;
        // the banners are destroyed before super.onDestroy.
        if (adView != null) adView.destroy();
        if (mAdView != null) mAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Every case follows one pattern: store the code first, then either show the loaded ad,
        // whose close later opens the screen by that code, or open the same screen at once.
        // Storing before show matters because onAdClosed reads screenAfterAd only after the user
        // dismisses the ad.
        switch (view.getId()) {
            case R.id.bloero:
                screenAfterAd = 1;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    // Direct path: no ad is requested here, so the interstitial's state is
                    // unchanged.
                    Intent intent = new Intent(VoterList_StartActivity.this, VoterList_BLoEroActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.booth:
                screenAfterAd = 2;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(VoterList_StartActivity.this, VoterList_BoothActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.complaint:
                screenAfterAd = 3;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(VoterList_StartActivity.this, VoterList_CompliantActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.correction:
                screenAfterAd = 4;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(VoterList_StartActivity.this, VoterList_CorrectionActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.education:
                screenAfterAd = 5;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(VoterList_StartActivity.this, VoterList_EducationActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.evm:
                screenAfterAd = 6;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(VoterList_StartActivity.this, VoterList_EVMActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.help:
                screenAfterAd = 7;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(VoterList_StartActivity.this, VoterList_HelpActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.newvoter:
                screenAfterAd = 8;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(VoterList_StartActivity.this, VoterList_NewvoterActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.overseas:
                // Code 9 pairs with VoterList_OverseasActivity, the same class this case's direct
                // branch opens, so both paths agree.
                screenAfterAd = 9;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(VoterList_StartActivity.this, VoterList_OverseasActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.polling:
                screenAfterAd = 10;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(VoterList_StartActivity.this, VoterList_PollingActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.searchname:
                screenAfterAd = 11;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(VoterList_StartActivity.this, VoterList_SearchnameActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.stateut:
                screenAfterAd = 12;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(VoterList_StartActivity.this, VoterList_StateUtActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.status:
                screenAfterAd = 13;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(VoterList_StartActivity.this, VoterList_StatusActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.trackstatus:
                screenAfterAd = 14;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(VoterList_StartActivity.this, VoterList_TrackstatusActivity.class);
                    startActivity(intent);
                }
                break;
            // Last case; an id not listed falls out of the switch with no effect, though only the
            // fifteen images are registered with this listener.
            case R.id.voterlist:
                screenAfterAd = 15;
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }else{
                    Intent intent = new Intent(VoterList_StartActivity.this, VoterList_VoterListActivity.class);
                    startActivity(intent);
                }
                break;


        }
    }


}
