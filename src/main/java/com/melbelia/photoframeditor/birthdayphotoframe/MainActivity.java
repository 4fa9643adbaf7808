/*
 * Builds the editor from CapturedBitmapHolder.capturedBitmap, showing it in photoImage with
 * overlayImage and stickerLayer alongside inside the layout. Button taps go to small listener
 * classes that read and write this activity's package-private fields, and ItemGridAdapter changes
 * the overlay, stickers and selection through the same fields. Saving renders whatever editorArea
 * contains to a PNG file and passes its path to ShareActivitySingle; picking again replaces the
 * shared bitmap and the shown photo.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.melbelia.photoframeditor.birthdayphotoframe.commonclasses.ShareActivitySingle;
import com.photoframeandeditor.girlfriendphotoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The editor: the cropped photo with an overlay over it and stickers on top, the overlay and
 * sticker grids, and save, which hands the result to the share screen.
 */
public class MainActivity extends AppCompatActivity {
    /** Interstitials shown since the splash screen last resumed. */
    static int sessionCounter = 0;
    com.google.android.gms.ads.i interstitialAd;
    /**
     * Overlay alpha in the 0 to 255 range that ImageView.setAlpha(int) takes; 255 is fully opaque.
     */
    int alphaValue = 255;
    SeekBar alphaSeekBar;
    ImageView photoImage;
    ImageView overlayImage;
    FrameLayout editorArea;
    FrameLayout stickerLayer;
    View toolPanel;
    View optionPanel;
    RecyclerView itemRecycler;
    ItemGridAdapter itemAdapter;
    /**
     * Tested modulo 5 by onToolClicked, so values 0, 5, 10 and so on pass that part of the check.
     */
    int clickCount = 0;
    boolean pickFirstImage = true;
    boolean gridShown = false;
    boolean secondGridShown = false;
    /**
     * -1 means no cell; currentSelection holds the zero-based grid position last chosen and is
     * read by ItemGridAdapter to mark a cell.
     */
    int defaultSelection = -1;
    int currentSelection = -1;

    /**
     * Every fifth tool tap shows the interstitial, once it has loaded.
     */
    static void onToolClicked(MainActivity activity) {
        // With clickCount 10, 10 % 5 is 0 and the call follows only if interstitialAd.a.a() also
        // returns true; with 7 it never does. sessionCounter is static, so it counts across editor
        // instances.
        if (activity.clickCount % 5 == 0 && activity.interstitialAd.a.a()) {
            activity.interstitialAd.a();
            sessionCounter++;
        }
    }

    /**
     * Draws the editor area into a PNG in the folder that ShareActivitySingle saves to, then opens
     * the share screen with it.
     */
    static void saveAndShare(MainActivity activity) {
        // Needs editorArea to be laid out, since a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(activity.editorArea.getWidth(), activity.editorArea.getHeight(),
                Bitmap.Config.ARGB_8888);
        // Drawing the view renders editorArea and its children as they appear on screen, at their
        // positions and alpha.
        activity.editorArea.draw(new Canvas(bitmap));
        // The folder is named by the app_name string under the external storage root, the same
        // folder MyImageViewer lists; mkdirs returns false when it already exists.
        File dir = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
        dir.mkdirs();
        // Millisecond time in the name keeps successive saves apart.
        File file = new File(dir, "image" + System.currentTimeMillis() + ".png");
        try {
            OutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            // On a write failure the trace is printed and the share screen is not opened.
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(activity, ShareActivitySingle.class);
        // SELECTED_PHOTO carries the absolute path of the file just written.
        intent.putExtra("SELECTED_PHOTO", file.getAbsolutePath());
        activity.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        editorArea = (FrameLayout) findViewById(R.id.editorArea);
        photoImage = (ImageView) findViewById(R.id.photoImage);
        overlayImage = (ImageView) findViewById(R.id.overlayImage);
        stickerLayer = (FrameLayout) findViewById(R.id.stickerLayer);
        alphaSeekBar = (SeekBar) findViewById(R.id.alphaSeekBar);
        toolPanel = findViewById(R.id.toolPanel);
        optionPanel = findViewById(R.id.optionPanel);
        itemRecycler = (RecyclerView) findViewById(R.id.itemRecycler);
        // Overlay and sticker cells are laid out four per row.
        itemRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        // Reads the bitmap the crop screen left in the shared holder.
        photoImage.setImageBitmap(CapturedBitmapHolder.capturedBitmap);

        findViewById(R.id.pickPhoto).setOnClickListener(new PickImageClickListener(this));
        findViewById(R.id.overlayButton).setOnClickListener(new ToggleOverlayClickListener(this));
        findViewById(R.id.stickerButton).setOnClickListener(new ToggleStickerClickListener(this));
        findViewById(R.id.saveButton).setOnClickListener(new SaveClickListener(this));
        alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));

        interstitialAd = new com.google.android.gms.ads.i(this);
        interstitialAd.a(getString(R.string.inter_ad));
        interstitialAd.a(new com.google.android.gms.ads.e().a());
        interstitialAd.a(new AdCloseListener(this));
    }

    /**
     * Request 0 is a photo picked to replace the one being edited; its path comes from the _data
     * column, as on the splash screen.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a null intent leaves the current photo in
        // place.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            String[] filePathColumn = {"_data"};
            // The query asks only for the _data column, and the path is read from the first row.
            Cursor cursor = getContentResolver().query(data.getData(), filePathColumn, null, null, null);
            cursor.moveToFirst();
            String path = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
            cursor.close();
            // The decoded file replaces the shared bitmap uncropped, unlike a photo that passes
            // through CropActivity.
            CapturedBitmapHolder.capturedBitmap = BitmapFactory.decodeFile(path);
            photoImage.setImageBitmap(CapturedBitmapHolder.capturedBitmap);
        }
    }
}
