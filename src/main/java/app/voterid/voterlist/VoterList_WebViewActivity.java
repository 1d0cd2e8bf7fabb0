/*
 * Shows one web page chosen by the pos extra of its starting intent: pos selects an entry of
 * pages, scripts are turned on and the page loads inside this activity. The single-image screens
 * start it, each with its own fixed pos.
 */
package app.voterid.voterlist;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class VoterList_WebViewActivity extends AppCompatActivity {

    // The page for each pos from 1 to 15, the codes of the home screen's buttons
    static final String[] pages = {
            "https://electoralsearch.eci.gov.in/",
            "https://electoralsearch.eci.gov.in/",
            "https://eci.gov.in/",
            "https://voters.eci.gov.in/",
            "https://ecisveep.nic.in/",
            "https://eci.gov.in/",
            "https://eci.gov.in/",
            "https://voters.eci.gov.in/",
            "https://voters.eci.gov.in/",
            "https://electoralsearch.eci.gov.in/",
            "https://electoralsearch.eci.gov.in/",
            "https://eci.gov.in/",
            "https://voters.eci.gov.in/",
            "https://voters.eci.gov.in/",
            "https://voters.eci.gov.in/"
    };

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.voterlist_activity_web_view);

        webView = findViewById(R.id.webView);
        // Scripts on the loaded pages run only because of this call; a WebView starts with them
        // off.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view instead of a browser
        webView.setWebViewClient(new WebViewClient());
        // The intent must carry pos from 1 to 15: pos 12 reads pages[11], while the default 0 for
        // a missing extra gives index -1 and onCreate throws.
        webView.loadUrl(pages[getIntent().getIntExtra("pos", 0) - 1]);
    }
}
