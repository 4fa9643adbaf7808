/*
 * Package-private holder of editor defaults (size 120, scale 0.15, step and count 1, disabled),
 * plus a Context assigned after construction.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.a;

import android.content.Context;

public final class EditorSettings {

	protected Context context;


	int index;
	int size = 120;

	float scale = 0.15f;

	String title;
	boolean enabled = false;
	int step = 1;
	int count = 1;

	public EditorSettings() {
	}

	public final void setContext(Context c) {
		context = c;
	}
}
