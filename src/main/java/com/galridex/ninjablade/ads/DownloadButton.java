/*
 * Shows a downloaded image as a clickable icon over a FrameLayout. init stores the placement and
 * starts an AsyncTask to fetch the image, which stores the bitmap when it finishes. addButton
 * builds and attaches the view only once the bitmap exists and no layout has been made. Calls made
 * before the download completes do nothing, and later calls never add a second copy. show and hide
 * post visibility changes to the UI thread and do nothing until addButton has succeeded.
 */
package com.galridex.ninjablade.ads;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadButton{
	
	
	private int myID;
	private Bitmap myBitmap;
	private ImageView myImageView;
	
	private FrameLayout myLayout;
	
	public String myClickLink;
	/**
	 * Shared by every instance; each init overwrites it with the current display metrics.
	 */
	private static DisplayMetrics myDisplaymetrics = new DisplayMetrics();

	private Activity myMainActivity;
	private FrameLayout myRootLayout;
	private OnClickListener myOnClickListener;
	
	private float myScale;
	
	private int myX;
	private int myY;
	
	public void init(int id, int xPos, int yPos,float baseWidth,
			String url,String link,Activity activity,FrameLayout rootLayout,OnClickListener onClickListener) {
			activity.getWindowManager().getDefaultDisplay().getMetrics(myDisplaymetrics);
			myID = id;
			// Example: a 1080 px wide display with baseWidth 640 gives a scale of 1.6875, so a
			// 100x50 bitmap is shown at 168x84.
			myScale = myDisplaymetrics.widthPixels / baseWidth;
			myClickLink = link;
			myMainActivity = activity;
			myRootLayout = rootLayout;
			myOnClickListener = onClickListener;
			myX = xPos;
			myY = yPos;
			myBitmap = null;
			(new DownloadIconImage(myID)).execute(new String[]{url});
	}
	
	public void addButton(){
		if(myLayout == null && myBitmap != null){
			int tmpW = (int) (myBitmap.getWidth()*myScale),tmpH = (int) (myBitmap.getHeight()*myScale);
			FrameLayout.LayoutParams iconSelfParams = new FrameLayout.LayoutParams(tmpW,tmpH);
			// The icon is anchored bottom-left; myX is a left margin and myY a bottom margin, both
			// in raw pixels and not scaled.
			iconSelfParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
			iconSelfParams.setMargins(myX, 0, 0,myY);
			// The wrapper fills the root so the icon's gravity and margins are measured against
			// the whole root layout.
			FrameLayout.LayoutParams iconMainParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
				
			myLayout = new FrameLayout(myMainActivity);
			myLayout.setLayoutParams(iconMainParams);
				
			myImageView = new ImageView(myMainActivity);
			myImageView.setImageBitmap(myBitmap);
			myImageView.setOnClickListener(myOnClickListener);
	
			myLayout.addView(myImageView,iconSelfParams);

			// The view tree is built on the calling thread, but it is attached to the root on the
			// UI thread.
			myMainActivity.runOnUiThread(new Runnable() {
				public void run() {
					myRootLayout.addView(myLayout);
				}
			});
		}
	}
	
	public void show(){
		// Does nothing before addButton has succeeded or, once a queued hide has run, when the
		// button is already visible.
		if(myLayout == null)return;
		myMainActivity.runOnUiThread(new Runnable() {
			public void run() {
					if(myLayout.getVisibility() == View.VISIBLE)return;
					myLayout.setVisibility(View.VISIBLE);
					myLayout.requestLayout();
			}
		});
	}
	
	public void hide(){
		if(myLayout == null)return;
		myMainActivity.runOnUiThread(new Runnable() {
					public void run() {
							// INVISIBLE keeps the icon's space in the layout, and the check in
							// show then sees a non-visible state.
							myLayout.setVisibility(View.INVISIBLE);
					}
		});
	}

	
	private class DownloadIconImage extends AsyncTask<String, Void, Bitmap>{
		
		private int i;
		
		public DownloadIconImage(int num) {
			i = num;
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			Bitmap image = null;
			
			try {
				// On any failure, the error is logged and null is returned, so myBitmap stays null
				// and addButton remains a no-op.
				URL aURL = new URL(params[0]);
				URLConnection conn = aURL.openConnection();
				conn.connect();
				InputStream is = conn.getInputStream();
				BufferedInputStream bis = new BufferedInputStream(is);
				image = BitmapFactory.decodeStream(bis);
				bis.close();
				is.close();
			} catch (Exception e) {
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			return image;
		}
		
		@Override
		protected void onPostExecute(Bitmap result) {
			if (result != null) {
				// Runs on the UI thread; only a successful decode replaces myBitmap, with a copy
				// made by createBitmap.
				myBitmap = Bitmap.createBitmap(result);
			}
		}
	}
}
