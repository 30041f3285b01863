/* Engine stand-in (headless; see README): runs its actions one after another. */
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCAction {
	private final CCAction[] parts;
	private int index;

	private CCSequence(CCAction[] parts) {
		super(total(parts));
		this.parts = parts;
	}

	private static float total(CCAction[] parts) {
		float sum = 0;
		for (CCAction part : parts)
			sum += part.getDuration();
		return sum;
	}

	public static CCSequence actions(CCAction... actions) {
		return new CCSequence(actions);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		index = 0;
		if (parts.length > 0)
			parts[0].start(node);
	}

	@Override
	public void step(float dt) {
		super.step(dt);
		float left = dt;
		while (index < parts.length) {
			CCAction part = parts[index];
			part.step(left);
			if (!part.isDone())
				return;
			left = part.overflow();
			index++;
			if (index < parts.length)
				parts[index].start(target);
		}
	}

	@Override
	public boolean isDone() {
		return index >= parts.length;
	}

	/**
	 * Empty in this stub, unlike cocos2d, whose update splits t among the parts; here step drives
	 * them by elapsed time.
	 */
	@Override
	protected void update(float t) {
	}
}
