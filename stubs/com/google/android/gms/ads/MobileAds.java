// Stand-in for Google Mobile Ads (AdMob), which no registry here serves: written from this project's calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds
{
	static final String TAG = "Ads";
	static final String DOMAIN = "com.google.android.gms.ads";

	private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

	/**
	 * Reports on the main looper, with no mediation adapter to start.
	 */
	public static void initialize( Context context, OnInitializationCompleteListener listener )
	{
		new Handler( Looper.getMainLooper() ).post( () -> listener.onInitializationComplete( Collections::emptyMap ) );
	}

	public static void setRequestConfiguration( RequestConfiguration configuration )
	{
		requestConfiguration = configuration;
	}

	/**
	 * The ad server: the answer to a request comes later on the main looper, a network error when
	 * the device has no active network by then, else the ad.
	 */
	public static <T> void answer( Context context, String adUnitId, AdLoadCallback<T> callback, T ad )
	{
		Log.d( TAG, "request " + adUnitId + ", test devices " + requestConfiguration.getTestDeviceIds() );
		new Handler( Looper.getMainLooper() ).post( () -> {
			NetworkInfo network = ( (ConnectivityManager) context.getSystemService( Context.CONNECTIVITY_SERVICE ) ).getActiveNetworkInfo();
			if( network != null && network.isConnected() ) {
				callback.onAdLoaded( ad );
			} else {
				callback.onAdFailedToLoad( new LoadAdError( AdRequest.ERROR_CODE_NETWORK_ERROR, "Network error", DOMAIN ) );
			}
		} );
	}
}
