/*
 * Drives the photo editor screen under Robolectric with native graphics, so the displayed bitmaps
 * hold real pixels that the assertions can read. Before each test a feed server is started and an
 * 80 by 50 red photo is picked on the splash screen, passed through the crop screen and followed
 * into the editor. The tests then check the cropped photo, the two toggles that share one
 * RecyclerView for overlays and stickers, overlay alpha, replacing the photo and saving to a PNG
 * that the share screen receives.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.melbelia.photoframeditor.birthdayphotoframe.commonclasses.ShareActivitySingle;
import com.photoframeandeditor.girlfriendphotoeditor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    private FeedServer feed;
    private MainActivity editor;
    private RecyclerView grid;

    @Before
    public void pickAndCrop() throws Exception {
        feed = FeedServer.start();
        // 80 by 50 is not square; the first test expects 50 by 50, so the crop keeps a square of
        // the shorter side.
        SplashActivity splash = AppFlow.pickPhoto(AppFlow.splash(), AppFlow.photo("wide.png", 80, 50, Color.RED));
        CropActivity crop = AppFlow.follow(splash, CropActivity.class);
        crop.findViewById(R.id.cropDone).performClick();
        // The crop screen must finish on Done before the editor it started is taken from it.
        assertTrue(crop.isFinishing());
        editor = AppFlow.follow(crop, MainActivity.class);
        grid = editor.findViewById(R.id.itemRecycler);
    }

    @After
    public void stopFeed() {
        feed.stop();
    }

    /**
     * Throws ClassCastException if the view holds a drawable that is not a BitmapDrawable, and
     * NullPointerException if it holds none.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private View cell(int position) {
        // Draining the main looper lets pending layout run; until then the RecyclerView has no
        // holder for the position and the call below would return null.
        shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aPickedPhotoReachesTheEditorCroppedSquare() {
        Bitmap photo = shown((ImageView) editor.findViewById(R.id.photoImage));
        assertEquals(50, photo.getWidth());
        assertEquals(50, photo.getHeight());
    }

    @Test
    public void overlayToggleOpensFiftyTwoCellsAndASecondTapClosesIt() {
        editor.findViewById(R.id.overlayButton).performClick();
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The overlay toggle fills the shared grid with 52 cells; the sticker toggle refills the
        // same grid with 190.
        assertEquals(52, grid.getAdapter().getItemCount());
        editor.findViewById(R.id.overlayButton).performClick();
        assertEquals(View.GONE, grid.getVisibility());
        assertFalse(editor.gridShown);
    }

    @Test
    public void aChosenOverlayShowsOverThePhotoAndTheSeekBarSetsItsAlpha() {
        editor.findViewById(R.id.overlayButton).performClick();
        // Positions are zero-based while the resource names start at 1, so position 4 shows
        // overlay5, as position 7 shows sticker8 further down.
        cell(4).performClick();
        ImageView overlay = editor.findViewById(R.id.overlayImage);
        Bitmap expected = BitmapFactory.decodeResource(editor.getResources(), R.drawable.overlay5);
        assertEquals(expected.getPixel(0, 0), shown(overlay).getPixel(0, 0));
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(4, editor.currentSelection);
        SeekBar seekBar = editor.findViewById(R.id.alphaSeekBar);
        assertEquals(View.VISIBLE, seekBar.getVisibility());
        // A new overlay starts fully opaque; the seek bar progress then becomes the image alpha
        // one to one, so 100 gives 100.
        assertEquals(255, overlay.getImageAlpha());
        seekBar.setProgress(100);
        assertEquals(100, overlay.getImageAlpha());
    }

    @Test
    public void stickerToggleOpensOneHundredNinetyCellsAndAChosenStickerIsAddedAtTheCentre() {
        editor.findViewById(R.id.stickerButton).performClick();
        assertEquals(190, grid.getAdapter().getItemCount());
        cell(7).performClick();
        FrameLayout stickers = editor.findViewById(R.id.stickerLayer);
        assertEquals(1, stickers.getChildCount());
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) stickers.getChildAt(0).getLayoutParams()).gravity);
        Bitmap expected = BitmapFactory.decodeResource(editor.getResources(), R.drawable.sticker8);
        // Only one inner pixel is compared, which is enough to tell this sticker from the others.
        assertEquals(expected.getPixel(24, 24), shown((ImageView) stickers.getChildAt(0)).getPixel(24, 24));
        assertEquals(View.GONE, grid.getVisibility());
    }

    @Test
    public void whileAGridIsOpenEitherToggleClosesIt() {
        // Tapping the other toggle while a grid is open closes the grid instead of switching its
        // content; this is checked in both orders.
        editor.findViewById(R.id.overlayButton).performClick();
        editor.findViewById(R.id.stickerButton).performClick();
        assertEquals(View.GONE, grid.getVisibility());
        editor.findViewById(R.id.stickerButton).performClick();
        editor.findViewById(R.id.overlayButton).performClick();
        assertEquals(View.GONE, grid.getVisibility());
    }

    @Test
    public void pickPhotoReplacesThePhoto() throws Exception {
        editor.findViewById(R.id.pickPhoto).performClick();
        // The gallery pick is started for result with request code 0.
        assertEquals(0, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
        Intent pick = shadowOf(editor).getNextStartedActivity();
        // The 30 by 70 result is shown at its full size, so a photo replaced from the editor is
        // not cropped to a square.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, AppFlow.picked(AppFlow.photo("tall.png", 30, 70, Color.BLUE)));
        Bitmap photo = shown((ImageView) editor.findViewById(R.id.photoImage));
        assertEquals(30, photo.getWidth());
        assertEquals(70, photo.getHeight());
    }

    @Test
    public void saveWritesThePngAndOpensTheShareScreenWithIt() {
        editor.findViewById(R.id.saveButton).performClick();
        ShareActivitySingle share = AppFlow.follow(editor, ShareActivitySingle.class);
        // The saved file lies in a folder named after the app and is called image followed by
        // digits, with the png extension.
        File saved = new File(share.getIntent().getStringExtra("SELECTED_PHOTO"));
        assertEquals(editor.getString(R.string.app_name), saved.getParentFile().getName());
        assertTrue(saved.getName().matches("image\\d+\\.png"));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        View area = editor.findViewById(R.id.editorArea);
        // The PNG is as wide as the editor area, and its centre is red because the red photo fills
        // that area.
        assertEquals(area.getWidth(), png.getWidth());
        assertEquals(Color.RED, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
    }
}
