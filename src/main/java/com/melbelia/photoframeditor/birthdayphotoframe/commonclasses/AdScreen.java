/*
 * Shows a grid built from SplashActivity's shared lists and lets the user leave through yes, no or
 * back. onCreate records the display size in AdManager, because the view holders that
 * AdScreenAdapter creates size their cards from that width, and each cell tap comes back through
 * AdScreenViewHolder to openUrl. Yes and a confirmed back press both go through
 * notifySplashAndFinish, while no only closes the screen. backPressedOnce is shared with
 * ExitFlagResetTask, which clears it when its delayed run fires.
 */
package com.melbelia.photoframeditor.birthdayphotoframe.commonclasses;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.melbelia.photoframeditor.birthdayphotoframe.SplashActivity;
import com.photoframeandeditor.girlfriendphotoeditor.R;

/**
 * Full-screen grid built from SplashActivity.adNames, with yes and no buttons. Back has to be
 * pressed twice within 2 seconds to leave.
 */
public class AdScreen extends Activity implements View.OnClickListener {

	/**
	 * Column count of the grid; with 3 columns, 7 entries fill rows of 3, 3 and 1.
	 */
	private int spanCount = 3;

	/**
	 * Set by the first back press and cleared by ExitFlagResetTask; a second press while it is
	 * still true exits.
	 */
	boolean backPressedOnce = false;
	TextView yesButton, noButton;
	CardView card1;

	String categoryKey = "category";
	String categoryIdKey = "categoryid";
	int itemLimit = 20;

	@Override
	public void onBackPressed() {
		if (backPressedOnce) {
			// When SplashActivity.handler is null, nothing is sent and finish() is skipped, so
			// super.onBackPressed() alone closes the screen.
			notifySplashAndFinish();
			super.onBackPressed();
		} else {
			this.backPressedOnce = true;
			Toast.makeText(this, "Please click BACK again to exit",
					Toast.LENGTH_SHORT).show();
			// A Handler created here binds to the main thread's looper, so the reset runs on the
			// UI thread after 2000 ms.
			new Handler().postDelayed(new ExitFlagResetTask(this), 2000);
		}
	}

	/**
	 * Does nothing when SplashActivity.handler is null; finish() runs only after the message
	 * has been sent.
	 */
	private void notifySplashAndFinish() {
		if (SplashActivity.handler != null) {
			Message actionMessage = new Message();
			actionMessage.what = 111;
			SplashActivity.handler.sendMessage(actionMessage);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to come before any content is set, or the platform throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.adscreen);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		// These values are stored before the adapter is attached, so holders created during layout
		// read the real width.
		AdManager.screenWidth = dm.widthPixels;
		AdManager.screenHeight = dm.heightPixels;
		yesButton = (TextView) findViewById(R.id.yes);
		noButton = (TextView) findViewById(R.id.no);
		yesButton.setOnClickListener(this);
		noButton.setOnClickListener(this);
		card1 = (CardView) findViewById(R.id.card_view_ads_item_trending);

		// Any exception while building the grid is printed and swallowed; the buttons are already
		// wired and still work.
		try {
			GridLayoutManager lLayout = new GridLayoutManager(this, spanCount);
			RecyclerView rView = (RecyclerView) findViewById(R.id.recyler_grid_ads);

			rView.setHasFixedSize(true);
			rView.setLayoutManager(lLayout);
			AdScreenAdapter rcAdapter = new AdScreenAdapter(this, this,
					SplashActivity.adNames);
			rView.setAdapter(rcAdapter);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	@Override
	public void onClick(View v) {
		// Both checks run on every click, but a view can be at most one of the two buttons, so at
		// most one branch fires.
		if (v == yesButton) {
			notifySplashAndFinish();
		}

		if (v == noButton) {
			finish();
		}

	}

	// Opens the link; if no activity accepts the flagged intent, retries with a plain one, and
	// when that fails too, nothing opens
	static void openUrl(AdScreen screen, String link) {
		Uri uri = Uri.parse(link);
		Intent localIntent = new Intent("android.intent.action.VIEW", uri);
		// NO_HISTORY keeps the opened activity off the back stack once it is left, and
		// NEW_DOCUMENT with MULTIPLE_TASK opens it in a task of its own.
		localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try {
			screen.startActivity(localIntent);
		} catch (ActivityNotFoundException anfe) {
			try {
				screen.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
			} catch (ActivityNotFoundException retryFailed) {
				retryFailed.printStackTrace();
			}
		}
	}

}
