/*
 * Opens the system gallery picker on click, after counting the click and running
 * MainActivity.onToolClicked. Both branches build the same PICK intent for external images. Only
 * the request code differs: 0 when pickFirstImage is set, otherwise 1, so the activity's result
 * handler can tell the two picks apart.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

final class PickImageClickListener implements View.OnClickListener {
    final MainActivity activity;

    PickImageClickListener(MainActivity mainactivity) {
        super();
        activity = mainactivity;
    }

    public final void onClick(View view) {
        activity.clickCount++;
        MainActivity.onToolClicked(activity);
        // The early return keeps the second startActivityForResult from also firing.
        if (activity.pickFirstImage) {
            Intent intent = new Intent("android.intent.action.PICK",
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, 0);
            return;
        }
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 1);
    }
}
