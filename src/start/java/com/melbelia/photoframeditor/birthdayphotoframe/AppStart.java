/*
 * Runs the manifest's launcher activity under Robolectric with native graphics against FeedServer,
 * then prints every visible app view and its text, followed by SplashActivity.appNames. The
 * launcher is started only after FeedServer, and the screen is read only after polling the main
 * looper until the feed's callbacks have run.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The host's part of starting the app (README: the start command): opens the launcher activity
 * with the stand-in products feed on loopback, waits for the promoted apps and their icons, prints
 * the screen and writes target/splash.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Started first because it rewrites SplashActivity.productsUrl and imageBaseUrl, which
        // must be set before the launcher activity is created.
        FeedServer feed = FeedServer.start();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent rather than being fixed, so the run follows
        // whatever activity the manifest names as launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so the layout is
        // attached before polling.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Up to 100 rounds of 100 ms, about 10 s: each sleep lets network threads finish and
        // idle() runs what they posted to the main looper. It stops once ad names exist and the
        // cache holds at least one key per name, e.g. 6 names need 6 keys.
        for (int i = 0; i < 100 && !(SplashActivity.adNames.size() > 0
                && ImageLoader.getInstance().getMemoryCache().keys().size() >= SplashActivity.adNames.size()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more pause and idle let work posted by the last callbacks, such as setting loaded
        // icons, run before printing.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(root);
        System.out.println("Promoted apps in the grid: " + SplashActivity.appNames);
        // NATIVE graphics mode makes draw produce actual pixels, sized by the decor view's
        // laid-out width and height.
        Bitmap screenshot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screenshot));
        // The target folder must already exist, since FileOutputStream does not create it.
        try (OutputStream out = new FileOutputStream("target/splash.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/splash.png");
        feed.stop();
    }

    private static void print(View view) {
        // A hidden view stops the walk, so its whole subtree is left out.
        if (!view.isShown()) {
            return;
        }
        // Ids above 0x7f000000 lie in the app's own resource range, so framework ids are skipped;
        // app views print entry name, class and any text, while other text views print only
        // non-empty text, indented further.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + " ("
                    + view.getClass().getSimpleName() + ")" + text);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("    \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
