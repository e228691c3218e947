// Stand-in for Google Mobile Ads (AdMob), which no registry here serves: written from this project's calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * A banner: the main layout inflates it, and its loads go to the ad server stand-in.
 */
public class AdView extends View
{
	private String adUnitId;
	private AdListener adListener;

	public AdView( Context context, AttributeSet attrs )
	{
		super( context, attrs );
	}

	public void setAdListener( AdListener listener )
	{
		adListener = listener;
	}

	public void loadAd( AdRequest request )
	{
		MobileAds.answer( getContext(), adUnitId, new AdLoadCallback<AdView>()
		{
			@Override
			public void onAdLoaded( AdView ad )
			{
				if( adListener != null ) adListener.onAdLoaded();
			}

			@Override
			public void onAdFailedToLoad( LoadAdError error )
			{
				if( adListener != null ) adListener.onAdFailedToLoad( error );
			}
		}, this );
	}

	public void resume()
	{
		Log.d( MobileAds.TAG, "banner resume" );
	}

	public void pause()
	{
		Log.d( MobileAds.TAG, "banner pause" );
	}

	public void destroy()
	{
		adListener = null;
		Log.d( MobileAds.TAG, "banner destroy" );
	}
}
