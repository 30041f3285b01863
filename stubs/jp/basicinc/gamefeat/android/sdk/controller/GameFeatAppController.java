/* Stand-in for the GameFeat SDK (see README): show() opens a plain offer-wall dialog. */
package jp.basicinc.gamefeat.android.sdk.controller;

import android.app.Activity;
import android.app.AlertDialog;

public class GameFeatAppController {

	public static void show(final Activity activity, final String mediaId) {
		// the game calls this from a menu callback on the GL thread
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(activity)
						.setTitle("GameFeat")
						.setMessage("Recommended apps (" + mediaId + ")")
						.setNegativeButton("Close", null)
						.create()
						.show();
			}
		});
	}
}
