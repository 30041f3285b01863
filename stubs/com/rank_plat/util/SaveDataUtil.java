/* Stand-in for the ranking SDK (see README): where the ranking data is saved. */
package com.rank_plat.util;

public interface SaveDataUtil {
}
