// Stand-in for the MM SMS purchase SDK (billing): it sends no SMS and answers every order unpaid.
package mm.sms.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class SMSPurchase {
	static final int INIT_FINISHED = 100;
	static final int NOT_PAID = 401;
	private static final SMSPurchase instance = new SMSPurchase();

	public static SMSPurchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appId, String appKey, int type) {
		Log.i("MMPurchase", "setAppInfo " + appId + " " + appKey + " " + type);
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		Log.i("MMPurchase", "smsInit");
		listener.onInitFinish(INIT_FINISHED);
	}

	public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener) {
		Log.i("MMPurchase", "smsOrder " + paycode + ": not paid");
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		listener.onBillingFinish(NOT_PAID, result);
	}
}
