/* Engine stand-in (headless; see README): runs its actions together; done when all are. */
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCSpawn extends CCAction {
	private final CCAction[] parts;

	private CCSpawn(CCAction[] parts) {
		super(longest(parts));
		this.parts = parts;
	}

	private static float longest(CCAction[] parts) {
		float max = 0;
		for (CCAction part : parts)
			max = Math.max(max, part.getDuration());
		return max;
	}

	public static CCSpawn actions(CCAction... actions) {
		return new CCSpawn(actions);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		for (CCAction part : parts)
			part.start(node);
	}

	@Override
	public void step(float dt) {
		super.step(dt);
		for (CCAction part : parts)
			if (!part.isDone())
				part.step(dt);
	}

	@Override
	public boolean isDone() {
		for (CCAction part : parts)
			if (!part.isDone())
				return false;
		return true;
	}

	/**
	 * Empty here, unlike cocos2d, where update passes t to the parts; in this stub step feeds them
	 * dt.
	 */
	@Override
	protected void update(float t) {
	}
}
