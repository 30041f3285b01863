/* Engine stand-in (headless; see README): an image node; its content size is the image's size. */
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
	private CCSprite(CCTexture2D texture) {
		setAnchorPoint(0.5f, 0.5f);
		setContentSize(CGSize.make(texture.getWidth(), texture.getHeight()));
	}

	public static CCSprite sprite(String file) {
		return new CCSprite(CCTextureCache.sharedTextureCache().addImage(file));
	}
}
