/*
 * Lists the app_name folder under the external storage root and adds one ImageView per file to
 * savedImages, decoding each file in full on the main thread.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.photoframeandeditor.girlfriendphotoeditor.R;

import java.io.File;
import java.util.Arrays;

/**
 * Shows every image saved in the app's folder on external storage, where the share screen and the
 * editor save, oldest first.
 */
public class MyImageViewer extends AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_image_viewer);
        LinearLayout savedImages = (LinearLayout) findViewById(R.id.savedImages);
        File[] files = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name)).listFiles();
        // listFiles gives null when the folder is missing or unreadable, e.g. before the first
        // save; the screen then stays empty.
        if (files == null) {
            return;
        }
        // Files sort by path name; for image<millis>.png names of equal length that is also save
        // order.
        Arrays.sort(files);
        for (File file : files) {
            ImageView image = new ImageView(this);
            // adjustViewBounds keeps each picture's aspect ratio when its width is constrained.
            image.setAdjustViewBounds(true);
            // decodeFile returns null for a file that is not an image, leaving that view blank.
            image.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
            savedImages.addView(image);
        }
    }
}
