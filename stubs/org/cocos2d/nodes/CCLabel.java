/*
 * Engine stand-in (headless; see README): a text label. Nothing is rendered; it keeps its string
 * and colour. Its content size is the given dimensions, or else an estimate of half the font size
 * per character by the font size.
 */
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCNode {
	public enum TextAlignment {
		LEFT
	}

	private final String string;
	private ccColor3B color = new ccColor3B(255, 255, 255);

	private CCLabel(String string, CGSize size) {
		this.string = string;
		setAnchorPoint(0.5f, 0.5f);
		setContentSize(size);
	}

	public static CCLabel makeLabel(String string, String fontName, float fontSize) {
		return new CCLabel(string, CGSize.make(string.length() * fontSize / 2, fontSize));
	}

	public static CCLabel makeLabel(String string, CGSize dimensions, TextAlignment alignment,
			String fontName, float fontSize) {
		return new CCLabel(string, dimensions);
	}

	public String getString() {
		return string;
	}

	public void setColor(ccColor3B color) {
		this.color = new ccColor3B(color.r, color.g, color.b);
	}

	public ccColor3B getColor() {
		return new ccColor3B(color.r, color.g, color.b);
	}
}
