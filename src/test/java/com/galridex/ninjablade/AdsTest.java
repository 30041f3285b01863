/*
 * Checks the ads that the scenes switch on and off in a running app. The bottom banner is found as
 * an AdstirWebView among the window manager's views. The house icons are found as FrameLayouts
 * that hold an ImageView in the root layout. The tests then follow each icon from the title
 * through stage select to the clear menu. Another test counts the dialog ad over four clears.
 */
package com.galridex.ninjablade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerImpl;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ad_stir.webview.AdstirWebView;
import com.galridex.ninjablade.gameui.MyGameClearMenu;
import com.galridex.ninjablade.scene.GamePlayScene;
import com.galridex.ninjablade.scene.StageSelectMenu.StageSelectScene;
import com.galridex.ninjablade.scene.TitleScene;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Jobs 19 and 20 and the banner: the ads that the scenes drive. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private Play play;

	@After
	public void finish() {
		play.finish();
	}

	private boolean bannerShown() {
		WindowManagerImpl wm = (WindowManagerImpl) play.activity.getSystemService(Context.WINDOW_SERVICE);
		// The banner is added to the window, not to the game's root layout, so the search looks at
		// the window manager's views.
		for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
			if (v instanceof AdstirWebView) return true;
		}
		return false;
	}

	/** The house icon layouts that DownloadButtons added to the root layout. */
	private FrameLayout icon(int index) {
		ViewGroup root = play.activity.adsManager.fLayout;
		int found = 0;
		for (int i = 0; i < root.getChildCount(); i++) {
			View v = root.getChildAt(i);
			// Counts the matching layouts in child order: index 0 is the title icon, 1 the
			// stage-select icon and 2 the clear-menu icon, in the order the tests create them.
			if (v instanceof FrameLayout && ((FrameLayout) v).getChildAt(0) instanceof ImageView && found++ == index) {
				return (FrameLayout) v;
			}
		}
		return null;
	}

	/** Lets frames pass until the icon is added: its download runs on a background thread. */
	private FrameLayout waitForIcon(int index) throws InterruptedException {
		// Allows at most 100 rounds of a 20 ms real sleep plus 50 ms of looper time (about 2 s and
		// 5 s), so that a missing icon fails the test instead of hanging it.
		for (int i = 0; i < 100 && icon(index) == null; i++) {
			Thread.sleep(20);
			play.frames(0.05);
		}
		return icon(index);
	}

	@Test
	public void bannerShowsOnStageSelectAndHidesOnTheTitle() {
		play = Play.toTitle();
		assertFalse(bannerShown());
		play.tap(TitleScene.getInstance().mainMenu.getChildren().get(0));
		play.frames(1);
		assertTrue(bannerShown());
		StageSelectScene.getInstance().onHomeBtn(null);
		play.frames(1.5);
		assertFalse(bannerShown());
	}

	@Test
	public void houseIconsComeFromTheServerShowOnTheirScreensAndOpenTheirLink() throws Exception {
		play = Play.toTitle();
		FrameLayout home = waitForIcon(0);
		assertNotNull(home);
		assertEquals(View.VISIBLE, home.getVisibility());
		home.getChildAt(0).performClick();
		// The link comes from the second line of the local server's reply, so the tap opens
		// HOUSE_ADS_URL plus "/app".
		assertEquals(Global.HOUSE_ADS_URL + "/app", shadowOf(play.activity).getNextStartedActivity().getDataString());

		play.tap(TitleScene.getInstance().mainMenu.getChildren().get(0));
		play.frames(1);
		// Leaving a screen hides its icon without removing it, so the same layout object can be
		// checked again.
		assertEquals(View.INVISIBLE, home.getVisibility());
		assertEquals(View.VISIBLE, waitForIcon(1).getVisibility());

		play.tap(StageSelectScene.getInstance().myUIStageSelectMenu1.myCustomMenu.getChildren().get(0));
		play.frames(1);
		assertEquals(View.INVISIBLE, icon(1).getVisibility());
		MyGameClearMenu menu = GamePlayScene.getInstance().myGameClearMenu;
		menu.createMenu(1);
		menu.showDownloadButton();
		assertEquals(View.VISIBLE, waitForIcon(2).getVisibility());
		menu.onRetry(null);
		assertEquals(View.INVISIBLE, icon(2).getVisibility());
	}

	@Test
	public void aidAdShowsOnEveryThirdClearScreen() {
		play = Play.toTitle();
		play.tap(TitleScene.getInstance().mainMenu.getChildren().get(0));
		play.frames(1);
		StageSelectScene.getInstance().gotoGame(3);
		boolean[] shown = new boolean[4];
		// Runs four clears of stage 3; each clear resets the dialog shadow so that only this
		// clear's dialog counts, then retries.
		for (int clear = 0; clear < 4; clear++) {
			play.frames(1);
			ShadowAlertDialog.reset();
			MyGameClearMenu menu = GamePlayScene.getInstance().myGameClearMenu;
			menu.createMenu(3);
			menu.CalculateStar(0);
			menu.showDownloadButton();
			play.frames(1.5);
			AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
			shown[clear] = ad != null && ad.isShowing();
			menu.onRetry(null);
		}
		// The ad shows on the first and fourth clears and skips the two in between, which means
		// every third clear after the first.
		assertTrue(shown[0]);
		assertFalse(shown[1]);
		assertFalse(shown[2]);
		assertTrue(shown[3]);
	}
}
