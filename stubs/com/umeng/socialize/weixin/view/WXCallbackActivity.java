// Stand-in for Umeng share's WeChat callback activity: hands WeChat's answer (int extra "errCode", 0 when sent) to the post listeners.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

public class WXCallbackActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int errCode = getIntent().getIntExtra("errCode", -1);
		Log.i("UmengShare", "WeChat answer errCode=" + errCode);
		for (SnsPostListener listener : SocializeConfig.getInstance().getListeners()) {
			listener.onComplete(SHARE_MEDIA.WEIXIN, errCode == 0 ? 200 : errCode, new SocializeEntity());
		}
		finish();
	}
}
