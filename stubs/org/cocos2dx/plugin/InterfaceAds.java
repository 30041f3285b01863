/* Stand-in for the cocos2d-x plugin-x glue (see README): the ads plugin interface that AdsAdstir
 * implements. */
package org.cocos2dx.plugin;

import java.util.Hashtable;

public interface InterfaceAds {
	public void configDeveloperInfo(Hashtable<String, String> devInfo);
	public void showAds(Hashtable<String, String> adsInfo, int pos);
	public void hideAds(Hashtable<String, String> adsInfo);
	public void spendPoints(int points);
	public void queryPoints();
	public void setDebugMode(boolean debug);
	public String getSDKVersion();
	public String getPluginVersion();
}
