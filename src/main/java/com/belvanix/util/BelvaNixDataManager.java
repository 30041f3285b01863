/*
 * Eager singleton, built at class load, that sets up its inherited data manager with storage
 * utilities for a save.json file under the given data path.
 */
package com.belvanix.util;

import com.rank_plat.util.BelvaNixDataBaseManager;
import com.rank_plat.util.SaveDataUtil;
import com.rank_plat.util.SaveStorageUtil;

public class BelvaNixDataManager extends BelvaNixDataBaseManager {
    private static final BelvaNixDataManager instance = new BelvaNixDataManager();

    private BelvaNixDataManager() {
        SaveDataUtil savedata = new SaveStorageUtil("com.galridex.aquabubblelines/data",
                "save.json");
        setSaveDataUtil(savedata);
    }

    public static synchronized BelvaNixDataManager getInstance() {
        return instance;
    }

}
