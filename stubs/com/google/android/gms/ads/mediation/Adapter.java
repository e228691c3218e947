// Stand-in for Google Mobile Ads (AdMob), which no registry here serves: written from this project's calls.
package com.google.android.gms.ads.mediation;

/**
 * A mediation adapter, which AdMob instantiates by its class name.
 */
public abstract class Adapter
{
	public abstract void loadInterstitialAd( MediationInterstitialAdConfiguration configuration,
											 MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback );
}
