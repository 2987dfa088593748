// Stand-in for the common base of Umeng's per-platform share contents.
package com.umeng.socialize.media;

import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class BaseShareContent {
	public final SHARE_MEDIA platform;
	public String text;
	public String title;
	public String url;
	public UMImage image;

	protected BaseShareContent(SHARE_MEDIA platform) {
		this.platform = platform;
	}

	public void setShareContent(String text) {
		this.text = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTargetUrl(String url) {
		this.url = url;
	}

	public void setShareImage(UMImage image) {
		this.image = image;
	}
}
