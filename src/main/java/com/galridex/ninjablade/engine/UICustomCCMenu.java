/*
 * Menu registered at priority -128 without swallowing, so it sees touches early and still passes
 * them on.
 */
package com.galridex.ninjablade.engine;

import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.menus.CCMenu;

public class UICustomCCMenu extends CCMenu {
	
	@Override
    protected void registerWithTouchDispatcher() {
        CCTouchDispatcher.sharedDispatcher().addTargetedDelegate(this, -128, false); 
    }
}
