/* Engine stand-in (headless; see README): a scene, the root the director runs; window-sized. */
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCScene extends CCNode {
	public CCScene() {
	}

	public static CCScene node() {
		return new CCScene();
	}
}
