// Stand-in for Google Mobile Ads (AdMob), which no registry here serves: written from this project's calls.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitialListener
{
	void onAdLoaded();

	void onAdFailedToLoad( int errorCode );

	void onAdOpened();

	void onAdClosed();
}
