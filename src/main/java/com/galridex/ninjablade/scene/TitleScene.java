/*
 * Builds the animated title screen: a background, a logo that slashes and slides in, a menu of
 * play, more-apps, sound, ranking and promo buttons, and three shuriken sprites that drop in.
 * onEnter creates every node, reads the saved sound setting, starts the home music and schedules
 * staggered move and fade actions; half a second later setAds turns on icon and house ads and the
 * home download button. The menu callbacks, found by method name, play a tap effect and then move
 * to stage select, open a web page, toggle and save sound, or show a leaderboard. tick keeps
 * adding the download button each frame.
 */
package com.galridex.ninjablade.scene;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.MainData;
import com.galridex.ninjablade.NinjaBlade;
import com.galridex.ninjablade.R;
import com.galridex.ninjablade.Sound;
import com.galridex.ninjablade.Util;
import com.galridex.ninjablade.engine.GameLayer;
import com.galridex.ninjablade.scene.StageSelectMenu.StageSelectScene;
import com.belvanix.MyBelvanix;

import java.util.Locale;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;

import org.cocos2d.actions.CCProgressTimer;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCProgressFromTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;

public class TitleScene extends GameLayer {

	public static TitleScene _instance = null;
	public static CCScene _scene = null;

	public static TitleScene getInstance() {
		return _instance;
	}

	public static CCScene getScene() {
		return _scene;
	}

	/**
	 * As with the splash, each call builds a fresh layer whose constructor overwrites _instance,
	 * so getInstance returns the latest title layer.
	 */
	public static CCScene scene() {
		 CCScene scene = CCScene.node();
		 _scene = scene;
		 TitleScene layer = new TitleScene();
		 scene.addChild(layer);
		
		 return scene;
	}
	
	/**
	 * Layout values in base-resolution units passed through Util.pos; the play, more-apps and
	 * sound positions set from them are overwritten in onEnter by the animation start points.
	 */
	private static float PLAY_X = 320;
	private static float PLAY_Y = 720;
	private static float HELP_X = 560;
	private static float HELP_Y = 360;
	private static float MORE_APPS_X = 120;
	private static float MORE_APPS_Y = 360;
	private static float SHARE_X = 320;
	private static float SHARE_Y = 396;
	private static float SOUND_X = 320;
	private static float SOUND_Y = 280;
	private static float GAMEFEAT_X = 520;
	private static float GAMEFEAT_Y = 325;
	public CCMenuItem myRemoveadBtn;
	private CCMenuItemImage GameFeatButton;
	/**
	 * The two sound buttons share one spot and only one is visible at a time; which one depends on
	 * mySoundFlag.
	 */
	private CCMenuItemImage mySoundOnBtn;
	private CCMenuItemImage mySoundOffBtn;
	public CCMenu mainMenu;
	public CCSprite myNinjaBG;
	public CCSprite myNinjaFlash;
	public CCSprite myBladeBG;
	public CCSprite myBladeFlash;
	/**
	 * True while sound is enabled; loaded from saved data in onEnter and flipped and saved by
	 * onSoundBtn.
	 */
	public boolean mySoundFlag;

	/**
	 * Scaling and alignment setup runs here, before onEnter adds any children.
	 */
	public TitleScene() {
		Util.setScaleNode(this);
		Util.setBottomAlignNode(this);
		_instance = this;
	}

	@Override
	public void onEnter() {
		super.onEnter();
		float myWidth = Util.scaleBaseWidth;
		float myHeight = Util.scaleBaseHeight;
		//bg
		CCSprite myBG = CCSprite.sprite("HomeScene/bg_main-hd.png");
		myBG.setPosition(Util.pos(Util.scaleBaseWidth / 2.0f, 0));
		// A bottom-centre anchor puts the background's bottom edge at y 0, centred horizontally,
		// whatever its height.
		myBG.setAnchorPoint(0.5f, 0);
		addChild(myBG, Global.LAYER_BG);
		
		// menu
		CCMenuItemImage myPlayBtn = CCMenuItemImage.item("HomeScene/btn_start_off-hd.png",
				"HomeScene/btn_start_on-hd.png", this, "onPlayBtn");
		myPlayBtn.setPosition(Util.pos(PLAY_X, PLAY_Y));
		myPlayBtn.setTag(4);
		
		CCMenuItemImage moreAppsBtn = CCMenuItemImage.item("HomeScene/btn_moreapps_off-hd.png",
						"HomeScene/btn_moreapps_on-hd.png", this, "onMoreAppsBtn");
		moreAppsBtn.setPosition(Util.pos(MORE_APPS_X, MORE_APPS_Y));
		moreAppsBtn.setTag(3);

		mySoundOnBtn = CCMenuItemImage.item("HomeScene/btn_sound_on-hd.png",
				"HomeScene/btn_sound_on-hd.png", this,"onSoundBtn");
		mySoundOnBtn.setPosition(Util.pos(SOUND_X, SOUND_Y));
		
		mySoundOffBtn = CCMenuItemImage.item("HomeScene/btn_sound_off-hd.png",
				"HomeScene/btn_sound_off-hd.png", this,"onSoundBtn");
		mySoundOffBtn.setPosition(Util.pos(SOUND_X, SOUND_Y));
		mySoundOffBtn.setTag(1);
		
		CCMenuItemImage myRankingBtn = CCMenuItemImage.item("HomeScene/btn_ranking_off-hd.png",
				"HomeScene/btn_ranking_on-hd.png",this,"onRankingBtn");
		
		//check sound
		mySoundFlag = NinjaBlade.getInstance().dataManager.getData(Global.KEY_SOUND,true);
		if(mySoundFlag){
			MainData.setSoundOn();
			mySoundOnBtn.setVisible(false);
		}else{
			MainData.setSoundOff();
			mySoundOffBtn.setVisible(false);
		}
		
		//remove AD
		CCMenuItemImage myRemoveAdv = CCMenuItemImage.item("HomeScene/btn_removead_off-hd.png",
				"HomeScene/btn_removead_off-hd.png", this, "onRemoveAdv");
		myRemoveAdv.setPosition(Util.pos(Util.scaleBaseWidth, 110));
		// Anchored at its bottom-right so its right edge meets the base width, 110 units above the
		// bottom.
		myRemoveAdv.setAnchorPoint(1.0f, 0);

		GameFeatButton =  CCMenuItemImage.item("HomeScene/btn_ninjyabrade_osusume-hd.png",
				"HomeScene/btn_ninjyabrade_osusume-hd.png", this, "onGameFeatButton");
		GameFeatButton.setPosition(Util.pos(GAMEFEAT_X, GAMEFEAT_Y));
		
		//ninja blade text
		CCProgressTimer mySlash = CCProgressTimer.progress("HomeScene/Animation/logo_slash-hd.png");
		mySlash.setPosition(Util.pos(Util.scaleBaseWidth / 2.0f, Util.scaleBaseHeight - 150));
		addChild(mySlash, Global.LAYER_UI + 100);
		mySlash.setType(5);
		
		mainMenu = CCMenu.menu(
				myPlayBtn,
				moreAppsBtn,
				mySoundOnBtn,
				mySoundOffBtn,
				myRankingBtn,
				GameFeatButton
				);
		// With the menu at the origin, each item's Util.pos position is used directly in layer
		// space.
		mainMenu.setPosition(0,0);
		addChild(mainMenu,Global.LAYER_UI + 20);
		
		myNinjaBG = CCSprite.sprite("HomeScene/Animation/logo_ninja-hd.png");
		addChild(myNinjaBG,Global.LAYER_UI + 100);
		
		myNinjaFlash = CCSprite.sprite("HomeScene/Animation/logo_ninja_glow-hd.png");
		myNinjaFlash.setPosition(Util.pos(
				myNinjaBG.getContentSize().width/2,
				myNinjaBG.getContentSize().height/2));
		// Each glow sprite is added one z level above its logo so it draws on top while fading in
		// and out; its position here is replaced further down.
		addChild(myNinjaFlash,myNinjaBG.getZOrder()+1);
		
		myBladeBG = CCSprite.sprite("HomeScene/Animation/logo_blade-hd.png");
		addChild(myBladeBG,Global.LAYER_UI + 100);
		
		myBladeFlash = CCSprite.sprite("HomeScene/Animation/logo_blade_glow-hd.png");
		myBladeFlash.setPosition(Util.pos(
				myNinjaBG.getContentSize().width/2,
				myNinjaBG.getContentSize().height/2));
		addChild(myBladeFlash,myBladeBG.getZOrder()+1);
		
		CCSprite ninja0 = CCSprite.sprite("HomeScene/Animation/logo_syuriken_left-hd.png");
		addChild(ninja0,Global.LAYER_UI + 399);
		
		CCSprite ninja1 = CCSprite.sprite("HomeScene/Animation/logo_syurikencenter-hd.png");
		addChild(ninja1,Global.LAYER_UI + 399);
		
		CCSprite ninja2 = CCSprite.sprite("HomeScene/Animation/logo_syuriken_right-hd.png");
		addChild(ninja2,Global.LAYER_UI + 399);
		
		Sound.playBgm(Sound.BGM_HOME);
		
		// Timeline in seconds: the slash and ninja logo start at 0.5, the blade at 0.75, the
		// shurikens at 0.95, 1.0 and 1.05, and the buttons at 1.1 (0.5 + 0.6), so the buttons
		// arrive after the logo has settled.
		float fadeInDelay = 0.5F;
		float secondAnimation = 0.6f;
		
		// The play button starts 800 units right of its final spot and, after 1.1 s, slides over
		// 0.3 s to mid-width, 100 above mid-height.
		myPlayBtn.setPosition(Util.pos(Util.scaleBaseWidth / 2.0f + 800, Util.scaleBaseHeight / 2.0f + 100));
		myPlayBtn.runAction(CCSequence.actions(
				CCDelayTime.action(fadeInDelay + secondAnimation),
				CCMoveTo.action(0.3f, Util.pos(Util.scaleBaseWidth / 2.0f, Util.scaleBaseHeight / 2.0f + 100))));

		//more apps, ranking and sound button animation
		moreAppsBtn.stopAllActions();
		moreAppsBtn.setPosition(Util.pos(Util.scaleBaseWidth / 2.0f - 200, 270));
		moreAppsBtn.setOpacity(0);
		moreAppsBtn.runAction(CCSequence.actions(
				CCDelayTime.action(fadeInDelay + secondAnimation),
				CCSpawn.actions(
						CCMoveTo.action(0.3f, Util.pos(Util.scaleBaseWidth / 2.0f - 200, 330)),
						CCFadeIn.action(0.3f))));

		myRankingBtn.stopAllActions();
		myRankingBtn.setPosition(Util.pos(Util.scaleBaseWidth / 2.0f, 360));
		myRankingBtn.setOpacity(0);
		myRankingBtn.runAction(CCSequence.actions(
				CCDelayTime.action(fadeInDelay + secondAnimation),
				CCSpawn.actions(
						CCMoveTo.action(0.3f, Util.pos(Util.scaleBaseWidth / 2.0f, 420)),
						CCFadeIn.action(0.3f))));

		mySoundOffBtn.stopAllActions();
		mySoundOffBtn.setPosition(Util.pos(Util.scaleBaseWidth / 2.0f, 180));
		mySoundOffBtn.setOpacity(0);
		mySoundOffBtn.runAction(CCSequence.actions(
				CCDelayTime.action(fadeInDelay + secondAnimation),
				CCSpawn.actions(
						CCMoveTo.action(0.3f, Util.pos(Util.scaleBaseWidth / 2.0f, 240)),
						CCFadeIn.action(0.3f))));
		// Both sound buttons get the same animation, so whichever one is visible moves the same
		// way; the fade changes opacity only, not the visibility chosen above.
		mySoundOnBtn.stopAllActions();
		mySoundOnBtn.setPosition(Util.pos(Util.scaleBaseWidth / 2.0f, 180));
		mySoundOnBtn.setOpacity(0);
		mySoundOnBtn.runAction(CCSequence.actions(
				CCDelayTime.action(fadeInDelay + secondAnimation),
				CCSpawn.actions(
						CCMoveTo.action(0.3f, Util.pos(Util.scaleBaseWidth / 2.0f, 240)),
						CCFadeIn.action(0.3f))));
		
		//ninja blade animation
		mySlash.setPercentage(0);
		mySlash.runAction(CCSequence.actions(
				CCDelayTime.action(fadeInDelay),
				CCProgressFromTo.action(0.15f, 0, 100)));
		// The ninja logo enters from 800 units left of centre and stops 100 left of centre.
		myNinjaBG.setPosition(Util.pos(myWidth / 2.0f - 800 , myHeight - 100));
		myNinjaBG.runAction(CCSequence.actions(
				CCDelayTime.action(fadeInDelay),
				CCMoveTo.action(0.2f, Util.pos(myWidth / 2.0f - 100 , myHeight - 100))));
		
		myNinjaFlash.setPosition(Util.pos(myWidth / 2.0f - 800, myHeight - 100));
		myNinjaFlash.setOpacity(0);
		myNinjaFlash.runAction(CCSequence.actions(
				CCDelayTime.action(fadeInDelay),
				CCMoveTo.action(0.2f, Util.pos(myWidth / 2.0f - 100 , myHeight - 100))));
		// A second action on the same glow runs alongside the move, fading it in and back out over
		// 0.5 s in total, so it flashes once as it arrives.
		myNinjaFlash.runAction(CCSequence.actions(
				CCDelayTime.action(fadeInDelay),
				CCFadeIn.action(0.25f),
				CCFadeOut.action(0.25f)));

		// The blade logo starts 0.25 s later, 600 right of centre at myHeight - 100, and ends 100
		// right of centre and 100 lower, at myHeight - 200, so the two words sit staggered.
		myBladeBG.setPosition(Util.pos(myWidth / 2.0f + 600 , myHeight - 100));
		myBladeBG.runAction(CCSequence.actions(
				CCDelayTime.action(0.25f + fadeInDelay),
				CCMoveTo.action(0.2f, Util.pos(myWidth / 2.0f + 100 , myHeight - 200))));
		
		myBladeFlash.setPosition(Util.pos(myWidth / 2.0f + 600, myHeight - 100));
		myBladeFlash.setOpacity(0);
		myBladeFlash.runAction(CCSequence.actions(
				CCDelayTime.action(0.25f + fadeInDelay),
				CCMoveTo.action(0.2f, Util.pos(myWidth / 2.0f + 100 , myHeight - 200))));
		myBladeFlash.runAction(CCSequence.actions(
				CCDelayTime.action(0.25f + fadeInDelay),
				CCFadeIn.action(0.25f),
				CCFadeOut.action(0.25f)));

		// The three shurikens start 1200 above the top at mid-width and drop over 0.15 s to x 80,
		// 160 and 560, each 0.05 s after the one before.
		ninja0.setPosition(myWidth / 2.0f , 1200 + myHeight);
		ninja0.runAction(CCSequence.actions(
				CCDelayTime.action(0.45f + fadeInDelay),
				CCMoveTo.action(0.15f, Util.pos(80 , myHeight -190))));

		ninja1.setPosition(myWidth / 2.0f ,  1200 + myHeight);
		ninja1.runAction(CCSequence.actions(
				CCDelayTime.action(0.5f + fadeInDelay),
				CCMoveTo.action(0.15f, Util.pos(160 , myHeight -170))));
		
		ninja2.setPosition(myWidth / 2.0f ,  1200 + myHeight);
		ninja2.runAction(CCSequence.actions(
				CCDelayTime.action(0.55f + fadeInDelay),
				CCMoveTo.action(0.15f, Util.pos(560 , myHeight -120))));
		
		// Ads are turned on by a delayed callback 0.5 s after entry; the string must match the
		// setAds method name.
		runAction(CCSequence.actions(
				CCDelayTime.action(0.5f),
				CCCallFunc.action(this, "setAds")));
	}

	public void onGameFeatButton(Object Sender){
		GameFeatAppController.show(NinjaBlade.getInstance(), "GAMEFEAT_MEDIA_ID");
	}
	
	public void onRemoveAdv(Object Sender) {
		Sound.playEff(Sound.EFF_TAP);
	}
	
	/**
	 * Sets the shared ads manager to bottom gravity with banners off and icon and house ads on,
	 * also enables icons on the logging system's ads manager, then shows the home download button
	 * and the web-view icon. onPlayBtn hides the icon, the download button and the icon ads again
	 * when leaving.
	 */
	public void setAds(){
		//add ads
		NinjaBlade.getInstance().adsManager.setGravity(Gravity.BOTTOM);
		NinjaBlade.getInstance().adsManager.setCanShowBannerAds(false);
		NinjaBlade.getInstance().adsManager.setCanShowIconAds(true);
		//set house ads
		NinjaBlade.getInstance().adsManager.setCanShowHouseAds(true);
		NinjaBlade.getInstance().loggingSystem.adsManager.setCanShowIconAds(true);
		// drecom
		NinjaBlade.getInstance().adsManager.setCanShowDrecomIcon(true);
		NinjaBlade.getInstance().myDownloadButtonHome.show();
		NinjaBlade.getInstance().adsManager.webViewIcon.show();
	}

	/**
	 * The home ad views are hidden before the transition so they do not linger over stage select.
	 * The two StageSelectScene calls come after scene() has run, so they act on whatever instance
	 * that call registered, and they run at once while the fade is still in progress.
	 */
	public void onPlayBtn(Object Sender) {
		Sound.playEff(Sound.EFF_TAP);
		NinjaBlade.getInstance().adsManager.webViewIcon.hide(); 
		NinjaBlade.getInstance().myDownloadButtonHome.hide();
		NinjaBlade.getInstance().adsManager.setCanShowIconAds(false);
		CCDirector.sharedDirector().replaceScene(
				CCFadeTransition.transition(0.5f, StageSelectScene.scene()));
		StageSelectScene.getInstance().createMenu();
		StageSelectScene.getInstance().gotoStageSelectMenu();
	}

	public void onHelpBtn(Object Sender) {
		Sound.playEff(Sound.EFF_TAP);
		CCDirector.sharedDirector().replaceScene(
				CCFadeTransition.transition(0.5f, HelpScene.scene()));
	}

	/**
	 * Picks the Japanese list when the default locale string starts with "ja", as with ja_JP, and
	 * the English list otherwise, then hands it to the system as a view intent.
	 */
	public void onMoreAppsBtn(Object Sender) {
		Sound.playEff(Sound.EFF_TAP);
		String url;
		if (Locale.getDefault().toString().startsWith("ja")) {
			url = "http://moreapps.example/app/apps.php?os=android&l=ja&pn=com.galridex.hachiren";
		} else {
			url = "http://moreapps.example/app/apps.php?os=android&l=en&pn=com.galridex.hachiren";
		}
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		NinjaBlade.getInstance().startActivity(i);
	}

	/**
	 * Saves the new flag under KEY_SOUND so the next onEnter restores it. Switching off stops the
	 * music and plays no tap effect. Switching on enables sound before it plays the tap effect and
	 * restarts the home music.
	 */
	public void onSoundBtn(Object Sender) {
		if(mySoundFlag){
			Sound.stopBgm();
			mySoundOnBtn.setVisible(true);
			mySoundOffBtn.setVisible(false);
			MainData.setSoundOff();
			mySoundFlag = false;// sound off
			NinjaBlade.getInstance().dataManager.saveData(Global.KEY_SOUND, mySoundFlag);
		}else{
			MainData.setSoundOn();
			Sound.playEff(Sound.EFF_TAP);
			Sound.playBgm(Sound.BGM_HOME);
			mySoundOnBtn.setVisible(false);
			mySoundOffBtn.setVisible(true);
			mySoundFlag = true;// sound on
			NinjaBlade.getInstance().dataManager.saveData(Global.KEY_SOUND, mySoundFlag);
		}
	}

	/**
	 * Builds a plain-text send intent from share_desc and shows a system chooser titled with the
	 * share string; this work is posted to the activity's UI thread through runOnUiThread.
	 */
	public void onShareBtn(Object Sender) {
		Sound.playEff(Sound.EFF_TAP);
		NinjaBlade.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String desc = NinjaBlade.getInstance().getString(
						R.string.share_desc);
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_TEXT, desc);
				NinjaBlade.getInstance().startActivity(
						Intent.createChooser(shareIntent, NinjaBlade.getInstance()
								.getString(R.string.share)));
			}
		});
	}
	
	public void onRankingBtn(Object Sender){
		Sound.playEff(Sound.EFF_TAP);
		MyBelvanix.getInstance().showLeaderboard(NinjaBlade.getInstance(),0);
	}
	
	public void onNewsBtn(Object Sender) {
		Sound.playEff(Sound.EFF_TAP);
	}

	/**
	 * Asks the home download button to add itself on every tick, before the base GameLayer tick
	 * runs.
	 */
	@Override
	public void tick(float dt) {
		NinjaBlade.getInstance().myDownloadButtonHome.addButton();
		super.tick(dt);
	}
}
