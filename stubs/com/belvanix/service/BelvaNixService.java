/* Stand-in for the ranking SDK's service (see README): in place of the ranking server it keeps the
 * best score sent per mode and user name in BEST, keyed mode + "/" + userName. */
package com.belvanix.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class BelvaNixService extends Service {

	public static final Map<String, Long> BEST = new HashMap<String, Long>();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (!intent.hasExtra("score")) {
			return START_NOT_STICKY;
		}
		long mode = intent.getLongExtra("mode", 0);
		String userName = intent.getStringExtra("userName");
		long score = intent.getLongExtra("score", 0);
		String key = mode + "/" + userName;
		Long best = BEST.get(key);
		if (best == null || score > best) {
			BEST.put(key, score);
		}
		return START_NOT_STICKY;
	}
}
