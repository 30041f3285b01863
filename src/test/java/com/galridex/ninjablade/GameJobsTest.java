/*
 * Plays the game through a running app, using taps and swipes at screen pixels and time measured
 * in frames. The tests check cutting, the fill gauge, clearing, the clear menu and pause buttons,
 * help tips, all 60 stages, star rules and saved progress. Shared helpers do three jobs: find
 * nodes in the cocos2d scene tree, reach the current StageGameLayer, and read saved data and
 * started ranking services. Most tests enter a stage through toStage, which marks the stage's help
 * tip as seen and sets a ranking name, so play starts at once and scores go straight out as
 * service intents.
 */
package com.galridex.ninjablade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;

import com.belvanix.MyBelvanix;
import com.galridex.ninjablade.game.MyContactListener;
import com.galridex.ninjablade.game.MyGameLayer;
import com.galridex.ninjablade.game.PolygonSprite;
import com.galridex.ninjablade.gamestages.Stage1GameLayer;
import com.galridex.ninjablade.gamestages.Stage2GameLayer;
import com.galridex.ninjablade.gamestages.StageGameLayer;
import com.galridex.ninjablade.gameui.MyGameClearMenu;
import com.galridex.ninjablade.scene.GamePlayScene;
import com.galridex.ninjablade.scene.StageSelectMenu.StageSelectScene;
import com.galridex.ninjablade.scene.TitleScene;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.jbox2d.dynamics.ContactManager;
import org.jbox2d.dynamics.World;
import org.jbox2d.dynamics.contacts.Contact;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game jobs (slice, gauge, win / lose, clear menu, pause, help tips, all 60 stages) played
 * through the running app: taps and swipes at screen pixels, time in frames. Stage 1's wood spans
 * base x 150..490, y 390..630 (screen y 330..570) on a stone under x 250..390.
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

	/**
	 * A depth-first, pre-order search that returns the first node passing the test, or null if no
	 * node in the subtree does.
	 */
	private static CCNode find(CCNode node, Predicate<CCNode> test) {
		if (test.test(node))
			return node;
		for (CCNode child : node.getChildren()) {
			CCNode found = find(child, test);
			if (found != null)
				return found;
		}
		return null;
	}

	private static CCNode running() {
		return CCDirector.sharedDirector().getRunningScene();
	}

	/**
	 * The cast fails if the game scene's layer is not a StageGameLayer.
	 */
	private static StageGameLayer layer() {
		return (StageGameLayer) GamePlayScene.getInstance().myGameLayer;
	}

	private static void save(String key, int value) {
		NinjaBlade.getInstance().dataManager.saveData(key, value);
	}

	private static int saved(String key) {
		// Unsaved keys read as 0.
		return NinjaBlade.getInstance().dataManager.getData(key, 0);
	}

	/**
	 * The title's play button, then stage n chosen on stage select (help tips already seen, a
	 * ranking name given, so scores go straight to the ranking service).
	 */
	private static Play toStage(int n) {
		Play play = Play.toTitle();
		MyBelvanix.getInstance().myUserNameInputFlag = 1;
		NinjaBlade.getInstance().dataManager.saveData("Stage" + n + "HelpTip", true);
		// Tag 4 marks the title's play button; one second lets stage select appear before the
		// stage is chosen.
		play.tap(find(running(), c -> c instanceof CCMenuItem && c.getTag() == 4));
		play.frames(1);
		StageSelectScene.getInstance().gotoGame(n);
		play.frames(1);
		return play;
	}

	/** Item i of the first menu under the node (the order the program built them in). */
	private static CCNode button(CCNode under, int i) {
		// Uses the first CCMenu in the subtree, so the item index follows the order in which that
		// menu's items were added.
		return find(under, c -> c instanceof CCMenu).getChildren().get(i);
	}

	private static void cutWood(Play play, float x) {
		// A vertical drag from screen y 250 to 650 crosses the whole wood (screen y 330..570) at
		// x.
		play.swipe(x, 250, x, 650);
		play.frames(0.1);
	}

	/**
	 * Only pieces flagged as counted add to the area and the gauge.
	 */
	private static List<PolygonSprite> counted() {
		List<PolygonSprite> out = new ArrayList<PolygonSprite>();
		for (PolygonSprite p : layer().myPolygonArray)
			if (p.myIsCountArea)
				out.add(p);
		return out;
	}

	/** The star sprites (120 px) the clear menu shows; the fail title, if shown, is 400 px wide. */
	private static long stars(MyGameClearMenu menu) {
		// Counts visible 120-px-wide sprites, which leaves out the 400-px fail title.
		return menu.getChildren().stream().filter(c -> c instanceof CCSprite && c.getVisible()
				&& c.getContentSize().width == 120).count();
	}

	private static List<Intent> rankingSends(Play play) {
		List<Intent> out = new ArrayList<Intent>();
		// Ranking sends are the started services whose intent has a "score" extra.
		for (Intent i : shadowOf(play.activity).getAllStartedServices())
			if (i.hasExtra("score"))
				out.add(i);
		return out;
	}

	@Test
	public void swipeAcrossStage1WoodSplitsItUsingOneKnife() {
		Play play = Play.toTitle();
		play.tap(find(running(), c -> c instanceof CCMenuItem && c.getTag() == 4));
		play.frames(1.5);
		play.tap(find(StageSelectScene.getInstance().myUIStageSelectMenu1,
				c -> c instanceof CCMenuItem && c.getTag() == 1));
		play.frames(1);
		StageGameLayer stage = layer();
		assertTrue(stage instanceof Stage1GameLayer);
		// Closes the help tip first, because an open tip blocks play.
		play.tap(stage.btn_close);
		int ui = GamePlayScene.getInstance().myGameUI.getChildren().size();

		// A tap inside the wood is not a swipe, so it must not cut.
		play.tap(320, 450);
		cutWood(play, 320);
		assertEquals(1, stage.cutCount);
		List<PolygonSprite> halves = counted();
		assertEquals(2, halves.size());
		// Cutting at x 320 splits the 340 × 240 wood (81600) into two 170 × 240 halves of 40800
		// each.
		assertEquals(40800, halves.get(0).getArea(), 1);
		assertEquals(40800, halves.get(1).getArea(), 1);
		float v0 = halves.get(0).myBody.getLinearVelocity().x, v1 = halves.get(1).myBody.getLinearVelocity().x;
		// Velocities with opposite signs mean the halves are pushed apart.
		assertTrue(v0 * v1 < 0);
		assertEquals(ui + 3, GamePlayScene.getInstance().myGameUI.getChildren().size());

		// Screen x 600 lies outside the wood (x 150..490), so this swipe cuts nothing and cutCount
		// stays at 1.
		cutWood(play, 600);
		assertEquals(1, stage.cutCount);
		play.finish();
	}

	@Test
	public void piecesBelowTheCountLineFillTheGauge() throws Exception {
		Play play = toStage(1);
		Field pool = Sound.class.getDeclaredField("m_soundPool");
		pool.setAccessible(true);
		cutWood(play, 200);
		play.frames(3);
		StageGameLayer stage = layer();
		// The cut at x 200 separates a 50 × 240 piece (12000) that falls off the stone, which
		// leaves 81600 − 12000 = 69600 counted. That is about 14.7 % lost, and the gauge reads 15.
		assertEquals(81600 - 50 * 240, stage.myAreaCount, 1);
		assertEquals(15, stage.CurrentPent, 0);
		assertEquals(15, stage.myPent.getPercentage(), 0);
		assertEquals(1, shadowOf((SoundPool) pool.get(null)).getResourcePlaybacks(R.raw.s321_0503).size());
		// the contact listener keeps just the pairs still touching (the split wood's are gone)
		Field world = MyGameLayer.class.getDeclaredField("myWorld"), manager = World.class.getDeclaredField("m_contactManager");
		world.setAccessible(true);
		manager.setAccessible(true);
		World w = (World) world.get(stage);
		int touching = 0;
		// Walks the physics world's contact list to count the pairs that are still touching.
		for (Contact c = w.getContactList(); c != null; c = c.getNext())
			touching += c.isTouching() ? 1 : 0;
		assertEquals(touching, ((MyContactListener) ((ContactManager) manager.get(w)).m_contactListener)._contacts.size());
		play.finish();
	}

	@Test
	public void clearingStage1SavesThreeStarsAndOpensStage2() {
		Play play = toStage(1);
		cutWood(play, 320);
		play.frames(4);
		assertTrue(layer().GameFinish);
		// Clearing stage 1 saves level 1, three stars for the stage, a total of 3, and a ranking
		// send with score 3.
		assertEquals(1, saved(Global.KEY_LEVEL));
		assertEquals(3, saved("STAGE_1_STARS_COUNT"));
		assertEquals(3, saved(Global.TOTAL_STAR));
		assertEquals(3, rankingSends(play).get(0).getLongExtra("score", 0));
		MyGameClearMenu menu = GamePlayScene.getInstance().myGameClearMenu;
		assertEquals(3, stars(menu));
		// Button 3 goes on to the next stage, and it is visible here because stage 2 exists.
		assertTrue(button(menu, 3).getVisible());

		// Button 2 returns to stage select, where tag 2 now opens stage 2.
		play.tap(button(menu, 2));
		play.frames(1.5);
		play.tap(find(StageSelectScene.getInstance().myUIStageSelectMenu1,
				c -> c instanceof CCMenuItem && c.getTag() == 2));
		play.frames(1);
		assertTrue(layer() instanceof Stage2GameLayer);
		play.finish();
	}

	@Test
	public void clearMenuRetriesGoesOnAndGoesHome() {
		Play play = toStage(1);
		cutWood(play, 320);
		play.frames(4);
		play.tap(button(GamePlayScene.getInstance().myGameClearMenu, 0));
		play.frames(1);
		assertTrue(layer() instanceof Stage1GameLayer);
		// Button 0 retries, which builds a fresh layer with no cuts.
		assertEquals(0, layer().cutCount);
		cutWood(play, 320);
		play.frames(4);
		play.tap(button(GamePlayScene.getInstance().myGameClearMenu, 3));
		play.frames(1);
		assertTrue(layer() instanceof Stage2GameLayer);

		StageSelectScene.getInstance().gotoGame(60);
		play.frames(1);
		// Setting the counted area to 0 acts as if every piece fell, so stage 60 clears with a
		// full gauge.
		layer().myAreaCount = 0;
		play.frames(4);
		MyGameClearMenu menu = GamePlayScene.getInstance().myGameClearMenu;
		assertEquals(3, stars(menu));
		// On the last stage the next-stage button is hidden, and a 560-px-wide node shows in its
		// place.
		assertFalse(button(menu, 3).getVisible());
		assertTrue(find(menu, c -> c.getContentSize().width == 560).getVisible());
		play.tap(button(menu, 1));
		play.frames(1);
		assertNotNull(find(running(), c -> c instanceof TitleScene));
		play.finish();
	}

	@Test
	public void pauseStopsTheStageUntilResumed() {
		Play play = toStage(1);
		cutWood(play, 320);
		// Screen point (590, 50) is where the pause button is tapped.
		play.tap(590, 50);
		CCNode pause = GamePlayScene.getInstance().myPauseLayer;
		assertTrue(pause.getVisible());
		float y = counted().get(0).myBody.getWorldCenter().y;
		play.frames(1);
		cutWood(play, 600);
		// While paused, the piece does not move and a swipe does not cut.
		assertEquals(y, counted().get(0).myBody.getWorldCenter().y, 0);
		assertEquals(1, layer().cutCount);

		// Pause button 0 resumes, and after 0.3 s the piece has fallen lower.
		play.tap(button(pause, 0));
		play.frames(0.3);
		assertFalse(pause.getVisible());
		assertTrue(counted().get(0).myBody.getWorldCenter().y < y);

		StageGameLayer before = layer();
		play.tap(590, 50);
		assertTrue(pause.getVisible());
		// Pause button 2 restarts with a new stage 1 layer, button 1 goes to stage select and
		// button 3 goes to the title.
		play.tap(button(pause, 2));
		play.frames(1);
		assertTrue(layer() != before && layer() instanceof Stage1GameLayer);
		play.tap(590, 50);
		play.tap(button(pause, 1));
		play.frames(1.5);
		assertNotNull(find(running(), c -> c instanceof StageSelectScene));
		StageSelectScene.getInstance().gotoGame(1);
		play.frames(1);
		play.tap(590, 50);
		play.tap(button(GamePlayScene.getInstance().myPauseLayer, 3));
		play.frames(1);
		assertNotNull(find(running(), c -> c instanceof TitleScene));
		play.finish();
	}

	@Test
	public void helpTipsShowOnceWithTheirStageTextsAndBlockPlay() {
		Play play = Play.toTitle();
		play.tap(find(running(), c -> c instanceof CCMenuItem && c.getTag() == 4));
		play.frames(1);
		// Each row holds a stage and the string ids of its first and sixth tip lines.
		int[][] texts = {{1, R.string.STAGE_1_TIPS_1, R.string.STAGE_1_TIPS_6},
				{2, R.string.STAGE_2_TIPS_1, R.string.STAGE_2_TIPS_6},
				{29, R.string.STAGE_29_TIPS_1, R.string.STAGE_29_TIPS_6}};
		for (int[] t : texts) {
			StageSelectScene.getInstance().gotoGame(t[0]);
			play.frames(1);
			StageGameLayer stage = layer();
			List<CCNode> labels = new ArrayList<CCNode>(stage.myHelpTipsBG.getChildren());
			// Keeps only the text labels, so that indexes 0 and 5 are the first and sixth tip
			// lines.
			labels.removeIf(c -> !(c instanceof CCLabel));
			assertEquals(play.activity.getString(t[1]), ((CCLabel) labels.get(0)).getString());
			assertEquals(play.activity.getString(t[2]), ((CCLabel) labels.get(5)).getString());
			// While the tip is open, a full swipe does not cut and the pause tap does not pause.
			play.swipe(320, 150, 320, 850);
			play.tap(590, 50);
			play.frames(0.2);
			assertEquals(0, stage.cutCount);
			assertFalse(GamePlayScene.getInstance().myPauseLayer.getVisible());
			play.tap(stage.btn_close);
			// Closing the tip clears myHelpTipsBG, and entering the stage again shows no tip
			// because the tip is saved as seen.
			assertNull(stage.myHelpTipsBG);
			StageSelectScene.getInstance().gotoGame(t[0]);
			play.frames(1);
			assertNull(layer().myHelpTipsBG);
		}
		play.finish();
	}

	@Test
	public void everyStageBuildsCountedPiecesThatRestAtZero() {
		Play play = toStage(1);
		// Marks the tips of stages 2 and 29 as seen, since open tips would block play on those
		// stages.
		for (int s : new int[] {2, 29})
			NinjaBlade.getInstance().dataManager.saveData("Stage" + s + "HelpTip", true);
		for (int n = 1; n <= 60; n++) {
			StageSelectScene.getInstance().gotoGame(n);
			// After 0.6 s every stage must have counted pieces; after 3 more seconds with no cuts,
			// the gauge is still 0, no piece has been lost and the counted area equals the total.
			play.frames(0.6);
			int pieces = counted().size();
			float total = layer().myTotalArea;
			assertTrue("stage " + n, pieces > 0 && total > 0);
			play.frames(3);
			assertEquals("stage " + n, 0, layer().CurrentPent, 0);
			assertEquals("stage " + n, pieces, counted().size());
			assertEquals("stage " + n, total, layer().myAreaCount, 0);
		}
		play.finish();
	}

	/** Stars by knives used for 3, 4 and 5 knives (stages 1, 8 and 9); -1: no result yet. */
	@Test
	public void starsFollowKnivesUsedAndGauge() {
		Play play = toStage(1);
		// Indexes 3, 4 and 5 give the stages that have 3, 4 and 5 knives: stages 1, 8 and 9.
		int[] stageOf = {0, 0, 0, 1, 8, 9};
		for (int knives = 3; knives <= 5; knives++) {
			StageSelectScene.getInstance().gotoGame(stageOf[knives]);
			play.frames(2);
			StageGameLayer stage = layer();
			assertEquals(knives, stage.totalKnife);
			int[] result = {-1};
			// Replaces the clear menu with one that only records the star count it receives.
			GamePlayScene.getInstance().myGameClearMenu = new MyGameClearMenu() {
				@Override
				public void CalculateStar(int star) {
					result[0] = star;
				}
			};
			// Each case lists cuts, gauge % and expected stars. Two knives spare gives 3 stars,
			// one spare gives 2, and using all knives gives 1 down to 80 %. At 79 % the result is
			// 0 stars, and a 99 % gauge with a knife spare gives no result yet.
			int[][] cases = {{knives - 2, 100, 3}, {knives - 1, 100, 2}, {knives, 100, 1}, {knives, 80, 1},
					{knives, 79, 0}, {knives - 1, 99, -1}};
			for (int[] c : cases) {
				result[0] = -1;
				stage.GameFinish = false;
				stage.checkGameTime = 0;
				stage.cutCount = c[0];
				// Makes the gauge read c[1] %. For example, 80 leaves 20 % of the total area
				// counted.
				stage.myAreaCount = stage.myTotalArea * (100 - c[1]) / 100f;
				// Resetting GameFinish and checkGameTime, then waiting 1.1 s, lets the finish
				// check run once more.
				play.frames(1.1);
				assertEquals(knives + " knives, " + c[0] + " cuts, " + c[1] + " %", c[2], result[0]);
			}
		}
		play.finish();
	}

	@Test
	public void progressIsSavedOnlyOnImprovement() {
		Play play = toStage(1);
		save("STAGE_5_STARS_COUNT", 2);
		save(Global.TOTAL_STAR, 4);
		save(Global.KEY_LEVEL, 5);
		// Lower results change nothing: 1 star does not replace 2, level 3 does not replace level
		// 5, and no ranking send happens.
		layer().saveStars(5, 1);
		layer().saveGame(3);
		assertEquals(2, saved("STAGE_5_STARS_COUNT"));
		assertEquals(4, saved(Global.TOTAL_STAR));
		assertEquals(5, saved(Global.KEY_LEVEL));
		assertTrue(rankingSends(play).isEmpty());
		// Three stars replace two, so the total rises by 1 to 5 and is sent as the score; level 6
		// replaces level 5.
		layer().saveStars(5, 3);
		layer().saveGame(6);
		assertEquals(3, saved("STAGE_5_STARS_COUNT"));
		assertEquals(5, saved(Global.TOTAL_STAR));
		assertEquals(6, saved(Global.KEY_LEVEL));
		assertEquals(5, rankingSends(play).get(0).getLongExtra("score", 0));
		play.finish();
	}
}
