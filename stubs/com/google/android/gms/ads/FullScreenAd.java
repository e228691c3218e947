// Stand-in for Google Mobile Ads (AdMob), which no registry here serves: written from this project's calls.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * What the interstitial and rewarded stand-ins share: an ad shows once, reports that it showed at
 * once, and its dismissal comes on the main looper, as if the viewer closed it.
 */
public abstract class FullScreenAd
{
	private final ResponseInfo responseInfo = new ResponseInfo( new AdapterResponseInfo( getClass().getName() ) );
	private FullScreenContentCallback callback = new FullScreenContentCallback();
	private boolean shown = false;

	public ResponseInfo getResponseInfo()
	{
		return responseInfo;
	}

	public void setFullScreenContentCallback( FullScreenContentCallback callback )
	{
		this.callback = callback;
	}

	/**
	 * The stand-in earns nothing, so no paid event is reported.
	 */
	public void setOnPaidEventListener( OnPaidEventListener listener )
	{
	}

	protected void present( Activity activity, Runnable reward )
	{
		final FullScreenContentCallback shownCallback = callback;
		if( shown ) {
			shownCallback.onAdFailedToShowFullScreenContent( new AdError( 1, "The ad has already been shown.", MobileAds.DOMAIN ) );
			return;
		}
		shown = true;
		shownCallback.onAdShowedFullScreenContent();
		if( reward != null ) reward.run();
		new Handler( Looper.getMainLooper() ).post( shownCallback::onAdDismissedFullScreenContent );
	}
}
