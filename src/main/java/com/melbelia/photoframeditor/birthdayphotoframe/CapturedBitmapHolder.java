/*
 * Static slots that the crop screen and editor read and overwrite; each screen sees whatever was
 * stored last.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.graphics.Bitmap;

/**
 * Hands the picked photo from screen to screen.
 */
public final class CapturedBitmapHolder {
    public static Bitmap capturedBitmap;
    public static Bitmap previousBitmap;

    private CapturedBitmapHolder() {
    }
}
