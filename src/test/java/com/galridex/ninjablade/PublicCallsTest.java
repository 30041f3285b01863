/*
 * Calls title and game-layer handlers directly with null senders, then checks which sound was
 * played or which scene runs after a frame. Each test opens its own Play session, and finish()
 * ends it. scene() reads the running scene's first child. stage() starts a stage and returns the
 * layer GamePlayScene holds after that start.
 */
package com.galridex.ninjablade;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.view.MotionEvent;

import com.galridex.ninjablade.game.MyGameLayer;
import com.galridex.ninjablade.scene.GamePlayScene;
import com.galridex.ninjablade.scene.StageSelectMenu.StageSelectScene;
import com.galridex.ninjablade.scene.TitleScene;

import java.lang.reflect.Field;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

/** Job 21: the public calls that no button reaches. */
@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
	private Play play;

	@After
	public void finish() {
		// Ends the session the test opened through Play.toTitle().
		play.finish();
	}

	private static CCNode scene() {
		// The tests compare this first child with the scene singletons from getInstance(), while
		// the title is compared through getRunningScene() itself.
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	private MyGameLayer stage(int n) {
		// myGameLayer is read only after the frame has run, because the retry check below shows
		// that the layer object can be replaced.
		StageSelectScene.getInstance().gotoGame(n);
		play.frames(1);
		return GamePlayScene.getInstance().myGameLayer;
	}

	@Test
	public void newsAndRemoveAdsOnlyTap() throws Exception {
		play = Play.toTitle();
		// The pool is a static field, hence get(null); reflection lets Robolectric's shadow report
		// which sound resources were played.
		Field pool = Sound.class.getDeclaredField("m_soundPool");
		pool.setAccessible(true);
		ShadowSoundPool sounds = shadowOf((SoundPool) pool.get(null));
		// Clears earlier plays, so the check below sees only what the handler played.
		sounds.clearPlayed();
		TitleScene.getInstance().onNewsBtn(null);
		assertTrue(sounds.wasResourcePlayed(R.raw.s232_61));
		sounds.clearPlayed();
		TitleScene.getInstance().onRemoveAdv(null);
		assertTrue(sounds.wasResourcePlayed(R.raw.s232_61));
		// Neither handler changes the scene, so the title is still running.
		assertSame(TitleScene.getScene(), CCDirector.sharedDirector().getRunningScene());
	}

	@Test
	public void gameLayerCallsLeadToTheirScenes() {
		play = Play.toTitle();
		play.tap(TitleScene.getInstance().mainMenu.getChildren().get(0));
		play.frames(1);

		MyGameLayer layer = stage(3);
		// Pausing and then resuming before the touch means the stroke below reaches a running
		// layer.
		layer.pause();
		layer.onResumeBtn(null);
		play.touch(MotionEvent.ACTION_DOWN, 320, 300);
		assertTrue("a stroke starts: the cut line shows", layer.getChildren().get(1).getVisible());
		play.touch(MotionEvent.ACTION_UP, 320, 300);

		// Retry rebuilds the stage: a GamePlayScene still runs after a frame, but it holds a
		// different layer object.
		layer.onRetryBtn(null);
		play.frames(1);
		assertTrue(scene() instanceof GamePlayScene);
		assertFalse(layer == GamePlayScene.getInstance().myGameLayer);

		GamePlayScene.getInstance().myGameLayer.onStageSelectBtn(null);
		play.frames(1);
		assertSame(StageSelectScene.getInstance(), scene());
		assertTrue(StageSelectScene.getInstance().myUIStageSelectMenu1.getVisible());

		stage(3).onBackBtn(null);
		play.frames(1);
		assertSame(StageSelectScene.getInstance(), scene());

		// Sets stage select back up before the third stage start, so the game's home button is
		// checked last.
		StageSelectScene.getInstance().createMenu();
		StageSelectScene.getInstance().gotoStageSelectMenu();
		stage(3).onHomeBtn(null);
		play.frames(1);
		assertSame(TitleScene.getScene(), CCDirector.sharedDirector().getRunningScene());
	}
}
