/* Stand-in for the cocos2d-x plugin-x glue (see README): adds an ad view to the window. */
package org.cocos2dx.plugin;

import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

/**
 * pos is used as raw gravity; plugin-x maps POS_ codes to Gravity.
 */
public class AdsWrapper {

	public static void addAdView(WindowManager mWm, View adView, int pos) {
		WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();
		mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
		mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
				| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		mLayoutParams.format = PixelFormat.TRANSLUCENT;
		mLayoutParams.gravity = pos;
		mWm.addView(adView, mLayoutParams);
	}
}
