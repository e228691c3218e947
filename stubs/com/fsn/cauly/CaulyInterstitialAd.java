// Stand-in for the Cauly ad SDK, which no registry here serves: written from this project's calls.
package com.fsn.cauly;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * A request is answered on the main looper: offline by then it fails, else a chargeable ad is
 * received. show() reports the ad closed on the main looper, as if the viewer closed it.
 */
public class CaulyInterstitialAd
{
	private final Handler handler = new Handler( Looper.getMainLooper() );
	private CaulyAdInfo adInfo;
	private CaulyInterstitialAdListener listener;

	public void setAdInfo( CaulyAdInfo adInfo )
	{
		this.adInfo = adInfo;
	}

	public void setInterstialAdListener( CaulyInterstitialAdListener listener )
	{
		this.listener = listener;
	}

	public void requestInterstitialAd( Activity activity )
	{
		Log.d( "Cauly", "interstitial request for " + adInfo.appCode );
		handler.post( () -> {
			NetworkInfo network = ( (ConnectivityManager) activity.getSystemService( Context.CONNECTIVITY_SERVICE ) ).getActiveNetworkInfo();
			if( network != null && network.isConnected() ) {
				listener.onReceiveInterstitialAd( this, true );
			} else {
				listener.onFailedToReceiveInterstitialAd( this, -200, "network not connected" );
			}
		} );
	}

	public void show()
	{
		handler.post( () -> listener.onClosedInterstitialAd( this ) );
	}
}
