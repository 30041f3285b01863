/*
 * Engine stand-in (headless; see README): the game's view. A plain View (nothing is drawn) that
 * tells the director its activity and hands every MotionEvent to CCTouchDispatcher.
 */
package org.cocos2d.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.nodes.CCDirector;

public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) {
		super(context);
		CCDirector.sharedDirector().setContext(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		CCTouchDispatcher.sharedDispatcher().dispatch(event);
		return true;
	}
}
