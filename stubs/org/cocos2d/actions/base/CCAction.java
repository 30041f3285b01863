/*
 * Engine stand-in (headless; see README): an action run on a node over its duration in frame time.
 * CCNode.runAction starts it; the director steps it each frame until it is done.
 */
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
	protected final float duration;
	protected CCNode target;
	private double elapsed;
	private boolean stepped;

	protected CCAction(float duration) {
		this.duration = duration;
	}

	public float getDuration() {
		return duration;
	}

	/** Binds the action to its node and rewinds it. */
	public void start(CCNode node) {
		target = node;
		elapsed = 0;
		stepped = false;
	}

	/** Advances by dt seconds. */
	public void step(float dt) {
		elapsed += dt;
		stepped = true;
		update(duration <= 0 ? 1 : (float) Math.min(1, elapsed / duration));
	}

	public boolean isDone() {
		return stepped && elapsed >= duration;
	}

	/** Time stepped past the end, carried into what follows. */
	public float overflow() {
		return (float) Math.max(0, elapsed - duration);
	}

	/** t runs from 0 to 1 over the duration. */
	protected abstract void update(float t);
}
