/*
 * Pages of a horizontally swiped menu, linked through nextMenu and prevMenu; only the page with
 * isCurrentMenu set takes touches and moves. Dragging shifts the current page by the finger's x
 * offset and places a neighbour one scaleBaseWidth beside it. On release a target of 0 or plus or
 * minus scaleBaseWidth is picked, and tick slides there. It then hands current status, touch and
 * visibility to the page that came into view, and touches are ignored while mySpeedX is nonzero.
 */
package com.galridex.ninjablade.engine;

import android.util.Log;
import android.view.MotionEvent;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.Util;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

public class GameScrollMenu extends GameMenu {

	public Boolean isCurrentMenu = false;
	public float myX;
	public float mySpeedX;
	public float myTargetX;
	public float myTouchX = Float.NaN;
	public float myTotalTime;
	public float myClickTime;

	public GameScrollMenu nextMenu;
	public GameScrollMenu prevMenu;

	@Override
	public void tick(float dt) {
		super.tick(dt);

		myTotalTime += dt;

		if(isCurrentMenu) {
			
			// Positions are compared by floor, so the slide ends once myX reaches the target's
			// whole pixel.
			if(Math.floor(myTargetX) != Math.floor(myX) && mySpeedX != 0) {
				float move = dt * mySpeedX;
				float diffX = myTargetX - myX;
				if(move < 0) {
					move = Math.max(diffX, move);
				} else {
					move = Math.min(diffX, move);
				}

				setXDisplacment(myX + move);

				if(Math.floor(myTargetX) == Math.floor(myX)) {
					mySpeedX = 0;
					setXDisplacment((float)Math.floor(myTargetX));
					
					// Ending at -scaleBaseWidth means this page left to the left, so nextMenu,
					// already placed at 0 by setOtherMenu, becomes current; ending at 0 leaves
					// this page current.
					if(myX != 0) {
						if(myX < 0) {
							hide();
							isCurrentMenu = false;
							setIsTouchEnabled(false);
							nextMenu.isCurrentMenu = true;
							nextMenu.setIsTouchEnabled(true);
							nextMenu.show();
							nextMenu.customShow();
						} else if(myX > 0) {
							hide();
							isCurrentMenu = false;
							setIsTouchEnabled(false);
							prevMenu.isCurrentMenu = true;
							prevMenu.setIsTouchEnabled(true);
							prevMenu.show();
							prevMenu.customShow();
						}
					}


				} else {
					// Speed is recomputed from the shrinking distance each frame, so the slide
					// slows until the minimum speed takes over.
					calcSpeed();
				}
			} else {
				mySpeedX = 0;
			}
		}

	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		boolean isMine = false;

		if(isCurrentMenu && mySpeedX == 0) {

			myClickTime = myTotalTime;
			Log.i("gamescrollmenu", " myTag: " + getTag());
			CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY())); // convert to cocos2D coordinations system
			location = Util.baseLoc(location);
			myTouchX = location.x;		
			isMine = super.ccTouchesBegan(event);
		}
		
		return isMine;
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		boolean isMine = false;

		if(isCurrentMenu && mySpeedX == 0 && nextMenu != null) {
			CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY())); // convert to cocos2D coordinations system
			location = Util.baseLoc(location);

			// The displacement is the finger's offset from touch-down, and the cast truncates it
			// toward zero.
			int diffX = (int) (location.x - myTouchX);
			mySpeedX = 0;

			setXDisplacment(diffX);
			isMine = super.ccTouchesMoved(event);

		}

		return isMine;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		// A touch that began while sliding, or before this page was current, has no touch-down x.
		if(!isCurrentMenu || mySpeedX != 0 || Float.isNaN(myTouchX)) return false;
		CGPoint location = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY())); // convert to cocos2D coordinations system
		location = Util.baseLoc(location);
		int diffX = (int) (location.x - myTouchX);
		myTouchX = Float.NaN;
		
		// For example, with scaleBaseWidth 640, a release 100 left of touch-down is under 160 and
		// snaps back to 0, while one 200 left slides to -640.
		if(Math.abs(diffX) < 0.25f * Util.scaleBaseWidth) {
			moveToX(0);
			Log.i("moveX", "myTag: " + getTag());
		} else {
			int moveX = diffX < 0 ? (int) -Util.scaleBaseWidth : (int) Util.scaleBaseWidth;
			moveToX(moveX);
			Log.i("moveX", "\t\tmyTag: " + getTag());
		}
		
		return super.ccTouchesEnded(event);
	}

	@Override
    public boolean ccTouchesCancelled(MotionEvent event) {		
		boolean isMine = false;
		if(isCurrentMenu && mySpeedX == 0) {
			isMine = super.ccTouchesCancelled(event);
		}
		return isMine;
	}
	
	public void setOtherMenu(float displacmentX) {

		// Needs both neighbours set. The neighbour sits one page width away: at displacement -100
		// and width 640, nextMenu goes to 540.
		if(displacmentX == 0) {
			prevMenu.hide();
			nextMenu.hide();
		} else if(displacmentX < 0) {
			prevMenu.hide();
			nextMenu.show();
			nextMenu.setXDisplacment(Util.scaleBaseWidth + displacmentX);
		} else {
			nextMenu.hide();
			prevMenu.show();
			prevMenu.setXDisplacment(displacmentX - Util.scaleBaseWidth);
		}
	}

	public void setXDisplacment(float displacmentX) {
		myX = displacmentX;
		
		setPosition((float) Math.floor(displacmentX), 0);
		// Only the current page moves its neighbours. They are not current, so their own
		// setXDisplacment calls stop here without recursing.
		if(isCurrentMenu) {
			setOtherMenu(displacmentX);
		}
	}

	/*
	 * Are you released/unselect all your buttons?
	 */
	public Boolean canDetect() {
		if(!isCurrentMenu) {
			return false;
		}

		if(mySpeedX != 0) {
			return false;
		}

		return true;
	}

	public void calcSpeed() {
		float diffX = myTargetX - myX;
		// For example, 320 remaining with a move duration of 0.5 gives 640 per second before
		// clamping; the sign then follows the direction.
		mySpeedX = Math.abs(diffX) / Global.MENUPAGE_MOVE_DURATION;
		mySpeedX = Math.min(mySpeedX, Global.MENUPAGE_SCROLL_SPEED_MAX * Util.scaleX_reverse);
		mySpeedX = Math.max(mySpeedX, Global.MENUPAGE_SCROLL_SPEED_MIN * Util.scaleX_reverse);

		if(diffX < 0) {
			mySpeedX = -mySpeedX;
		}
	}

	public void moveToX(int targetX) {
		myTargetX = targetX;
		calcSpeed();
	}

	public void gotoNextMenu() {
		if(isCurrentMenu && mySpeedX == 0) {
			int moveX = (int) -Util.scaleBaseWidth;
			moveToX(moveX);
		}
	}

	public void gotoPrevMenu() {
		if(isCurrentMenu && mySpeedX == 0) {
			int moveX = (int) Util.scaleBaseWidth;
			moveToX(moveX);
		}
	}

	public void setCurrentMenu() {
		isCurrentMenu = true;
		show();
		// Position 0 also hides both neighbours, so both must be set.
		setXDisplacment(0);

		setIsTouchEnabled(true);
	}

	public void customShow() {
		
	}

	@Override
	public void onExit() {
		super.onExit();

		unscheduleAllSelectors();
	};

}
