/*
 * Displays CapturedBitmapHolder.capturedBitmap and leaves cropping to CropDoneClickListener, which
 * reads the same static field when done is tapped.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.photoframeandeditor.girlfriendphotoeditor.R;

/**
 * Shows the picked photo; done crops it to the largest centred square and opens the editor.
 */
public class CropActivity extends AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        ((ImageView) findViewById(R.id.cropImage)).setImageBitmap(CapturedBitmapHolder.capturedBitmap);
        // The listener gets this activity so it can start the editor and finish this screen; the
        // shared bitmap must still be set when done is tapped.
        findViewById(R.id.cropDone).setOnClickListener(new CropDoneClickListener(this));
    }
}
