/*
 * Robolectric tests of MainActivity's links to sharing, billing, feedback, update and analytics.
 * Each SDK class on the test classpath writes a log line under a fixed tag in place of its real
 * work. Every test drives the activity or the static MainActivity.mmPay and then compares what
 * logs() collects for a tag. Billing tests call init() first and idle the main looper so that work
 * posted there runs before the logs are read.
 */
package com.renmevex.sswgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renmevex.sswgame.wxapi.WXEntryActivity;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Both fields are rebuilt by start() before every test, so no activity carries over from one
	 * test to the next.
	 */
	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void start() {
		// mmPay is static, so a new MMPay for each test keeps one test's Unity_Init from reaching
		// the next; orderBeforeInitIsDropped depends on this.
		MainActivity.mmPay = new MMPay();
		// setup() takes the activity through create, start and resume, which is why the
		// MobileAgent log already holds onResume before any test code runs.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Joins the messages logged under tag, in order, in List.toString form: two lines give "[a,
	 * b]" and none gives "[]". Robolectric clears ShadowLog between tests, so only the current
	 * test's lines appear.
	 */
	static String logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages.toString();
	}

	// Start: the manifest's ids reach the SSO handlers; the lifecycle reaches MobileAgent.
	@Test
	public void startsFromManifest() {
		// The request code comes from a newly built handler, so it is the same code as the handler
		// MainActivity registered; -1 is Activity.RESULT_OK.
		activity.onActivityResult(new UMQQSsoHandler(activity, "", "").requestCode, -1, null);
		// The appId printed belongs to the registered handler and comes from the manifest, not
		// from the empty id given to the handler built above.
		assertEquals("[authorize QQ appId=100000001 result=-1]", logs("UmengShare"));
		// The test uses contains because the line also carries the update app key and the result.
		assertTrue(logs("UmengUpdate").contains("update check for com.renmevex.sswgame"));
		controller.pause();
		// pause() adds onPause after the onResume logged during setup().
		assertEquals("[onResume MainActivity, onPause MainActivity]", logs("MobileAgent"));
	}

	// Sharing
	@Test
	public void sharePanelPostsChosenPlatform() {
		// With the first flag false the panel starts at WEIXIN; emptyShareTextKeepsInitialText
		// sets it to true, and item 0 is then QQ.
		activity.initShare("key", "Title", "Text", "http://example.org/game", false, true, true);
		activity.openShare("New text");
		ShadowAlertDialog panel = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		// The items follow the shared config's platform order, so this checks both the order
		// MainActivity set and the platforms it removed.
		assertEquals("[WEIXIN, WEIXIN_CIRCLE, TENCENT, SINA]", java.util.Arrays.toString(panel.getItems()));
		panel.clickOnItem(3);
		// title comes from initShare, text comes from the openShare call, and image=32x32 is
		// UMImage's width x height; the title= form shows that SINA has its own content.
		assertEquals("[post SINA: title=Title text=New text url=http://example.org/game image=32x32]", logs("UmengShare"));
		assertTrue(logs("Unity").contains("EasySDK.ShareCallBack()"));
	}

	@Test
	public void emptyShareTextKeepsInitialText() {
		activity.initShare("key", "Title", "Text", "http://example.org/game", true, true, true);
		activity.openShare("");
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// The trailing space pins the text to exactly "Text", because " url=" follows it in the
		// log line.
		assertTrue(logs("UmengShare").contains("post QQ: title=Title text=Text "));
	}

	@Test
	public void weChatAnswerReachesUnityOnce() {
		// Each build runs WXEntryActivity's onCreate, which reports errCode 0 as 200 and reports
		// -2 as it is.
		Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("errCode", 0)).setup();
		Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("errCode", -2)).setup();
		String unity = logs("Unity");
		// indexOf equal to lastIndexOf means the message appears at most once, which fails if a
		// listener was registered twice.
		assertEquals(unity.indexOf("EasySDK.ShareCallBackSuccess()"), unity.lastIndexOf("EasySDK.ShareCallBackSuccess()"));
		assertEquals(unity.indexOf("EasySDK.ShareCallBackFailed()"), unity.lastIndexOf("EasySDK.ShareCallBackFailed()"));
		// This also proves that both messages are present: an absent Failed gives -1, and Success
		// < -1 is false.
		assertTrue(unity.indexOf("ShareCallBackSuccess") >= 0 && unity.indexOf("ShareCallBackSuccess") < unity.indexOf("ShareCallBackFailed"));
	}

	@Test
	public void activityResultReachesOnlyItsSsoHandler() {
		// 12345 matches no registered handler, so no handler logs anything.
		activity.onActivityResult(12345, -1, null);
		assertEquals("[]", logs("UmengShare"));
		activity.onActivityResult(new SinaSsoHandler().requestCode, 0, null);
		// SinaSsoHandler passes a null appId, and 0 is RESULT_CANCELED.
		assertEquals("[authorize SINA appId=null result=0]", logs("UmengShare"));
	}

	// Billing and feedback
	void init() {
		MainActivity.mmPay.Unity_Init("300008", "KEY", "Shop", "OnPaid", "Shop", "OnFailed");
		// Idling the main looper runs anything Unity_Init posted there before the test goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void orderIsAnsweredUnpaid() {
		init();
		MainActivity.mmPay.Unity_Order("30000800001");
		shadowOf(Looper.getMainLooper()).idle();
		// The SMS SDK answers every order with its not-paid code, so the failure target receives
		// "fail".
		assertEquals("[setAppInfo 300008 KEY 2, smsInit, smsOrder 30000800001: not paid]", logs("MMPurchase"));
		assertEquals("[Shop.OnFailed(fail)]", logs("Unity"));
	}

	@Test
	public void orderBeforeInitIsDropped() {
		MainActivity.mmPay.Unity_Order("30000800001");
		shadowOf(Looper.getMainLooper()).idle();
		// Without Unity_Init nothing is logged, not even setAppInfo, and no Unity message is sent.
		assertEquals("[]", logs("MMPurchase"));
		assertEquals("[]", logs("Unity"));
	}

	@Test
	public void paidCodesReachSuccessTarget() {
		init();
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", "30000800001");
		MainActivity.mmPay.onBillingFinish(1001, result);
		MainActivity.mmPay.onBillingFinish(1214, result);
		// A null result map sends nothing, so only the two paid calls reach OnPaid, each carrying
		// the Paycode value.
		MainActivity.mmPay.onBillingFinish(1001, null);
		assertEquals("[Shop.OnPaid(30000800001), Shop.OnPaid(30000800001)]", logs("Unity"));
	}

	@Test
	public void showFeedbackOpensFeedbackScreen() {
		activity.ShowFeedback();
		// The package name in the line comes from the activity that FeedbackAgent was given.
		assertEquals("[feedback screen opened for com.renmevex.sswgame]", logs("UmengFeedback"));
	}
}
