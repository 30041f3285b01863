/*
 * Builds a pause overlay for gameplay and handles its four buttons, each of which plays the tap
 * sound first. onEnter adds a grey background, a pause title and a menu of resume, stage select,
 * retry and home buttons. Resume hides and disables the overlay and resumes the game layer and
 * music in place. The other three leave through a half-second fade to a new scene, and all but
 * retry switch to the home music. The button fields are set only in onEnter, so enableButtons and
 * disableButtons depend on it having run.
 */
package com.galridex.ninjablade.game;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.Sound;
import com.galridex.ninjablade.Util;
import com.galridex.ninjablade.engine.GameLayer;
import com.galridex.ninjablade.scene.GamePlayScene;
import com.galridex.ninjablade.scene.StageSelectMenu.StageSelectScene;
import com.galridex.ninjablade.scene.TitleScene;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;

public class PauseLayer extends GameLayer {
	private static float RESUME_Y = 180;
	private static float GAMEOVER_BUTTON_WIDTH = 190;

	private CCMenuItemImage resumeBtn;
	private CCMenuItemImage stageSelectBtn;
	private CCMenuItemImage retryBtn;
	private CCMenuItemImage homeBtn;

	@Override
	public void onEnter() {
		super.onEnter();
		{
			CCSprite greyBG = CCSprite.sprite("game/grey-hd.png");
			greyBG.setPosition(Util.pos(Util.scaleBaseWidth / 2, Util.TopAlign / 2));
			greyBG.setScaleX(Util.scaleBaseWidth / 2);
			greyBG.setScaleY(Util.TopAlign / 2);
			// Added at LAYER_BG, below the menu, which goes in at LAYER_UI+20.
			addChild(greyBG, Global.LAYER_BG);
		}
		{
			CCSprite myPause = CCSprite.sprite("MainGameLayer/title_pause-hd.png");
			myPause.setPosition(Util.pos(Util.scaleBaseWidth/2, 700));
			addChild(myPause, Global.LAYER_BG);
		}
		{
			// The four buttons form a 2x2 grid 200 units either side of centre, with resume and
			// stage select on the right and retry and home on the left; the lower row sits 200
			// below the middle.
			resumeBtn = CCMenuItemImage.item("MainGameLayer/btn_resume_off-hd.png",
					"MainGameLayer/btn_resume_on-hd.png", this, "onResumeBtn");
			resumeBtn.setPosition(Util.pos(Util.scaleBaseWidth / 2+200, Util.scaleBaseHeight / 2));

			stageSelectBtn = CCMenuItemImage.item("MainGameLayer/btn_select_off-hd.png",
					"MainGameLayer/btn_select_on-hd.png", this, "onStageSelectBtn");
			stageSelectBtn.setPosition(Util.pos(Util.scaleBaseWidth / 2+200, Util.scaleBaseHeight / 2 - 200));

			retryBtn = CCMenuItemImage.item("MainGameLayer/btn_retry_off-hd.png",
					"MainGameLayer/btn_retry_on-hd.png", this, "onRetryBtn");
			retryBtn.setPosition(Util.pos(Util.scaleBaseWidth / 2-200, Util.scaleBaseHeight / 2));

			homeBtn = CCMenuItemImage.item("MainGameLayer/btn_home_off-hd.png",
					"MainGameLayer/btn_home_on-hd.png", this, "onHomeBtn");
			homeBtn.setPosition(Util.pos(Util.scaleBaseWidth / 2-200, Util.scaleBaseHeight / 2 - 200));

			CCMenu pauseMenu = CCMenu.menu(resumeBtn, stageSelectBtn, retryBtn, homeBtn);
			addChild(pauseMenu, Global.LAYER_UI+20);

			// With the menu at the origin, the item positions set above act as layer coordinates
			// rather than offsets from the menu's default position.
			pauseMenu.setPosition(0.0f, 0.0f);
		}
	}

	public void onResumeBtn(Object Sender) {
		Sound.playEff(Sound.EFF_TAP);
		// Hiding, turning off touch and disabling the buttons keeps the hidden overlay from taking
		// taps; the buttons stay disabled until enableButtons is called.
		setVisible(false);
		setIsTouchEnabled(false);
		disableButtons();
		MyGameLayer myGameLayer = GamePlayScene.getInstance().myGameLayer;
		myGameLayer.resume();
		Sound.resumeBgm();
	}
	
	public void onStageSelectBtn(Object Sender) {
		Sound.playEff(Sound.EFF_TAP);
		Sound.stopBgm();
		Sound.playBgm(Sound.BGM_HOME);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, StageSelectScene.scene()));
		// These calls run after StageSelectScene.scene() has been handed to the transition, on
		// whatever instance getInstance returns at that point.
		StageSelectScene.getInstance().createMenu();
		StageSelectScene.getInstance().gotoStageSelectMenu();
	}

	public void onRetryBtn(Object Sender) {
		Sound.playEff(Sound.EFF_TAP);
		// A fresh GamePlayScene replaces the current one, so play restarts from scene creation
		// rather than from this paused state.
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, GamePlayScene.scene()));
		
	}

	public void onHomeBtn(Object Sender) {
		Sound.playEff(Sound.EFF_TAP);
		Sound.stopBgm();
		Sound.playBgm(Sound.BGM_HOME);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.5f, TitleScene.scene()));
	}

	public void enableButtons() {
		retryBtn.setIsEnabled(true);
		homeBtn.setIsEnabled(true);
		resumeBtn.setIsEnabled(true);
		stageSelectBtn.setIsEnabled(true);
	}

	public void disableButtons() {
		retryBtn.setIsEnabled(false);
		homeBtn.setIsEnabled(false);
		resumeBtn.setIsEnabled(false);
		stageSelectBtn.setIsEnabled(false);
	}

	

	@Override
	public void onExit() {
		super.onExit();
	}
}
