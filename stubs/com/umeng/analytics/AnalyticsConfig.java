// Stand-in for Umeng analytics' config: keeps the app key.
package com.umeng.analytics;

import android.util.Log;

public class AnalyticsConfig {
	static String appkey;

	public static void setAppkey(String key) {
		appkey = key;
		Log.i("UmengAnalytics", "appkey " + key);
	}
}
