// Stand-in for Umeng feedback: the feedback screen it opens is a log line.
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

public class FeedbackAgent {
	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	public void startFeedbackActivity() {
		Log.i("UmengFeedback", "feedback screen opened for " + context.getPackageName());
	}
}
