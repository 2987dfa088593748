// Stand-in for Umeng update's config: keeps the app key.
package com.umeng.update;

public class UpdateConfig {
	static String appkey;

	public static void setAppkey(String key) {
		appkey = key;
	}
}
