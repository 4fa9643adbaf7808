package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.melbelia.photoframeditor.birthdayphotoframe.SplashActivity;

import java.util.HashMap;

final class OpenUrlListener implements View.OnClickListener {
    final ShareActivitySingle activity;

    OpenUrlListener(ShareActivitySingle activity) {
        this.activity=activity;
    }
    @Override
    final public void onClick(View view) {
        // At least one priorityAds entry with a non-null url is required; otherwise this click
        // throws.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((HashMap) SplashActivity.priorityAds.get(0)).get("url").toString())));
    }
}
