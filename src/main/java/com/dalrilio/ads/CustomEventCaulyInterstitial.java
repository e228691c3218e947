/*
 * Adapts a Cauly interstitial to Google Mobile Ads mediation. loadAd requests an ad with the key
 * and Activity held by Ads, so Ads.onCreate has to have run first. The Cauly listener methods then
 * answer the mediation load callback, passing this object to onSuccess or an AdError to onFailure.
 * The callback returned by onSuccess is kept for the impression, open and close events, and showAd
 * does nothing until an ad has been received.
 */
package com.dalrilio.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyInterstitialAd;
import com.fsn.cauly.CaulyInterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

public class CustomEventCaulyInterstitial implements CaulyInterstitialAdListener, MediationInterstitialAd
{
	/**
	 * Used as the error domain of every AdError this class reports, so Cauly load failures can be
	 * told apart by domain.
	 */
	public static final String CAULY_SDK_DOMAIN = "com.dalrilio.ads.CustomEventCaulyInterstitial";
	private static final String TAG = "DalriLio CaulyInterstitial";

	private final MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration;
	private final MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback;
	/**
	 * Stays null until onSuccess returns it in onReceiveInterstitialAd, which is why every use
	 * checks for null first.
	 */
	private MediationInterstitialAdCallback interstitialAdCallback;
	private CaulyInterstitialAd caulyInterstitialAd = null;
	private Activity interstitialActivity = null;

	/**
	 * Only stores its arguments; nothing is requested until loadAd is called.
	 */
	public CustomEventCaulyInterstitial( MediationInterstitialAdConfiguration adConfiguration,
										 MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> callback)
	{
		mediationInterstitialAdConfiguration = adConfiguration;
		mediationAdLoadCallback = callback;
	}

	public void loadAd() {
		// Taken from the Ads singleton, so it is null if Ads.onCreate has not run.
		interstitialActivity = Ads.GetInstance().m_Activity;
		CaulyAdInfo adInfo = new CaulyAdInfoBuilder( Ads.카울리_전면광고키 ).build();

		// the field is only set once the ad has been received
		CaulyInterstitialAd interstitialAd = new CaulyInterstitialAd();
		interstitialAd.setAdInfo(adInfo);
		// Registering this object routes the Cauly result into onReceiveInterstitialAd or
		// onFailedToReceiveInterstitialAd.
		interstitialAd.setInterstialAdListener(this);
		interstitialAd.requestInterstitialAd(interstitialActivity);
		Log.d(TAG, "커스텀 카울리 CPM 광고 요청");
	}

	@Override
	public void showAd( Context context) {
		// Before a successful receive this is still null, so showAd returns without showing or
		// reporting anything.
		if (caulyInterstitialAd != null) {
			caulyInterstitialAd.show();
			if (interstitialAdCallback != null) {
				// Impression and open are reported right after show(), in that order.
				interstitialAdCallback.reportAdImpression();
				interstitialAdCallback.onAdOpened();
			}
			Log.d(TAG, "커스텀 카울리 show" );
		}
	}

	@Override
	public void onReceiveInterstitialAd(CaulyInterstitialAd ad, boolean isChargeableAd) {
		// isChargeableAd only chooses the log message; both kinds of ad are stored and reported as
		// a success.
		if (!isChargeableAd) {
			Log.d(TAG, "free interstitial AD received.");
		} else {
			Log.d(TAG, "normal interstitial AD received.");
		}

		caulyInterstitialAd = ad;
		interstitialAdCallback = mediationAdLoadCallback.onSuccess(CustomEventCaulyInterstitial.this);
	}

	@Override
	public void onFailedToReceiveInterstitialAd(CaulyInterstitialAd ad, int errCode, String errMsg) {
		// Cauly's error code and message pass through unchanged.
		AdError error = new AdError( errCode, errMsg, CAULY_SDK_DOMAIN );
		mediationAdLoadCallback.onFailure(error);
		Log.d(TAG, "cauly 커스텀 카울리 CPM 광고 요청 실패 : " + errMsg );
	}

	@Override
	public void onClosedInterstitialAd(CaulyInterstitialAd ad) {
		if (interstitialAdCallback != null) {
			interstitialAdCallback.onAdClosed();
		}
	}

	@Override
	public void onLeaveInterstitialAd(CaulyInterstitialAd ad) {
		// Leaving the ad is reported to mediation as a close, the same as onClosedInterstitialAd.
		if (interstitialAdCallback != null) {
			interstitialAdCallback.onAdClosed();
		}
	}

}
