/*
 * Drives the ad manager the way the engine would, through a launched AppActivity, and checks what
 * can be seen from outside: callbacks recorded into events, load flags, banner visibility, and
 * counts of log lines from the ad and analytics paths. Load answers and dismissals arrive on the
 * main looper, so each test calls idle() between steps to let them land. setOnline decides whether
 * those answers succeed or fail.
 */
package com.dalrilio.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanralor.gostop3_plus.R;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith( RobolectricTestRunner.class )
public class AdsTest extends AdsTestBase
{
	/**
	 * Records each rewarded callback in order, with the watched flag or failure code, so a test
	 * can compare the whole sequence.
	 */
	ListenerVideoAds videoListener()
	{
		return new ListenerVideoAds()
		{
			@Override
			public void onVideoStart() { events.add( "start" ); }
			@Override
			public void onVideoView( boolean bFullyWatched ) { events.add( "view " + bFullyWatched ); }
			@Override
			public void onAdFailedToShow( int iResult ) { events.add( "failed " + iResult ); }
		};
	}

	ListenerInterstitalAds closedListener()
	{
		return new ListenerInterstitalAds()
		{
			@Override
			public void onClosed() { events.add( "closed" ); }
		};
	}

	@Test
	public void startSetsUpAdsAndBannerAndHandsOnTheLifecycle()
	{
		AppActivity activity = launch();

		View banner = activity.findViewById( R.id.maincontainerMid );
		assertTrue( banner.isAttachedToWindow() );
		// After setup the mid banner is loaded (flag 1), a rewarded ad is already held, and the
		// init success is logged once.
		assertEquals( 1, BannerAds.GetInstance().m_iBannerLoadMid );
		assertTrue( VideoAds.GetInstance().isLoadedVideo() );
		assertEquals( 1, logged( "DalriLio Ads", "pangle init success" ) );

		// setup() already resumed once, so this extra resume gives two banner resumes to match the
		// two pauses, and destroy reaches the banner once.
		controller.pause().resume().pause().stop().destroy();
		assertEquals( 2, logged( "Ads", "banner pause" ) );
		assertEquals( 2, logged( "Ads", "banner resume" ) );
		assertEquals( 1, logged( "Ads", "banner destroy" ) );
	}

	@Test
	public void interstitialLoadsShowsAndClosesOnce()
	{
		launch();
		Ads.GetInstance().LoadInterstital( 0 );
		idle();
		assertTrue( InterstitialAds.GetInstance().isLoadedAds() );

		Ads.GetInstance().ShowInterstital( closedListener() );
		// Showing clears the held flag at once. The test then drains the looper twice before
		// expecting exactly one close.
		assertFalse( InterstitialAds.GetInstance().isLoadedAds() );
		idle();
		idle();
		assertEquals( List.of( "closed" ), events );
	}

	@Test
	public void interstitialLoadRules()
	{
		launch();
		// a second load while one is held starts no request
		Ads.GetInstance().LoadInterstital( 0 );
		idle();
		Ads.GetInstance().LoadInterstital( 0 );
		idle();
		// The refused second load is logged under the failure event, while the request count stays
		// at one.
		assertEquals( 1, logged( "FA", "request_interstital_admob_load" ) );
		assertEquals( 1, logged( "FA", "load_interstital_request_failed" ) );

		// once shown and closed, a failed load (network lost meanwhile) goes back to the default state
		Ads.GetInstance().ShowInterstital( null );
		idle();
		Ads.GetInstance().LoadInterstital( 0 );
		// Going offline after the load call but before idle makes the queued answer a network
		// error.
		setOnline( false );
		idle();
		assertEquals( InterstitialAds.DF_ADS_LOAD_DEFAULT, InterstitialAds.GetInstance().m_iAdmobLoadFlag );

		// offline, the load is refused and logged as such
		Ads.GetInstance().LoadInterstital( 0 );
		assertEquals( 1, logged( "FA", "load_interstital_net_failed" ) );
		// The offline refusal still counts toward the request event, which makes two.
		assertEquals( 2, logged( "FA", "request_interstital_admob_load" ) );

		// so a later load retries
		setOnline( true );
		Ads.GetInstance().LoadInterstital( 0 );
		idle();
		assertTrue( InterstitialAds.GetInstance().isLoadedAds() );
	}

	@Test
	public void interstitialShowWithoutAdOrOfflineClosesAtOnce()
	{
		launch();
		Ads.GetInstance().ShowInterstital( closedListener() );
		// With nothing loaded, the close callback fires at once, before any idle.
		assertEquals( List.of( "closed" ), events );

		Ads.GetInstance().LoadInterstital( 0 );
		idle();
		setOnline( false );
		Ads.GetInstance().ShowInterstital( closedListener() );
		assertEquals( List.of( "closed", "closed" ), events );
		// An offline show also closes at once, but it keeps the held ad for a later show.
		assertTrue( InterstitialAds.GetInstance().isLoadedAds() );
	}

	@Test
	public void recreatedActivityShowsTheHeldInterstitialAndLoadsRewardedAgain()
	{
		launch();
		Ads.GetInstance().LoadInterstital( 0 );
		idle();
		// recreate() runs the activity through destroy and create again. The held interstitial
		// must survive it.
		controller.recreate();
		idle();
		Ads.GetInstance().ShowInterstital( closedListener() );
		Ads.GetInstance().showVideoAD( videoListener() );
		idle();
		// The rewarded start is reported at once, while the interstitial close and the rewarded
		// view both arrive when the looper runs, which sets this order.
		assertEquals( List.of( "start", "closed", "view true" ), events );
	}

	@Test
	public void rewardedVideoStartsViewsAndLoadsAgain()
	{
		launch();
		Ads.GetInstance().showVideoAD( videoListener() );
		assertEquals( List.of( "start" ), events );
		idle();
		assertEquals( List.of( "start", "view true" ), events );
		// Two rewarded requests: the one made at launch and the reload after the view.
		assertEquals( 2, logged( "FA", "request_reward_admob_load" ) );
		assertTrue( VideoAds.GetInstance().isLoadedVideo() );
	}

	@Test
	public void rewardedWithNothingLoadedOrOffline()
	{
		setOnline( false );
		launch();
		// Offline at launch, no rewarded request is logged at all.
		assertEquals( 0, logged( "FA", "request_reward_admob_load" ) );

		// offline: NETWORK_ERROR, and no load starts
		Ads.GetInstance().showVideoAD( videoListener() );
		assertEquals( List.of( "failed " + Ads.NETWORK_ERROR ), events );
		assertEquals( 0, logged( "FA", "request_reward_admob_load" ) );

		// online with nothing loaded: NO_ADS, then a load
		setOnline( true );
		Ads.GetInstance().showVideoAD( videoListener() );
		assertEquals( List.of( "failed " + Ads.NETWORK_ERROR, "failed " + Ads.NO_ADS ), events );
		idle();
		assertTrue( VideoAds.GetInstance().isLoadedVideo() );
	}

	@Test
	public void midBannerShowsHidesAndRetriesAFailedLoad()
	{
		setOnline( false );
		AppActivity activity = launch();
		View banner = activity.findViewById( R.id.maincontainerMid );
		// -1 marks the mid banner load that failed during the offline launch.
		assertEquals( -1, BannerAds.GetInstance().m_iBannerLoadMid );

		setOnline( true );
		BannerAds.GetInstance().showBannerMidAd();
		assertEquals( View.VISIBLE, banner.getVisibility() );
		idle();
		assertEquals( 1, BannerAds.GetInstance().m_iBannerLoadMid );

		BannerAds.GetInstance().hideBannerMidAd();
		assertEquals( View.GONE, banner.getVisibility() );
		BannerAds.GetInstance().showBannerMidAd();
		// Counts every banner request logged over the test. The banner view carries no unit id, so
		// each request logs as null.
		assertEquals( 2, logged( "Ads", "request null" ) );
	}

	@Test
	public void testModeUsesTestKeysAndHandsTestDevicesBeforeTheFirstRewardedLoad()
	{
		// Test mode is switched on before launch, because the keys and test devices are set up
		// during onCreate.
		Ads.GetInstance().m_bAd_테스트 = true;
		launch();
		assertEquals( "ca-app-pub-3940256099942544/5224354917", Ads.애드몹_비디오광고키 );
		assertEquals( "CAULY", Ads.카울리CPC_전면광고키 );
		// The test device list must already be in place on the first rewarded request.
		assertEquals( 1, logged( "Ads", "request ca-app-pub-3940256099942544/5224354917, test devices [YOUR_TEST_DEVICE_ID]" ) );
	}
}
