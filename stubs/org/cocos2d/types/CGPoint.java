/* Engine stand-in (headless; see README): a point, with the point helpers the game calls. */
package org.cocos2d.types;

public class CGPoint {
	public float x;
	public float y;

	public CGPoint() {
	}

	public static CGPoint make(float x, float y) {
		CGPoint p = new CGPoint();
		p.x = x;
		p.y = y;
		return p;
	}

	public static CGPoint ccp(float x, float y) {
		return make(x, y);
	}

	public static float ccpDistance(CGPoint a, CGPoint b) {
		return (float) Math.hypot(a.x - b.x, a.y - b.y);
	}

	public static CGPoint ccpSub(CGPoint a, CGPoint b) {
		return make(a.x - b.x, a.y - b.y);
	}

	/** Angle of the vector in radians, counter-clockwise from the x axis. */
	public static float ccpToAngle(CGPoint p) {
		return (float) Math.atan2(p.y, p.x);
	}

	/** Unit vector at the angle in radians. */
	public static CGPoint ccpForAngle(float angle) {
		return make((float) Math.cos(angle), (float) Math.sin(angle));
	}

	public static CGPoint applyAffineTransform(CGPoint p, CGAffineTransform t) {
		return make(t.a * p.x + t.c * p.y + t.tx, t.b * p.x + t.d * p.y + t.ty);
	}
}
