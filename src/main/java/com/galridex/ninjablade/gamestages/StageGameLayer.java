/*
 * Base layer for the numbered stages: it draws the stage header, the mass-percentage bar and one
 * knife icon per allowed cut. Each tick it mirrors CurrentPent into those widgets and decides
 * whether the stage has ended. Subclasses set totalKnife before calling initBackground so that the
 * right number of icons is built. tick calls the parent tick, refreshes the bar, runs
 * checkWinStage and then checkKnife. When the stage ends, checkWinStage opens the clear menu with
 * a star grade; for one to three stars, saveGame and saveStars persist progress and report the
 * star total to a leaderboard.
 */
package com.galridex.ninjablade.gamestages;

import android.util.Log;
import android.widget.TextView;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.NinjaBlade;
import com.galridex.ninjablade.R;
import com.galridex.ninjablade.Sound;
import com.galridex.ninjablade.Util;
import com.galridex.ninjablade.game.MyGameLayer;
import com.galridex.ninjablade.scene.GamePlayScene;
import com.belvanix.MyBelvanix;

import java.util.ArrayList;
import java.util.Locale;

import org.cocos2d.actions.CCProgressTimer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class StageGameLayer extends MyGameLayer {
	/**
	 * Progress bar added as a child of the bar background; tick sets its percentage from
	 * CurrentPent.
	 */
	public CCProgressTimer myPent;

	/**
	 * Seconds accumulated while an end condition holds. initBackground zeroes it, and a grade is
	 * given once it exceeds Global.GAMEFINISHTIME.
	 */
	public float checkGameTime;
	public boolean GameClear;

	/**
	 * Knife icons in left-to-right order; index totalKnife - 1 is the rightmost and the first one
	 * checkKnife hides.
	 */
	ArrayList<CCSprite> myKnife = new ArrayList<CCSprite>();
	
	/**
	 * Digit label and percent sign of the bar readout, kept as fields so initBackground can remove
	 * old ones and tick can move the sign.
	 */
	CCLabelAtlas myPentBGNum;
	CCSprite myPentPert;
	
	TextView textview;
	
	/**
	 * Shows the help panel at most once per stage. The flag key is "Stage" + stage + "HelpTip",
	 * and it is saved as true before the panel is built. Only stages 1, 2 and 29 load text; any
	 * other stage gets six empty labels and still has its flag set.
	 */
	public void helpTips(int stage) {
		boolean shown = NinjaBlade.getInstance().dataManager.getData("Stage" + stage + "HelpTip",false);
		if (!shown) {
			String tips1 = "";
			String tips2 = "";
			String tips3 = "";
			String tips4 = "";
			String tips5 = "";
			String tips6 = "";
			
			if (stage == 1) {
				tips1 = NinjaBlade.getInstance().getString(R.string.STAGE_1_TIPS_1);
				tips2 = NinjaBlade.getInstance().getString(R.string.STAGE_1_TIPS_2);
				tips3 = NinjaBlade.getInstance().getString(R.string.STAGE_1_TIPS_3);
				tips4 = NinjaBlade.getInstance().getString(R.string.STAGE_1_TIPS_4);
				tips5 = NinjaBlade.getInstance().getString(R.string.STAGE_1_TIPS_5);
				tips6 = NinjaBlade.getInstance().getString(R.string.STAGE_1_TIPS_6);
			}
			else if (stage == 2) {
				tips1 = NinjaBlade.getInstance().getString(R.string.STAGE_2_TIPS_1);
				tips2 = NinjaBlade.getInstance().getString(R.string.STAGE_2_TIPS_2);
				tips3 = NinjaBlade.getInstance().getString(R.string.STAGE_2_TIPS_3);
				tips4 = NinjaBlade.getInstance().getString(R.string.STAGE_2_TIPS_4);
				tips5 = NinjaBlade.getInstance().getString(R.string.STAGE_2_TIPS_5);
				tips6 = NinjaBlade.getInstance().getString(R.string.STAGE_2_TIPS_6);
			}
			else if (stage == 29) {
				tips1 = NinjaBlade.getInstance().getString(R.string.STAGE_29_TIPS_1);
				tips2 = NinjaBlade.getInstance().getString(R.string.STAGE_29_TIPS_2);
				tips3 = NinjaBlade.getInstance().getString(R.string.STAGE_29_TIPS_3);
				tips4 = NinjaBlade.getInstance().getString(R.string.STAGE_29_TIPS_4);
				tips5 = NinjaBlade.getInstance().getString(R.string.STAGE_29_TIPS_5);
				tips6 = NinjaBlade.getInstance().getString(R.string.STAGE_29_TIPS_6);
			}
			
			NinjaBlade.getInstance().dataManager.saveData("Stage" + stage + "HelpTip", true);
			myHelpTipsBG = CCSprite.sprite("MainGameLayer/bg_helptext-hd.png");
			myHelpTipsBG.setPosition(Util.pos(Util.scaleBaseWidth / 2, Util.scaleBaseHeight / 2));
			addChild(myHelpTipsBG, Global.LAYER_UI + 9999);
			
			btn_close = CCMenuItemImage.item("MainGameLayer/btn_help_close_off-hd.png",
					"MainGameLayer/btn_help_close_on-hd.png", this, "helpTipsClose");
			// The close button sits 30 px from the right and 40 px from the top of the panel; its
			// menu is placed at (0, 0), so these are panel-local coordinates.
			btn_close.setPosition(myHelpTipsBG.getContentSize().width - 30, myHelpTipsBG.getContentSize().height - 40);
			
			CCMenu MyCloseBtn = CCMenu.menu(btn_close);
			MyCloseBtn.setPosition(0, 0);
			myHelpTipsBG.addChild(MyCloseBtn);
			
			String language = Locale.getDefault().toString();
			// Vertical step between tip labels: 70 px, or 50 px when the default locale starts
			// with "ja". For a panel of height H, the label tops fall at H-60, H-130 and so on
			// down to H-410, or down to H-310 for Japanese.
			int plus = 70;
			
			if (language.startsWith("ja")) {
				plus = 50;
			}
			
			// Only the first tip passes through replaceNewlinesWithBreaks. Each label is a 610 ×
			// 100 box anchored at its top-left corner and drawn in black.
			CCLabel fontbg1 = CCLabel.makeLabel(replaceNewlinesWithBreaks(tips1), CGSize.make(610, 100), CCLabel.TextAlignment.LEFT, "Arial", 26.0f);
			fontbg1.setAnchorPoint(0, 1f);
			fontbg1.setColor(new ccColor3B(0,0,0));
			fontbg1.setPosition(10, myHelpTipsBG.getContentSize().height - 60);
			myHelpTipsBG.addChild(fontbg1, Global.LAYER_UI + 1);
			
			CCLabel fontbg2 = CCLabel.makeLabel(tips2,  CGSize.make(610, 100), CCLabel.TextAlignment.LEFT, "Arial", 26.0f);
			fontbg2.setAnchorPoint(0, 1f);
			fontbg2.setColor(new ccColor3B(0,0,0));
			fontbg2.setPosition(10, fontbg1.getPosition().y - plus);
			myHelpTipsBG.addChild(fontbg2, Global.LAYER_UI + 1);
			
			CCLabel fontbg3 = CCLabel.makeLabel(tips3,  CGSize.make(610, 100), CCLabel.TextAlignment.LEFT, "Arial", 26.0f);
			fontbg3.setAnchorPoint(0, 1f);
			fontbg3.setColor(new ccColor3B(0,0,0));
			fontbg3.setPosition(10, fontbg2.getPosition().y - plus);
			myHelpTipsBG.addChild(fontbg3, Global.LAYER_UI + 1);
			
			CCLabel fontbg4 = CCLabel.makeLabel(tips4,  CGSize.make(610, 100), CCLabel.TextAlignment.LEFT, "Arial", 26.0f);
			fontbg4.setAnchorPoint(0, 1f);
			fontbg4.setColor(new ccColor3B(0,0,0));
			fontbg4.setPosition(10, fontbg3.getPosition().y - plus);
			myHelpTipsBG.addChild(fontbg4, Global.LAYER_UI + 1);
			
			CCLabel fontbg5 = CCLabel.makeLabel(tips5,  CGSize.make(610, 100), CCLabel.TextAlignment.LEFT, "Arial", 26.0f);
			fontbg5.setAnchorPoint(0, 1f);
			fontbg5.setColor(new ccColor3B(0,0,0));
			fontbg5.setPosition(10, fontbg4.getPosition().y - plus);
			myHelpTipsBG.addChild(fontbg5, Global.LAYER_UI + 1);
			
			CCLabel fontbg6 = CCLabel.makeLabel(tips6,  CGSize.make(610, 100), CCLabel.TextAlignment.LEFT, "Arial", 26.0f);
			fontbg6.setAnchorPoint(0, 1f);
			fontbg6.setColor(new ccColor3B(0,0,0));
			fontbg6.setPosition(10, fontbg5.getPosition().y - plus);
			myHelpTipsBG.addChild(fontbg6, Global.LAYER_UI + 1);

			
		}
	}

	/**
	 * Collapses CRLF pairs into a single newline and rewrites a lone newline to itself. A null
	 * input becomes an empty string, so makeLabel always receives text.
	 */
	public static String replaceNewlinesWithBreaks(String text) {
		return text != null ? text.replaceAll("(?:\n|\r\n)", "\n") : "";
	}
	
	/**
	 * Selector target named in the close button: it plays the tap sound, disables and hides the
	 * button, removes the panel with its children and clears myHelpTipsBG.
	 */
	public void helpTipsClose(Object t) {
		Sound.playEff(Sound.EFF_TAP);
		btn_close.setIsEnabled(false);
		btn_close.setVisible(false);
		myHelpTipsBG.removeAllChildren(true);
		myHelpTipsBG.removeFromParentAndCleanup(true);
		myHelpTipsBG = null;
	}
	
	@Override
	public void initBackground() {
		// Resets the per-attempt state, so timing and grading start from zero each time the
		// background is built.
		checkGameTime = 0f;
		CurrentPent = 0f;
		GameClear = false;
		GameFinish = false;

		// header stage

		CCSprite myStageTitle = CCSprite.sprite("MainGameLayer/header_text_stage-hd.png");
		myStageTitle.setAnchorPoint(1f, 0.5f);
		myStageTitle.setPosition(Util.pos(Util.scaleBaseWidth / 2 + 44, Util.TopAlign - 50));
		addChild(myStageTitle, Global.LAYER_UI + 10);


		// Created with a blank string and filled with myStage afterwards; the atlas maps
		// characters from '0' upward using 40 × 55 px glyphs.
		CCLabelAtlas myStageTitleNum = CCLabelAtlas.label(" ", "MainGameLayer/obj_text_stage_number-hd.png", 40, 55, '0');
		
		myStageTitleNum.setPosition(myStageTitle.getPosition().x + 64, myStageTitle.getPosition().y);
		myStageTitleNum.setAnchorPoint(0.5f, 0.5f);
		addChild(myStageTitleNum, Global.LAYER_UI + 65);
		myStageTitleNum.setString(String.valueOf(myStage));
		
		// pent

		CCSprite myPentBG = CCSprite.sprite("MainGameLayer/header_mass_bar-hd.png");
		
		myPentBG.setPosition(Util.pos(Util.scaleBaseWidth / 2, Util.TopAlign - 200));
		addChild(myPentBG, Global.LAYER_UI + 9999);
		
		
		// Removes any readout left by an earlier call, so that repeated initialization does not
		// stack labels.
		if(myPentBGNum != null)
		{
			myPentBGNum.removeFromParentAndCleanup(true);
			myPentBGNum = null;
		}
		
		myPentBGNum = CCLabelAtlas.label("0", "MainGameLayer/obj_text_percent_number-hd.png", 26, 30, '0');
		
		myPentBGNum.setPosition(Util.pos(40,Util.TopAlign - 150));
		addChild(myPentBGNum, Global.LAYER_UI + 65);
		
		
		
		if(myPentPert != null)
		{
			myPentPert.removeFromParentAndCleanup(true);
			myPentPert = null;
		}
		
		myPentPert = CCSprite.sprite("MainGameLayer/obj_text_percent-hd.png");
		myPentPert.setAnchorPoint(0f, 0f);
		// This is only the starting position; tick moves the sign to the right according to how
		// many digits are shown.
		myPentPert.setPosition(myPentBGNum.getPosition().x,myPentBGNum.getPosition().y );
		addChild(myPentPert,Global.LAYER_UI + 9999);
		
		// cut count

		int posX = 0;
		// Old icons are removed and the list is cleared before rebuilding, so myKnife holds
		// exactly totalKnife icons, spaced 30 px apart from x = 10.
		for (CCSprite knife : myKnife)
			knife.removeFromParentAndCleanup(true);
		myKnife.clear();
		for (int i = 0; i < totalKnife; i++) {
			CCSprite knife = CCSprite.sprite("MainGameLayer/header_cut_1-hd.png");
			knife.setAnchorPoint(0f, 0.5f);
			posX = i * 30 + 10;
			knife.setPosition(Util.pos(posX, Util.TopAlign - 50));
			addChild(knife, Global.LAYER_UI + 10);
			myKnife.add(knife);
		}

		myPent = CCProgressTimer.progress("MainGameLayer/header_mass_bar_1-hd.png");

		myPent.setType(2);
		// Centred inside the bar background so the fill overlays it.
		myPent.setPosition(myPentBG.getContentSize().width / 2, myPentBG.getContentSize().height / 2);
		myPentBG.addChild(myPent, myPentBG.getZOrder() + 1);

		
	}

	@Override
	public void initSprites() {
		super.initSprites();

	}
	


	/**
	 * Each call hides the icon at index totalKnife - cutCount. As cutCount rises by one per tick,
	 * the icons vanish right to left: with totalKnife 5, cutCount 1 hides index 4 and cutCount 2
	 * hides index 3. With cutCount 0 the loop does nothing.
	 */
	public void checkKnife() {
		for (int i = 0; i < cutCount; i++) {
			myKnife.get(totalKnife - cutCount).setVisible(false);
		}
	}

	@Override
	public void tick(float dt) {
		super.tick(dt);
		myPent.setPercentage(CurrentPent);
		// "%.0f" rounds to a whole number, so 42.6 shows as 43.
		myPentBGNum.setString(String.format("%.0f", CurrentPent));
		
		// Places the percent sign after the digits: +36 px for one digit, +64 for two and +90 for
		// three.
		if (CurrentPent < 10) {
			myPentPert.setPosition(myPentBGNum.getPosition().x + 36, myPentBGNum.getPosition().y );
		}
		else if(CurrentPent >= 10 && CurrentPent < 100) {
			
			myPentPert.setPosition(myPentBGNum.getPosition().x  + 64, myPentBGNum.getPosition().y );
		}
		else if (CurrentPent >= 100) {
			
			myPentPert.setPosition(myPentBGNum.getPosition().x  + 90, myPentBGNum.getPosition().y );
		}
		// Grading runs before the icons are updated, and both use this tick's cutCount.
		checkWinStage(dt);
		checkKnife();
	}

	/**
	 * Stores data as the reached level only if it is not below the stored one. With no stored
	 * value, the default equals data, so it is saved. A stored 7 with data 5 leaves 7.
	 */
	public void saveGame(int data) {

		int levelBuffer = NinjaBlade.getInstance().dataManager.getData(
				Global.KEY_LEVEL, data);

		if (levelBuffer <= data) {
			NinjaBlade.getInstance().dataManager.saveData(Global.KEY_LEVEL,
					data);
		}
	}

	/**
	 * Keeps the best star count per stage and adds only the improvement to the total. A stored 1
	 * with a new 3 raises TOTAL_STAR by 2 and writes 3; an equal or lower result writes nothing
	 * and sends no score.
	 */
	public void saveStars(int data, int stars) {

		String keystar = "STAGE_" + data + "_" + Global.STARS_COUNT;

		int starsBuffer = NinjaBlade.getInstance().dataManager.getData(
				keystar, 0);

		if (starsBuffer < stars) {

			int totalstar = NinjaBlade.getInstance().dataManager.getData(
					Global.TOTAL_STAR, 0);
			totalstar += stars - starsBuffer;
			NinjaBlade.getInstance().dataManager.saveData(Global.TOTAL_STAR,
					totalstar);
			
			NinjaBlade.getInstance().dataManager.saveData(keystar,
					stars);

			// The leaderboard receives the new star total, not this stage's stars.
			MyBelvanix.getInstance().setScore(1, totalstar);
			MyBelvanix.getInstance().sendScore(
					totalstar,
					MyBelvanix.BELVANIX_LEADERBOARD_MODE[0]);
			Log.i("stagegamelayer", "sendscore: " + totalstar);
		}
	}

	/**
	 * Returns true when any of the first totalKnife icons is still visible.
	 */
	public boolean checkKnifeLeft() {
		for (int i = 0; i < totalKnife; i++) {
			CCSprite temp = myKnife.get(i);
			if (temp.getVisible() == true) {
				return true;
			}
		}
		return false;
	}

	public void checkWinStage(float dt) {
		// Grading runs only while the stage is unfinished, the pause layer is hidden and
		// checkisSleep() returns true. GameFinish, once set in any branch, stops all later
		// grading.
		if(!GameFinish && !GamePlayScene.getInstance().myPauseLayer.getVisible())
		{
			if(checkisSleep())
			{
				// Full clear: after the wait, stars depend on cuts used against the allowance.
				// Three stars need at most 3, 2 or 1 cuts for 5, 4 or 3 knives, and two stars at
				// most 4, 3 or 2. Any other totalKnife, or more cuts, gives nothing here.
				if (CurrentPent >= 100) {
					checkGameTime += dt;
					
					if (checkGameTime > Global.GAMEFINISHTIME) {
						if ((totalKnife == 5 && cutCount <= 3)
								|| (totalKnife == 4 && cutCount <= 2)
								|| (totalKnife == 3 && cutCount <= 1)) {
							GameFinish = true;
							
							GamePlayScene.getInstance().myGameClearMenu.createMenu(myStage);
							GamePlayScene.getInstance().myGameClearMenu.CalculateStar(3);
							GamePlayScene.getInstance().myGameClearMenu.showDownloadButton();
							saveGame(myStage);
							saveStars(myStage, 3);
						} else if ((totalKnife == 5 && cutCount <= 4)
								|| (totalKnife == 4 && cutCount <= 3)
								|| (totalKnife == 3 && cutCount <= 2)) {
							GameFinish = true;
							
							GamePlayScene.getInstance().myGameClearMenu.createMenu(myStage);
							GamePlayScene.getInstance().myGameClearMenu.CalculateStar(2);
							GamePlayScene.getInstance().myGameClearMenu.showDownloadButton();
							saveGame(myStage);
							saveStars(myStage, 2);
						} 
					}
				}
				
	
				// All cuts spent: 80–100 % gives one star and saves, while below 80 % shows the
				// menu with zero stars without saving. For example, 5 knives, 5 cuts and 100 %
				// pass neither rule above and end here with one star.
				if (cutCount >= totalKnife ) {
	
					if (CurrentPent >= 80 && CurrentPent <= 100) {
						checkGameTime += dt;
						if (checkGameTime > Global.GAMEFINISHTIME) {
							GameFinish = true;
							
							GamePlayScene.getInstance().myGameClearMenu.createMenu(myStage);
							GamePlayScene.getInstance().myGameClearMenu.CalculateStar(1);
							GamePlayScene.getInstance().myGameClearMenu.showDownloadButton();
							saveGame(myStage);
							saveStars(myStage, 1);
						}
	
					} else if (CurrentPent < 80) {
						checkGameTime += dt;
						if (checkGameTime > Global.GAMEFINISHTIME) {
							GameFinish = true;
							
							GamePlayScene.getInstance().myGameClearMenu.createMenu(myStage);
							GamePlayScene.getInstance().myGameClearMenu.CalculateStar(0);
							GamePlayScene.getInstance().myGameClearMenu.showDownloadButton();
						}
	
					} 
				}
			}
		}


		
	}

}
