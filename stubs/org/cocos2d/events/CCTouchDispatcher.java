/*
 * Engine stand-in (headless; see README): hands each touch to the delegates. Targeted delegates
 * first, lowest priority number first (equal ones in the order added); the ones whose began
 * answered true own the touch's moved/ended/cancelled, and a swallowing owner stops the touch
 * there. Then every registered layer gets it. A touch is one MotionEvent stream (single touch).
 */
package org.cocos2d.events;

import java.util.ArrayList;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;

public class CCTouchDispatcher {
	private static final CCTouchDispatcher shared = new CCTouchDispatcher();

	public static CCTouchDispatcher sharedDispatcher() {
		return shared;
	}

	private static final class Targeted {
		final CCLayer delegate;
		final int priority;
		final boolean swallows;
		boolean claimed;

		Targeted(CCLayer delegate, int priority, boolean swallows) {
			this.delegate = delegate;
			this.priority = priority;
			this.swallows = swallows;
		}
	}

	private final ArrayList<Targeted> targeted = new ArrayList<Targeted>();
	private final ArrayList<CCLayer> standard = new ArrayList<CCLayer>();

	public void addTargetedDelegate(CCLayer delegate, int priority, boolean swallowsTouches) {
		removeDelegate(delegate);
		int i = targeted.size();
		while (i > 0 && targeted.get(i - 1).priority > priority)
			i--;
		targeted.add(i, new Targeted(delegate, priority, swallowsTouches));
	}

	/** Registers a layer for every touch not swallowed by a targeted delegate. */
	public void addDelegate(CCLayer delegate) {
		removeDelegate(delegate);
		standard.add(delegate);
	}

	public void removeDelegate(CCLayer delegate) {
		targeted.removeIf(t -> t.delegate == delegate);
		standard.remove(delegate);
	}

	/** Called by CCGLSurfaceView for each MotionEvent. */
	public void dispatch(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			for (Targeted t : targeted)
				t.claimed = false;
			for (Targeted t : new ArrayList<Targeted>(targeted)) {
				if (!targeted.contains(t))
					continue;
				if (t.delegate.ccTouchesBegan(event)) {
					t.claimed = true;
					if (t.swallows)
						return;
				}
			}
		} else if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_CANCEL) {
			boolean swallowed = false;
			for (Targeted t : new ArrayList<Targeted>(targeted)) {
				if (!t.claimed || !targeted.contains(t))
					continue;
				if (action == MotionEvent.ACTION_MOVE)
					t.delegate.ccTouchesMoved(event);
				else if (action == MotionEvent.ACTION_UP)
					t.delegate.ccTouchesEnded(event);
				else
					t.delegate.ccTouchesCancelled(event);
				if (t.swallows) {
					swallowed = true;
					break;
				}
			}
			if (action != MotionEvent.ACTION_MOVE)
				for (Targeted t : targeted)
					t.claimed = false;
			if (swallowed)
				return;
		} else {
			return;
		}
		for (CCLayer layer : new ArrayList<CCLayer>(standard)) {
			if (!standard.contains(layer))
				continue;
			if (action == MotionEvent.ACTION_DOWN)
				layer.ccTouchesBegan(event);
			else if (action == MotionEvent.ACTION_MOVE)
				layer.ccTouchesMoved(event);
			else if (action == MotionEvent.ACTION_UP)
				layer.ccTouchesEnded(event);
			else
				layer.ccTouchesCancelled(event);
		}
	}
}
