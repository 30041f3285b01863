/*
 * On init, sends one GET to the house-ads server's log path, with the URL-encoded package name and
 * a language of ja or en, and turns the reply into the three house icon buttons. The request runs
 * on AsynchronousSender with a main-looper Handler and a CallbackWrapper around this object, so
 * the reply arrives through onResponseReceived or onError. All three buttons get the same image
 * URL, link, position from AdsManager and click listener. init must run before any reply, because
 * the callbacks read adsManager and activity.
 */
package com.galridex.ninjablade.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

import com.galridex.ninjablade.Global;
import com.galridex.ninjablade.NinjaBlade;
import com.galridex.ninjablade.Util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

public class LoggingSystem implements ResponseListener {
	
	public AdsManager adsManager;
	private Activity activity;
	
	public static String getAppName(Context context) {
		return context.getPackageName();
	}
	
	public void init(AdsManager adsManager, Activity activity) {
		this.adsManager = adsManager;
		this.activity = activity;
		
		try {
			String url = Global.HOUSE_ADS_URL + "/log/?pn=" + URLEncoder.encode(getAppName(activity), "UTF-8");
			// Locale.toString gives values such as "ja_JP", so every Japanese locale sends l=ja
			// and every other locale sends l=en.
			if(Locale.getDefault().toString().startsWith("ja")) {
				url += "&l=ja";
			}else{
				url += "&l=en";
			}
			
			HttpGet request = new HttpGet(url);
			// The handler is bound to the main looper, so the callbacks can run where the button
			// views are built.
			new AsynchronousSender(request, new Handler(Looper.getMainLooper()), new CallbackWrapper(this)).start();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onResponseReceived(HttpResponse response) {
		String body;
		try {
			// If reading the body fails, the error is logged and the method returns without
			// setting up any button.
			body = EntityUtils.toString(response.getEntity());
		} catch (IOException e) {
			Log.e("LoggingSystem", "Error reading house ads reply", e);
			return;
		}
		// first line: icon image URL, second line: its link
		String[] lines = body.split("\r?\n");
		String url = lines[0];
		// Declared final so that the click listener can capture it; each tap opens this link
		// through NinjaBlade.openUrl.
		final String link = lines[1];
		
		OnClickListener listener = new OnClickListener() {
			public void onClick(View v) {
				((NinjaBlade)activity).openUrl(link);
			}
		};
		
		NinjaBlade ninjaBlade = (NinjaBlade)activity;
		// The three buttons differ only in their first argument (1, 2 or 3). The cast requires the
		// activity to be a NinjaBlade.
		ninjaBlade.myDownloadButtonHome.init(1, adsManager.iconAdsX, adsManager.iconAdsY, Util.scaleBaseWidth,
				url, link, activity, adsManager.fLayout, listener);
		ninjaBlade.myDownloadButtonSelectStage.init(2, adsManager.iconAdsX, adsManager.iconAdsY, Util.scaleBaseWidth,
				url, link, activity, adsManager.fLayout, listener);
		ninjaBlade.myDownloadButtonClear.init(3, adsManager.iconAdsX, adsManager.iconAdsY, Util.scaleBaseWidth,
				url, link, activity, adsManager.fLayout, listener);
	}
	
	@Override
	public void onError(String error) {
		Log.e("LoggingSystem", "House ads log failed: " + error);
	}
}
