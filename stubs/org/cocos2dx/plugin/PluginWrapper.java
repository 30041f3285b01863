/* Stand-in for the cocos2d-x plugin-x glue (see README): runs plugin work on the main thread. */
package org.cocos2dx.plugin;

import android.os.Handler;
import android.os.Looper;

public class PluginWrapper {

	public static void runOnMainThread(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}
}
