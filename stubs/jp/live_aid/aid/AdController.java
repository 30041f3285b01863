/* Stand-in for the Aid ad SDK (see README): the exit dialog and the on-demand ad dialog, as plain
 * AlertDialogs; preloading only keeps a flag, there is nothing to fetch. */
package jp.live_aid.aid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class AdController {

	public enum DialogType {
		ON_EXIT,
		ON_DEMAND
	}

	private final String mediaCode;
	private final Activity activity;
	private boolean preloading = false;

	public AdController(String mediaCode, Activity activity) {
		this.mediaCode = mediaCode;
		this.activity = activity;
	}

	public void showDialog(DialogType type) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		if (type == DialogType.ON_EXIT) {
			builder.setTitle("Exit")
					.setMessage("Leave the app?")
					.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							activity.finish();
						}
					})
					.setNegativeButton("Cancel", null);
		} else {
			builder.setTitle("Ad")
					.setMessage("Ad (" + mediaCode + ")")
					.setNegativeButton("Close", null);
		}
		builder.create().show();
	}

	public void startPreloading() {
		preloading = true;
	}

	public void stopPreloading() {
		preloading = false;
	}
}
