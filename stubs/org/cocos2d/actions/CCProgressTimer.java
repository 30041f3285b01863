/*
 * Engine stand-in (headless; see README): an image shown in part, by percentage (0..100). Its
 * content size is the image's size; nothing is drawn.
 */
package org.cocos2d.actions;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGSize;

public class CCProgressTimer extends CCNode {
	private int type;
	private float percentage;

	private CCProgressTimer(CCTexture2D texture) {
		setAnchorPoint(0.5f, 0.5f);
		setContentSize(CGSize.make(texture.getWidth(), texture.getHeight()));
	}

	public static CCProgressTimer progress(String file) {
		return new CCProgressTimer(CCTextureCache.sharedTextureCache().addImage(file));
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setPercentage(float percentage) {
		this.percentage = percentage;
	}

	public float getPercentage() {
		return percentage;
	}
}
