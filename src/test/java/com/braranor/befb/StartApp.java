/*
 * Launches MainActivity, saves PNG screenshots of the welcome page and of each of the four tabs
 * under target/screens, then prints the backend's request log. Native graphics mode and the fixed
 * 360x640dp xhdpi qualifier give the window a fixed size. screenshot sizes its bitmap from the
 * decor view's width and height. Before each screenshot the test sleeps in real time and drains
 * the main looper, so that replies the network threads posted are applied before drawing.
 */
package com.braranor.befb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.braranor.befb.ui.activitys.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): starts the backend replacement, points the app at it, launches the manifest's
 * launcher activity as Android would and writes what it shows to target/screens/. It asserts nothing.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A condition that is already true makes waitUntil idle the main looper once and return.
        // The one-second sleep between two such drains lets network replies arrive, and the second
        // drain runs them.
        waitUntil(() -> true);
        Thread.sleep(1000);
        waitUntil(() -> true);
        screenshot(main, "welcome");
        ((ViewPager) main.findViewById(R.id.vp_welcome)).setCurrentItem(2, false);
        waitUntil(() -> main.findViewById(R.id.btn_welcome) != null && main.findViewById(R.id.btn_welcome).isShown());
        main.findViewById(R.id.btn_welcome).performClick();
        int[] tabs = {R.id.tab_rb_home, R.id.tab_rb_faBao, R.id.tab_rb_newLaw, R.id.tab_rb_mine};
        // Names are paired with tabs by index, so the files sort in the order the tabs were
        // tapped.
        String[] names = {"tab1-home", "tab2-fabao", "tab3-newlaw", "tab4-mine"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            Thread.sleep(1000);
            waitUntil(() -> true);
            screenshot(main, names[i]);
        }
        System.out.println("Server log:");
        for (String line : backend.log()) {
            System.out.println("  " + line);
        }
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; ARGB_8888 keeps the alpha channel in the PNG.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The result of mkdirs is not checked; if the directory cannot be made, the
        // FileOutputStream below fails instead.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file.getAbsolutePath());
    }
}
