/*
 * Helpers that drive the app as a user would under Robolectric: build SplashActivity, wait for its
 * products, follow started intents to the next screen, and fake a gallery pick. photo, picked and
 * pickPhoto work together: a PNG written by photo is registered as a one-row _data cursor on a
 * made-up content uri, so the activity's result handler resolves the path as it would for a real
 * gallery.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/** Test helper: moves through the app's screens as a user does. */
final class AppFlow {
    private AppFlow() {
    }

    static SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Builds the screen that from last started, after checking it is the expected one. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity removes the intent from the queue, so each call follows a newer
        // start; with none left it returns null and getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void awaitProducts(SplashActivity splash) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about 5 s, returning early once products is set; on
        // timeout it returns quietly with products still null.
        for (int i = 0; i < 100 && splash.products == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static File photo(String name, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // eraseColor fills every pixel, so any crop or scaled copy shows the same single color.
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The result a gallery gives for a picked photo, with its path in the _data column. */
    static Intent picked(File photo) {
        // The uri only needs to differ per photo name, since the query on it is answered by the
        // shadow resolver.
        Uri uri = Uri.parse("content://gallery/images/" + photo.getName());
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList("_data"));
        cursor.setResults(new Object[][] {{photo.getAbsolutePath()}});
        // The shadow resolver returns this cursor for a query on exactly this uri.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(uri, cursor);
        return new Intent().setData(uri);
    }

    static SplashActivity pickPhoto(SplashActivity splash, File photo) {
        splash.findViewById(com.photoframeandeditor.girlfriendphotoeditor.R.id.imgGallery).performClick();
        Intent pick = shadowOf(splash).getNextStartedActivity();
        // receiveResult hands the pick intent back with RESULT_OK and the registered uri, as if
        // the gallery had answered.
        shadowOf(splash).receiveResult(pick, Activity.RESULT_OK, picked(photo));
        return splash;
    }
}
