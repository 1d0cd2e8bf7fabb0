/*
 * Shows its layout and turns the image into a link: a tap starts VoterList_WebViewActivity with
 * pos 6, the sixth entry of the web screen's page table.
 */
package app.voterid.voterlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

public class VoterList_EVMActivity extends AppCompatActivity {

    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.voterlist_activity_evm);

        imageView = findViewById(R.id.iv_site6);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VoterList_EVMActivity.this, VoterList_WebViewActivity.class);
                // The web screen uses pos minus one as its index, here 5, so values outside 1 to
                // 15 have no page.
                intent.putExtra("pos", 6);
                startActivity(intent);
            }
        });
    }
}
