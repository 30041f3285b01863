/* Engine stand-in (headless; see README): a sprite menu button made from two image files. */
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

public class CCMenuItemImage extends CCMenuItemSprite {
	private CCMenuItemImage(String normalFile, String selectedFile, Object target, String selector) {
		super(CCSprite.sprite(normalFile), CCSprite.sprite(selectedFile), target, selector);
	}

	public static CCMenuItemImage item(String normalFile, String selectedFile, Object target, String selector) {
		return new CCMenuItemImage(normalFile, selectedFile, target, selector);
	}
}
