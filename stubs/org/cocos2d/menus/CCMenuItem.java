/*
 * Engine stand-in (headless; see README): a menu button, placed by its centre. Activating it calls
 * the target's public method named by the selector with the item as its one Object argument.
 */
package org.cocos2d.menus;

import java.lang.reflect.Method;

import org.cocos2d.nodes.CCNode;

public class CCMenuItem extends CCNode {
	private final Object target;
	private final Method selector;
	boolean enabled = true;

	protected CCMenuItem(Object target, String selector) {
		this.target = target;
		try {
			this.selector = target.getClass().getMethod(selector, Object.class);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(target.getClass().getName() + " has no public " + selector + "(Object)", e);
		}
		setAnchorPoint(0.5f, 0.5f);
	}

	public void setIsEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	void selected() {
	}

	void unselected() {
	}

	void activate() {
		if (!enabled)
			return;
		call(selector, target, this);
	}
}
