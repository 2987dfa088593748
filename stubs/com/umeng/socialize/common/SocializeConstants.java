// Stand-in for Umeng share's constants.
package com.umeng.socialize.common;

public class SocializeConstants {
	public static String APPKEY;
}
