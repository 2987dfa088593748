// Stand-in for Unity's player: keeps the current activity and logs each message sent to the game's scripts.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
	public static Activity currentActivity;

	/**
	 * Unity delivers the message to a script method on the named GameObject; this stub looks up
	 * nothing and only logs, so any object or method name is accepted.
	 */
	public static void UnitySendMessage(String object, String method, String message) {
		Log.i("Unity", object + "." + method + "(" + message + ")");
	}
}
