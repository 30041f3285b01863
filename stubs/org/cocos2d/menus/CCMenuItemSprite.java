/*
 * Engine stand-in (headless; see README): a menu button showing one sprite, and its selected
 * sprite while selected. Its content size is the normal sprite's.
 */
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemSprite extends CCMenuItem {
	private final CCSprite normalImage;
	private final CCSprite selectedImage;

	protected CCMenuItemSprite(CCSprite normal, CCSprite selected, Object target, String selector) {
		super(target, selector);
		normalImage = normal;
		selectedImage = selected;
		setContentSize(normal.getContentSize());
		for (CCSprite image : new CCSprite[] { normal, selected }) {
			image.setAnchorPoint(0, 0);
			image.setPosition(0, 0);
			addChild(image);
		}
		selected.setVisible(false);
	}

	public static CCMenuItemSprite item(CCSprite normal, CCSprite selected, Object target, String selector) {
		return new CCMenuItemSprite(normal, selected, target, selector);
	}

	@Override
	public void setOpacity(int opacity) {
		super.setOpacity(opacity);
		normalImage.setOpacity(opacity);
		selectedImage.setOpacity(opacity);
	}

	@Override
	void selected() {
		normalImage.setVisible(false);
		selectedImage.setVisible(true);
	}

	@Override
	void unselected() {
		normalImage.setVisible(true);
		selectedImage.setVisible(false);
	}
}
