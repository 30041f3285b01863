/* Engine stand-in (headless; see README): a width and a height. */
package org.cocos2d.types;

public class CGSize {
	public float width;
	public float height;

	public static CGSize make(float width, float height) {
		CGSize s = new CGSize();
		s.width = width;
		s.height = height;
		return s;
	}
}
