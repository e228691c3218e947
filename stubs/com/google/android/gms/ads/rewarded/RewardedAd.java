// Stand-in for Google Mobile Ads (AdMob), which no registry here serves: written from this project's calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd
{
	public static void load( Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback )
	{
		MobileAds.answer( context, adUnitId, callback, new RewardedAd() );
	}

	/**
	 * The viewer watches to the end, so the reward is granted once the ad has shown.
	 */
	public void show( Activity activity, OnUserEarnedRewardListener listener )
	{
		present( activity, () -> listener.onUserEarnedReward( new RewardItem() {} ) );
	}
}
