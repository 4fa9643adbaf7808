/*
 * Tests the share screen, which is built with the path of a saved image in the "SELECTED_PHOTO"
 * extra. The splash screen is opened first and the product feed is awaited, because the promo grid
 * and the top ad image read the static lists that SplashActivity fills. Each share() call builds a
 * fresh activity around the same 60 by 60 green file. The tests cover the four share buttons, the
 * promo grid online and offline, the top ad image, the wallpaper prompt with its three ways of
 * asking for storage, replacing the photo with an edited one, and the viewer of saved images.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melbelia.photoframeditor.birthdayphotoframe.commonclasses.ShareActivitySingle;
import com.photoframeandeditor.girlfriendphotoeditor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivitySingleTest {
    /**
     * Also used as a key in SplashActivity.sharedPreferences, where the first request for it is
     * remembered.
     */
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private FeedServer feed;
    private SplashActivity splash;
    private File photo;

    @Before
    public void openSplash() throws Exception {
        feed = FeedServer.start();
        splash = AppFlow.splash();
        // Must finish before share() is built: the promo grid size and the priority ads count come
        // from the parsed feed.
        AppFlow.awaitProducts(splash);
        // Its path goes into every share screen, and one test overwrites this file with a returned
        // image.
        photo = AppFlow.photo("edited.png", 60, 60, Color.GREEN);
    }

    @After
    public void stopFeed() {
        feed.stop();
    }

    private ShareActivitySingle share() {
        Intent intent = new Intent(splash, ShareActivitySingle.class).putExtra("SELECTED_PHOTO", photo.getAbsolutePath());
        // setup() runs create, start and resume, so the screen is fully shown and its clicks work
        // at once.
        return Robolectric.buildActivity(ShareActivitySingle.class, intent).setup().get();
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Dialog button handlers dismiss and act through posted messages, so the looper is drained
        // before any state is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsThePhotoAndEachButtonSendsItToItsChooser() {
        ShareActivitySingle share = share();
        assertNotNull(((ImageView) share.findViewById(R.id.img_share_single)).getDrawable());
        int[] buttons = {R.id.facebook, R.id.instagram, R.id.whatsapp, R.id.more};
        // Paired with the buttons by index; the null for the last button means its send intent
        // names no package, so every app that handles it can appear.
        String[] packages = {"com.facebook.katana", "com.instagram.android", "com.whatsapp", null};
        for (int i = 0; i < buttons.length; i++) {
            share.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each loop pass reads the
            // chooser its own button started.
            Intent chooser = shadowOf(share).getNextStartedActivity();
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            // The image is sent as a file Uri of the photo path.
            assertEquals(Uri.fromFile(photo), send.getParcelableExtra(Intent.EXTRA_STREAM));
            assertEquals(packages[i], send.getPackage());
        }
    }

    @Test
    public void promoGridShowsOnlineAndACellOpensItsLink() {
        RecyclerView grid = share().findViewById(R.id.recyler_grid_ads);
        // One cell per promo name from the feed.
        assertEquals(SplashActivity.adNames.size(), grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(SplashActivity.adUrls.get(0),
                shadowOf((Activity) grid.getContext()).getNextStartedActivity().getDataString());

        Context context = RuntimeEnvironment.getApplication();
        // With no active network, a share screen built afterwards leaves the grid without any
        // adapter.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(((RecyclerView) share().findViewById(R.id.recyler_grid_ads)).getAdapter());
    }

    @Test
    public void withMoreThanSixAppsTheTopImageShowsAndOpensTheFirst() throws Exception {
        // The top image appears only when there are more than six priority apps, so the feed must
        // supply at least seven.
        assertTrue(SplashActivity.priorityAds.size() > 6);
        ShareActivitySingle share = share();
        View adLayout = share.findViewById(R.id.adLayout);
        // The layout becomes visible only after a later step, so the loop drains the main looper
        // every 50 ms and gives up after 100 tries, about five seconds.
        for (int i = 0; i < 100 && adLayout.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, adLayout.getVisibility());
        share.findViewById(R.id.loadingadd).performClick();
        // The top image opens the same link as the first promo cell.
        assertEquals(SplashActivity.adUrls.get(0), shadowOf(share).getNextStartedActivity().getDataString());
    }

    @Test
    public void wallpaperNoOnlyClosesThePrompt() {
        ShareActivitySingle share = share();
        share.findViewById(R.id.setwallpaper).performClick();
        AlertDialog prompt = latestDialog();
        press(prompt, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(prompt.isShowing());
        // Answering No requests no permission.
        assertNull(shadowOf(share).getLastRequestedPermission());
    }

    @Test
    public void wallpaperYesWithStorageSavesTheImageAndSetsIt() {
        // Granted before the screen is built, so Yes saves and sets the wallpaper without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        ShareActivitySingle share = share();
        share.findViewById(R.id.setwallpaper).performClick();
        press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        File[] saved = new File(Environment.getExternalStorageDirectory(), share.getString(R.string.app_name)).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("image\\d+\\.png"));
        // The wallpaper set on the system screen is the saved image.
        assertNotNull(shadowOf(WallpaperManager.getInstance(share)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void wallpaperYesWithoutStorageAsksInTheCodesThreeWays() {
        // The three branches depend on state left by the earlier steps: the remembered request
        // selects the settings dialog, and the rationale flag then selects the rationale dialog.
        ShareActivitySingle share = share();
        // first time: a plain request, remembered
        share.findViewById(R.id.setwallpaper).performClick();
        press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertArrayEquals(new String[] {STORAGE}, shadowOf(share).getLastRequestedPermission().requestedPermissions);
        // The first request stores true under the permission name in the shared preferences.
        assertTrue(SplashActivity.sharedPreferences.getBoolean(STORAGE, false));
        // asked before: the settings dialog, whose Grant opens this app's settings for 101
        share.findViewById(R.id.setwallpaper).performClick();
        press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        // The first Yes answers the wallpaper prompt and the second answers the settings dialog
        // that follows it.
        press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        org.robolectric.shadows.ShadowActivity.IntentForResult settings = shadowOf(share).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        // Request code 101 is used for the app details settings screen.
        assertEquals(101, settings.requestCode);
        assertTrue(SplashActivity.settingsOpened);
        // with a rationale to show: the rationale dialog, whose Grant asks again
        shadowOf(share.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        shadowOf(share).getLastRequestedPermission();
        share.findViewById(R.id.setwallpaper).performClick();
        press(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        AlertDialog rationale = latestDialog();
        press(rationale, AlertDialog.BUTTON_POSITIVE);
        assertFalse(rationale.isShowing());
        assertArrayEquals(new String[] {STORAGE}, shadowOf(share).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void anEditedImageReturnedForRequestZeroReplacesThePhoto() throws Exception {
        ShareActivitySingle share = share();
        File edited = AppFlow.photo("returned.png", 30, 20, Color.MAGENTA);
        // Request code 0 with an "ImageUri" extra holding a file path makes the screen copy that
        // file over its own photo file.
        shadowOf(share).callOnActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("ImageUri", edited.getAbsolutePath()));
        // Byte equality shows that the file was copied as it is, not decoded and encoded again.
        assertArrayEquals(Files.readAllBytes(edited.toPath()), Files.readAllBytes(photo.toPath()));
        assertEquals(30, BitmapFactory.decodeFile(photo.getPath()).getWidth());
    }

    @Test
    public void myCreationsAndMyWorkOpenTheViewerOfSavedImages() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), splash.getString(R.string.app_name));
        // The viewer lists the folder named after the app under external storage; two files give
        // two children.
        dir.mkdirs();
        Files.copy(photo.toPath(), new File(dir, "image1.png").toPath());
        Files.copy(photo.toPath(), new File(dir, "image2.png").toPath());
        ShareActivitySingle share = share();
        share.findViewById(R.id.GotoMyCreateion).performClick();
        MyImageViewer viewer = AppFlow.follow(share, MyImageViewer.class);
        LinearLayout saved = viewer.findViewById(R.id.savedImages);
        assertEquals(2, saved.getChildCount());
        assertNotNull(((ImageView) saved.getChildAt(0)).getDrawable());
        // The splash screen's my work button opens the same viewer over the same folder.
        splash.findViewById(R.id.imgmywork).performClick();
        assertEquals(2, ((LinearLayout) AppFlow.follow(splash, MyImageViewer.class).findViewById(R.id.savedImages)).getChildCount());
    }
}
