/*
 * Robolectric tests of AdScreen as reached by pressing back on SplashActivity, each run against a
 * fresh FeedServer. Setup waits for products, presses back on the splash screen and builds the
 * AdScreen intent it started, so every test holds both activities. They check that grid size and
 * cell text follow SplashActivity's static lists, that a cell tap starts ACTION_VIEW with the
 * matching url, and how yes, no and back decide whether the splash screen finishes.
 */
package com.melbelia.photoframeditor.birthdayphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melbelia.photoframeditor.birthdayphotoframe.commonclasses.AdScreen;
import com.photoframeandeditor.girlfriendphotoeditor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdScreenTest {
    private FeedServer feed;
    private SplashActivity splash;
    private AdScreen adScreen;

    @Before
    public void openFromSplashBack() throws Exception {
        feed = FeedServer.start();
        splash = AppFlow.splash();
        // Products are awaited first so the response has been handled before back is pressed.
        AppFlow.awaitProducts(splash);
        splash.onBackPressed();
        adScreen = AppFlow.follow(splash, AdScreen.class);
    }

    @After
    public void stopFeed() {
        feed.stop();
    }

    @Test
    public void showsThePromotedAppsAndACellOpensItsLink() {
        RecyclerView grid = adScreen.findViewById(R.id.recyler_grid_ads);
        assertEquals(SplashActivity.adNames.size(), grid.getAdapter().getItemCount());
        // Position 2 needs at least three promoted apps in the feed, and the cell must be laid out
        // for findViewHolderForAdapterPosition to return it.
        RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(2);
        assertEquals(SplashActivity.appNames.get(2), ((TextView) cell.itemView.findViewById(R.id.appname_gridview_ads)).getText());
        cell.itemView.performClick();
        Intent open = shadowOf(adScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(SplashActivity.adUrls.get(2), open.getDataString());
    }

    @Test
    public void yesEndsTheSplashScreen() {
        adScreen.findViewById(R.id.yes).performClick();
        // idle() runs what the click posted, such as the message that ends the splash screen,
        // before both screens are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adScreen.isFinishing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noOnlyClosesTheAdScreen() {
        adScreen.findViewById(R.id.no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adScreen.isFinishing());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void backTwiceWithinTwoSecondsEndsTheSplashScreen() {
        adScreen.onBackPressed();
        // Waiting 2.1 s puts the second press outside the two-second window, so it counts as a
        // first press again; only the third, right after it, ends both screens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        adScreen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.isFinishing());
        assertFalse(adScreen.isFinishing());
        adScreen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertTrue(adScreen.isFinishing());
    }
}
