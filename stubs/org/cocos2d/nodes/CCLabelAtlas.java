/*
 * Engine stand-in (headless; see README): a label drawn from a character-map image (read from the
 * assets, so a missing map throws). It keeps its string; its content size is one item per
 * character. Anchored at its lower-left corner.
 */
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;

public class CCLabelAtlas extends CCNode {
	private final int itemWidth;
	private final int itemHeight;
	private String string;

	private CCLabelAtlas(String string, int itemWidth, int itemHeight) {
		this.itemWidth = itemWidth;
		this.itemHeight = itemHeight;
		setString(string);
	}

	public static CCLabelAtlas label(String string, String charMapFile, int itemWidth, int itemHeight,
			char startChar) {
		CCTextureCache.sharedTextureCache().addImage(charMapFile);
		return new CCLabelAtlas(string, itemWidth, itemHeight);
	}

	public void setString(String string) {
		this.string = string;
		setContentSize(CGSize.make(string.length() * itemWidth, itemHeight));
	}

	public String getString() {
		return string;
	}
}
