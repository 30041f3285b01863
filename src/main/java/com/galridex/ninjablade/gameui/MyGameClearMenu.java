/*
 * Shows the end-of-stage screen over a game scene. createMenu builds the retry, home and
 * stage-select buttons, a hidden next button, a failed title and a hidden congratulation sprite,
 * and CalculateStar then turns these into a fail or a clear result. A clear calls unLockNextLevel,
 * which advances myStage and raises the saved KEY_LEVEL. onNextStage then stores the advanced
 * myStage under KEY_SELECT_LEVEL, which GamePlayScene.onEnter reads to choose the stage it builds.
 * showDownloadButton schedules tick, which once per menu updates a clear-screen counter in shared
 * preferences that decides whether an ad is shown.
 */
package com.galridex.ninjablade.gameui;

import android.content.SharedPreferences;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.NinjaBlade;
import com.galridex.ninjablade.Sound;
import com.galridex.ninjablade.Util;
import com.galridex.ninjablade.engine.GameMenu;
import com.galridex.ninjablade.scene.GamePlayScene;
import com.galridex.ninjablade.scene.StageSelectMenu.StageSelectScene;
import com.galridex.ninjablade.scene.TitleScene;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;

public class MyGameClearMenu extends GameMenu {
	
	/**
	 * Stage this menu belongs to; unLockNextLevel and onNextStage each add one to it, so the order
	 * of those calls decides which stage number gets saved.
	 */
	int myStage;
	
	CCMenuItemImage myGameSelectBtn;
	CCMenuItemImage myHomeBtn;
	CCMenuItemImage myRetryBtn;
	CCMenuItemImage mySelectStageBtn;
	CCMenuItemImage myNextStageBtn;
	
	CCSprite myFailTitle;
	CCSprite myComingSoon;
	
	CCMenu myMenu;
	
	/**
	 * Seconds accumulated in tick before the ad counter is checked; didCheckAid stops the check
	 * once it has run for this menu.
	 */
	float		checkTime   = 0;
	boolean		didCheckAid = false;
	
	public MyGameClearMenu() {
		// Keeps tick from running until showDownloadButton schedules it.
		unschedule("tick");
	}
	
	public void createMenu(int stage) {
		myStage = stage;

		myRetryBtn = CCMenuItemImage.item("MainGameLayer/btn_retry_off-hd.png", "MainGameLayer/btn_retry_on-hd.png",
				this, "onRetry");
		myRetryBtn.setPosition(Util.pos(Util.scaleBaseWidth/2 - 200, Util.scaleBaseHeight/2 - 240));
		
		myHomeBtn = CCMenuItemImage.item("MainGameLayer/btn_home_off-hd.png", "MainGameLayer/btn_home_on-hd.png",
				this, "onHome");
		myHomeBtn.setPosition(Util.pos(Util.scaleBaseWidth / 2, Util.scaleBaseHeight/2 - 240));
		
		mySelectStageBtn = CCMenuItemImage.item("MainGameLayer/btn_select_off-hd.png", "MainGameLayer/btn_select_on-hd.png",
				this, "onStageSelect");
		mySelectStageBtn.setPosition(Util.pos(Util.scaleBaseWidth/2 + 200, Util.scaleBaseHeight/2 - 260));
		
		myNextStageBtn = CCMenuItemImage.item("MainGameLayer/btn_next_off-hd.png", "MainGameLayer/btn_next_on-hd.png",
				this, "onNextStage");
		myNextStageBtn.setPosition(Util.pos(Util.scaleBaseWidth/2, Util.scaleBaseHeight/2));
		// Hidden and disabled until CalculateStar reports a clear of a stage below the last one.
		myNextStageBtn.setVisible(false);
		myNextStageBtn.setIsEnabled(false);
		
		myMenu = CCMenu.menu(myRetryBtn, myHomeBtn, mySelectStageBtn, myNextStageBtn);
		myMenu.setPosition(0, 0);
		addChild(myMenu, Global.LAYER_UI + 10);
		
		myFailTitle = CCSprite.sprite("MainGameLayer/obj_text_failed-hd.png");
		myFailTitle.setPosition(Util.pos(Util.scaleBaseWidth/2, Util.scaleBaseHeight/2));
		this.addChild(myFailTitle, Global.LAYER_UI);
		// Visible by default, so the failed text stays up unless CalculateStar gets at least one
		// star.
		myFailTitle.setVisible(true);
		
		myComingSoon = CCSprite.sprite("MainGameLayer/obj_congratulation_text-hd.png");
		myComingSoon.setPosition(Util.pos(Util.scaleBaseWidth/2, Util.scaleBaseHeight/2));
		this.addChild(myComingSoon, Global.LAYER_UI);
		myComingSoon.setVisible(false);
		
		NinjaBlade.getInstance().myDownloadButtonClear.hide();
	}

	public void showDownloadButton(){
		this.schedule("tick");
		NinjaBlade.getInstance().myDownloadButtonClear.show();
	}
	
	@Override
	public void tick(float dt) {
		
		// Runs on every tick while scheduled, before and after the one-second wait below.
		NinjaBlade.getInstance().myDownloadButtonClear.addButton();
		
		if (!didCheckAid) {
			// The check runs on the first tick after checkTime reaches 1: with dt 0.25 the sum
			// hits 1.0 after four ticks and the check runs on the fifth.
			if (checkTime < 1.0f) {
				checkTime += dt;
			} else {
				checkTime = 0;
				
				// Saved counter shows the ad on every third clear screen, starting with the first
				SharedPreferences sharedpref = NinjaBlade.getInstance().getSharedPreferences("preference", 0);
				// A missing value counts as 2, so the first increment reaches 3: a stored 2 shows
				// the ad and saves 0, while 0 and 1 only advance to 1 and 2.
				int aidCount = sharedpref.getInt(Global.AIDSDK_SAVED, 2);
				
				if (++aidCount==3) {
					aidCount = 0;
					
					NinjaBlade.getInstance().showAidAd();
				}
				SharedPreferences.Editor editor = sharedpref.edit();
				editor.putInt(Global.AIDSDK_SAVED, aidCount);
				editor.commit();
				
				didCheckAid = true;
			}
		}
	}
	
	public void unLockNextLevel(){
		// Takes the cleared stage and moves myStage on to the next one, which onNextStage later
		// saves as the selection.
		int stageNo = myStage;
		myStage = stageNo + 1;

		int loaddata = NinjaBlade.getInstance().dataManager.getData(Global.KEY_LEVEL, 1);	
		// KEY_LEVEL only rises: clearing stage 5 with 3 saved stores 5, while clearing stage 2
		// leaves 3.
		if (stageNo > loaddata) {
			NinjaBlade.getInstance().dataManager.saveData(Global.KEY_LEVEL, stageNo);
		}	
	}
	
	/**
	 * Needs createMenu first, because it uses the sprites, the next button and the myStage that
	 * createMenu sets.
	 */
	public void CalculateStar(int star){
		// Zero stars is a failure: three dark stars and the fail sound, with the failed title kept
		// and no unlock.
		if (star==0){
			for(int i=0;i<3;i++){
				CCSprite myStar = CCSprite.sprite("MainGameLayer/obj_star_dark-hd.png");
				// The three slots sit at x 160, 320 and 480 for i = 0, 1 and 2.
				myStar.setPosition(Util.pos(160 + i*160, Util.scaleBaseHeight-280));
				addChild(myStar, Global.LAYER_UI + 10);
			}
			Sound.playEff(Sound.EFF_GAMEFAILSOUND);
			return;
		}
		// For star 2, slots 0 and 1 get lit stars and slot 2 gets a dark one.
		for(int i=0;i<star;i++){
			CCSprite myStar = CCSprite.sprite("MainGameLayer/obj_star_light-hd.png");
			myStar.setPosition(Util.pos(160 + i*160, Util.scaleBaseHeight-280));
			addChild(myStar, Global.LAYER_UI + 10);
		}
		for(int i=star;i<3;i++){
			CCSprite myStar = CCSprite.sprite("MainGameLayer/obj_star_dark-hd.png");
			myStar.setPosition(Util.pos(160 + i*160, Util.scaleBaseHeight-280));
			addChild(myStar, Global.LAYER_UI + 10);
		}
		myFailTitle.setVisible(false);
		// myStage is still the cleared stage here, since unLockNextLevel advances it only
		// afterwards; a stage at or past the limit gets the congratulation sprite and no next
		// button.
		if (myStage < Global.MAX_ROOMSELECT_COUNT) {
			myNextStageBtn.setVisible(true);
			myNextStageBtn.setIsEnabled(true);
		}
		else {
			myComingSoon.setVisible(true);
			NinjaBlade.getInstance().dataManager.saveData(Global.KEY_LEVEL, myStage);
		}
		unLockNextLevel();
		Sound.playEff(Sound.EFF_GAMECLEARSOUND);
	}

	public void onRetry(Object sender){
		Sound.playEff(Sound.EFF_TAP);
		
		NinjaBlade.getInstance().myDownloadButtonClear.hide();
		// The new GamePlayScene reads the unchanged KEY_SELECT_LEVEL, so the same stage is played
		// again.
		CCDirector.sharedDirector().replaceScene(
				CCFadeTransition.transition(0.5f, GamePlayScene.scene()));	
	}
	
	public void onHome(Object sender){
		Sound.playEff(Sound.EFF_TAP);
		
		NinjaBlade.getInstance().myDownloadButtonClear.hide();
		Sound.stopBgm();
		Sound.playBgm(Sound.BGM_HOME);
		CCDirector.sharedDirector().replaceScene(
				CCFadeTransition.transition(0.5f, TitleScene.scene()));
	}
	
	public void onStageSelect(Object sender){
		Sound.playEff(Sound.EFF_TAP);
		Sound.stopBgm();
		Sound.playBgm(Sound.BGM_HOME);
		
		NinjaBlade.getInstance().myDownloadButtonClear.hide();
		CCDirector.sharedDirector().replaceScene(
				CCFadeTransition.transition(0.5f, StageSelectScene.scene()));
		// These run after StageSelectScene.scene() has been evaluated as the transition argument,
		// and set up the select menu through getInstance.
		StageSelectScene.getInstance().createMenu();
		StageSelectScene.getInstance().gotoStageSelectMenu();
	}
	
	public void onNextStage(Object sender){
		Sound.playEff(Sound.EFF_TAP);
		
		NinjaBlade.getInstance().myDownloadButtonClear.hide();
		int stageNo = myStage;
		myStage = stageNo + 1;
		
		// CalculateStar alone enables this button, and it has already advanced myStage, so after
		// clearing stage 4 this saves 5 before the scene switch, and the new GamePlayScene builds
		// stage 5.
		NinjaBlade.getInstance().dataManager.saveData(Global.KEY_SELECT_LEVEL, stageNo);
		
		CCDirector.sharedDirector().replaceScene(
				CCFadeTransition.transition(0.5f, GamePlayScene.scene()));	
	}
	
}
