/*
 * Engine stand-in (headless; see README): the director. After attachInView it runs frames on the
 * main looper every animationInterval: switch a pending scene, call the scheduled selectors, step
 * the actions, then visit the running scene with a GL10 that discards every call.
 */
package org.cocos2d.nodes;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import javax.microedition.khronos.opengles.GL10;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static final CCDirector shared = new CCDirector();

	public static CCDirector sharedDirector() {
		return shared;
	}

	/** Nodes with scheduled selectors or actions, in the order they first got one. */
	final LinkedHashSet<CCNode> timed = new LinkedHashSet<CCNode>();

	private Context context;
	private boolean attached;
	private boolean framesOn;
	private Handler handler;
	private CGSize winSize = CGSize.make(0, 0);
	private float animationInterval = 1.0f / 60.0f;
	private CCScene runningScene;
	private CCScene nextScene;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			if (!framesOn)
				return;
			mainLoop();
			if (framesOn)
				handler.postDelayed(frame, frameDelayMillis());
		}
	};

	private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, new InvocationHandler() {
				@Override
				public Object invoke(Object proxy, Method method, Object[] args) {
					if (method.getName().equals("equals"))
						return proxy == args[0];
					if (method.getName().equals("hashCode"))
						return System.identityHashCode(proxy);
					if (method.getName().equals("toString"))
						return "GL10 (discards every call)";
					Class<?> r = method.getReturnType();
					if (r == boolean.class)
						return false;
					if (r == int.class)
						return 0;
					if (r == float.class)
						return 0f;
					if (r == long.class)
						return 0L;
					if (r == double.class)
						return 0d;
					if (r == short.class)
						return (short) 0;
					if (r == byte.class)
						return (byte) 0;
					if (r == char.class)
						return (char) 0;
					return null;
				}
			});

	private CCDirector() {
	}

	/** Called by CCGLSurfaceView's constructor: its context is the activity getActivity answers. */
	public void setContext(Context context) {
		this.context = context;
	}

	public Activity getActivity() {
		return (Activity) context;
	}

	Context context() {
		return context;
	}

	/** Takes the window size from the view's display and starts the frames. */
	public void attachInView(CCGLSurfaceView view) {
		context = view.getContext();
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		winSize = CGSize.make(dm.widthPixels, dm.heightPixels);
		attached = true;
		startFrames();
	}

	public void setDeviceOrientation(int orientation) {
	}

	public void setDisplayFPS(boolean show) {
	}

	/** Seconds between frames; also the dt handed to every selector and action. */
	public void setAnimationInterval(float interval) {
		animationInterval = interval;
	}

	public CGSize winSize() {
		return CGSize.make(winSize.width, winSize.height);
	}

	/** Touch (y down from the top) to GL coordinates (y up from the bottom). */
	public CGPoint convertToGL(CGPoint p) {
		return CGPoint.make(p.x, winSize.height - p.y);
	}

	public void runWithScene(CCScene scene) {
		nextScene = scene;
	}

	/** Takes effect at the next frame. */
	public void replaceScene(CCScene scene) {
		nextScene = scene;
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	public void onPause() {
		stopFrames();
	}

	public void onResume() {
		if (attached)
			startFrames();
	}

	/** Stops the frames and takes down the running scene. */
	public void end() {
		stopFrames();
		attached = false;
		CCScene old = runningScene;
		runningScene = null;
		nextScene = null;
		if (old != null) {
			old.onExit();
			old.cleanup();
		}
		timed.clear();
	}

	private void startFrames() {
		if (handler == null || handler.getLooper() != Looper.getMainLooper())
			handler = new Handler(Looper.getMainLooper());
		handler.removeCallbacks(frame);
		framesOn = true;
		handler.postDelayed(frame, frameDelayMillis());
	}

	private void stopFrames() {
		framesOn = false;
		if (handler != null)
			handler.removeCallbacks(frame);
	}

	private long frameDelayMillis() {
		return Math.max(1, (long) (animationInterval * 1000));
	}

	private void mainLoop() {
		float dt = animationInterval;
		if (nextScene != null) {
			CCScene old = runningScene;
			runningScene = nextScene;
			nextScene = null;
			if (old != null) {
				old.onExit();
				old.cleanup();
			}
			runningScene.onEnter();
		}
		for (CCNode node : new ArrayList<CCNode>(timed))
			node.runSelectors(dt);
		for (CCNode node : new ArrayList<CCNode>(timed))
			node.stepActions(dt);
		timed.removeIf(CCNode::idle);
		if (runningScene != null)
			((CCNode) runningScene).visit(gl);
	}
}
