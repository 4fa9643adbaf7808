package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.net.Uri;
import android.view.View;

import java.io.File;

final class  ShareImageTextListener implements View.OnClickListener {
    final ShareActivitySingle activity;

    ShareImageTextListener(ShareActivitySingle activity) {
        this.activity=activity;
    }
    @Override
    final public void onClick(View view) {
        Uri parse = Uri.fromFile(new File(this.activity.selectedPhotoPath));
        ShareActivitySingle.shareOnWhatsapp(this.activity, "image/*", parse, "");
    }
}
