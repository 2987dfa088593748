// Stand-in for Umeng's update agent: logs the check and never finds an update.
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {
	public static void update(Context context) {
		Log.i("UmengUpdate", "update check for " + context.getPackageName() + " (appkey " + UpdateConfig.appkey + "): no update");
	}
}
