/*
 * Shows one layout and wires its image so that a tap opens the web screen with pos 4, leaving this
 * activity beneath it.
 */
package app.voterid.voterlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

public class VoterList_CorrectionActivity extends AppCompatActivity {

    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.voterlist_activity_correction);

        imageView = findViewById(R.id.iv_site4);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VoterList_CorrectionActivity.this, VoterList_WebViewActivity.class);
                // pos 4 becomes index 3 in the web screen's table, the fourth page; any value
                // outside 1 to 15 has no entry there.
                intent.putExtra("pos", 4);
                startActivity(intent);
            }
        });
    }
}
