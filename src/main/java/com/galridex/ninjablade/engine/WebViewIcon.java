/*
 * WebView banner that loads a remote page into a wrapper inside the frame layout given to init,
 * wrapping its content in width and scaling its height to the screen. init must run first, because
 * show, hide and setGravity use the activity it stores. Those three methods post their view
 * changes to the UI thread.
 */
package com.galridex.ninjablade.engine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.galridex.ninjablade.ads.LoggingSystem;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewIcon extends WebView {
	private Activity mainActivity;
	private Context context;
	private FrameLayout fLayout;
	private static int flParamsWidth;
	private static int flParamsHeight;
	private FrameLayout iconLayout;
	private static DisplayMetrics m_displaymetrics = new DisplayMetrics();
	private int gravity;

	public WebViewIcon(Context context) {
		super(context);
		this.context = context;
	}

	public void init(FrameLayout fLayout, Activity mainActivity){
		this.fLayout = fLayout;
		this.mainActivity = mainActivity;
		
		mainActivity.getWindowManager().getDefaultDisplay().getMetrics(m_displaymetrics);
		WebViewIcon.flParamsWidth = FrameLayout.LayoutParams.WRAP_CONTENT;
		// For example, on a 1920-pixel-high display, 110 * 1920 / 1136 = 185.9, which truncates to
		// 185.
		WebViewIcon.flParamsHeight = (int)(110.0f * m_displaymetrics.heightPixels / 1136.0f);
		
		gravity = Gravity.TOP;
		
		getSettings().setJavaScriptEnabled(true);
		
		try {
			String lang = Locale.getDefault().toString();
					
			
			String url = "https://house-ads.example/ad/android/house_top/?pn=" + URLEncoder.encode(LoggingSystem.getAppName(context), "UTF-8");
			// Locales beginning with ja request ja; every other locale gets en.
			if(lang.startsWith("ja")) {
				url += "&l=ja";
			}else{
				url += "&l=en";
			}
			
			this.loadUrl(url);
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		
		// This goes through the overridden addView, which wraps the view in a new layout instead
		// of adding it as a child of the WebView.
		addView(this);
		
		this.hide();
	}
	
	public FrameLayout createFrameLayout(){
		FrameLayout fLayout = new FrameLayout(mainActivity);
		FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		flParams.gravity = gravity;
		fLayout.setLayoutParams(flParams);
		
		return fLayout;
	}
	
	@Override
	public void addView(View v){
		FrameLayout.LayoutParams tParams = new FrameLayout.LayoutParams(flParamsWidth,flParamsHeight);
		tParams.gravity = gravity | Gravity.CENTER_HORIZONTAL;
		
		// Each call builds a new wrapper and replaces iconLayout, so setGravity only moves the
		// latest wrapper.
		iconLayout = createFrameLayout();
		iconLayout.addView(v,tParams);
				
		fLayout.addView(iconLayout);
		fLayout.requestLayout();
	}
	
	public void setGravity(int g) {
		gravity = g;
		// Before init, fLayout is null, so only the field changes, and init then resets gravity to
		// TOP.
		if(fLayout != null) {
			setGravity();
		}
	}
	
	public void setGravity(){
		mainActivity.runOnUiThread(new Runnable() {
			public void run(){
				FrameLayout.LayoutParams tParams = new FrameLayout.LayoutParams(flParamsWidth,flParamsHeight);
				tParams.gravity = gravity | Gravity.CENTER_HORIZONTAL;
				iconLayout.setLayoutParams(tParams);
				fLayout.requestLayout();
			}
		});
	}
	
	public void show() {
		mainActivity.runOnUiThread(new Runnable() {
			public void run(){
				setVisibility(WebViewIcon.VISIBLE);
			}
		});
		
	}
	
	public void hide() {
		mainActivity.runOnUiThread(new Runnable() {
			public void run(){
				// INVISIBLE keeps the banner's space in the layout, unlike GONE.
				setVisibility(WebViewIcon.INVISIBLE);
			}
		});
	}
}
