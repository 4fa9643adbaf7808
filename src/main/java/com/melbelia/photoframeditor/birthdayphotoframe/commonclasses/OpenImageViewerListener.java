/*
 * Click handler that starts MyImageViewer from ShareActivitySingle, using an intent that carries
 * no extras.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.content.Intent;
import android.view.View;

import com.melbelia.photoframeditor.birthdayphotoframe.MyImageViewer;

final class OpenImageViewerListener implements
        View.OnClickListener{
    final ShareActivitySingle activity;

    OpenImageViewerListener(ShareActivitySingle activity) {
        this.activity=activity;
    }
    @Override
    final public void onClick(View view) {
        Intent localIntent = new Intent(activity, MyImageViewer.class);
        activity.startActivity(localIntent);
    }
}
