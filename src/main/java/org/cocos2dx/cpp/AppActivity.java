package org.cocos2dx.cpp;

import android.os.Bundle;

import com.dalrilio.ads.Ads;
import com.dalrilio.ads.BannerAds;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The start: the engine's activity, with the ad manager and the mid banner set up over it. The
 * game's calls into Ads and BannerAds come from the engine.
 */
public class AppActivity extends Cocos2dxActivity
{
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		Ads.GetInstance().onCreate( this );
		BannerAds.GetInstance().onCreate( this, Ads.애드몹_배너광고키, Ads.GetInstance().m_bAd_테스트, Ads.GetInstance().m_b로그 );
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		Ads.GetInstance().onResume();
		BannerAds.GetInstance().resumeBannerAd();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		Ads.GetInstance().onPause();
		BannerAds.GetInstance().pauseBannerAd();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		Ads.GetInstance().onDestroy();
		BannerAds.GetInstance().detroyBannerAd();
	}
}
