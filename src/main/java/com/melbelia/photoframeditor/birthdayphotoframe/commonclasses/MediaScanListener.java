/*
 * Completion callback for a media scan started from ShareActivitySingle. onScanCompleted has an
 * empty body, so a finished scan triggers nothing further.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener{
    final ShareActivitySingle activity;
    MediaScanListener(ShareActivitySingle activity) {
        this.activity=activity;
    }

    @Override
    final public void onScanCompleted(String str, Uri uri) {
    }
}
