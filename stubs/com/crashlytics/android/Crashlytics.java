package com.crashlytics.android;

/** Stand-in for the Crashlytics kit handed to Fabric; it does nothing. */
public final class Crashlytics {
}
