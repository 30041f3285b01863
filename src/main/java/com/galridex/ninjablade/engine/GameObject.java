/*
 * Game entity holding a sprite, a logical position, speeds, a vertical acceleration and a type
 * number. setPos keeps the logical coordinates and places the sprite at Util.pos of them. The
 * scale and fade methods act on the sprite directly.
 */
package com.galridex.ninjablade.engine;

import com.galridex.ninjablade.Util;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

/**
 * Sprite plus logical position and speed. The add, remove, show, hide and setPos methods tolerate
 * a null mySprite.
 */
public class GameObject {
	public CCSprite mySprite;
	
	public float myX, myY;
	
	public float mySpeedX, mySpeedY;
	public float myAccY;
	
	public int myType;
	
	public void addSpriteIn(CCNode layer) {
		if(mySprite != null) {
			layer.addChild(mySprite);
		}
	}
	
	public void addSpriteIn(CCNode layer, int zLayer) {
		if(mySprite != null) {
			layer.addChild(mySprite, zLayer);
		}
	}
	
	public void removeSprite() {
		if(mySprite != null) {
			mySprite.removeFromParentAndCleanup(true);
			// Nulling the field turns later show, hide and setPos calls into no-ops for the
			// sprite.
			mySprite = null;
		}
	}
	
	public void show() {
		if(mySprite != null) mySprite.setVisible(true);
	}
	
	public void hide() {
		if(mySprite != null) mySprite.setVisible(false);
	}
	
	public void setPos(float _x, float _y) {
		myX = _x;
		myY = _y;
		if(mySprite != null) {
			mySprite.setPosition(Util.pos(_x, _y));
		}
	}
	
	public void setScale(float scale) {
		// Unlike the methods above, this one and the methods below it need a sprite attached.
		mySprite.setScale(scale);
	}
	
	public void fadeIn(float duration) {
		// Opacity is set to 0 first, so the fade always starts from fully transparent, even if the
		// sprite was already showing.
		mySprite.setOpacity(0);
		mySprite.runAction(CCFadeIn.action(duration));
	}
	
	public void fadeOut(float duration) {
		// CCCallFunc looks up invisible by name, so renaming that method breaks the end of the
		// fade.
		mySprite.runAction(CCSequence.actions(CCFadeOut.action(duration), CCCallFunc.action(this, "invisible")));
	}
	
	public void invisible() {
		mySprite.setVisible(false);
	}
	
	public void onExit() {
		mySprite.removeSelf();
	}
}
