/*
 * Menu that tells a tap from a drag. Touch-down stores the start point in GL coordinates, and a
 * move of 10 points or more marks the touch as moved. Release then cancels the touch instead of
 * activating the selected item.
 */
package com.galridex.ninjablade.engine;

import android.view.MotionEvent;

import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class GameCCMenu extends CCMenu{
	private boolean isMoved;
	private CGPoint startPt;
	
	@Override
    protected void registerWithTouchDispatcher() {
        // Priority 1 with swallowing, so the touches this menu claims are kept from later
        // delegates.
        CCTouchDispatcher.sharedDispatcher().addTargetedDelegate(this, 1, true); 
    }
	
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		isMoved = false;
		
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY())); //convert to cocos2D coordinations system
		startPt = location;
		
		return super.ccTouchesBegan(event);
	}
	
	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY())); //convert to cocos2D coordinations system
    	
		// Once set, isMoved stays true until the next touch-down, even if the finger returns to
		// the start point.
		if(CGPoint.ccpDistance(startPt, location) >= 10){
			isMoved = true;
		}
		
		return super.ccTouchesMoved(event);
	}
	
	@Override
	public boolean ccTouchesEnded(MotionEvent event){
		if(!isMoved) {
			return super.ccTouchesEnded(event);
		} else {
			return super.ccTouchesCancelled(event);
		}
	}
}
