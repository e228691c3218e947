/*
 * Routes the app's interstitial and rewarded video ads through one lazily created singleton.
 * onCreate must run first: it stores the Activity, fills the static ad keys (swapping in test
 * values when m_bAd_테스트 is set) and sets up InterstitialAds and VideoAds. It then starts the
 * Mobile Ads SDK, whose completion callback requests the first rewarded video and then starts
 * Pangle. Each Load and Show method passes an event name to FB.GetInstance().fbEvent and stops
 * early when NetworkStatus reports no connection. Otherwise it defers to InterstitialAds or
 * VideoAds, and show failures reach the caller through the listener it passed in.
 */
package com.dalrilio.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.dalrilio.assist.FB;
import com.dalrilio.framework.NetworkStatus;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Ads
{
	private static final String TAG = "DalriLio Ads";

	/// 테스트
	public boolean m_bAd_테스트 = false;
	///////////////////////
	
	public static String 애드몹_앱아이디;					// 애드몹 구글 스토어 광고 계정 - 앱아이디
	public static String 애드몹_전면광고키;
	public static String 애드몹_비디오광고키;
	public static String 애드몹_배너광고키;
	public static String	카울리_전면광고키;
	public static String	카울리CPC_전면광고키;

	public static String	팽글_아이디;
	public static String	팽글_전면광고키;
	public static String	팽글_비디오광고키;

	private static Ads m_instance = null;
	/**
	 * The constructor is private, so this is the only way to get an Ads; the object is built on
	 * the first call and the same one is returned afterwards.
	 */
	public static Ads GetInstance() 
	{
		if( m_instance == null ) {
			m_instance = new Ads();
		}
		return m_instance;
	}

	private Ads()
	{
	}
	/**
	 * Set by onCreate and read by CustomEventCaulyInterstitial.loadAd, so it stays null until
	 * onCreate has run.
	 */
	Activity	m_Activity;
	public void onCreate( Activity appActivity )
	{
		m_Activity = appActivity;

		///////////////////////////////////////////////////////////////////////////////
		애드몹_앱아이디 = "YOUR_ADMOB_APP_ID";
		애드몹_전면광고키 = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
		애드몹_비디오광고키 = "YOUR_ADMOB_REWARDED_UNIT_ID";
		애드몹_배너광고키 = "";

		카울리_전면광고키 	= "YOUR_CAULY_APP_CODE";
		카울리CPC_전면광고키 	= "YOUR_CAULY_CPC_APP_CODE";

		팽글_아이디 		= "YOUR_PANGLE_APP_ID";
		팽글_전면광고키 	= "YOUR_PANGLE_INTERSTITIAL_ID";
		팽글_비디오광고키 	= "YOUR_PANGLE_REWARDED_ID";

		///////////////////////////////////////////////////////////////////////////////
		if( m_bAd_테스트 ) {
			애드몹_전면광고키 = "ca-app-pub-3940256099942544/1033173712";				// 테스트-전면
			애드몹_비디오광고키 = "ca-app-pub-3940256099942544/5224354917";			// 테스트-비디오
			애드몹_배너광고키 = "";
			//-----
			카울리_전면광고키 = "CAULY";
			카울리CPC_전면광고키 = "CAULY";

			팽글_아이디 		= "8025677";
			팽글_전면광고키 	= "980088186";
			팽글_비디오광고키 	= "980088190";
		}

		// Both booleans are passed by value, so changing m_bAd_테스트 or m_b로그 after this point does
		// not reach InterstitialAds or VideoAds.
		InterstitialAds.GetInstance().onCreate( m_Activity, m_bAd_테스트, m_b로그 );
		VideoAds.GetInstance().onCreate( m_Activity, 애드몹_비디오광고키, m_bAd_테스트, m_b로그 );

		// Everything that depends on the Mobile Ads SDK waits for this completion callback: test
		// device IDs, the first rewarded-video load and Pangle start-up all happen inside it, in
		// that order.
		MobileAds.initialize( m_Activity, new OnInitializationCompleteListener()
				          	{
					          	@Override
					          	public void onInitializationComplete( InitializationStatus initializationStatus )
					          	{
						          	Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
						          	for( String adapterClass: statusMap.keySet() ) {
							          	AdapterStatus status = statusMap.get(adapterClass);
						          	}

						          	//----- 디바이스 테스트용 -----//
								    if( m_bAd_테스트 ) {
									    // The test devices are registered before LoadVideoAds, so
									    // even the first rewarded request uses this configuration.
									    List<String> deviceList = Arrays.asList("YOUR_TEST_DEVICE_ID");
									    RequestConfiguration requestConfiguration =	new RequestConfiguration.Builder().setTestDeviceIds(deviceList).build();
									    MobileAds.setRequestConfiguration(requestConfiguration);
								    }
								    //--- 동영상 광고 로드 요청 ---
								    LoadVideoAds();

								    //--- 팽글 초기화 ---//
								    PAGConfig pagConfig = buildNewConfig( m_Activity.getApplicationContext() );
								    // Pangle gets the application context rather than the
								    // Activity, and its result only goes to the log; a failure
								    // neither stops nor retries anything here.
								    PAGSdk.init( m_Activity.getApplicationContext(), pagConfig, new PAGSdk.PAGInitCallback()
								    {
									    @Override
									    public void success()
									    {
										    Log.d( TAG, "pangle init success: " );
									    }
									    @Override
									    public void fail(int code, String msg)
									    {
										    Log.d(TAG, "pangle init fail: " + code );
									    }
								    });
					          	}
				          	}
		 );

	}

	private static PAGConfig buildNewConfig( Context context )
	{
		// Reads the static 팽글_아이디, so it yields the intended app ID only after onCreate has
		// assigned it; debug logging and multi-process support are both turned off.
		return new PAGConfig.Builder()
											.appId( 팽글_아이디 )
											.debugLog( false )
											.supportMultiProcess(false)
											.build();
	}

	/**
	 * Read once by onCreate and handed to InterstitialAds and VideoAds, so it must be set before
	 * onCreate to have any effect.
	 */
	public boolean m_b로그 = false;			// 광고 로그 표시
	////////////////////////////////////////////////////////////////////////////////////////////////////

	public static final int SHOW_FAIL 	= 1;			// 광고 보여주는데 실패
	public static final int NO_ADS		= 10;			// 광고 보여줄게 없음
	/**
	 * NETWORK_ERROR is 100 and NO_ADS is 10. showVideoAD passes one of these to
	 * onAdFailedToShow.
	 */
	public static final int NETWORK_ERROR 	= 100;		// 네트웍 풀림
	public int m_iAdsABValue = 2;

	public void setAdsABValue( String sValue )
	{
	}
	public void onResume()
	{
	}
	////////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// 이벤트 메소드
	//
	public void onPause() {}
	public void onDestroy() {}

	////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public String getAdsABKey( int iCsr )
	{
		// iCsr does not change the result: every caller gets whatever AdMob interstitial key the
		// static field currently holds.
		return Ads.애드몹_전면광고키;
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// 전면광고
	//
	public void LoadInterstital( int iCsr )
	{
		Log.d( TAG, "전면 광고 로드 요청 시작" );
		FB.GetInstance().fbEvent( "load_interstital_start", null );

		// With no connection the load is dropped without a retry, and the caller has to call
		// LoadInterstital again later.
		if( !NetworkStatus.isConnected() ) {
			FB.GetInstance().fbEvent( "load_interstital_net_failed", null );
			return;
		}

		// While isLoadedAds reports true, no second request is issued, whether one is pending or
		// an ad is already ready.
		if( InterstitialAds.GetInstance().isLoadedAds() ) {
			Log.d(TAG, "전면 광고 request 진행중 혹은 로드된 광고 있음");
			FB.GetInstance().fbEvent( "load_interstital_request_failed", null );
		} else {
			LoadInterstitalAdmob( iCsr );
		}
	}
	public void LoadInterstitalAdmob( int iCsr )
	{
		// Both load callbacks are empty, so success and failure are not acted on here;
		// ShowInterstital relies only on isLoadedAds afterwards.
		InterstitialAds.GetInstance().Load_Admob( iCsr, new ListenerInterstitalLoad()
		{
			@Override
			public void onLoaded() {}
			@Override
			public void onFailedToLoad() {}
		});
	}

	public void ShowInterstital( ListenerInterstitalAds listener )
	{
		Log.d( TAG, "전면 광고 show 시작" );
		FB.GetInstance().fbEvent( "show_interstital_start", null );

		// Whether offline or with nothing loaded, the listener still gets onClosed through
		// onResultInterstital, so the caller carries on as if an ad had been shown and closed.
		// Unlike the video path, no new load is started.
		if( !NetworkStatus.isConnected() ) {
			FB.GetInstance().fbEvent( "show_interstital_net_failed", null );
			onResultInterstital( listener );
			return;
		}

		if( InterstitialAds.GetInstance().isLoadedAds() ) {
			InterstitialAds.GetInstance().ShowAD( listener );
		} else {
			Log.d( TAG, "전면 광고 show 실패 - 로드된 광고 없음" );
			FB.GetInstance().fbEvent( "show_interstital_fail_load", null );
			onResultInterstital( listener );
		}
	}
	public void onResultInterstital( ListenerInterstitalAds listener )
	{
		// A null listener is allowed and simply gets no callback.
		if( listener != null ) listener.onClosed();
	}

	/////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// 비디오광고
	//

	public void LoadVideoAds()
	{
		Log.d(TAG, "리워드 광고 로드 요청");
		FB.GetInstance().fbEvent( "load_reward_start", null );

		// Same guard as the interstitial path: offline means no request and no retry until
		// LoadVideoAds is called again.
		if( !NetworkStatus.isConnected() ) {
			FB.GetInstance().fbEvent( "load_reward_net_failed", null );
			return;
		}

		if( VideoAds.GetInstance().isLoadedVideo() ) {
			Log.d(TAG, "리워드 광고 request 진행중 혹은 로드된 광고 있음");
			FB.GetInstance().fbEvent( "load_reward_request_failed", null );
		} else {
			LoadVideoAdsAdmob();
		}
	}
	public void LoadVideoAdsAdmob()
	{
		// Empty callbacks mean a failed rewarded load is not retried here; the next attempt comes
		// from a later LoadVideoAds call, such as the one showVideoAD makes when it finds nothing
		// loaded.
		VideoAds.GetInstance().Load_Admob(new ListenerVideoLoad()
		{
			@Override
			public void onLoaded() {}
			@Override
			public void onLoadFail() 
			{
			}
		});
	}

	public void showVideoAD( ListenerVideoAds listener )
	{
		Log.d(TAG, "리워드 광고 show 시작");
		FB.GetInstance().fbEvent( "show_reward_start", null );

		// Example: with no connection the listener gets onAdFailedToShow(100) and no load is
		// attempted.
		if( !NetworkStatus.isConnected() ) {
			FB.GetInstance().fbEvent( "show_reward_net_failed", null );
			onResultVideoAds( NETWORK_ERROR, listener );
			return;
		}

		if( VideoAds.GetInstance().isLoadedVideo() ) {
			VideoAds.GetInstance().PlayAdMob( listener );
		} else {
			Log.d(TAG, "리워드 광고 show 실패 - 로드된 광고 없음");
			FB.GetInstance().fbEvent( "show_reward_fail_load", null );
			// The listener hears NO_ADS (10) first, and then a fresh load is requested so that a
			// later showVideoAD call can find an ad.
			onResultVideoAds( Ads.NO_ADS, listener );
			LoadVideoAds();
		}
	}
	public void onResultVideoAds( int iResult, ListenerVideoAds listener )
	{
		// Null listeners are skipped, so a failure with no listener passes silently.
		if( listener != null ) listener.onAdFailedToShow( iResult );
	}
}
