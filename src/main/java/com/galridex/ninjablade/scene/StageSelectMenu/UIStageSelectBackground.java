/*
 * Builds the fixed frame behind the stage pages: a full-screen backdrop, left and right arrow
 * images, a centred row of page-indicator dots with one highlight, and a home button. setUpMenus
 * creates all of it and records each dot's position. setStageNo later moves the highlight onto one
 * of those positions, so setUpMenus must run first. The home button returns to the title scene.
 */
package com.galridex.ninjablade.scene.StageSelectMenu;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.NinjaBlade;
import com.galridex.ninjablade.Sound;
import com.galridex.ninjablade.Util;
import com.galridex.ninjablade.engine.GameMenu;
import com.galridex.ninjablade.scene.TitleScene;

import java.util.ArrayList;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;

public class UIStageSelectBackground extends GameMenu{
	
	@Override
	public void setUpMenus() {
		
		int adsOffset = 0;
		
		// bg
		CCSprite myBG = CCSprite.sprite("HomeScene/bg_main-hd.png");
		myBG.setPosition(Util.pos(Util.scaleBaseWidth/2, Util.scaleBaseHeight/2));
		addChild(myBG, Global.LAYER_UI);
		
		// NEXT
		
		mynextbtn = CCSprite.sprite("StageSelect/btn_next-hd.png");
		mynextbtn.setPosition(Util.pos(NEXT_X, NEXT_Y+adsOffset));
		addChild(mynextbtn, Global.LAYER_UI);

		
		mybackbtn = CCSprite.sprite("StageSelect/btn_back-hd.png");
		mybackbtn.setPosition(Util.pos(PREV_X, PREV_Y+adsOffset));
		addChild(mybackbtn, Global.LAYER_UI);
		
		// One dot per page: ceil(MAX_ROOMSELECT_COUNT / ROOMSELECT_PER_PAGE_NUMBER).
		totalStage = (int) Math.ceil(Global.MAX_ROOMSELECT_COUNT/(float)Global.ROOMSELECT_PER_PAGE_NUMBER);
		float diff;
		// diff is how many dot widths the first dot sits left of centre, which centres the row. 5
		// dots give diff 2 and offsets -60, -30, 0, 30, 60. 4 dots give diff 1.5 and offsets -45,
		// -15, 15, 45.
		if(totalStage%2 == 1)
			// 5 => 2
			diff = (float) Math.floor(totalStage/2);
		else
			diff = (totalStage/2)-1+0.5f;
		
		for(int i = 0; i < totalStage; ++i){
			CCSprite sp = CCSprite.sprite("StageSelect/obj_indicator_off-hd.png");
			CGPoint pt = CGPoint.ccp(Util.scaleBaseWidth/2-STAGE_DOT_WIDTH*diff+STAGE_DOT_WIDTH*i, STAGE_SELECT_STAGE3_Y+adsOffset);
			pt = Util.pos(pt);
			mySelectPos.add(pt);
			myStageIcon.add(sp);
			sp.setPosition(pt);
			addChild(sp, Global.LAYER_UI);
		}
		
		// The highlight has no position until setStageNo is called.
		mySelection = CCSprite.sprite("StageSelect/obj_indicator_on-hd.png");
		addChild(mySelection, Global.LAYER_UI);
		
		// home
		CCMenuItemImage homeBtn = CCMenuItemImage.item(
				"MainGameLayer/btn_home_off-hd.png", 
				"MainGameLayer/btn_home_on-hd.png", this, "onHomeBtn");
		homeBtn.setPosition(Util.pos(HOME_X, HOME_Y+adsOffset));
		
		
		myMenu = CCMenu.menu(homeBtn);
		// The menu sits at the origin so the home item's position reads as layer coordinates.
		myMenu.setPosition(0.0f, 0.0f);
		addChild(myMenu, Global.LAYER_UI);
		
		Log.i("home", "home is added");

		
		NinjaBlade.getInstance().adsManager.setCanShowBannerAds(true);

		
	}
	
	int MAX_NUM_STAGE = 3;
	CCSprite mybackbtn;
	CCSprite mynextbtn;
	int stageNo;
	ArrayList<CCSprite> myStageIcon = new ArrayList<CCSprite>();
	ArrayList<CGPoint> mySelectPos = new ArrayList<CGPoint>();
	
	
	CCSprite mySelection;
	
	public int LOGO_X = 320;
	public int LOGO_Y = 900;
	
	public int HOME_X = 320;
	public int HOME_Y = 188;
	
	public int BOARD_X = 320;
	public int BOARD_Y = 554;
	
	public int NEXT_X = 616;
	public int NEXT_Y = (int)(Util.scaleBaseHeight/2+88);
	
	public int PREV_X = 24;
	public int PREV_Y = (int)(Util.scaleBaseHeight/2+88);
	
	public int STAGE_SELECT_STAGE1_X = 244;
	public int STAGE_SELECT_STAGE1_Y = (int)(Util.scaleBaseHeight-30);
	
	public int STAGE_SELECT_STAGE2_X = 278;
	public int STAGE_SELECT_STAGE2_Y = (int)(Util.scaleBaseHeight-30);
	
	public int STAGE_SELECT_STAGE3_X = 312;
	public int STAGE_SELECT_STAGE3_Y = (int)(Util.scaleBaseHeight-30);
	
	public int STAGE_SELECT_STAGE4_X = 343;
	public int STAGE_SELECT_STAGE4_Y = (int)(Util.scaleBaseHeight-30);
	
	public int STAGE_SELECT_STAGE5_X = 380;
	public int STAGE_SELECT_STAGE5_Y = (int)(Util.scaleBaseHeight-30);
	
	public int STAGE_DOT_WIDTH = 30;
	
	public int ADS_HEIGHT = 100;
	
	int totalStage;
	
	CCMenuItemImage myGameSelectBtn;
	
	CCMenu myMenu;
	
	public void setStageNo(int number) {

		// number is 1-based and must lie between 1 and totalStage, matching the recorded dot
		// positions.
		mySelection.setPosition(mySelectPos.get(number-1));
		
	}
	
	public void onHomeBtn(Object sender) {
		Log.i("home", "home is clicked");
		Sound.playEff(Sound.EFF_TAP);
		
		// The download button is hidden before leaving, since the scene's onEnter shows it again.
		NinjaBlade.getInstance().myDownloadButtonSelectStage.hide();
		
		CCDirector.sharedDirector().replaceScene(
				CCFadeTransition.transition(0.5f, TitleScene.scene()));
	}

}
