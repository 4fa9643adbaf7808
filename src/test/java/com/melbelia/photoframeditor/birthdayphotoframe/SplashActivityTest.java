/*
 * Tests the splash screen: pager dots, the banner or footer chosen by connectivity, parsing the
 * product feed into SplashActivity's static lists and the promo grid, the gallery pick into
 * cropping, the rate, share and more apps links, the rate dialog shown after a share, the back
 * press, and saving a camera result. A feed server runs around each test, and
 * AdManager.sharingActive is reset because it is static and one test sets it. Several tests build
 * the screen through AppFlow.splash(); the rate dialog test builds it directly to control pause
 * and resume.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melbelia.photoframeditor.birthdayphotoframe.commonclasses.AdManager;
import com.melbelia.photoframeditor.birthdayphotoframe.commonclasses.AdScreen;
import com.melbelia.photoframeditor.birthdayphotoframe.commonclasses.ShareActivitySingle;
import com.photoframeandeditor.girlfriendphotoeditor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {
    /**
     * Store page prefix; the tests add a package name to it and compare the full link.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private FeedServer feed;

    @Before
    public void serveFeed() throws Exception {
        feed = FeedServer.start();
        // Static, so a value set by an earlier test would otherwise leak into the next one.
        AdManager.sharingActive = 0;
    }

    @After
    public void stopFeed() {
        feed.stop();
    }

    private static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is how the tests go offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Draws the indicator into a bitmap and reads the pixel at the centre of a page's dot; blue
     * means filled.
     */
    private static boolean dotFilled(View indicator, int page) {
        Bitmap bitmap = Bitmap.createBitmap(indicator.getWidth(), indicator.getHeight(), Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap));
        float radius = 6 * indicator.getResources().getDisplayMetrics().density;
        // Dots have a 6 dp radius and are three radii apart, so the six centres span 15 radii and
        // are centred in the view. With density 1 and width 400 the first centre is at (400 - 90)
        // / 2 = 155, and page 2 is at 155 + 36 = 191.
        int x = Math.round((indicator.getWidth() - radius * 3 * 5) / 2 + page * radius * 3);
        return bitmap.getPixel(x, indicator.getHeight() / 2) == indicator.getResources().getColor(R.color.blue);
    }

    @Test
    public void opensWithPagerDotsAndBannerWhenOnline() {
        SplashActivity splash = AppFlow.splash();
        ViewPager pager = splash.findViewById(R.id.mainFragmentViewPager);
        View dots = splash.findViewById(R.id.mainFragmentViewPagerBullets);
        // Six pages match the six dots that the dot centring assumes.
        assertEquals(6, pager.getAdapter().getCount());
        assertTrue(dotFilled(dots, 0));
        assertFalse(dotFilled(dots, 2));
        pager.setCurrentItem(2);
        assertTrue(dotFilled(dots, 2));
        assertFalse(dotFilled(dots, 0));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ad_view).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.btnfooter).getVisibility());
        // The application counter is 1 after a single splash opening.
        assertEquals(1, com.melbelia.photoframeditor.birthdayphotoframe.app.PhotoEditorApplication.getCounter());
    }

    @Test
    public void offlineHidesBannerAndShowsFooter() {
        goOffline();
        SplashActivity splash = AppFlow.splash();
        assertEquals(View.GONE, splash.findViewById(R.id.ad_view).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.btnfooter).getVisibility());
    }

    @Test
    public void productListFillsTheGridAndACellOpensItsLink() throws Exception {
        SplashActivity splash = AppFlow.splash();
        AppFlow.awaitProducts(splash);
        // icontype 1 only, featured uids 1, 2, 3 in front as 3, 2, 1, this app itself left out
        assertEquals(Arrays.asList("Photo Blender", "Selfie Camera", "Collage Maker"), SplashActivity.appNames.subList(0, 3));
        // Nine apps are left after filtering, with two normal ads and two banner ads.
        assertEquals(9, SplashActivity.appNames.size());
        assertEquals(2, SplashActivity.normalAds.size());
        assertEquals(2, SplashActivity.bannerAds.size());
        assertTrue(SplashActivity.hundredAdFound);
        RecyclerView grid = splash.findViewById(R.id.recyler_grid_ads);
        // Position 1 holds the second app in the order checked above.
        View cell = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Selfie Camera", ((TextView) cell.findViewById(R.id.appname_gridview_ads)).getText().toString());
        cell.performClick();
        Intent open = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The link opened is the app's store page with "&hl=en" appended.
        assertEquals(STORE + "com.example.selfiecamera&hl=en", open.getDataString());
    }

    @Test
    public void parseProductsStartsFromEmptyListsAndLeavesOutInstalledApps() throws Exception {
        SplashActivity splash = AppFlow.splash();
        AppFlow.awaitProducts(splash);
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.neoneffects";
        shadowOf(splash.getPackageManager()).installPackage(installed);
        // The fixture is read from a path relative to the working directory of the test run.
        String feed = new String(java.nio.file.Files.readAllBytes(new File("stubs/products/get_all_products.php").toPath()), "UTF-8");
        // This is a second parse of the same feed; counts equal to the first parse show that the
        // lists are emptied before refilling, not appended to.
        SplashActivity.parseProducts(splash, feed);
        assertEquals(8, SplashActivity.priorityAds.size());
        // An installed package is dropped from the app names.
        assertFalse(SplashActivity.appNames.contains("Neon Effects"));
        assertEquals(2, SplashActivity.normalAds.size());
        assertEquals(3, SplashActivity.featuredAds.size());
    }

    @Test
    public void aBrokenEntryEndsParsingButKeepsWhatCameBefore() {
        SplashActivity splash = AppFlow.splash();
        String url = STORE + "com.example.";
        SplashActivity.parseProducts(splash, "{\"success\":1,\"products\":["
                + "{\"uid\":\"7\",\"name\":\"a.png\",\"url\":\"" + url + "a\",\"appname\":\"A\",\"icontype\":\"1\"},"
                + "{\"uid\":\"8\",\"name\":\"b.png\",\"url\":\"" + url + "b\"}]}");
        assertEquals(Arrays.asList("A"), SplashActivity.appNames);
        assertEquals(1, ((RecyclerView) splash.findViewById(R.id.recyler_grid_ads)).getAdapter().getItemCount());
    }

    @Test
    public void galleryPickReturnsToRequestZeroAndOpensCrop() throws Exception {
        SplashActivity splash = AppFlow.splash();
        splash.findViewById(R.id.imgGallery).performClick();
        // The pick is started for result with request code 0 and ACTION_PICK.
        assertEquals(0, shadowOf(splash).peekNextStartedActivityForResult().requestCode);
        Intent pick = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // -1 is Activity.RESULT_OK; the 40 by 30 picked image is held in CapturedBitmapHolder and
        // the crop screen is started.
        shadowOf(splash).receiveResult(pick, -1, AppFlow.picked(AppFlow.photo("pick.png", 40, 30, Color.RED)));
        assertEquals(CropActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(40, CapturedBitmapHolder.capturedBitmap.getWidth());
    }

    @Test
    public void rateShareAndMoreAppsButtons() {
        SplashActivity splash = AppFlow.splash();
        splash.findViewById(R.id.imgRate).performClick();
        assertEquals(STORE + splash.getPackageName(), shadowOf(splash).getNextStartedActivity().getDataString());
        splash.findViewById(R.id.imgShare).performClick();
        Intent chooser = shadowOf(splash).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + splash.getPackageName()));
        splash.findViewById(R.id.imgMore).performClick();
        // More apps opens the developer page for the name in the developerName string.
        assertEquals("https://play.google.com/store/apps/developer?id=" + splash.getString(R.string.developerName),
                shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateDialogAfterAShareEnablesSubmitOnAStar() throws Exception {
        // Built directly so that no dialog exists before the share screen runs.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        assertNull(ShadowDialog.getLatestDialog());
        Intent share = new Intent(splash, ShareActivitySingle.class)
                .putExtra("SELECTED_PHOTO", AppFlow.photo("shared.png", 10, 10, Color.RED).getPath());
        Robolectric.buildActivity(ShareActivitySingle.class, share).setup();
        // The dialog appears only on the resume after a share and resets sharingActive to 0.
        controller.pause().resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, AdManager.sharingActive);
        Button submit = dialog.findViewById(R.id.button);
        // Submit stays disabled until a star rating is set; rating 4 enables it, and submitting
        // closes the dialog and opens the store page.
        assertFalse(submit.isEnabled());
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(STORE + splash.getPackageName(), shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void noRateDialogAfterTwentyOpens() {
        Context context = RuntimeEnvironment.getApplication();
        // An opening count of 21 in the "songcutter" preferences suppresses the rate dialog, even
        // with sharingActive at 1, which is left unchanged.
        context.getSharedPreferences("songcutter", Context.MODE_PRIVATE).edit().putInt("counter", 21).commit();
        AdManager.sharingActive = 1;
        AppFlow.splash();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, AdManager.sharingActive);
    }

    @Test
    public void backOnlineOpensAdScreen() {
        SplashActivity splash = AppFlow.splash();
        splash.onBackPressed();
        // Online, back opens the ad screen instead of an exit dialog.
        assertEquals(AdScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Presses back, checks that the newest alert is the exit question, answers it and drains the
     * looper so that the answer takes effect.
     */
    private static AlertDialog answerExitDialog(SplashActivity splash, int button) {
        splash.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(R.string.sure_exit), shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void backOfflineAsksToExitWithThreeAnswers() {
        goOffline();
        SplashActivity splash = AppFlow.splash();
        // Neutral opens this app's store page, Negative only dismisses, and Positive finishes the
        // screen; Positive comes last because it ends the screen.
        answerExitDialog(splash, AlertDialog.BUTTON_NEUTRAL);
        assertEquals(STORE + splash.getPackageName(), shadowOf(splash).getNextStartedActivity().getDataString());
        assertFalse(answerExitDialog(splash, AlertDialog.BUTTON_NEGATIVE).isShowing());
        assertFalse(splash.isFinishing());
        answerExitDialog(splash, AlertDialog.BUTTON_POSITIVE);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void request11StoresTempJpgUnderPhoenixDefault() throws Exception {
        SplashActivity splash = AppFlow.splash();
        File temp = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        // The file keeps PNG data under a jpg name; the check below only needs it to decode.
        AppFlow.photo("temp.png", 20, 20, Color.BLUE).renameTo(temp);
        // Request 11 with RESULT_OK and no data intent reads temp.jpg from the root of external
        // storage.
        shadowOf(splash).callOnActivityResult(11, -1, null);
        assertFalse(temp.exists());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Phoenix/default").listFiles();
        assertEquals(1, saved.length);
        // The file is moved, not copied: temp.jpg is gone and Phoenix/default holds exactly one
        // decodable jpg.
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertNotNull(android.graphics.BitmapFactory.decodeFile(saved[0].getPath()));
        // storage that cannot be listed: the result is dropped, the screen stays
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(temp.toPath().resolve("unlisted"));
        shadowOf(splash).callOnActivityResult(11, -1, null);
        // The failure is not reported by finishing the screen.
        assertFalse(splash.isFinishing());
    }
}
