package android.app.wallpaper;

/**
 * Host shim: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in methods
 * that never run on SDK 35, whose android-all lacks it; the JVM needs the name to load the shadow.
 */
public final class WallpaperDescription {
}
