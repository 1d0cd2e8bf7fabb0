/*
 * Starts the web screen with pos 12 and checks the URL it loaded, that scripts are on, and that a
 * WebViewClient is set.
 */
package app.voterid.voterlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoterList_WebViewActivityTest {

    @Test
    public void loadsThePageOfItsPos() {
        // 11 and 13 have other pages than 12
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoterList_WebViewActivity.class)
                .putExtra("pos", 12);

        // Building with the intent makes getIntent in onCreate return it, so pos 12 selects
        // pages[11].
        WebView webView = Robolectric.buildActivity(VoterList_WebViewActivity.class, intent).setup().get()
                .findViewById(R.id.webView);

        // Read from the shadow, which records the last URL handed to loadUrl.
        assertEquals("https://eci.gov.in/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(webView).getWebViewClient());
    }
}
