/*
 * Engine stand-in (headless; see README): a scene that runs for its duration of frames, then has
 * the director replace it with its incoming scene (not entered before that).
 */
package org.cocos2d.transitions;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;

public class CCFadeTransition extends CCScene {
	private final float duration;
	private final CCScene inScene;

	private CCFadeTransition(float duration, CCScene inScene) {
		this.duration = duration;
		this.inScene = inScene;
	}

	public static CCFadeTransition transition(float duration, CCScene scene) {
		return new CCFadeTransition(duration, scene);
	}

	@Override
	public void onEnter() {
		super.onEnter();
		runAction(new Finish(duration, inScene));
	}

	private static final class Finish extends CCAction {
		private final CCScene next;

		Finish(float duration, CCScene next) {
			super(duration);
			this.next = next;
		}

		@Override
		protected void update(float t) {
			if (t >= 1)
				CCDirector.sharedDirector().replaceScene(next);
		}
	}
}
