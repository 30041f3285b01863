/* Engine stand-in (headless; see README): sets a CCProgressTimer's percentage from one value to another. */
package org.cocos2d.actions.interval;

import org.cocos2d.actions.CCProgressTimer;
import org.cocos2d.actions.base.CCAction;

public class CCProgressFromTo extends CCAction {
	private final float from;
	private final float to;

	private CCProgressFromTo(float duration, float from, float to) {
		super(duration);
		this.from = from;
		this.to = to;
	}

	public static CCProgressFromTo action(float duration, float from, float to) {
		return new CCProgressFromTo(duration, from, to);
	}

	@Override
	protected void update(float t) {
		((CCProgressTimer) target).setPercentage(from + (to - from) * t);
	}
}
