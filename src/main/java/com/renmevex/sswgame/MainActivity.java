/*
 * Unity game activity that sets up social sharing, update checks, feedback and analytics, and
 * gives Unity script the methods to drive them. onCreate registers the WeChat, WeChat Moments, QQ,
 * QZone and Sina handlers, using app IDs read from the manifest meta-data, together with a
 * listener that tells Unity when a share completes. Unity must call initShare before openShare,
 * because initShare creates the five per-platform content objects that openShare later updates. It
 * also sets the shared image, title and link, and removes the platforms the caller turns off.
 * onActivityResult forwards login results to the matching handler, and onPause and onResume report
 * the activity's lifecycle to MobileAgent.
 */
package com.renmevex.sswgame;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.chinaMobile.MobileAgent;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.fb.FeedbackAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.common.SocializeConstants;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UpdateConfig;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

@SuppressLint("NewApi")
public class MainActivity extends UnityPlayerActivity {
	/**
	 * Static, so it is created once when the class initializes and is shared by every instance of
	 * this activity; its Handler binds to the Looper of that thread.
	 */
	public static MMPay mmPay = new MMPay();		//移动相关接口操作
	// 首先在您的Activity中添加如下成员变量
	final public UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");

	QZoneShareContent qzone;
	QQShareContent qqShareContent;
	WeiXinShareContent weixinContent;
	CircleShareContent circleMedia;
	SinaShareContent sinaShareContent;
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // The platform handlers and the share listener are registered here, before Unity can call
        // initShare or openShare.
        initMediaApp();
        UmengUpdateAgent.update(this);
    }
    
    //友盟分享
    public void openShare(String shareContent)
    {
    	// A null or empty string leaves each platform with the text set by initShare; otherwise
    	// the same text replaces the text on all five platforms.
    	if(null != shareContent && !shareContent.equals("")) {
    		weixinContent.setShareContent(shareContent);
    		circleMedia.setShareContent(shareContent);
    	    qqShareContent.setShareContent(shareContent);
    	    qzone.setShareContent(shareContent);
    	    sinaShareContent.setShareContent(shareContent);
    	}
    	
    	
    	// The share panel is shown from runOnUiThread, since this method may be called from a
    	// thread other than the UI thread.
    	runOnUiThread(new Runnable() {
    	    @Override
    	    public void run() {
    	    	mController.openShare(MainActivity.this, false);
    	    }
    	});
    }
    
    /**
     * 根据requestCode获取对应的SsoHandler
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {  
	    super.onActivityResult(requestCode, resultCode, data);
	    // The controller picks the handler that started this request by its requestCode; a null
	    // result means the request belongs to no handler, and the result is ignored.
	    UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);
	    if(ssoHandler != null){
	       ssoHandler.authorizeCallBack(requestCode, resultCode, data);
	    }
	}
	
	public void initMediaApp() {
		ApplicationInfo info = null;
		try {
			info = this.getPackageManager().getApplicationInfo(this.getPackageName(),
					PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		// 添加微信平台
		String weixinAppID = info.metaData.getString("weixinAppID");
		String weixinAppSecret = info.metaData.getString("weixinAppSecret");
		// qqAppID is read as an int and turned into a string by concatenation, so a meta-data
		// value of 12345 becomes "12345".
		String qqAppID = info.metaData.getInt("qqAppID") + "";
		String qqAppSecret = info.metaData.getString("qqAppSecret");
		
		UMWXHandler wxHandler = new UMWXHandler(this, weixinAppID, weixinAppSecret);
		wxHandler.addToSocialSDK();
		
		// 支持微信朋友圈 
		UMWXHandler wxCircleHandler = new UMWXHandler(this,weixinAppID, weixinAppSecret);
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.addToSocialSDK();
		
		// 添加QQ、QZone平台
		UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this, qqAppID, qqAppSecret);
		qqSsoHandler.addToSocialSDK();
		QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(this, qqAppID, qqAppSecret);
		qZoneSsoHandler.addToSocialSDK();
		
		// 支持sso授权,也就是第一次授权后再次分享无需跳转授权页面,直接分享
		SinaSsoHandler sinaSsoHandler = new SinaSsoHandler();
		mController.getConfig().setSsoHandler(sinaSsoHandler);
		
		//注册完成后的回调监听器
		mController.getConfig().registerListener(
			new SocializeListeners.SnsPostListener() {
				@Override
				public void onStart() {
				}
				
				@Override
				public void onComplete(SHARE_MEDIA platform, int eCode,SocializeEntity entity) {
					// Unity's EasySDK object receives ShareCallBack with an empty string after
					// every completed post, whatever the platform or eCode.
					UnityPlayer.UnitySendMessage("EasySDK" , "ShareCallBack", ""); //unity端的分享回调方法名
				}
			}
		);
	}
	
	//初始化友盟分享客户端
	public void initShare(String umengAppKey, String mShareTitle, String mShareContent, String mShareUrl, boolean useQQ, boolean useWeixin, boolean useWeibo)
	{
		// One key is given to the social, analytics and update modules, so all three report under
		// the same app.
		SocializeConstants.APPKEY = umengAppKey;
		AnalyticsConfig.setAppkey(umengAppKey);
		UpdateConfig.setAppkey(umengAppKey);
		
		// The image is loaded as a classpath resource at this path, and the same UMImage is
		// attached to every platform below.
		Bitmap bitmap = BitmapFactory.decodeStream(getClass().getResourceAsStream("/res/drawable-ldpi/shareimg.jpg"));
		mController.setShareContent(mShareContent);
		
		UMImage mUMImgBitmap = new UMImage(this, bitmap);
		mController.setShareImage(mUMImgBitmap);
		mController.setAppWebSite("");
		
		weixinContent = new WeiXinShareContent();
		weixinContent.setShareContent(mShareContent);
		weixinContent.setTitle(mShareTitle);
		weixinContent.setTargetUrl(mShareUrl);
		weixinContent.setShareImage(mUMImgBitmap);
		mController.setShareMedia(weixinContent);

		// 设置朋友圈分享的内容
		circleMedia = new CircleShareContent();
		circleMedia.setShareContent(mShareContent);
		circleMedia.setTitle(mShareTitle);
		circleMedia.setShareImage(mUMImgBitmap);
		circleMedia.setTargetUrl(mShareUrl);
		mController.setShareMedia(circleMedia);
		
		// 设置QQ
		qqShareContent = new QQShareContent();
		qqShareContent.setShareContent(mShareContent);
		qqShareContent.setTitle(mShareTitle);
		qqShareContent.setShareImage(mUMImgBitmap);
		qqShareContent.setTargetUrl(mShareUrl);
		mController.setShareMedia(qqShareContent);
		
		// 设置QQ空间分享内容
		qzone = new QZoneShareContent();
		qzone.setShareContent(mShareContent);
		qzone.setTargetUrl(mShareUrl);
		qzone.setTitle(mShareTitle);
		qzone.setShareImage(mUMImgBitmap);
		mController.setShareMedia(qzone);
		
		// 设置新浪微博
		sinaShareContent = new SinaShareContent();
		sinaShareContent.setShareContent(mShareContent);
		sinaShareContent.setTitle(mShareTitle);
		sinaShareContent.setTargetUrl(mShareUrl);
		sinaShareContent.setShareImage(mUMImgBitmap);
		mController.setShareMedia(sinaShareContent);
		
		// 定制平台顺序
		mController.getConfig().setPlatformOrder(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.TENCENT, SHARE_MEDIA.SINA, SHARE_MEDIA.RENREN, SHARE_MEDIA.DOUBAN);

		//去除不需要的平台分享
		mController.getConfig().removePlatform(SHARE_MEDIA.RENREN, SHARE_MEDIA.DOUBAN);
		if(!useQQ) {
			mController.getConfig().removePlatform(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
		}
		if(!useWeixin) {
			mController.getConfig().removePlatform(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
		}
		if(!useWeibo) {
			// Turning off Weibo removes Tencent Weibo along with Sina.
			mController.getConfig().removePlatform(SHARE_MEDIA.SINA, SHARE_MEDIA.TENCENT);
		}
	}
	
	public void ShowFeedback() {		
		// The feedback screen starts on a new agent each call, so no state is kept between calls.
		FeedbackAgent agent = new FeedbackAgent(this);
		agent.startFeedbackActivity();
	}
	
    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing is reported after the superclass call, and resuming below mirrors it, so
        // MobileAgent can time each visible session.
        MobileAgent.onPause(this);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        MobileAgent.onResume(this);
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
    }
}
