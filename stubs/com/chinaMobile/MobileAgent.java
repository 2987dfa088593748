// Stand-in for China Mobile's analytics agent: logs each pause and resume it is told of.
package com.chinaMobile;

import android.content.Context;
import android.util.Log;

public class MobileAgent {
	public static void onPause(Context context) {
		Log.i("MobileAgent", "onPause " + context.getClass().getSimpleName());
	}

	public static void onResume(Context context) {
		Log.i("MobileAgent", "onResume " + context.getClass().getSimpleName());
	}
}
