/*
 * Adstir banner plugin for the InterfaceAds contract. configDeveloperInfo stores the media ID and
 * frame number as strings. showAds and hideAds post work to the main thread through PluginWrapper,
 * where one banner view is built and added through AdsWrapper, or removed. Showing again replaces
 * the banner held in adView.
 */
package org.cocos2dx.plugin;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import com.ad_stir.webview.AdstirWebView;

import java.util.Hashtable;

public class AdsAdstir implements InterfaceAds {
    private static final String LOG_TAG = "AdsAdstir";
    /**
     * Static, so the Activity from the most recent constructor call is used by every instance.
     */
    private static Activity mContext = null;
    /**
     * Read only by LogD; LogE always logs.
     */
    private static boolean bDebug = false;
    AdstirWebView adView = null;
    private String mAppID = "";
    private String mAppNo = "";
    private WindowManager mWm = null;
    
    protected static void LogD(String msg) {
        if (bDebug) {
            Log.d(LOG_TAG, msg);
        }
    }

    protected static void LogE(String msg, Exception e) {
        Log.e(LOG_TAG, msg, e);
        e.printStackTrace();
    }
    
    public AdsAdstir(Context context) {
        // The context must be an Activity, or this cast throws.
        mContext = (Activity)context;
    }
    public void showAds(Hashtable<String, String> adsInfo, int pos) {
        // Only posting the work is guarded here; exceptions inside the posted Runnable are not
        // caught by this block.
        try {
            showBannerAd(pos);  // バナー広告を表示
        } catch (Exception e) {
            LogE("Error when show Ads ( " + adsInfo.toString() + " )", e);
        }
    }
    public void hideAds(Hashtable<String, String> adsInfo) {
        try {
            hideBannerAd();
        } catch (Exception e) {
            LogE("Error when hide Ads ( " + adsInfo.toString() + " )", e);
        }
    }

    public void configDeveloperInfo(Hashtable<String, String> devInfo) {
        try {
            // Missing keys leave null; showBannerAd then logs the bad frame number and shows nothing.
            mAppID = devInfo.get("AdstirMediaID");
            mAppNo = devInfo.get("AdstirFrameNo");
        } catch (Exception e) {
            // A null devInfo, for example, throws NullPointerException and leaves both values
            // unchanged.
            LogE("initAppInfo, The format of appInfo is wrong", e);
        }
    }
    public String getSDKVersion() {
        return "Unknown";
    }
    public void setDebugMode(boolean debug) {
        bDebug = debug;
    }
    public String getPluginVersion() {
        return null;
    }
    public void spendPoints(int points) {
    	
    }
    public void queryPoints() {
    	
    }

    private void showBannerAd(final int pos) {
        // View creation and WindowManager calls are done on the main thread through this Runnable.
        PluginWrapper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                int frameNo;
                try {
                    // Parsed before touching any existing banner, so a bad frame number leaves the
                    // current banner in place.
                    frameNo = Integer.parseInt(mAppNo);
                } catch (NumberFormatException e) {
                    LogE("Error when show Ads, the frame number is wrong ( " + mAppNo + " )", e);
                    return;
                }
                // Removes the old banner first, so a second showAds never leaves two views
                // attached.
                if (adView != null) {
                    // WindowManagerから既存のViewを削除します。
                    if (mWm != null) {
                        mWm.removeView(adView);
                    }
                    adView = null;
                }
                // Viewを生成します。引数はActivityオブジェクト、MEDIA-ID（＊＊＊数字）、FRAME-ID（フレームNO）を指定します。
                adView = new AdstirWebView(mContext, mAppID, frameNo);

                adView.setGravity(Gravity.BOTTOM);
                
                // The WindowManager is fetched once and cached for later removals.
                if (mWm == null) {
                    mWm = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
                }

				// WindowManagerにViewを追加します。
                AdsWrapper.addAdView(mWm, adView, pos);
            }
        });
    }
    
    private void hideBannerAd() {
        PluginWrapper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (adView != null && mWm != null) {
                	adView.removeAllViews();
                    mWm.removeView(adView);
                }
                // Cleared even when nothing was shown, so the next show starts fresh.
                adView = null;
            }
        });
    }

}
