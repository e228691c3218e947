/*
 * Loads and shows one rewarded video at a time through Google Mobile Ads, keeping the ad, its load
 * state and both listeners in a single shared instance. onCreate sets the Activity and ad key and
 * clears any held ad. Load_Admob then requests an ad on the UI thread, and PlayAdMob shows it with
 * the shared adCallback attached. The reward callback sets a watched flag, which is passed to
 * onVideoView on dismissal. Dismissal, a failed show or a play attempt with no ad each end by
 * calling Ads.GetInstance().LoadVideoAds.
 */
package com.dalrilio.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.dalrilio.assist.FB;

public class VideoAds
{
	/**
	 * Load_Admob proceeds only from DF_VIDEO_LOAD_DEFAULT; unlike the interstitial, the done value
	 * here is 2.
	 */
	public static final int DF_VIDEO_LOAD_DEFAULT 	= 0;
	public static final int DF_VIDEO_LOAD_REQUEST   = 1;
	public static final int DF_VIDEO_LOAD_DONE   	= 2;

	private static final String TAG = "DalriLio VideoAds";

	private static VideoAds      	m_instance;
	Activity						m_Activity;
	ListenerVideoAds 				m_ListenerVideoAds = null;
	ListenerVideoLoad				m_VideoLoadListener = null;
	/**
	 * These fields are static, so the values set by onCreate are shared by every user of the
	 * class.
	 */
	public static boolean m_b로그 = false;
    public static boolean m_bAd_테스트 = false;

	RewardedAd 			m_rewardedAd;
	int					m_iAdmobLoadFlag = DF_VIDEO_LOAD_DEFAULT;
	/**
	 * The reward callback sets this during a show, dismissal reads it, and it is reset to false
	 * after each show ends.
	 */
	boolean				m_bAdMobFullyWatched = false;
    public static String 애드몹키_비디오광고_키;

    private VideoAds(){}

    public static VideoAds GetInstance() {
        if(m_instance == null)
            m_instance = new VideoAds();

        return m_instance;
    }

    /**
     * Unlike the interstitial onCreate, this always drops any held ad and returns the flag to
     * idle.
     */
    public void onCreate(Activity activity, String adskey, boolean bTest, boolean bLog)
    {
        m_Activity = activity;
        애드몹키_비디오광고_키 = adskey;
        m_bAd_테스트 = bTest;
		m_b로그 = bLog;

		m_rewardedAd = null;
		m_iAdmobLoadFlag = DF_VIDEO_LOAD_DEFAULT;
    }

    public boolean isLoadedVideo()
    {
    	return (m_iAdmobLoadFlag == DF_VIDEO_LOAD_DONE);
    }

	/**
	 * One callback object is reused for every rewarded ad; PlayAdMob attaches it just before each
	 * show.
	 */
	private final FullScreenContentCallback adCallback = new FullScreenContentCallback()
	{
		@Override
		public void onAdDismissedFullScreenContent()
		{
			// Don't forget to set the ad reference to null so you
			// don't show the ad a second time.
			super.onAdDismissedFullScreenContent();
			Log.d(TAG, "리워드 광고 애드몹 닫기");
			// State is cleared before the listener and LoadVideoAds run; if that call reaches
			// Load_Admob, the idle check there lets the request through.
			m_iAdmobLoadFlag = DF_VIDEO_LOAD_DEFAULT;
			m_rewardedAd = null;

			if (m_ListenerVideoAds != null)
			{
				// This passes true only if onUserEarnedReward ran during this show; a user who
				// closes early gets false.
				m_ListenerVideoAds.onVideoView(m_bAdMobFullyWatched);
				m_ListenerVideoAds = null;
			}

			m_bAdMobFullyWatched = false;
			Ads.GetInstance().LoadVideoAds();
		}

		@Override
		public void onAdFailedToShowFullScreenContent(AdError adError)
		{
			// Don't forget to set the ad reference to null so you
			// don't show the ad a second time.
			super.onAdFailedToShowFullScreenContent(adError);
			Log.d(TAG, "리워드 광고 애드몹 보여주기 실패");
			m_iAdmobLoadFlag = DF_VIDEO_LOAD_DEFAULT;
			m_rewardedAd = null;
			// A failed show reports SHOW_FAIL and never a watched result, and it clears any reward
			// flag already set.
			m_bAdMobFullyWatched = false;

			if (m_ListenerVideoAds != null)
			{
				// SHOW_FAIL means the show failed. PlayAdMob uses NO_ADS when no ad was loaded.
				m_ListenerVideoAds.onAdFailedToShow(Ads.SHOW_FAIL);
				m_ListenerVideoAds = null;
			}

			Ads.GetInstance().LoadVideoAds();
		}

		@Override
		public void onAdShowedFullScreenContent()
		{
			// Called when ad is shown.
			super.onAdShowedFullScreenContent();
			Log.d(TAG, "리워드 광고 애드몹 보여주기 시작");

			if (m_ListenerVideoAds != null) {
				//동영상 시작를 알려준다.
				m_ListenerVideoAds.onVideoStart();
			}
		}
	};

    public void Load_Admob(final ListenerVideoLoad Listener)
    {
        m_VideoLoadListener = Listener;

        // While a request is pending or an ad is loaded, the call is rejected and the listener is
        // cleared without being called.
        if(m_iAdmobLoadFlag != DF_VIDEO_LOAD_DEFAULT)
		{
			Log.d(TAG, "리워드 광고 애드몹 로드 실패 - 로드된 광고 혹은 request 진행중");
			m_VideoLoadListener = null;
			return ;
		}

		m_Activity.runOnUiThread(new Runnable() {
			public void run() {
				Load_Ads();
			}
		});
    }
	private void Load_Ads()
	{
		// The held ad is checked again on the UI thread; if one is present, no request is sent and
		// the listener is dropped.
		if (m_rewardedAd == null) {
			Log.d(TAG, "리워드 광고 애드몹 로드 요청");
            FB.GetInstance().fbEvent("request_reward_admob_load", null);
			AdRequest adRequest = new AdRequest.Builder().build();
			m_iAdmobLoadFlag = DF_VIDEO_LOAD_REQUEST;
			RewardedAd.load(m_Activity, 애드몹키_비디오광고_키, adRequest, new RewardedAdLoadCallback() {
				@Override
				public void onAdLoaded(RewardedAd rewardedAd)
				{
					super.onAdLoaded(rewardedAd);
					Log.d(TAG, "리워드 광고 애드몹 로드 성공");
                    FB.GetInstance().fbEvent("load_done_reward_admob", null);
					// The flag and the ad are stored before onLoaded runs, so the listener sees
					// isLoadedVideo true.
					m_iAdmobLoadFlag = DF_VIDEO_LOAD_DONE;
					m_rewardedAd = rewardedAd;

					if(m_VideoLoadListener != null)
					{
						m_VideoLoadListener.onLoaded();
						m_VideoLoadListener = null;
					}

					m_rewardedAd.setOnPaidEventListener(new OnPaidEventListener() {
						@Override
						public void onPaidEvent(AdValue adValue)
						{
						}
					});
				}

				@Override
				public void onAdFailedToLoad(LoadAdError adError)
				{
					super.onAdFailedToLoad(adError);
					Log.d(TAG, "리워드 광고 애드몹 로드 실패" + adError.toString());
					FB.GetInstance().fbEvent("load_fail_reward_admob", null);
					m_rewardedAd = null;
					// The flag returns to idle so the next Load_Admob is accepted.
					m_iAdmobLoadFlag = DF_VIDEO_LOAD_DEFAULT;

					if (m_VideoLoadListener != null)
					{
						m_VideoLoadListener.onLoadFail();
						m_VideoLoadListener = null;
					}
				}
			});
		}
		else{
			if(m_VideoLoadListener != null)
			{
				m_VideoLoadListener = null;
			}
		}
	}

    /**
     * This checks the held ad rather than the flag. With no ad, the listener gets NO_ADS at once
     * on the calling thread, and a new load is requested from Ads.
     */
    public void PlayAdMob(ListenerVideoAds listener)
    {
		m_ListenerVideoAds = listener;

		if (m_rewardedAd == null)
		{
			if (m_ListenerVideoAds != null)
			{
				m_ListenerVideoAds.onAdFailedToShow(Ads.NO_ADS);
				m_ListenerVideoAds = null;
			}
			Ads.GetInstance().LoadVideoAds();
		}else{
			m_Activity.runOnUiThread(new Runnable() {
				public void run() {
					FB.GetInstance().fbEvent("show_reward_admob", null);
					// The callback is attached before show, so the start, dismiss and failure
					// events all reach adCallback.
					m_rewardedAd.setFullScreenContentCallback(adCallback);

					m_rewardedAd.show(m_Activity, new OnUserEarnedRewardListener() {
						@Override
						public void onUserEarnedReward(RewardItem rewardItem) {
							// Handle the reward.
							if(m_b로그) {
								Log.d(TAG, "리워드 광고 애드몹 보상 지급");
							}
							// 나중에 콜백을 위해서
							m_bAdMobFullyWatched = true;
						}
					});
				}
			});
		}
    }
}
