/*
 * Engine stand-in (headless; see README): a window-sized layer. When touch-enabled and running it
 * is registered with CCTouchDispatcher and gets ccTouchesBegan/Moved/Ended/Cancelled.
 */
package org.cocos2d.layers;

import android.view.MotionEvent;

import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
	private boolean touchEnabled;

	public CCLayer() {
	}

	public void setIsTouchEnabled(boolean enabled) {
		if (enabled == touchEnabled)
			return;
		touchEnabled = enabled;
		if (isRunning()) {
			if (enabled)
				registerWithTouchDispatcher();
			else
				CCTouchDispatcher.sharedDispatcher().removeDelegate(this);
		}
	}

	/** Layers get every touch after the targeted delegates; menus override this. */
	protected void registerWithTouchDispatcher() {
		CCTouchDispatcher.sharedDispatcher().addDelegate(this);
	}

	@Override
	public void onEnter() {
		if (touchEnabled)
			registerWithTouchDispatcher();
		super.onEnter();
	}

	@Override
	public void onExit() {
		if (touchEnabled)
			CCTouchDispatcher.sharedDispatcher().removeDelegate(this);
		super.onExit();
	}

	public boolean ccTouchesBegan(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesMoved(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesEnded(MotionEvent event) {
		return false;
	}

	public boolean ccTouchesCancelled(MotionEvent event) {
		return false;
	}
}
