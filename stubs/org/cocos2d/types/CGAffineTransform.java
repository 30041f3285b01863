/*
 * Engine stand-in (headless; see README): a 2D affine transform, as returned by
 * CCNode.worldToNodeTransform. A point (x, y) maps to (a*x + c*y + tx, b*x + d*y + ty).
 */
package org.cocos2d.types;

public class CGAffineTransform {
	public final float a, b, c, d, tx, ty;

	public CGAffineTransform(float a, float b, float c, float d, float tx, float ty) {
		this.a = a;
		this.b = b;
		this.c = c;
		this.d = d;
		this.tx = tx;
		this.ty = ty;
	}
}
