/*
 * Shows the help screen. scene() wraps a new HelpScene layer in a CCScene, keeping the wrapper in
 * _scene and the layer in _instance, and onEnter adds the background, a title, a help image and a
 * home button. The image path comes from the string resource img_help, so Android picks it by the
 * device's resource configuration. The home button plays a tap sound and fades back to the title
 * screen.
 */
package com.galridex.ninjablade.scene;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.NinjaBlade;
import com.galridex.ninjablade.R;
import com.galridex.ninjablade.Sound;
import com.galridex.ninjablade.Util;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;

public class HelpScene extends CCLayer {

	public static HelpScene _instance = null;
	public static CCScene _scene = null;
	public static HelpScene getInstance() { return _instance; }
	public static CCScene getScene() { return _scene; }
	/**
	 * Distance of the help image's top edge below Util.TopAlign; HOME_X and HOME_Y place the home
	 * button, and all three go through Util.pos.
	 */
	private static float HELP_IMAGE_Y = 140f;
	private static float HOME_X = 530f;
	private static float HOME_Y = 200f;

	public static CCScene scene() {
		CCScene scene = CCScene.node();
		_scene = scene;
		HelpScene layer = new HelpScene();
		scene.addChild(layer);
		return scene;
	}

	public HelpScene() {
		Util.setScaleNode(this);
		Util.setBottomAlignNode(this);
		_instance = this;
	}

	@Override
	public void onEnter() {
		super.onEnter();

		CCSprite bg = CCSprite.sprite("select/select_bg-hd.png");
		bg.setAnchorPoint(0.5f, 0);
		bg.setPosition(Util.pos(Util.scaleBaseWidth / 2, 0));
		addChild(bg, Global.LAYER_BG);

		CCSprite title = CCSprite.sprite("help/help_title-hd.png");
		title.setPosition(Util.pos(Util.scaleBaseWidth / 2, Util.TopAlign));
		// Anchored at its top centre so the title hangs down from TopAlign.
		title.setAnchorPoint(0.5f, 1);
		addChild(title, Global.LAYER_UI + 10);
		
		CCSprite helpImage = CCSprite.sprite(NinjaBlade.getInstance().getString(R.string.img_help));
		helpImage.setPosition(Util.pos(Util.scaleBaseWidth / 2, Util.TopAlign-HELP_IMAGE_Y));
		helpImage.setAnchorPoint(0.5f, 1);
		// At LAYER_UI + 5, so the title and the menu at LAYER_UI + 10 draw over it where they
		// overlap.
		addChild(helpImage, Global.LAYER_UI + 5);
		
		CCMenuItemImage homeBtn = CCMenuItemImage.item("gameover/over_bHome-hd.png", "gameover/over_bHome_on-hd.png", 
				this, "onHomeBtn");
		homeBtn.setPosition(Util.pos(HOME_X, HOME_Y));
		
		CCMenu helpMenu = CCMenu.menu(homeBtn);
		// The menu sits at the origin so the home item keeps its own Util.pos position.
		helpMenu.setPosition(0, 0);
		
		addChild(helpMenu, Global.LAYER_UI + 10);
		
	}
	
	public void onHomeBtn(Object Sender){
		Sound.playEff(Sound.EFF_TAP);
		CCDirector.sharedDirector().replaceScene(
				CCFadeTransition.transition(0.5f, TitleScene.scene()));
	}

}
