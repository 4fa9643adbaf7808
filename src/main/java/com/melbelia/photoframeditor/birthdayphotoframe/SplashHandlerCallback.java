/*
 * Handler callback that ends SplashActivity on message 111 and returns false for any other what,
 * so the Handler's own handleMessage still runs for those.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import android.os.Handler;
import android.os.Message;

/**
 * Message 111, sent when the user leaves from AdScreen, finishes the splash screen.
 */
final class SplashHandlerCallback implements Handler.Callback {
    final SplashActivity activity;

    SplashHandlerCallback(SplashActivity splashactivity) {
        activity = splashactivity;
    }

    public final boolean handleMessage(Message message) {
        if (message.what == 111) {
            activity.finish();
            return true;
        }
        return false;
    }
}
