// Stand-in for Google Mobile Ads (AdMob), which no registry here serves: written from this project's calls.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT>
{
	public void onAdLoaded( AdT ad )
	{
	}

	public void onAdFailedToLoad( LoadAdError error )
	{
	}
}
