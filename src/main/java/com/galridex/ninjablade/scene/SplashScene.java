/*
 * Shows a centred splash image for three seconds, then fades over half a second into the title
 * scene. scene() builds the wrapping CCScene and this layer and stores both in static fields, so
 * other code can reach the current splash through getInstance and getScene.
 */
package com.galridex.ninjablade.scene;

import com.galridex.ninjablade.Util;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;

public class SplashScene extends CCLayer {

	public static SplashScene _instance = null;
	public static CCScene _scene = null;

	public static SplashScene getInstance() {
		return _instance;
	}

	public static CCScene getScene() {
		return _scene;
	}

	/**
	 * Each call replaces the stored scene and, through the constructor, the stored instance, so
	 * both statics point at the most recently built splash.
	 */
	public static CCScene scene() {
		 CCScene scene = CCScene.node();
		 _scene = scene;
		 SplashScene layer = new SplashScene();
		 scene.addChild(layer);
		
		 return scene;
	}
	public SplashScene() {
		Util.setScaleNode(this);
		_instance = this;
	}

	@Override
	public void onEnter() {
		super.onEnter();
		//splash image
		CCSprite splashImg = CCSprite.sprite("splash.png");
		splashImg.setPosition(Util.pos(Util.scaleBaseWidth / 2.0f, Util.scaleBaseHeight / 2.0f));
		addChild(splashImg);
		
		// CCCallFunc finds onMainGame by name, so renaming the method breaks the hand-off.
		runAction(CCSequence.actions(
				CCDelayTime.action(3.0f),
				CCCallFunc.action(this, "onMainGame")));
	}
	
	public void onMainGame() {
		CCDirector.sharedDirector().replaceScene(
				CCFadeTransition.transition(0.5f, TitleScene.scene()));
	}

}
