/* Engine stand-in (headless; see README): moves the node from where it is to a position. */
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCAction {
	private final CGPoint end;
	private CGPoint begin;

	private CCMoveTo(float duration, CGPoint end) {
		super(duration);
		this.end = CGPoint.make(end.x, end.y);
	}

	public static CCMoveTo action(float duration, CGPoint position) {
		return new CCMoveTo(duration, position);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		begin = node.getPosition();
	}

	@Override
	protected void update(float t) {
		target.setPosition(begin.x + (end.x - begin.x) * t, begin.y + (end.y - begin.y) * t);
	}
}
