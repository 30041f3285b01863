/* Stand-in for the Adstir SDK (see README): the banner view, an empty view group that loads
 * nothing; setGravity comes from LinearLayout. */
package com.ad_stir.webview;

import android.content.Context;
import android.widget.LinearLayout;

public class AdstirWebView extends LinearLayout {

	private final String mediaId;
	private final int frameNo;

	public AdstirWebView(Context context, String mediaId, int frameNo) {
		super(context);
		this.mediaId = mediaId;
		this.frameNo = frameNo;
	}
}
