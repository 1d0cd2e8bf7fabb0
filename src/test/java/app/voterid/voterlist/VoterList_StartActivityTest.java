/*
 * Tests the home screen's buttons and ads by setting the shared ad flag before each build, reading
 * the private interstitial by reflection and matching each started intent against the parallel
 * BUTTONS and SCREENS arrays. VoterList_ServiceScreensTest reuses launch, interstitial and
 * SCREENS.
 */
package app.voterid.voterlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VoterList_StartActivityTest {

    // Each home button and the screen it opens, in the order of their screen codes 1 to 15
    static final int[] BUTTONS = {R.id.bloero, R.id.booth, R.id.complaint, R.id.correction, R.id.education,
            R.id.evm, R.id.help, R.id.newvoter, R.id.overseas, R.id.polling, R.id.searchname, R.id.stateut,
            R.id.status, R.id.trackstatus, R.id.voterlist};
    /**
     * Must stay index for index with BUTTONS: BUTTONS[0], R.id.bloero, must open SCREENS[0],
     * VoterList_BLoEroActivity.
     */
    static final Class<?>[] SCREENS = {VoterList_BLoEroActivity.class, VoterList_BoothActivity.class,
            VoterList_CompliantActivity.class, VoterList_CorrectionActivity.class, VoterList_EducationActivity.class,
            VoterList_EVMActivity.class, VoterList_HelpActivity.class, VoterList_NewvoterActivity.class,
            VoterList_OverseasActivity.class, VoterList_PollingActivity.class, VoterList_SearchnameActivity.class,
            VoterList_StateUtActivity.class, VoterList_StatusActivity.class, VoterList_TrackstatusActivity.class,
            VoterList_VoterListActivity.class};

    /**
     * The static flag is set before setup so the screen's creation sees it, and it stays set for
     * any later code in the same process.
     */
    static Activity launch(Class<? extends Activity> screen, boolean ads) {
        VoterList_Const.isActive_adMob = ads;
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Reads the field named mInterstitialAd by reflection, so renaming that field in a screen
     * breaks every test that calls this.
     */
    static InterstitialAd interstitial(Activity screen) {
        return ReflectionHelpers.getField(screen, "mInterstitialAd");
    }

    @Test
    public void launchShowsFifteenButtonsAndTheFacebookBanner() {
        Activity home = launch(VoterList_StartActivity.class, true);

        for (int id : BUTTONS) {
            assertTrue(home.findViewById(id).hasOnClickListeners());
        }
        // With ads on, the banner must be the first child of this container and of the Facebook
        // AdView type.
        ViewGroup container = home.findViewById(R.id.adViewContainer);
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void withAdsOffEachButtonOpensItsScreenAtOnce() {
        Activity home = launch(VoterList_StartActivity.class, false);

        // These checks expect the interstitial field to exist but hold no loaded ad, and the
        // banner container to stay empty.
        assertFalse(interstitial(home).isLoaded());
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.adViewContainer)).getChildCount());
        assertEachButtonOpensItsScreen(home);
    }

    @Test
    public void withAdsOnEachButtonOpensItsScreenAfterTheInterstitialCloses() {
        Activity home = launch(VoterList_StartActivity.class, true);

        // Loaded at the start and again after each close, so every tap goes through show() and onAdClosed
        assertTrue(interstitial(home).isLoaded());
        assertEachButtonOpensItsScreen(home);
        // The stub's show() clears loaded, so this still being true means another ad was loaded
        // after the fifteenth close.
        assertTrue(interstitial(home).isLoaded());
    }

    static void assertEachButtonOpensItsScreen(Activity home) {
        for (int i = 0; i < BUTTONS.length; i++) {
            home.findViewById(BUTTONS[i]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(SCREENS[i].getName(), started.getComponent().getClassName());
            // Exactly one start per tap: a second start from the same click would leave a non-null
            // intent here.
            assertEquals(null, shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void backFinishesAScreen() {
        // Back on a screen with ads on must still finish it; isFinishing turns true once finish
        // has been called.
        Activity screen = launch(VoterList_OverseasActivity.class, true);

        screen.onBackPressed();

        assertTrue(screen.isFinishing());
    }
}
