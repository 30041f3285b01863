/*
 * Engine stand-in (headless; see README): a layer of menu items, at the window's centre when new.
 * A targeted touch delegate (priority -128, swallowing; subclasses may register otherwise). Began
 * selects the enabled, visible item under the touch (its bounding box in the menu's space), moved
 * keeps it while the touch stays on it and drops it otherwise, ended activates what is still
 * selected, cancelled unselects. Invisible menus, or menus with an invisible parent, take no touch.
 */
package org.cocos2d.menus;

import java.util.List;

import android.view.MotionEvent;

import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

public class CCMenu extends CCLayer {
	private CCMenuItem selectedItem;

	public CCMenu() {
		CGSize win = CCDirector.sharedDirector().winSize();
		setPosition(win.width / 2, win.height / 2);
		setIsTouchEnabled(true);
	}

	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItem item : items)
			menu.addChild(item);
		return menu;
	}

	@Override
	protected void registerWithTouchDispatcher() {
		CCTouchDispatcher.sharedDispatcher().addTargetedDelegate(this, -128, true);
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		for (CCNode n = this; n != null; n = n.getParent())
			if (!n.getVisible())
				return false;
		selectedItem = itemForTouch(event);
		if (selectedItem == null)
			return false;
		selectedItem.selected();
		return true;
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event) {
		if (selectedItem != null && itemForTouch(event) != selectedItem) {
			selectedItem.unselected();
			selectedItem = null;
		}
		return true;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event) {
		CCMenuItem item = selectedItem;
		selectedItem = null;
		if (item != null) {
			item.unselected();
			item.activate();
		}
		return true;
	}

	@Override
	public boolean ccTouchesCancelled(MotionEvent event) {
		if (selectedItem != null)
			selectedItem.unselected();
		selectedItem = null;
		return true;
	}

	/** The topmost enabled, visible item whose bounding box holds the touch. */
	private CCMenuItem itemForTouch(MotionEvent event) {
		CGPoint gl = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		CGPoint p = CGPoint.applyAffineTransform(gl, worldToNodeTransform());
		List<CCNode> children = getChildren();
		for (int i = children.size() - 1; i >= 0; i--) {
			if (children.get(i) instanceof CCMenuItem item && item.getVisible() && item.enabled
					&& CGRect.containsPoint(item.getBoundingBox(), p))
				return item;
		}
		return null;
	}
}
