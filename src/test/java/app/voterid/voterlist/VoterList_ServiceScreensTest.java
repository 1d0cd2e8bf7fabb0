/*
 * Checks that the single-image service screens, launched through VoterList_StartActivityTest, send
 * their image tap to VoterList_WebViewActivity with the right pos, pairing entry i of IMAGES with
 * SCREENS[i] and expecting pos i + 1, both with ads off and, for four screens, with ads on.
 */
package app.voterid.voterlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoterList_ServiceScreensTest {

    // The image of each screen of VoterList_StartActivityTest.SCREENS; its pos is its home code
    static final int[] IMAGES = {R.id.iv_site1, R.id.iv_site2, R.id.iv_site3, R.id.iv_site4, R.id.iv_site5,
            R.id.iv_site6, R.id.iv_site7, R.id.iv_site8, R.id.iv_site10, R.id.iv_site11, R.id.iv_site,
            R.id.iv_site12, R.id.iv_site13, R.id.iv_site14, R.id.iv_site15};

    static Activity launch(int i, boolean ads) {
        return VoterList_StartActivityTest.launch(VoterList_StartActivityTest.SCREENS[i].asSubclass(Activity.class), ads);
    }

    /**
     * A tap that starts nothing leaves started null, so the next line throws and fails the test;
     * the screen's simple name labels a pos mismatch.
     */
    static void assertTapOpensPage(Activity screen, int image, int pos) {
        screen.findViewById(image).performClick();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(VoterList_WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(screen.getClass().getSimpleName(), pos, started.getIntExtra("pos", 0));
    }

    @Test
    public void withAdsOffEachScreenOpensItsPageAtOnce() {
        for (int i = 0; i < IMAGES.length; i++) {
            // For i = 10 this launches VoterList_SearchnameActivity, clicks R.id.iv_site and
            // expects pos 11.
            assertTapOpensPage(launch(i, false), IMAGES[i], i + 1);
        }
    }

    @Test
    public void withAdsOnTheGivenFourOpenTheirPageAfterTheInterstitialCloses() {
        // Indices 8 to 11 are the overseas, polling, search-name and state screens; i = 8 clicks
        // iv_site10 and expects pos 9.
        for (int i = 8; i < 12; i++) {
            Activity screen = launch(i, true);

            // Loaded, so the tap goes through show() and onAdClosed
            assertTrue(VoterList_StartActivityTest.interstitial(screen).isLoaded());
            assertTapOpensPage(screen, IMAGES[i], i + 1);
        }
    }
}
