/*
 * Engine stand-in (headless; see README): calls the target's public no-argument method of the
 * given name once. The target may be any object.
 */
package org.cocos2d.actions.instant;

import java.lang.reflect.Method;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCCallFunc extends CCAction {
	private final Object callee;
	private final Method method;
	private boolean called;

	private CCCallFunc(Object callee, String selector) {
		super(0);
		this.callee = callee;
		try {
			method = callee.getClass().getMethod(selector);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(callee.getClass().getName() + " has no public " + selector + "()", e);
		}
	}

	public static CCCallFunc action(Object target, String selector) {
		return new CCCallFunc(target, selector);
	}

	@Override
	public void start(CCNode node) {
		super.start(node);
		called = false;
	}

	@Override
	protected void update(float t) {
		if (called)
			return;
		called = true;
		CCNode.call(method, callee);
	}
}
