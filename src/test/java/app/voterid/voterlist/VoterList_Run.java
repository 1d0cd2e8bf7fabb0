/*
 * Drives the app as a scripted walk-through. A deque of activities stands in for the back stack: a
 * named tap clicks a view on the top screen, and since Robolectric only records a started intent,
 * the run builds that screen from the intent and pushes it. Back pops a screen once it is
 * finishing, and the top screen left at the end is drawn to a PNG.
 */
package app.voterid.voterlist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the app's launcher screen in Robolectric, taps the views named in -Dtaps ("back" presses
 * back), prints each screen that a tap opens and saves a picture of the last one. -Dads=off turns the ads off.
 * Run as: mvn -q test -Dtest=VoterList_Run -Dtaps=searchname,iv_site
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VoterList_Run {

    @Test
    public void run() throws Exception {
        // Only the exact value off changes the flag; any other value keeps the one VoterList_Const
        // already holds.
        if ("off".equals(System.getProperty("ads"))) {
            VoterList_Const.isActive_adMob = false;
        }
        Deque<Activity> screens = new ArrayDeque<>();
        screens.push(Robolectric.buildActivity(VoterList_StartActivity.class).setup().get());
        System.out.println("screen: VoterList_StartActivity");

        // With no taps property, split yields one empty name, which is skipped, so only the start
        // screen is printed and drawn.
        for (String name : System.getProperty("taps", "").split(",")) {
            Activity screen = screens.peek();
            if (name.isEmpty()) {
                continue;
            }
            if (name.equals("back")) {
                // A screen that handles back without finishing stays on the deque, so the next tap
                // goes to it again.
                screen.onBackPressed();
                if (screen.isFinishing()) {
                    screens.pop();
                }
                if (screens.isEmpty()) {
                    System.out.println("back -> app closed");
                    return;
                }
                System.out.println("back -> screen: " + screens.peek().getClass().getSimpleName());
                continue;
            }
            // Names resolve as view ids of the app package; with -Dtaps=searchname the tap clicks
            // R.id.searchname on the start screen.
            View view = screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
            if (view == null) {
                System.out.println("tap " + name + ": no such view on " + screen.getClass().getSimpleName());
                // Ends the taps but still falls through to drawing the current top screen.
                break;
            }
            view.performClick();
            // Removes the intent from Robolectric's record, so each tap only sees what it started.
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started == null) {
                System.out.println("tap " + name + " -> nothing opened");
                continue;
            }
            // Building with the started intent passes its extras, such as pos, to the new screen's
            // onCreate.
            Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            Activity next = Robolectric.buildActivity(type, started).setup().get();
            screens.push(next);
            String line = "tap " + name + " -> screen: " + type.getSimpleName();
            if (started.hasExtra("pos")) {
                line += " pos=" + started.getIntExtra("pos", 0);
            }
            View page = next.findViewById(R.id.webView);
            if (page instanceof WebView) {
                line += " page: " + ((WebView) page).getUrl();
            }
            System.out.println(line);
        }

        View root = screens.peek().getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png");
    }
}
