// Stand-in for Umeng share's platforms.
package com.umeng.socialize.bean;

/**
 * Umeng's enum has more platforms, such as SMS and EMAIL; this stub has only these eight.
 */
public enum SHARE_MEDIA {
	QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, TENCENT, SINA, RENREN, DOUBAN
}
