/*
 * Renders the app once on the host instead of checking it. After launch it drains the main looper
 * so pending posts run, and it lists each row as its id, a tab and its text. It then draws the
 * window's decor view into a bitmap and saves it as a PNG.
 */
package com.welbetra.dabacat_lyrics;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

// The start, not a test: Robolectric, standing in for the phone, launches MainActivity,
// prints the rows its list shows and writes the screen to target/screen.png.
// Run with: mvn -q test -Dtest=StartApp
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The host's side of the player: every song address plays for a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = activity.findViewById(R.id.l_v_home);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(list.getItemIdAtPosition(i) + "\t" + list.getItemAtPosition(i));
        }

        View screen = activity.getWindow().getDecorView();
        // visible() gave the window its size, and createBitmap rejects a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing yields real pixels because of the NATIVE graphics mode set on the class.
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so target must exist, as it does after a Maven
        // build.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to target/screen.png");
    }
}
