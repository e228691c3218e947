/*
 * Adapts a Cauly interstitial to the Google Mobile Ads custom event interface so mediation can
 * load and show it. requestInterstitialAd keeps the mediation listener, builds a new Cauly ad with
 * the CPC key read from Ads, registers this object for its callbacks and sends the request. The
 * Cauly callbacks are then translated for mediation: a chargeable ad reports loaded, a free ad or
 * any failure reports no fill, and closing or leaving reports closed. showInterstitial depends on
 * a prior request, and onDestroy drops the ad so later show calls do nothing.
 */
package com.dalrilio.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyInterstitialAd;
import com.fsn.cauly.CaulyInterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public class CustomEventCaulyCpcInterstitial implements CustomEventInterstitial, CaulyInterstitialAdListener
{
	/**
	 * Replaced on each request; every callback below checks it for null before forwarding.
	 */
	private CustomEventInterstitialListener interstitialListener;
	private CaulyInterstitialAd adInterstitial = null;

	@Override
	public void onDestroy()
	{
		// With the ad cleared, showInterstitial skips its body until another request is made.
		adInterstitial = null;
	}

	@Override
	public void onPause()
	{
	}

	@Override
	public void onResume()
	{
	}

	@Override
	public void requestInterstitialAd(Context context, CustomEventInterstitialListener listener, String serverParameter, MediationAdRequest mediationAdRequest, Bundle customEventExtra)
	{
		interstitialListener = listener;

		// 카울리 애드인포 세팅 (CPC 전면광고 키로 요청한다.)
		CaulyAdInfo adInfo = new CaulyAdInfoBuilder(Ads.카울리CPC_전면광고키).build();
		// A new Cauly ad object is made for each request, replacing any earlier one.
		adInterstitial = new CaulyInterstitialAd();
		adInterstitial.setAdInfo(adInfo);

		// 이벤트 등록
		adInterstitial.setInterstialAdListener(this);

		// 전면 광고 요청
		adInterstitial.requestInterstitialAd((Activity) context);

		if (InterstitialAds.GetInstance().m_b로그)
			Log.d("palways", "커스텀 카울리 CPC 광고 요청");
	}

	@Override
	public void showInterstitial()
	{
		if (adInterstitial != null)
		{
			adInterstitial.show();

			// Opened is reported right after show is called rather than from a Cauly callback.
			if (interstitialListener != null)
				interstitialListener.onAdOpened();

			if (InterstitialAds.GetInstance().m_b로그)
				Log.d("palways", "커스텀 카울리 CPC 광고 보기");
		}
	}

	// delegate methods
	/*
	 * 전면 광고 요청 결과
	 * 
	 * @param ad 전면 광고(CaulyInterstitialAd) 객체.
	 * 
	 * @param isChargeableAd 유료 광고인지 확인하는 파라 미터 true 값인 경우만 유료 광고이고, 그
	 * 외 에는 무료 광고이다.(유료 광고인 경우만 과금이 된다.)
	 */
	@Override
	public void onReceiveInterstitialAd(CaulyInterstitialAd ad, boolean isChargeableAd)
	{
		if (isChargeableAd)
		{
			if (interstitialListener != null)
				interstitialListener.onAdLoaded();

			if (InterstitialAds.GetInstance().m_b로그)
				Log.d("palways", "커스텀 카울리 CPC 광고 요청 성공");
		}
		else
		{
			// 무료 광고를 받으면 실패로 처리
			if (interstitialListener != null)
				interstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);

			if (InterstitialAds.GetInstance().m_b로그)
				Log.d("palways", "커스텀 카울리 CPI 광고 요청 실패 - 무료 광고 받음");
		}
	}

	@Override
	public void onFailedToReceiveInterstitialAd(CaulyInterstitialAd ad, int errorCode, String errorMsg)
	{
		// Cauly's errorCode and errorMsg are not passed on; mediation sees every failure as no
		// fill.
		if (interstitialListener != null)
			interstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);

		if (InterstitialAds.GetInstance().m_b로그)
			Log.d("palways", "커스텀 카울리 CPC 광고 요청 실패");
	}

	/*
	 * 전면 광고 창이 닫혔을 때 호출된다.
	 * 
	 * @param ad 전면 광고(CaulyInterstitialAd) 객체.
	 */
	@Override
	public void onClosedInterstitialAd(CaulyInterstitialAd ad)
	{
		if (interstitialListener != null)
			interstitialListener.onAdClosed();
	}

	@Override
	public void onLeaveInterstitialAd(CaulyInterstitialAd ad)
	{
		// Leaving the app through the ad is reported to mediation the same way as closing it.
		if (interstitialListener != null)
			interstitialListener.onAdClosed();
	}
}
