/*
 * Starts the app through Play and checks the hand-off from splash to title, the title's fade-in
 * and ad flags, and the title buttons. The buttons covered are the sound toggle with its saved
 * setting, more apps, the offer wall, share and help. Tests advance the engine with play.frames
 * and then inspect the running scene, menu items by index, and the activity's started intents and
 * dialogs. finish() ends the session after each test.
 */
package com.galridex.ninjablade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.galridex.ninjablade.scene.HelpScene;
import com.galridex.ninjablade.scene.SplashScene;
import com.galridex.ninjablade.scene.TitleScene;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 1-4, 6 and the title's public calls: the start, the title screen and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class TitleTest {
	private Play play;

	@After
	public void finish() {
		play.finish();
	}

	private static CCNode running() {
		return CCDirector.sharedDirector().getRunningScene();
	}

	/** The title menu's items in the order TitleScene adds them. */
	private static CCNode item(int index) {
		return TitleScene.getInstance().mainMenu.getChildren().get(index);
	}

	@Test
	public void splashFadesToTheTitleWithItsMusic() {
		play = Play.start();
		// After one frame the splash still runs and the home music has not started; three more
		// frames bring the title with its music.
		play.frames(1);
		assertSame(SplashScene.getScene(), running());
		assertTrue(SplashScene.getInstance().getChildren().get(0) instanceof CCSprite);
		assertFalse(Sound.BGM_HOME.isPlaying());
		play.frames(3);
		assertSame(TitleScene.getScene(), running());
		assertTrue(Sound.BGM_HOME.isPlaying());
	}

	@Test
	public void titleAnimatesInThenSetsItsAds() {
		play = Play.start();
		// At 3.5 the title is up but its fade-in is unfinished: item 1 is still transparent and
		// the ad icon is hidden. A further 1.5 completes both.
		play.frames(3.5);
		TitleScene title = TitleScene.getInstance();
		NinjaBlade game = play.activity;
		assertEquals(0, item(1).getOpacity());
		assertEquals(View.INVISIBLE, game.adsManager.webViewIcon.getVisibility());
		play.frames(1.5);
		assertEquals(255, item(1).getOpacity());
		// Positions go through Util.pos scaling and are compared with half a pixel of leeway.
		assertEquals(Util.pos(320, 580).y, item(0).getPosition().y, 0.5f);
		assertEquals(Util.pos(220, Util.scaleBaseHeight - 100).x, title.myNinjaBG.getPosition().x, 0.5f);
		assertFalse(game.adsManager.canShowBannerAds);
		assertTrue(game.adsManager.canShowHouseAds);
		assertEquals(View.VISIBLE, game.adsManager.webViewIcon.getVisibility());
	}

	@Test
	public void soundButtonTogglesMusicAndIsRestoredOnTheNextVisit() {
		play = Play.toTitle();
		// Items 2 and 3 are sound-on and sound-off, and only one is visible at a time. With music
		// playing, the off button shows; tapping it swaps them.
		CCNode soundOn = item(2), soundOff = item(3);
		assertFalse(soundOn.getVisible());
		play.tap(soundOff);
		assertFalse(Sound.BGM_HOME.isPlaying());
		assertTrue(soundOn.getVisible());
		assertFalse(soundOff.getVisible());
		// The default true is returned only if nothing was saved, so false here shows the off
		// setting was stored.
		assertFalse(play.activity.dataManager.getData(Global.KEY_SOUND, true));

		// A round trip through help must bring the title back in the muted state, read from the
		// saved setting.
		TitleScene.getInstance().onHelpBtn(null);
		play.frames(1);
		HelpScene.getInstance().onHomeBtn(null);
		play.frames(1);
		assertFalse(TitleScene.getInstance().mySoundFlag);
		assertTrue(item(2).getVisible());
		assertFalse(Sound.BGM_HOME.isPlaying());

		play.tap(item(2));
		assertTrue(Sound.BGM_HOME.isPlaying());
		// The default false likewise shows that true was saved.
		assertTrue(play.activity.dataManager.getData(Global.KEY_SOUND, false));
	}

	@Test
	public void moreAppsOpensTheListForTheLocale() {
		play = Play.toTitle();
		play.tap(item(1));
		Intent intent = shadowOf(play.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// Robolectric's default locale is English, hence l=en in the list's address.
		assertTrue(intent.getDataString().contains("l=en"));
	}

	@Test
	public void gameFeatButtonShowsTheOfferWall() {
		play = Play.toTitle();
		play.tap(item(5));
		// The offer wall is shown through runOnUiThread, so a short frame step lets it appear
		// before the latest dialog is read.
		play.frames(0.1);
		AlertDialog wall = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(wall);
		assertTrue(wall.isShowing());
	}

	@Test
	public void helpAndShareCalls() {
		play = Play.toTitle();
		TitleScene.getInstance().onShareBtn(null);
		play.frames(0.1);
		Intent chooser = shadowOf(play.activity).getNextStartedActivity();
		// Sharing starts a chooser, and the text to share sits in the intent it wraps as
		// EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(play.activity.getString(R.string.share_desc), share.getStringExtra(Intent.EXTRA_TEXT));

		TitleScene.getInstance().onHelpBtn(null);
		play.frames(1);
		assertSame(HelpScene.getScene(), running());
		HelpScene help = HelpScene.getInstance();
		// The fourth child of help is its menu, and that menu's first item returns to the title.
		assertEquals(4, help.getChildren().size());
		CCMenu menu = (CCMenu) help.getChildren().get(3);
		play.tap(menu.getChildren().get(0));
		play.frames(1);
		assertSame(TitleScene.getScene(), running());
	}
}
