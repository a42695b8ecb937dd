/*
 * Launches MainActivity through Robolectric's full create-start-resume-visible setup and moves the
 * main looper's clock forward. It then records what the window shows: the text of every visible
 * TextView goes to target/start/screen.txt, and a drawing of the decor view goes to
 * target/start/screen.png. collectTexts walks the view tree depth first, so the lines follow the
 * order of children. Native graphics mode makes Bitmap and Canvas draw real pixels. The files are
 * written before the final check, so they remain for inspection even when no navigation
 * destination was reached.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would, through the manifest's application and launcher activity, lets
 * the main looper run, and writes what the window shows to target/start/ (texts and a PNG).
 * README: mvn -B -ntp test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void startsAndShowsTheFirstScreen() throws IOException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Twenty steps of 500 ms each move the looper's clock 10 s, running each delayed message
        // that falls due within that time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        MainActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        File out = new File("target/start");
        out.mkdirs();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        Files.write(new File(out, "screen.txt").toPath(), String.join("\n", texts).getBytes(StandardCharsets.UTF_8));
        // createBitmap rejects a zero width or height, so a view that was never laid out still
        // gives a 1x1 bitmap instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        assertNotNull(activity.navController.getCurrentDestination());
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view ends the walk for its whole subtree, so hidden children are
        // never listed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped so screen.txt holds no blank lines for them.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
