/*
 * Runs the stage-selection screen. The layer builds one shared background and a fixed set of page
 * menus, links the pages into a ring, opens the page holding the player's saved progress, and
 * hands a chosen stage to gameplay. The constructor stores the layer as the static instance that
 * page menus call back into, so only the newest layer is reached. createMenu must run before
 * gotoStageSelectMenu or gotoStageSelectPage, because both read the background and the page list
 * it fills. A chosen stage passes from a page button through gotoGame to createGame, which saves
 * it before the fade to gameplay.
 */
package com.galridex.ninjablade.scene.StageSelectMenu;

import android.util.Log;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.NinjaBlade;
import com.galridex.ninjablade.Util;
import com.galridex.ninjablade.scene.GamePlayScene;
import com.galridex.ninjablade.scene.TitleScene;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.transitions.CCFadeTransition;

public class StageSelectScene extends CCLayer {
	
	public static StageSelectScene _instance = null;
	
	public static StageSelectScene getInstance() {
		return _instance;
	}
	
	public static CCScene scene() {
		CCScene scene = CCScene.node();
		StageSelectScene layer = new StageSelectScene();
		scene.addChild(layer);
		return scene;
	}
	
	public StageSelectScene() {
		Util.setScaleNode(this);
		Util.setBottomAlignNode(this);
		
		_instance = this;
		
	}
	
	@Override
	public void onEnter() {
		NinjaBlade.getInstance().myDownloadButtonSelectStage.show();
		super.onEnter();
	}
	
	public void onHomeBtn(Object sender) {
		CCDirector.sharedDirector().replaceScene(
				CCFadeTransition.transition(0.5f, TitleScene.scene()));
	}
	
	public void createMenu() {
		
		myUIStageSelectBackground = new UIStageSelectBackground();
		addChild(myUIStageSelectBackground, Global.LAYER_UI);
		myUIStageSelectBackground.hide();
		
	
		// Pages start hidden; gotoStageSelectPage later picks which one is current.
		for(int i = 0; i < MAX_NUM_STAGE; ++i) {
			UIStageSelectMenu ssmenu = new UIStageSelectMenu();
			addChild(ssmenu, Global.LAYER_UI);
			ssmenu.hide();
			myUIStageSelectMenu.add(ssmenu);
		}
		
		myUIStageSelectMenu1 = myUIStageSelectMenu.get(0);
		myUIStageSelectMenu2 = myUIStageSelectMenu.get(1);
		myUIStageSelectMenu3 = myUIStageSelectMenu.get(2);
		
		myUIStageSelectMenu1.setTag(1);
		myUIStageSelectMenu2.setTag(2);
		myUIStageSelectMenu3.setTag(3);
		
		// Each frame, tick calls addButton on the shared download button.
		schedule("tick");
	}
	
	
	public void tick(float dt) {
		NinjaBlade.getInstance().myDownloadButtonSelectStage.addButton();
	}
	
	public void createGame(int RoomSelectLv) {
		NinjaBlade.getInstance().dataManager.saveData(Global.KEY_SELECT_LEVEL, RoomSelectLv);
		CCDirector.sharedDirector().replaceScene(
				CCFadeTransition.transition(0.5f, GamePlayScene.scene()));
	}
	
	public void gotoStageSelectMenu() {
		
		// The saved level defaults to 1. The +5 is taken back out when currPage is computed, so it
		// only matters through the clamp to MAX_ROOMSELECT_COUNT.
		int loaddata = NinjaBlade.getInstance().dataManager.getData(Global.KEY_LEVEL, 1);
		loaddata += 5;
		int currRoomSelectNo = loaddata;
		if(currRoomSelectNo > Global.MAX_ROOMSELECT_COUNT) currRoomSelectNo = Global.MAX_ROOMSELECT_COUNT;
		int pageCount = (int)Math.ceil(Global.MAX_ROOMSELECT_COUNT/(float)Global.ROOMSELECT_PER_PAGE_NUMBER);
		myUIStageSelectBackground.show();
		
		if(pageCount == 1)
		{
			myUIStageSelectMenu1.prevMenu = null;
			myUIStageSelectMenu1.nextMenu = null;
			myUIStageSelectMenu1.setStartStageSelectNo(1);
		}
		else
		{
			// Page i starts at stage PER_PAGE*i+1 and links to its neighbours in a ring: page 0's
			// prev is the last page, and the last page's next is page 0. The page count has to
			// stay within the MAX_NUM_STAGE pages that createMenu built.
			for(int i = 0; i < pageCount ; ++i)
			{
				int lv = Global.ROOMSELECT_PER_PAGE_NUMBER*i+1;
				myUIStageSelectMenu.get(i).setStartStageSelectNo(lv);
				
				if(i <= pageCount-1)
				{
					int prepage = i-1;
					int nextpage = i+1;
					
					if(prepage < 0)
						prepage = pageCount-1;
					if(nextpage > pageCount-1)
						nextpage = 0;
						
					myUIStageSelectMenu.get(i).prevMenu = myUIStageSelectMenu.get(prepage);
					myUIStageSelectMenu.get(i).nextMenu = myUIStageSelectMenu.get(nextpage);
				}
					
			}
		}
		
		
		// 1-based page holding the saved level. Unclamped, this is KEY_LEVEL/PER_PAGE + 1,
		// truncated. If PER_PAGE were 20, a saved 45 gives 50, then (50-5)/20 + 1 = 3.25, so page
		// 3.
		int currPage = (int)((currRoomSelectNo-5.0f)/Global.ROOMSELECT_PER_PAGE_NUMBER + 1.0f);
		
		if(currPage > Math.ceil(Global.MAX_ROOMSELECT_COUNT/(float)Global.ROOMSELECT_PER_PAGE_NUMBER)) 
			currPage = (int)Math.ceil(Global.MAX_ROOMSELECT_COUNT/(float)Global.ROOMSELECT_PER_PAGE_NUMBER);
		
		gotoStageSelectPage(currPage);
		myUIStageSelectMenu.get(currPage-1).customShow();
		
	}
	
	public void gotoGame(int RoomSelectLv) {
		gotocreateGame(RoomSelectLv);
	}
	
	public void gotocreateGame(int RoomSelectLv) {
		createGame(RoomSelectLv);
	}
	
	/**
	 * pageNo is 1-based. Every page is hidden and moved one screen width left before the chosen
	 * page is marked current.
	 */
	public void gotoStageSelectPage(int pageNo) {
		
		for(int i = 0; i < MAX_NUM_STAGE ; ++i)
		{
			myUIStageSelectMenu.get(i).hide();
			Log.i("gotoStageSelectPage", "i: " + i);
			myUIStageSelectMenu.get(i).setXDisplacment(-Util.scaleBaseWidth);
		}
		myUIStageSelectMenu.get(pageNo-1).setCurrentMenu();
		
	}
	
	public UIStageSelectMenu myUIStageSelectMenu1;
	public UIStageSelectMenu myUIStageSelectMenu2;
	public UIStageSelectMenu myUIStageSelectMenu3;
	public UIStageSelectMenu myUIStageSelectMenu4;
	public UIStageSelectMenu myUIStageSelectMenu5;
	
	public UIStageSelectBackground myUIStageSelectBackground;
	ArrayList<UIStageSelectMenu> myUIStageSelectMenu = new ArrayList<UIStageSelectMenu>();
	public int MAX_NUM_STAGE = 5;
	
	@Override
    public void onExit() {
		super.onExit();
		
		
		
	}

}
