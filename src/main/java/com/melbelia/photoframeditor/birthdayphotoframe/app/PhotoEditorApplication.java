/*
 * Starts the app: opens a private preferences file, adds one to a stored launch counter, starts
 * Crashlytics through Fabric, and sorts the device memory class into low, medium or high flags.
 * The preferences, app context and memory flags are static and are set only in onCreate, so the
 * static getters give defaults or fail until it has run.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class PhotoEditorApplication  extends Application {

	public PhotoEditorApplication(){
		prefsName = "songcutter";
	}
	final String prefsName;
	@Override
	public void onCreate() {
		super.onCreate();
		
		// Preferences file name is fixed by the constructor; the counter is read and written here.
		sharedPreferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		// commit() writes synchronously, so getCounter sees the new value right away.
		preferencesEditor = sharedPreferences.edit(); 
		// Each start of the app is counted; the rate prompt stops after 20.
		preferencesEditor.putInt("counter", getCounter() + 1).commit();
	
		
		
		instance = this;
		super.onCreate();
		Fabric.with(this, new Crashlytics());

		appContext = getApplicationContext();

		ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
		memoryClass = activityManager.getMemoryClass();
		// Memory class is in megabytes: 32 counts as low, 48 as medium, 64 and up as high, so only
		// one flag is set.
		lowMemory = activityManager.getMemoryClass() <= 32;
		mediumMemory = activityManager.getMemoryClass() > 32 && activityManager.getMemoryClass() < 64;
		highMemory = activityManager.getMemoryClass() >= 64;

	}


	/**
	 * Reads the static preferences, so it needs onCreate to have run first; returns 0 when the key
	 * is absent, so the first launch stores 1.
	 */
	public static int getCounter() {
		return sharedPreferences.getInt("counter", 0);
	}

	static boolean lowMemory = false;
	static boolean mediumMemory = false;
	static boolean highMemory = false;

	public static boolean isLowMemory() {
		return lowMemory;
	}

	public static boolean isHighMemory() {
		return highMemory;
	}

	static Context appContext;

	static SharedPreferences sharedPreferences;
	static SharedPreferences.Editor preferencesEditor;
	private static PhotoEditorApplication instance;

	int memoryClass;


	public static final String TAG = PhotoEditorApplication.class.getSimpleName();
    public int selectedFrame = 0;

    public int highlightColor = Color.RED;

}
