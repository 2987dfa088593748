// Stand-in for Umeng's share service: keeps what to share and, on a choice in its panel, logs the post instead of sending it.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMImage;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class UMSocialService {
	private final Map<SHARE_MEDIA, BaseShareContent> media = new EnumMap<SHARE_MEDIA, BaseShareContent>(SHARE_MEDIA.class);
	private String text;
	private String webSite;
	private UMImage image;

	public SocializeConfig getConfig() {
		return SocializeConfig.getInstance();
	}

	public void setShareContent(String text) {
		this.text = text;
	}

	public void setShareImage(UMImage image) {
		this.image = image;
	}

	public void setAppWebSite(String url) {
		webSite = url;
	}

	public void setShareMedia(BaseShareContent content) {
		media.put(content.platform, content);
	}

	public void openShare(Activity activity, boolean forceLogin) {
		final List<SHARE_MEDIA> platforms = getConfig().getPlatforms();
		String[] names = new String[platforms.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = platforms.get(i).name();
		}
		// Umeng shows its own share board; this stub shows a plain AlertDialog of platform names
		// in config order and never reads forceLogin.
		new AlertDialog.Builder(activity).setItems(names, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				post(platforms.get(which));
			}
		}).show();
	}

	private void post(SHARE_MEDIA platform) {
		BaseShareContent content = media.get(platform);
		if (content == null) {
			Log.i("UmengShare", "post " + platform + ": text=" + text + " url=" + webSite + " image=" + image);
		} else {
			Log.i("UmengShare", "post " + platform + ": title=" + content.title + " text=" + content.text
					+ " url=" + content.url + " image=" + content.image);
		}
		// Every post reports the fixed success code 200 to each listener, where Umeng reports the
		// real outcome of the send.
		for (SnsPostListener listener : getConfig().getListeners()) {
			listener.onStart();
			listener.onComplete(platform, 200, new SocializeEntity());
		}
	}
}
