/*
 * Relays in-app purchase requests from Unity script to an SMS purchase SDK and reports the results
 * back to Unity. The public Unity_ methods only pack their arguments into a Message and post it to
 * a Handler, so the SDK calls in Init and Order run on the Looper of the thread that built this
 * object. Init must run first: it stores the Unity callback targets and starts the SDK, and Order
 * does nothing until the SDK's onInitFinish callback sets mOrderable. Billing results go to Unity
 * through UnitySendMessage, using the object and method names saved by Init.
 */
package com.renmevex.sswgame;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class MMPay implements OnSMSPurchaseListener{
	final static int MsgType_Instance = 1000;
	final static int MsgType_Init = MsgType_Instance+1;
	final static int MsgType_Order = MsgType_Init+1;
	final static int MsgType_ClearCache = MsgType_Order+1;
	Context mContext;
	SMSPurchase mPur;
	boolean mOrderable = false;
	/**
	 * The Unity callback targets stay empty until an Init message has been handled.
	 */
	String Target_SuccObject = "";
	String Target_SuccMethod = "";
	String Target_FailObject = "";
	String Target_FailMethod = "";
	/**
	 * The no-argument Handler binds to the Looper of the constructing thread, so messages from any
	 * caller are handled there one at a time, in posting order.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MsgType_Init:
				Init(msg.getData());
				break;
			case MsgType_Order:
				Order(msg.getData().getString("paycode"));
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Unity calls this with the app credentials plus the object and method names to call on
	 * success and on failure.
	 */
	public void Unity_Init(String temp_appid, String temp_appkey,
			String temp_succobject, String temp_succmethod,
			String temp_failobject, String temp_failmethod) {

		Message msg = new Message();
		msg.what = MsgType_Init;
		Bundle bundle = new Bundle();
		bundle.putString("appid", temp_appid);
		bundle.putString("appkey", temp_appkey);
		bundle.putString("targetSuccObject", temp_succobject);
		bundle.putString("targetSuccMethod", temp_succmethod);
		bundle.putString("targetFailObject", temp_failobject);
		bundle.putString("targetFailMethod", temp_failmethod);

		msg.setData(bundle);
		handler.sendMessage(msg);
	}

	/**
	 * Posting the order keeps it behind any earlier Init message, because the Handler runs
	 * messages in order.
	 */
	public void Unity_Order(String temp_paycode) {
		Message msg = new Message();
		msg.what = MsgType_Order;
		Bundle bundle = new Bundle();
		bundle.putString("paycode", temp_paycode);
		msg.setData(bundle);
		handler.sendMessage(msg);
	}

	public void Unity_ClearCache() {
		Message msg = new Message();
		msg.what = MsgType_ClearCache;

		handler.sendMessage(msg);
	}

	void Init(Bundle temp_appinfo) {
		mContext = UnityPlayer.currentActivity;

		mPur = SMSPurchase.getInstance();
		String temp_appid = temp_appinfo.getString("appid");
		String temp_appkey = temp_appinfo.getString("appkey");
		Target_SuccObject = temp_appinfo.getString("targetSuccObject");
		Target_SuccMethod = temp_appinfo.getString("targetSuccMethod");
		Target_FailObject = temp_appinfo.getString("targetFailObject");
		Target_FailMethod = temp_appinfo.getString("targetFailMethod");

		try {
			// Each SDK step has its own try block, so a failure in setAppInfo is logged and
			// smsInit is still attempted.
			mPur.setAppInfo(temp_appid, temp_appkey, 2);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			mPur.smsInit(mContext, this);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	void Order(String temp_paycode) {
		// An order placed before the SDK reports init finished is dropped, and Unity gets no
		// callback for it.
		if (mOrderable) {
			mPur.smsOrder(mContext, temp_paycode, this);
		}

	}

	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		// Only codes 1001 and 1214 count as success; every other code sends the string "fail" to
		// the failure target.
		if (code == 1001 || code == 1214) {
			// On a success code with a null result map, nothing is sent to Unity at all.
			if (arg1 != null) {
				String paycode = (String) arg1
						.get("Paycode");
				UnityPlayer.UnitySendMessage(Target_SuccObject,
						Target_SuccMethod, paycode);
			}
		} else {
			UnityPlayer.UnitySendMessage(Target_FailObject, Target_FailMethod,
					"fail");
		}

	}

	@Override
	public void onInitFinish(int arg0) {
		// The init result code is not checked, so ordering is enabled whatever the SDK reports.
		mOrderable = true;
	}

}
