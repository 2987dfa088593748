// Stand-in for Umeng share's Sina Weibo SSO handler.
package com.umeng.socialize.sso;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SinaSsoHandler extends UMSsoHandler {
	public SinaSsoHandler() {
		super(5603, SHARE_MEDIA.SINA, null);
	}
}
