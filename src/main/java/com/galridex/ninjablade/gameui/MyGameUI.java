/*
 * Draws the game background: a main image anchored at its bottom centre at mid-width and y 0, and
 * a top bar centred half its height below Util.TopAlign so its top edge meets it.
 */
package com.galridex.ninjablade.gameui;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.Util;
import com.galridex.ninjablade.engine.GameMenu;

import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

public class MyGameUI extends GameMenu {
	
	public MyGameUI() {
		
		CCSprite myBG = CCSprite.sprite("HomeScene/bg_main-hd.png");
		CGPoint pt = Util.pos(Util.scaleBaseWidth / 2, 0);
		myBG.setPosition(pt);
		myBG.setAnchorPoint(0.5f, 0.0f);
		addChild(myBG, Global.LAYER_BG);
		
		CCSprite myBG_top = CCSprite.sprite("MainGameLayer/bg_game_top-hd.png");
		myBG_top.setPosition(Util.pos(Util.scaleBaseWidth / 2, Util.TopAlign - myBG_top.getContentSize().height/2));
		addChild(myBG_top, Global.LAYER_BG);
	
	}
}
