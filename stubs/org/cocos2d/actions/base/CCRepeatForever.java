/* Engine stand-in (headless; see README): restarts its action each time it ends, forever. */
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCRepeatForever extends CCAction {
	private final CCAction inner;

	private CCRepeatForever(CCAction inner) {
		super(0);
		this.inner = inner;
	}

	/**
	 * Takes any action here, but cocos2d-android's takes only an interval action.
	 */
	public static CCRepeatForever action(CCAction action) {
		return new CCRepeatForever(action);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		inner.start(node);
	}

	@Override
	public void step(float dt) {
		inner.step(dt);
		if (inner.isDone()) {
			float over = inner.overflow();
			inner.start(target);
			inner.step(over);
		}
	}

	@Override
	public boolean isDone() {
		return false;
	}

	@Override
	protected void update(float t) {
	}
}
