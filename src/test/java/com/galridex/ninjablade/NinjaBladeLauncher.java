package com.galridex.ninjablade;

import android.util.Log;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric and prints its log and the running scene:
 * mvn -q test -Dtest=NinjaBladeLauncher [-Dseconds=N]. The test command does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class NinjaBladeLauncher {

	@Test
	public void launch() {
		ShadowLog.stream = System.out;
		Play play = Play.start();
		play.frames(Double.parseDouble(System.getProperty("seconds", "5")));
		CCNode scene = CCDirector.sharedDirector().getRunningScene();
		System.out.println("Running scene: " + describe(scene));
		Log.i("NinjaBladeLauncher", "done");
		play.finish();
	}

	private static String describe(CCNode node) {
		StringBuilder out = new StringBuilder(node.getClass().getSimpleName());
		for (CCNode child : node.getChildren()) {
			out.append(" > ").append(child.getClass().getSimpleName());
		}
		return out.toString();
	}
}
