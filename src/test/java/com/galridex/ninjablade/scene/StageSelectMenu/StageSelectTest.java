/*
 * Opens stage select from the title with chosen saved progress. It checks the page shown, page
 * turns by swipe, which stages start, the home button, and the stars and marker drawn for cleared
 * stages. open() saves progress to the Preferences file before tapping play. It also replaces the
 * shared texture cache's map with one that logs every lookup into images, which stars() reads to
 * tell what was drawn. page() finds the single current page, and button() indexes its stage
 * buttons from the page's first stage.
 */
package com.galridex.ninjablade.scene.StageSelectMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.ad_stir.webview.AdstirWebView;
import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.Play;
import com.galridex.ninjablade.scene.TitleScene;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Stage select reached from the title's play button: pages, page turns, stage start, home. */
@RunWith(RobolectricTestRunner.class)
public class StageSelectTest {
	private Play play;
	/** Image files in the order the app loads them, from the play button on. */
	private final List<String> images = new ArrayList<String>();

	@After
	public void end() {
		play.finish();
	}

	/** The title, saved progress (stars[i] for stage i+1; later stages have none saved), play. */
	private StageSelectScene open(int cleared, int... stars) throws Exception {
		play = Play.toTitle();
		// Saved before the play tap, so the stage select that tap builds can read it; with cleared
		// 0 no level key is written at all.
		SharedPreferences.Editor saved = play.activity.getSharedPreferences("Preferences", 0).edit();
		if (cleared > 0)
			saved.putInt(Global.KEY_LEVEL, cleared);
		for (int i = 0; i < stars.length; i++)
			saved.putInt("STAGE_" + (i + 1) + "_" + Global.STARS_COUNT, stars[i]);
		saved.commit();
		Field textures = CCTextureCache.class.getDeclaredField("textures");
		textures.setAccessible(true);
		// The subclass only overrides get: each lookup is recorded by file name, in order, and
		// still returns the cached texture.
		textures.set(CCTextureCache.sharedTextureCache(), new HashMap<String, CCTexture2D>() {
			@Override
			public CCTexture2D get(Object file) {
				images.add((String) file);
				return super.get(file);
			}
		});
		// Finds the play item by its tag, 4, rather than by menu index.
		for (CCNode item : TitleScene.getInstance().mainMenu.getChildren())
			if (item.getTag() == 4)
				play.tap(item);
		play.frames(1);
		return StageSelectScene.getInstance();
	}

	/** The one current page. */
	private UIStageSelectMenu page() {
		UIStageSelectMenu current = null;
		for (UIStageSelectMenu m : StageSelectScene.getInstance().myUIStageSelectMenu)
			if (m.isCurrentMenu) {
				// Fails if a second page also claims to be current.
				assertEquals(null, current);
				current = m;
			}
		return current;
	}

	private CCNode button(int stage) {
		// Buttons are stored from the page's first stage, so on the page starting at 21, stage 26
		// is index 5.
		return page().myStageArray.get(stage - page().myStartRoomSelectNo);
	}

	/** The running scene's layer and that layer's children, by class. */
	private String shown() {
		// Yields text such as "GamePlayScene ... Stage26GameLayer ...", which the tests match by
		// prefix or regex.
		CCNode layer = CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
		StringBuilder out = new StringBuilder(layer.getClass().getSimpleName());
		for (CCNode child : layer.getChildren())
			out.append(' ').append(child.getClass().getSimpleName());
		return out.toString();
	}

	/** Stars drawn on a stage shown as cleared (its star image loads just before it), else -1. */
	private int stars(int stage) {
		// Stage numbers are zero-padded to three digits, so stage 7 looks up
		// stage007_c_off-hd.png.
		int i = images.indexOf(String.format("StageSelect/stage%03d_c_off-hd.png", stage));
		if (i < 0)
			return -1;
		// The prefix StageSelect/obj_crear_star_ has 27 characters, so charAt(27) is the star
		// digit. A file starting StageSelect/obj_crear_star_2 gives 2, and any other preceding
		// image gives 0.
		String before = images.get(i - 1);
		return before.startsWith("StageSelect/obj_crear_star_") ? before.charAt(27) - '0' : 0;
	}

	private void assertPage(int start) {
		assertEquals(start, page().myStartRoomSelectNo);
		// A settled page has myX 0. The selection dot sits at index start / 20, so 21 / 20 = 1 for
		// the second page.
		assertEquals(0, page().myX, 0);
		UIStageSelectBackground bg = StageSelectScene.getInstance().myUIStageSelectBackground;
		assertEquals(bg.mySelectPos.get(start / 20).x, bg.mySelection.getPosition().x, 0);
	}

	@Test
	public void playShowsThePageOfTheCurrentLevelWithOneDotRowAndTheBanner() throws Exception {
		// With level 25 saved, the page of stages 21 to 40 opens.
		StageSelectScene scene = open(25, 3, 2);
		play.frames(2);
		assertTrue(shown().startsWith("StageSelectScene"));
		assertPage(21);
		assertEquals(20, page().myStageArray.size());
		assertEquals(26, button(26).getTag());
		// background, two arrows, three dots, the lit dot, the home menu
		assertEquals(8, scene.myUIStageSelectBackground.getChildren().size());
		// The banner is added as a window, so the window manager's private view list is searched
		// for it.
		List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
		assertTrue(windows.stream().anyMatch(v -> v instanceof AdstirWebView));
	}

	@Test
	public void swipesTurnPagesInARingAndShortDragsSnapBackWithoutStartingAStage() throws Exception {
		open(0);
		play.tap(20, 20);
		play.frames(0.1);
		// A right-to-left swipe turns forward from 1 to 21. Two left-to-right swipes go back to 1
		// and then wrap to 41, and forward from 41 wraps to 1: a ring of three pages.
		play.swipe(500, 500, 200, 500);
		play.frames(1);
		assertPage(21);
		play.swipe(200, 500, 500, 500);
		play.frames(1);
		play.swipe(200, 500, 500, 500);
		play.frames(1);
		assertPage(41);
		play.swipe(500, 500, 200, 500);
		play.frames(1);
		assertPage(1);
		float[] one = Play.screenOf(button(1));
		// A 100 px drag from stage 1's button moves the page (myX above 50 after 0.05) but is too
		// short to turn it, so the page springs back and no stage starts.
		play.swipe(one[0], one[1], one[0] + 100, one[1]);
		play.frames(0.05);
		assertTrue(page().myX > 50);
		play.frames(1);
		assertPage(1);
		assertTrue(shown().startsWith("StageSelectScene"));
		// a finger put down mid-slide and lifted after it moves no page
		play.swipe(500, 500, 200, 500);
		play.touch(MotionEvent.ACTION_DOWN, 500, 500);
		play.frames(1);
		play.touch(MotionEvent.ACTION_UP, 500, 500);
		play.frames(1);
		assertPage(21);
	}

	@Test
	public void anOpenStageStartsAndAClosedOneDoesNothing() throws Exception {
		open(25);
		// With level 25 saved, stage 30 is locked and 26 is open; starting 26 saves it as the
		// selected level.
		play.tap(button(30));
		play.frames(1);
		assertTrue(shown().startsWith("StageSelectScene"));
		play.tap(button(26));
		play.frames(1);
		assertTrue(shown(), shown().matches("GamePlayScene .*\\bStage26GameLayer\\b.*"));
		assertEquals(26, play.activity.getSharedPreferences("Preferences", 0).getInt(Global.KEY_SELECT_LEVEL, 0));
	}

	@Test
	public void homeButtonGoesToTheTitle() throws Exception {
		StageSelectScene scene = open(3);
		// The background's menu holds the home button as its first item.
		play.tap(scene.myUIStageSelectBackground.myMenu.getChildren().get(0));
		play.frames(1);
		assertTrue(shown().startsWith("TitleScene"));
	}

	@Test
	public void onAFreshInstallOnlyStageOneIsOpen() throws Exception {
		open(0);
		// With nothing saved, stage 2 does nothing and only stage 1 starts.
		play.tap(button(2));
		play.frames(1);
		assertTrue(shown().startsWith("StageSelectScene"));
		play.tap(button(1));
		play.frames(1);
		assertTrue(shown(), shown().contains(" Stage1GameLayer"));
	}

	@Test
	public void afterNineteenClearsPageOneShowsTheirStarsAndMarksStageTwenty() throws Exception {
		// Stages 1 to 3 saved 1, 2 and 3 stars, and 4 to 19 have none saved, so they show 0. Stage
		// 20 is not shown as cleared and gives -1.
		open(19, 1, 2, 3);
		assertPage(1);
		assertEquals(20, page().myStageArray.size());
		assertEquals(1, stars(1));
		assertEquals(2, stars(2));
		assertEquals(3, stars(3));
		assertEquals(0, stars(4));
		assertEquals(0, stars(19));
		assertEquals(-1, stars(20));
		List<CCNode> markers = new ArrayList<CCNode>();
		for (CCNode child : page().getChildren())
			if (child.getZOrder() == Global.LAYER_UI + 999)
				markers.add(child);
		assertEquals(1, markers.size());
		assertEquals(button(20).getPosition().x, markers.get(0).getPosition().x, 0);
		assertEquals(button(20).getPosition().y + 54, markers.get(0).getPosition().y, 0);
	}
}
