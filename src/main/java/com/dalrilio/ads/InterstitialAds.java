/*
 * Keeps one app-wide interstitial ad from Google Mobile Ads. A load request picks an ad key for a
 * csr value, stores the ad in m_Admob and marks the flag done. ShowAD then displays the ad and
 * reports back through ListenerInterstitalAds.onClosed. onCreate must run first, because it
 * supplies the Activity used for UI-thread work, loading and showing. A load listener is held
 * until its request succeeds or fails, then called once and cleared, and nothing here reloads an
 * ad after it closes.
 */
package com.dalrilio.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dalrilio.assist.FB;

import java.util.Objects;

public class InterstitialAds
{
	/**
	 * Values for m_iAdmobLoadFlag are idle, request in flight and loaded; only DF_ADS_LOAD_DONE
	 * (3) makes isLoadedAds true.
	 */
	public static final int DF_ADS_LOAD_DEFAULT 	= 0;
	public static final int DF_ADS_LOAD_REQUEST   	= 1;
	public static final int DF_ADS_LOAD_DONE   		= 3;

	private static final String TAG = "DalriLio InterstitialAds";

	private static InterstitialAds      	m_instance;
	Activity				m_Activity;
	ListenerInterstitalAds 	m_AdsListener = null;
	ListenerInterstitalLoad	m_LoadListener = null;

	public boolean m_b로그 = false;
    public boolean m_bAd_테스트 = false;

	/**
	 * This field is set from load success until the ad is dismissed or fails to show, and while it
	 * is set Load_Ads sends no new request.
	 */
	InterstitialAd 	m_Admob;
	int				m_iAdmobLoadFlag = DF_ADS_LOAD_DEFAULT;
	/**
	 * This is static, so each request overwrites the key shared by every instance.
	 */
	static String m_sSendKey;

    private InterstitialAds(){}

    public static InterstitialAds GetInstance() {
        if(m_instance == null)
            m_instance = new InterstitialAds();

        return m_instance;
    }

    public void onCreate(Activity activity, boolean bTest, boolean bLog)
    {
        m_Activity = activity;
        // Resets the flag only while no ad is held, so an ad already held in m_Admob stays loaded.
        if(m_Admob == null)
            m_iAdmobLoadFlag = DF_ADS_LOAD_DEFAULT;

        m_bAd_테스트 = bTest;
		m_b로그 = bLog;
    }

    public boolean isLoadedAds()
    {
    	return (m_iAdmobLoadFlag == DF_ADS_LOAD_DONE);
    }

	/**
	 * Runs on the UI thread. With a loaded ad it keeps the listener for the full-screen callbacks
	 * and shows the ad; otherwise it calls onClosed at once, so the caller gets the same end
	 * signal either way.
	 */
	public void ShowAD(final ListenerInterstitalAds listener)
	{
		m_Activity.runOnUiThread(new Runnable() {
			public void run() {
				if(isLoadedAds() == true)
				{
					m_AdsListener = listener;
					Log.d(TAG, "전면 광고 애드몹 ShowAD");
                    FB.GetInstance().fbEvent("show_interstital_admob", null);
					m_Admob.show(m_Activity);
					// The flag drops to idle as soon as show is called, so a second ShowAD before
					// dismissal takes the no-ad path, while m_Admob stays set until the ad closes.
					m_iAdmobLoadFlag = DF_ADS_LOAD_DEFAULT;
				}else{
					Log.d(TAG, "전면 광고 애드몹 ShowAD 실패 - 로드된 광고 없음");
                    FB.GetInstance().fbEvent("show_fail_load_interstital_admob", null);

					if (listener != null)
					{
						listener.onClosed();
					}
				}
			}
		});
	}

    /**
     * The listener is stored on the calling thread, so a later call replaces it before the
     * UI-thread load reports.
     */
    public void Load_Admob(final int iCsr, ListenerInterstitalLoad Listener)
    {
        m_LoadListener = Listener;

		m_Activity.runOnUiThread(new Runnable() {
			public void run() {
				Load_Ads(iCsr);
			}
		});
    }

    /**
     * A request is sent only while no ad is held; when one is held, the load listener is cleared
     * without being called.
     */
    public void Load_Ads(final int iCsr)
    {
		if(m_Admob == null)
		{
			AdRequest adRequest = new AdRequest.Builder().build();
			// The flag is marked in flight before the asynchronous load, so isLoadedAds stays
			// false until onAdLoaded.
			m_iAdmobLoadFlag = DF_ADS_LOAD_REQUEST;
        	m_sSendKey = Ads.GetInstance().getAdsABKey(iCsr);
			Log.i(TAG, "애드몹 로드 요청 - | csr:" + iCsr);
            FB.GetInstance().fbEvent("request_interstital_admob_load", null);
			InterstitialAd.load(m_Activity, m_sSendKey, adRequest, new InterstitialAdLoadCallback(){
				@Override
				public void onAdLoaded(InterstitialAd interstitialAd)
				{
					super.onAdLoaded(interstitialAd);

					// requireNonNull throws if the response has no loaded adapter info, before any
					// state below is updated.
					AdapterResponseInfo info = interstitialAd.getResponseInfo().getLoadedAdapterResponseInfo();
					Log.d(TAG, "전면광고 애드몹 로드 성공" + Objects.requireNonNull(info).getAdapterClassName());
                    FB.GetInstance().fbEvent("load_done_interstital_admob", null);
					// The flag and the ad are set before the load listener runs, so its onLoaded
					// sees isLoadedAds true.
					m_iAdmobLoadFlag = DF_ADS_LOAD_DONE;
					m_Admob = interstitialAd;
					m_Admob.setFullScreenContentCallback(new FullScreenContentCallback(){
						@Override
						public void onAdDismissedFullScreenContent()
						{
							super.onAdDismissedFullScreenContent();

							Log.d(TAG, "전면 광고 애드몹 닫기");
							// Dismissal and show failure each call onClosed once and clear the
							// listener, and both null m_Admob so the next Load_Ads can send a
							// request.
							if (m_AdsListener != null)
							{
								m_AdsListener.onClosed();
								m_AdsListener = null;
							}

							m_Admob = null;
						}

						@Override
						public void onAdFailedToShowFullScreenContent(AdError adError) {
							super.onAdFailedToShowFullScreenContent(adError);
							Log.d(TAG, "전면 광고 애드몹 보여주기 실패");
                            FB.GetInstance().fbEvent("show_fail_full_interstital_admob", null);

							if (m_AdsListener != null)
							{
								m_AdsListener.onClosed();
								m_AdsListener = null;
							}

							m_Admob = null;
						}

						@Override
						public void onAdShowedFullScreenContent() {
							super.onAdShowedFullScreenContent();
							Log.d(TAG, "전면 광고 애드몹 보여주기 시작");
						}
					});
					m_Admob.setOnPaidEventListener(new OnPaidEventListener() {
						@Override
						public void onPaidEvent(AdValue adValue) {
							//Get Revenue data in Admob
							if(m_b로그) {
								// This logs only when m_b로그 was set in onCreate; getValueMicros is
								// in millionths of the currency unit.
								Log.d(TAG, String.format("Paid event of value %d in currency %s of precision %s%n from ad network %s.",
										adValue.getValueMicros(),
										adValue.getCurrencyCode(),
										adValue.getPrecisionType(),
										m_Admob.getResponseInfo().getMediationAdapterClassName()));
							}
						}
					});

					if(m_LoadListener != null)
					{
						m_LoadListener.onLoaded();
						m_LoadListener = null;
					}
				}
				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError)
				{
					super.onAdFailedToLoad(loadAdError);
					Log.d(TAG, "전면광고 애드몹 로드 실패 - " + loadAdError.getMessage());
					// No fill gets its own event name so it can be counted apart from other load
					// failures.
					if(loadAdError.getCode() == AdRequest.ERROR_CODE_NO_FILL)
					{
						FB.GetInstance().fbEvent("load_fail_interstital_admob_3", null);
					}else{
						FB.GetInstance().fbEvent("load_fail_interstital_admob", null);
					}
					// A failed load returns to idle with no ad, so a later Load_Ads sends a fresh
					// request.
					m_Admob = null;
					m_iAdmobLoadFlag = DF_ADS_LOAD_DEFAULT;

					if(m_LoadListener != null)
					{
						m_LoadListener.onFailedToLoad();
						m_LoadListener = null;
					}
					// Code to be executed when an ad request fails.
				}
			});
		}
		else{
			if(m_LoadListener != null)
			{
				m_LoadListener = null;
			}
		}
    }
}
