package com.dalrilio.ads;

import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

/**
 * The adapter that AdMob mediation instantiates by class name. Each interstitial request gets its
 * own CustomEventCaulyInterstitial, which reports back through the callback.
 */
public class CustomEventCauly extends Adapter
{
	@Override
	public void loadInterstitialAd( MediationInterstitialAdConfiguration adConfiguration,
									MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback )
	{
		new CustomEventCaulyInterstitial( adConfiguration, callback ).loadAd();
	}
}
