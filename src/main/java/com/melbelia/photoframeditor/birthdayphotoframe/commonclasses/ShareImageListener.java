package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.net.Uri;
import android.view.View;

import com.photoframeandeditor.girlfriendphotoeditor.R;

import java.io.File;

final class ShareImageListener implements
        View.OnClickListener{
    final ShareActivitySingle activity;

    ShareImageListener(ShareActivitySingle activity) {
        this.activity=activity;
    }

    @Override
    final public void onClick(View view) {
        Uri parse = Uri.fromFile(new File(this.activity.selectedPhotoPath));
        new StringBuilder("Made with #").append(activity.getResources().getString(R.string.app_name)).append(" android app");
        ShareActivitySingle.shareOnFacebook(activity, "image/*", parse);
    }
}
