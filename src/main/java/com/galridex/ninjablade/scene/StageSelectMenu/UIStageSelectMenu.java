/*
 * Shows one page of stage buttons, beginning at myStartRoomSelectNo, inside a scrollable menu.
 * setStartStageSelectNo rebuilds the page from saved progress in three runs in stage order:
 * cleared stages with their stars, the one open stage, then locked stages. Because the runs are
 * contiguous, a button's index in myStageArray plus the start number gives its stage, which
 * onStageBtn uses to launch play through the scene instance. customShow loads the two neighbouring
 * pages ahead of time, and tick keeps the background's page dot on the current page.
 */
package com.galridex.ninjablade.scene.StageSelectMenu;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.NinjaBlade;
import com.galridex.ninjablade.Sound;
import com.galridex.ninjablade.Util;
import com.galridex.ninjablade.engine.GameScrollMenu;
import com.galridex.ninjablade.engine.UICustomCCMenu;

import java.util.ArrayList;

import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;

public class UIStageSelectMenu extends GameScrollMenu{
	
	@Override
	public void setUpMenus() {
		
	}
	
	@Override
	public void onEnter() {
		super.onEnter();
	}
	
	public void onStageBtn(Object sender) {
		 
		Sound.playEff(Sound.EFF_TAP);
		Log.i("myTotalTime", "myTotalTime: " + myTotalTime + " " + myClickTime  + "    this.tag" + this.getTag());	 	 
		// ignore taps that are part of a scroll
		if(Math.abs(myX) > 20) {
			 return;
		 }
		
		// Stays 1 when the sender is not found in myStageArray.
		int stageClickNo = 1;
		
		// for dynamic menu creation
		for(int i = 0; i < myStageArray.size(); ++i) {
			CCMenuItemSprite btn = myStageArray.get(i);
			if(btn == sender) {
				
				stageClickNo = i+myStartRoomSelectNo;
				Log.i("selecting stage", "this is selecting: " + stageClickNo);

				break;
			}
		}
		
		if(stageClickNo != 0) {
		
			// A stage is playable when it is at or below saved KEY_LEVEL + 1, clamped to MAX. The
			// default is 0, so stage 1 is open on a fresh save. For example, KEY_LEVEL 7 allows
			// stages 1 to 8 and ignores taps on 9 and beyond.
			int loaddata = NinjaBlade.getInstance().dataManager.getData(Global.KEY_LEVEL, 0);
			loaddata += 1;
			int currRoomSelectNo = loaddata;
			if(currRoomSelectNo > Global.MAX_ROOMSELECT_COUNT) currRoomSelectNo = Global.MAX_ROOMSELECT_COUNT;
			
			
			if(stageClickNo <= currRoomSelectNo) {
				NinjaBlade.getInstance().myDownloadButtonSelectStage.hide();
				StageSelectScene.getInstance().gotoGame(stageClickNo);
			}
		}
	}
	
	public int STAGE_X = 320;
	public int STAGE_Y = 480;
	
	public int STAGE_BUTTON_X = 132;
	public int STAGE_BUTTON_Y = (int)(Util.scaleBaseHeight/2+360);
	
	public int STAGE_BUTTON_WIDTH = 126;
	public int STAGE_BUTTON_HEIGHT = 128;
	
	public int STAGE_SCORE_X = 320;
	public int STAGE_SCORE_Y = 832;
	
	public int STAGE_SPACE = 120;
	
	public int ADS_HEIGHT = 100;
	
	public int FOOTER_X = 320;
	public int FOOTER_Y = 150;
	
	/**
	 * Stage shown by this page's first button; 0 on a page not yet built.
	 */
	public int myStartRoomSelectNo;
	ArrayList<CCMenuItemSprite> myStageArray = new ArrayList<CCMenuItemSprite>();
	
	/**
	 * Rebuilds the page from KEY_LEVEL. Because of the guard below, progress changes appear only
	 * when the start number changes.
	 */
	public void setStartStageSelectNo(int no) {
		
		// Calling again with the same start does not rebuild the page. A start of 0 only empties
		// the page.
		if(no == myStartRoomSelectNo) return;
		myStartRoomSelectNo = no;
		if(no == 0) {
			clearMenu();
			return;
		}
		
		// Old buttons and sprites must go first, or they would stack under the new ones.
		clearMenu();
		
		int adsOffset = 0;
		
		int loadKeyLevel = NinjaBlade.getInstance().dataManager.getData(Global.KEY_LEVEL, 0);
		loadKeyLevel += 1;
		int currRoomSelectNo = loadKeyLevel;
		
		// With the cheat on, progress below Cheat_level is raised and written back as Cheat_level
		// - 1, the same minus-one form KEY_LEVEL uses, so later reads agree.
		if(Global.isCheatLevelOn)
			if(currRoomSelectNo < Global.Cheat_level)
			{
				currRoomSelectNo = Global.Cheat_level;
				NinjaBlade.getInstance().dataManager.saveData(Global.KEY_LEVEL, currRoomSelectNo - 1);
			}
		
		// Once every stage is cleared this becomes MAX+1. All stages then draw as cleared, and the
		// open-stage block is skipped.
		if(currRoomSelectNo > Global.MAX_ROOMSELECT_COUNT) currRoomSelectNo = Global.MAX_ROOMSELECT_COUNT+1;
		
		int currX = STAGE_BUTTON_X;
		int currY = STAGE_BUTTON_Y + adsOffset;
		
		// Last cleared stage on this page: the lowest of the last cleared stage, the page's last
		// slot and MAX. For example, KEY_LEVEL 6 on a page starting at 1 gives curr 7, so stages 1
		// to 6 are cleared, 7 is open and the rest are locked.
		int max = Math.min(Math.min(currRoomSelectNo-1, no + Global.ROOMSELECT_PER_PAGE_NUMBER-1), Global.MAX_ROOMSELECT_COUNT);
		
		
		Log.i("max", "max: " + max + "  " + currRoomSelectNo);
		
		// completed stage
		for(int i = no; i <= max; ++i) {
			
			int lvValue = i;
			String offStr;
			String onStr;
			
			// %03d pads to three digits, so stage 7 loads stage007_c_off-hd.png and
			// stage007_c_on-hd.png.
			offStr = String.format("%03d", lvValue);
			onStr = String.format("%03d", lvValue);
			offStr = "stage" + offStr + "_c_off-hd.png";
			onStr = "stage" + onStr + "_c_on-hd.png";
			
			// draw stars
			{
				// Star count is stored per stage under "STAGE_<i>_" plus STARS_COUNT, defaulting
				// to 0. A value of 0 draws no star sprite.
				String tmpStarSave = "STAGE_"+String.valueOf(i)+"_"+Global.STARS_COUNT;
				int star = NinjaBlade.getInstance().dataManager.getData(tmpStarSave, 0);
				
				if(star != 0) {
					CCSprite backgroundopenbtn = CCSprite.sprite("StageSelect/obj_crear_star_"+String.valueOf(star)+"-hd.png");
					backgroundopenbtn.setPosition(Util.pos(currX, currY+50));
					addChild(backgroundopenbtn, Global.LAYER_UI+99);	

				}
			}
			
			CCSprite tmpoffStr = CCSprite.sprite("StageSelect/"+offStr);
			CCSprite tmpoffStrBG = CCSprite.sprite("StageSelect/stage_woodenblock_cut-hd.png");
			// The number image is centred on its wooden block, which becomes the button's normal
			// or selected face.
			tmpoffStr.setPosition(tmpoffStrBG.getContentSize().width/2, tmpoffStrBG.getContentSize().height/2);
			tmpoffStrBG.addChild(tmpoffStr, tmpoffStrBG.getZOrder()+1);
			
			CCSprite tmponStr = CCSprite.sprite("StageSelect/"+onStr);
			CCSprite tmponStrBG = CCSprite.sprite("StageSelect/stage_woodenblock_cut_on-hd.png");
			tmponStr.setPosition(tmponStrBG.getContentSize().width/2, tmponStrBG.getContentSize().height/2);
			tmponStrBG.addChild(tmponStr, tmponStrBG.getZOrder()+1);
			
			
			CCMenuItemSprite btn = CCMenuItemSprite.item(
					tmpoffStrBG, 
					tmponStrBG
					, this, "onStageBtn");
			
			btn.setPosition(Util.pos(currX, currY));
			btn.setTag(i);
			
			currX += STAGE_BUTTON_WIDTH;
			// Rows break after any stage number divisible by 4, so rows hold four buttons when the
			// page start is one more than a multiple of 4.
			if(i % 4 == 0) 
			{ 
				currX = STAGE_BUTTON_X;
				currY -= STAGE_BUTTON_HEIGHT;
			}
			
			myStageArray.add(btn);
			
		}
		
		// current stage
		{
			// Drawn only when the open stage falls on this page and is not the MAX+1 marker.
			if(currRoomSelectNo >= no && currRoomSelectNo <= Math.min(no + Global.ROOMSELECT_PER_PAGE_NUMBER - 1, Global.MAX_ROOMSELECT_COUNT) && currRoomSelectNo <= Global.MAX_ROOMSELECT_COUNT) {
			
				int lvValue = currRoomSelectNo;
				String offStr;
				String onStr;
				
				offStr = String.format("%03d", lvValue);
				onStr = String.format("%03d", lvValue);
				offStr = "stage" + offStr + "_o_off-hd.png";
				onStr = "stage" + onStr + "_o_on-hd.png";

				CCSprite tmpoffStr = CCSprite.sprite("StageSelect/"+offStr);
				CCSprite tmpoffStrBG = CCSprite.sprite("StageSelect/stage_woodenblock_default-hd.png");
				tmpoffStr.setPosition(tmpoffStrBG.getContentSize().width/2, tmpoffStrBG.getContentSize().height/2);
				tmpoffStrBG.addChild(tmpoffStr, tmpoffStrBG.getZOrder()+1);
				
				CCSprite tmponStr = CCSprite.sprite("StageSelect/"+onStr);
				CCSprite tmponStrBG = CCSprite.sprite("StageSelect/stage_woodenblock_default_on-hd.png");
				tmponStr.setPosition(tmponStrBG.getContentSize().width/2, tmponStrBG.getContentSize().height/2);
				tmponStrBG.addChild(tmponStr, tmponStrBG.getZOrder()+1);
				
				
				CCMenuItemSprite btn = CCMenuItemSprite.item(
						tmpoffStrBG, 
						tmponStrBG
						, this, "onStageBtn");
				
				btn.setPosition(Util.pos(currX, currY));
				btn.setTag(currRoomSelectNo);
				
				// Draw stage indicator
				CCSprite stageIndicator = CCSprite.sprite("StageSelect/obj_level_on-hd.png");
				stageIndicator.setPosition(Util.pos(currX, currY+54));
				// z of LAYER_UI+999 draws the marker over the button menu, which is added at
				// LAYER_UI.
				addChild(stageIndicator, Global.LAYER_UI+999);
				
				currX += STAGE_BUTTON_WIDTH;
				if(currRoomSelectNo % 4 == 0) { 
					currX = STAGE_BUTTON_X;
					currY -= STAGE_BUTTON_HEIGHT;
				}
				
				myStageArray.add(btn);
			}
			
	
		}
		
		// not completed stages
		int ma = Math.max(no, currRoomSelectNo+1);
		
		int mi = Math.min(no + Global.ROOMSELECT_PER_PAGE_NUMBER - 1, Global.MAX_ROOMSELECT_COUNT);
		for(int i = ma; i <= mi; ++i) {
			
			CCMenuItemImage btn = CCMenuItemImage.item(
					"StageSelect/stage_close-hd.png", 
					"StageSelect/stage_close-hd.png",
					 this, "onStageBtn");
			
			btn.setPosition(Util.pos(currX, currY));
			currX += STAGE_BUTTON_WIDTH;
			if(i % 4 == 0){ 
				currX = STAGE_BUTTON_X;
				currY -= STAGE_BUTTON_HEIGHT;
			}
			
			myStageArray.add(btn);
		}
		
		myCustomMenu = new UICustomCCMenu();
		
		for(int i=0; i < myStageArray.size(); ++i){
			myCustomMenu.addChild(myStageArray.get(i));
		}
		
		addChild(myCustomMenu, Global.LAYER_UI);
		// At the origin, item positions read as layer coordinates.
		myCustomMenu.setPosition(0.0f, 0.0f);
	}
	
	public void clearMenu(){
		// Drops every child, including star sprites, the marker and myCustomMenu, and empties the
		// list that onStageBtn indexes.
		removeAllChildren(true);
		myStageArray.clear();
	}
	
	
	public UICustomCCMenu myCustomMenu;
	
	public CCLabelAtlas myNumber;
	public CCSprite myStageLabel;
	
	public CCSprite mySelection;

	@Override 
	public void tick(float dt) {
		// Integer division maps the page start to its 1-based dot. With STAGE_ROOMSELECT_COUNT 20,
		// start 21 gives 20/20 + 1 = 2. Only the current page moves the dot.
		int stageNo = (myStartRoomSelectNo-1)/(Global.STAGE_ROOMSELECT_COUNT) + 1;
		if(isCurrentMenu)
			StageSelectScene.getInstance().myUIStageSelectBackground.setStageNo(stageNo);
		super.tick(dt);
	}
	
	@Override
	public void customShow() {
		if(nextMenu != null) {
			
			// load next menu
			int nextRoomSelect = myStartRoomSelectNo + Global.ROOMSELECT_PER_PAGE_NUMBER;
			// The next page starts one page later and wraps to 1 past MAX_ROOMSELECT_COUNT.
			if(nextRoomSelect > Global.MAX_ROOMSELECT_COUNT) nextRoomSelect = 1;
			((UIStageSelectMenu)nextMenu).setStartStageSelectNo(nextRoomSelect);
			
			// With two pages, prev and next are the same object, so it is loaded once, as the next
			// page.
			if(prevMenu != nextMenu) {
				// load prev menu
				nextRoomSelect = myStartRoomSelectNo - Global.ROOMSELECT_PER_PAGE_NUMBER;
				// Wraps to the last page's start, ceil(MAX/PER)*PER - PER + 1. For example, MAX 50
				// and PER 20 give 3*20 - 20 + 1 = 41.
				if(nextRoomSelect < 1) nextRoomSelect = (int)(Math.ceil(Global.MAX_ROOMSELECT_COUNT/(float)Global.ROOMSELECT_PER_PAGE_NUMBER)*Global.ROOMSELECT_PER_PAGE_NUMBER - Global.ROOMSELECT_PER_PAGE_NUMBER + 1.0);
				((UIStageSelectMenu)prevMenu).setStartStageSelectNo(nextRoomSelect);
			}
			
		
		}
	}

}
