// Stand-in for Umeng share's SSO handler: keeps its platform, app id and request code, and logs the authorization result.
package com.umeng.socialize.sso;

import android.content.Intent;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;

public abstract class UMSsoHandler {
	public final int requestCode;
	protected SHARE_MEDIA platform;
	private final String appId;

	protected UMSsoHandler(int requestCode, SHARE_MEDIA platform, String appId) {
		this.requestCode = requestCode;
		this.platform = platform;
		this.appId = appId;
	}

	public void addToSocialSDK() {
		SocializeConfig.getInstance().setSsoHandler(this);
	}

	/**
	 * Umeng's handler uses requestCode and data to finish the platform's sign-in; this stub never
	 * reads them and only logs.
	 */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		Log.i("UmengShare", "authorize " + platform + " appId=" + appId + " result=" + resultCode);
	}
}
