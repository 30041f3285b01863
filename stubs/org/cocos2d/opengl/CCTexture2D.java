/* Engine stand-in (headless; see README): an image's size, its power-of-two size and an id. */
package org.cocos2d.opengl;

public class CCTexture2D {
	private static int lastName;

	private final int width;
	private final int height;
	private final int name;

	public CCTexture2D(int width, int height) {
		this.width = width;
		this.height = height;
		this.name = ++lastName;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public int pixelsWide() {
		return powerOfTwo(width);
	}

	public int pixelsHigh() {
		return powerOfTwo(height);
	}

	public int name() {
		return name;
	}

	private static int powerOfTwo(int n) {
		int p = 1;
		while (p < n)
			p <<= 1;
		return p;
	}
}
