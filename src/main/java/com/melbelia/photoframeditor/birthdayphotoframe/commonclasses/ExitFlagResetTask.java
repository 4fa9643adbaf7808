/*
 * Runnable posted by AdScreen.onBackPressed; running it clears backPressedOnce, so the next back
 * press starts a fresh 2-second window.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

final class ExitFlagResetTask implements Runnable {
    final AdScreen screen;

    ExitFlagResetTask(AdScreen paramAdScreen) {
        screen = paramAdScreen;
    }

    public final void run() {
        this.screen.backPressedOnce = false;
    }
}
