/*
 * Runs, with no assertions, the calls a game makes through MainActivity: share, feedback and a
 * billing order. The log output is the result.
 */
package com.renmevex.sswgame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

// The host's part, run by `mvn test -Dtest=UnityHost`: Android starts MainActivity, then the calls a game's scripts make.
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
	@Test
	public void play() {
		// Sends every log line to standard output as it is written, so the run prints the whole
		// sequence.
		ShadowLog.stream = System.out;
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.initShare("umeng-key", "Title", "Text", "http://example.org/game", true, true, true);
		activity.openShare("I am playing");
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		activity.ShowFeedback();
		MainActivity.mmPay.Unity_Init("300008", "KEY", "Shop", "OnPaid", "Shop", "OnFailed");
		MainActivity.mmPay.Unity_Order("30000800001");
		// Runs the work that init and order posted to the main looper, so the billing answer is
		// logged before the test ends.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
