package io.fabric.sdk.android;

import android.content.Context;

/** Stand-in for Fabric's start call: crash reporting is not part of this build, so it does nothing. */
public final class Fabric {
    private Fabric() {
    }

    /**
     * Context and kits are ignored, whereas real Fabric initializes each given kit.
     */
    public static void with(Context context, Object... kits) {
    }
}
