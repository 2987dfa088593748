/*
 * Forwards the WeChat share result to a Unity game object as either a success or a failure
 * message. A listener is attached to the share service's config only while the parent activity's
 * onCreate runs.
 */
package com.renmevex.sswgame.wxapi;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.unity3d.player.UnityPlayer;

public class WXEntryActivity extends WXCallbackActivity {
	SocializeListeners.SnsPostListener sns = new SocializeListeners.SnsPostListener() {
		@Override
		public void onStart() {
		}

		@Override
		public void onComplete(SHARE_MEDIA media, int statusCode, SocializeEntity entity) {
			// 200 signals a successful share
			if (statusCode == 200) {
				// The target object is "EasySDK" with an empty payload, so only the method name
				// tells Unity the outcome.
				UnityPlayer.UnitySendMessage("EasySDK",
						"ShareCallBackSuccess", "");
			} else {
				UnityPlayer.UnitySendMessage("EasySDK",
						"ShareCallBackFailed", "");
			}
		}
	};

	// sns hears only the answer that this activity hands on, so it reaches Unity once.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		SocializeConfig config = UMServiceFactory.getUMSocialService("com.umeng.share").getConfig();
		config.registerListener(sns);
		// Registering first lets the listener be in place during the parent's onCreate, and
		// removing it afterwards keeps later shares from reaching it.
		super.onCreate(savedInstanceState);
		config.unregisterListener(sns);
	}
}
