// Stand-in for Umeng share's bean handed to post listeners.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
