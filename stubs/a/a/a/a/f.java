package a.a.a.a;

import android.content.Context;

/** Stand-in for Fabric's start call: crash reporting is not part of this build, so it does nothing. */
public final class f {
    private f() {
    }

    public static void a(Context context, Object... kits) {
    }
}
