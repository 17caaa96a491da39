package com.momomoney.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the backend stand-in, launches an activity as a phone starts
 * it, lets the main looper run so that its requests come back, prints the texts on the screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "");
        // A missing or empty property, or one beginning with $, is treated as unset and opens
        // MainActivity.
        if (name.isEmpty() || name.startsWith("$")) name = "com.bytedance.volc.voddemo.home.MainActivity";
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        server.LocalServer.start();
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // 50 rounds of 100 ms give the app 5 s of looper time; the real 60 ms sleeps let other
        // threads post their answers.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(60);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + name + ":");
        print(root);
        // createBitmap throws on a zero width or height, which a view that was never laid out has;
        // 1 is the floor.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        server.LocalServer.stop();
    }

    private static void print(View view) {
        // A view that is not visible is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
