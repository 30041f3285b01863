/* Stand-in for the ranking SDK (see README): holds the save target and builds the ranking page
 * address, BASE_URL + appKey + "/" + mode. */
package com.rank_plat.util;

public class BelvaNixDataBaseManager {

	public static final String BASE_URL = "https://ranking.example/ranking/";

	private SaveDataUtil saveDataUtil;

	public void setSaveDataUtil(SaveDataUtil saveDataUtil) {
		this.saveDataUtil = saveDataUtil;
	}

	public String getRankingPageUrl(String appKey, int mode) {
		return BASE_URL + appKey + "/" + mode;
	}
}
