package com.galridex.ninjablade;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.IOException;
import java.time.Duration;

import com.belvanix.MyBelvanix;

import houseads.HouseAdServer;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGAffineTransform;
import org.cocos2d.types.CGSize;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part of a run: starts NinjaBlade as Android does, lets time pass through the main
 * looper (the engine's frames), and sends touches to the game view at screen pixels.
 */
public class Play {
	/** The house-ad server on this machine, which Global.HOUSE_ADS_URL points at. */
	public static HouseAdServer houseAds;

	public final ActivityController<NinjaBlade> controller;
	public final NinjaBlade activity;

	private Play() {
		if (houseAds == null) {
			houseAds = new HouseAdServer();
			try {
				Global.HOUSE_ADS_URL = houseAds.start();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		// Robolectric's media player knows no media of its own: every raw sound lasts longer than any run.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		controller = Robolectric.buildActivity(NinjaBlade.class).setup();
		activity = controller.get();
	}

	public static Play start() {
		// A new process on a device: the singletons that outlive an activity start empty.
		MyBelvanix._instance = null;
		MainData._instance = null;
		return new Play();
	}

	/** Starts the app again in the same process, after an earlier run has finished. */
	public static Play reopen() {
		return new Play();
	}

	/** Starts the app and waits past the splash until the title has entered and set its ads. */
	public static Play toTitle() {
		Play play = start();
		play.frames(5);
		return play;
	}

	public void frames(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.mGLSurfaceView.dispatchTouchEvent(event);
		event.recycle();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Drags from one screen point to another in a few moves. */
	public void swipe(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 5; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	/** Taps the centre of a node where it stands on the screen. */
	public void tap(CCNode node) {
		float[] p = screenOf(node);
		tap(p[0], p[1]);
	}

	/** The screen pixel of a node's centre: its world point with y flipped as on a device. */
	public static float[] screenOf(CCNode node) {
		CGAffineTransform w = node.worldToNodeTransform();
		CGSize size = node.getContentSize();
		float det = w.a * w.d - w.b * w.c;
		float x = size.width / 2 - w.tx, y = size.height / 2 - w.ty;
		float wx = (w.d * x - w.c * y) / det, wy = (w.a * y - w.b * x) / det;
		return new float[] {wx, CCDirector.sharedDirector().winSize().height - wy};
	}

	public void finish() {
		controller.pause().stop().destroy();
	}
}
