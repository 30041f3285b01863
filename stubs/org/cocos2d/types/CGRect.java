/* Engine stand-in (headless; see README): a rectangle (origin and size); edges count as inside. */
package org.cocos2d.types;

public class CGRect {
	public CGPoint origin;
	public CGSize size;

	public static CGRect make(float x, float y, float width, float height) {
		CGRect r = new CGRect();
		r.origin = CGPoint.make(x, y);
		r.size = CGSize.make(width, height);
		return r;
	}

	public static boolean containsPoint(CGRect r, CGPoint p) {
		return p.x >= r.origin.x && p.x <= r.origin.x + r.size.width
				&& p.y >= r.origin.y && p.y <= r.origin.y + r.size.height;
	}

	public static boolean intersects(CGRect a, CGRect b) {
		return a.origin.x <= b.origin.x + b.size.width && b.origin.x <= a.origin.x + a.size.width
				&& a.origin.y <= b.origin.y + b.size.height && b.origin.y <= a.origin.y + a.size.height;
	}
}
