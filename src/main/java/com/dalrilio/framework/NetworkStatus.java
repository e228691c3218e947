/*
 * Reports whether the device's active network is connected, using the engine activity's context.
 */
package com.dalrilio.framework;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.cocos2dx.lib.Cocos2dxActivity;

public class NetworkStatus
{
	/**
	 * True when the device's active network is connected.
	 */
	public static boolean isConnected()
	{
		ConnectivityManager manager = (ConnectivityManager) Cocos2dxActivity.getContext().getSystemService( Context.CONNECTIVITY_SERVICE );
		NetworkInfo info = manager.getActiveNetworkInfo();
		// With no active network the info is null, which counts as not connected.
		return info != null && info.isConnected();
	}
}
