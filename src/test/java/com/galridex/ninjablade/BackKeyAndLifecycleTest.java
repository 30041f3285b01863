/*
 * Exercises the back key and the pause and resume cycle of a running app. The back key is sent as
 * a down event followed by an up event, and the down event's result tells whether the app consumed
 * it. The tests cover four cases: before any scene, over the web view, on splash or title (an exit
 * dialog whose positive button finishes), and elsewhere (a dialog whose negative button stays and
 * whose positive button goes to the title). The last test checks that pause freezes scene changes
 * and music, and that each resume sends one house-ads log.
 */
package com.galridex.ninjablade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.galridex.ninjablade.scene.SplashScene;
import com.galridex.ninjablade.scene.StageSelectMenu.StageSelectScene;
import com.galridex.ninjablade.scene.TitleScene;

import org.cocos2d.nodes.CCDirector;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 17 and 18: the back key in each state, and the app paused and resumed. */
@RunWith(RobolectricTestRunner.class)
public class BackKeyAndLifecycleTest {
	private Play play;

	@After
	public void finish() {
		play.finish();
	}

	/** The back key pressed and released, as the device sends it. */
	private boolean back() {
		boolean down = play.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		play.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Returns the result for the down event only, since that is the event that decides whether
		// back was consumed.
		return down;
	}

	@Test
	public void backBeforeAnySceneOrOverTheWebViewIsConsumed() {
		play = Play.start();
		// Before any scene exists, back is consumed and no dialog appears.
		assertTrue(back());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		play.frames(1);
		play.activity.webView.setVisibility(View.VISIBLE);
		assertTrue(back());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// After back is pressed over the visible web view, 1.1 s later the view has turned
		// invisible.
		play.frames(1.1);
		assertEquals(View.INVISIBLE, play.activity.webView.getVisibility());
	}

	@Test
	public void backOnTheSplashOrTitleOffersTheExitAd() {
		play = Play.start();
		play.frames(1);
		assertSame(SplashScene.getScene(), CCDirector.sharedDirector().getRunningScene());
		back();
		assertFalse(play.activity.isFinishing());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		ShadowAlertDialog.getLatestAlertDialog().dismiss();

		// Four seconds move the app past the splash to the title, where back offers the exit
		// dialog again.
		play.frames(4);
		back();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		play.frames(0.1);
		assertTrue(play.activity.isFinishing());
	}

	@Test
	public void backElsewhereAsksBeforeGoingToTheTitle() {
		play = Play.toTitle();
		play.tap(TitleScene.getInstance().mainMenu.getChildren().get(0));
		play.frames(1);
		assertSame(StageSelectScene.getInstance(), CCDirector.sharedDirector().getRunningScene().getChildren().get(0));

		back();
		assertFalse(play.activity.isFinishing());
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button closes the dialog and keeps stage select running.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		play.frames(1);
		assertFalse(ask.isShowing());
		assertSame(StageSelectScene.getInstance(), CCDirector.sharedDirector().getRunningScene().getChildren().get(0));

		back();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		play.frames(1);
		assertSame(TitleScene.getScene(), CCDirector.sharedDirector().getRunningScene());
	}

	@Test
	public void pauseStopsMusicAndFramesAndResumeRestartsThem() throws InterruptedException {
		// houseAds is null before the first Play in this JVM, so the baseline count is 0 then.
		int logs = Play.houseAds == null ? 0 : Play.houseAds.logRequests;
		play = Play.start();
		play.frames(1);
		// Five seconds while paused would normally carry the app past the splash, so still seeing
		// the splash proves that frames stopped.
		play.controller.pause();
		play.frames(5);
		assertSame(SplashScene.getScene(), CCDirector.sharedDirector().getRunningScene());

		play.controller.resume();
		play.frames(4);
		assertSame(TitleScene.getScene(), CCDirector.sharedDirector().getRunningScene());
		assertTrue(Sound.BGM_HOME.isPlaying());
		// Waits up to about 2 s of real time for two logs, one from the launch resume and one from
		// this resume, because the requests run on another thread.
		for (int i = 0; i < 100 && Play.houseAds.logRequests < logs + 2; i++) {
			Thread.sleep(20);
		}
		assertEquals("one log a resume", logs + 2, Play.houseAds.logRequests);

		play.controller.pause();
		assertFalse(Sound.BGM_HOME.isPlaying());
		play.controller.resume();
		assertTrue(Sound.BGM_HOME.isPlaying());
	}
}
