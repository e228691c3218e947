// Stand-in for Google Mobile Ads (AdMob), which no registry here serves: written from this project's calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd extends FullScreenAd
{
	public static void load( Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback )
	{
		MobileAds.answer( context, adUnitId, callback, new InterstitialAd() );
	}

	public void show( Activity activity )
	{
		present( activity, null );
	}
}
