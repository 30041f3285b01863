/*
 * Keeps the ad setup for one activity: init stores the root layout and activity and builds the
 * WebViewIcon, and setAdstir creates and configures the AdsAdstir banner on first use. Of the four
 * canShow flags, only the banner flag acts at once, by showing or hiding the banner at the bottom
 * once it exists. init must run before setGravity, since webViewIcon is null until then.
 */
package com.galridex.ninjablade.ads;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.galridex.ninjablade.engine.WebViewIcon;

import java.util.Hashtable;

import org.cocos2dx.plugin.AdsAdstir;

public class AdsManager {
	
	public WebViewIcon webViewIcon;
	public FrameLayout fLayout;
	public Activity activity;
	
	// where the house icon buttons go
	public int iconAdsX;
	public int iconAdsY;
	public int iconAdsGravity;
	
	public boolean canShowBannerAds = false;
	public boolean canShowIconAds = false;
	public boolean canShowHouseAds = false;
	public boolean canShowDrecomIcon = false;
	
	/**
	 * Stays null until setAdstir runs, so setCanShowBannerAds only records the flag; setAdstir
	 * then shows the banner if the flag is already true.
	 */
	private AdsAdstir adstir = null;
	/**
	 * Configure, show and hide all use this one table, and each setAdstir call overwrites its two
	 * keys.
	 */
	private Hashtable<String, String> adstirInfo = new Hashtable<String, String>();
	
	public void init(FrameLayout fLayout, Activity activity) {
		this.fLayout = fLayout;
		this.activity = activity;
		webViewIcon = new WebViewIcon(activity);
		webViewIcon.init(fLayout, activity);
	}
	
	public void setGravity(int g) {
		webViewIcon.setGravity(g);
	}
	
	public void setIconAdsPos(int x, int y, int gravity) {
		iconAdsX = x;
		iconAdsY = y;
		iconAdsGravity = gravity;
	}
	
	public void setAdstir(Activity activity, String mediaId, int frameNo, int interval) {
		// Later calls reuse the first instance, which was built with the first call's activity.
		if(adstir == null) {
			adstir = new AdsAdstir(activity);
		}
		adstirInfo.put("AdstirMediaID", mediaId);
		adstirInfo.put("AdstirFrameNo", String.valueOf(frameNo));
		adstir.configDeveloperInfo(adstirInfo);
		if(canShowBannerAds) {
			adstir.showAds(adstirInfo, Gravity.BOTTOM);
		}
	}
	
	public void setCanShowBannerAds(boolean canShow) {
		canShowBannerAds = canShow;
		if(adstir == null) return;
		if(canShow) {
			adstir.showAds(adstirInfo, Gravity.BOTTOM);
		} else {
			adstir.hideAds(adstirInfo);
		}
	}
	
	public void setCanShowIconAds(boolean canShow) {
		canShowIconAds = canShow;
	}
	
	public void setCanShowHouseAds(boolean canShow) {
		canShowHouseAds = canShow;
	}
	
	public void setCanShowDrecomIcon(boolean canShow) {
		canShowDrecomIcon = canShow;
	}
}
