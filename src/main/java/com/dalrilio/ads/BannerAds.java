/*
 * Builds a single Google Mobile Ads banner and adds it on top of an activity's content, then lets
 * callers show, hide and forward lifecycle events to it. A lazily created single instance holds
 * the activity, the banner view and a load-state number. onCreate must run first: it stores the
 * activity and flags, inflates the layout and starts the first load. Later calls to
 * showBannerMidAd start a new load only when the last one failed, and every other public method
 * does nothing until the view exists.
 */
package com.dalrilio.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.lanralor.gostop3_plus.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAds 
{	
	/**
	 * Created on the first GetInstance call and then returned to every later caller.
	 */
	private static BannerAds m_instance = null;

	public static BannerAds GetInstance()
	{
		if ( m_instance == null )
			m_instance = new BannerAds();
		return m_instance;
	}

	Activity m_Activity;
	private View m_adBannerView;
	
	static String 애드몹_배너광고키;
	public static boolean m_b로그 = false;
	public static boolean m_bAd_테스트 = false;

	private AdView googleViewMid;
	AdRequest m_AdBannerRequestMid;
	/**
	 * Load state of the banner: -1 means not loaded or the last load failed, 0 means a request is
	 * pending, 1 means loaded.
	 */
	int   m_iBannerLoadMid;
	
	private BannerAds()
	{
	}

	public void onCreate(Activity activity, String adpkey, boolean bTest, boolean bLog)
	{
		m_Activity = activity;
		// Reset to -1 before the view is built so that the loadBannerAdMid call at the end of
		// makeBannerMidView actually sends the request.
		m_iBannerLoadMid = -1;
		
		애드몹_배너광고키 = adpkey;
		
		m_bAd_테스트 = bTest;
		m_b로그 = bLog;
		
		makeBannerMidView();
	}

	private void makeBannerMidView()
	{
		// Inflated without a parent and then added as an extra full-screen content view, so the
		// layout main must contain an AdView with id maincontainerMid.
		m_adBannerView = m_Activity.getLayoutInflater().inflate(R.layout.main, null);
		m_adBannerView.bringToFront();
		m_Activity.addContentView( m_adBannerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

		m_AdBannerRequestMid = new AdRequest.Builder().build();
		googleViewMid = m_adBannerView.findViewById(R.id.maincontainerMid);
		googleViewMid.setAdListener(new AdListener()
		{
			@Override
			public void onAdLoaded() 
			{
				super.onAdLoaded();
				m_iBannerLoadMid = 1;
			}

			@Override
			public void onAdFailedToLoad(LoadAdError error) 
			{
				if( m_b로그 )
					Log.d("palways banner", "Ad failed to load with error code : " + error.toString());
				super.onAdFailedToLoad(error);
				// Going back to -1 lets the next showBannerMidAd retry, e.g. failure gives -1,
				// show sets 0 and loads, success sets 1.
				m_iBannerLoadMid = -1;
			}

			@Override
			public void onAdOpened() 
			{
				super.onAdOpened();
			}

			@Override
			public void onAdClosed()
			{
				super.onAdClosed();
			}

			@Override
			public void onAdLeftApplication()
			{
				super.onAdLeftApplication();
			}
			
		});

		m_AdBannerRequestMid = new AdRequest.Builder().build();
		loadBannerAdMid();
	}

	private void loadBannerAdMid()
	{
		if (m_iBannerLoadMid == -1)
		{
			// Set to 0 before loadAd so repeated show calls while a request is pending do not send
			// duplicate loads; state 1 also blocks any reload.
			m_iBannerLoadMid = 0;
			googleViewMid.loadAd(m_AdBannerRequestMid);
		}
	}

	private void loadBannerAd()
	{
	}

	private void makeBannerView()
	{
	}
	
	public void showBannerAd()
	{
	}
	
	public void showBannerMidAd()
	{
		// Null until onCreate has run, so calling this earlier has no effect.
		if ( googleViewMid != null )
		{
			loadBannerAdMid();
			googleViewMid.setVisibility(View.VISIBLE);
		}
	}
	
	public void hideBannerAd()
	{
	}
	
	public void hideBannerMidAd()
	{
		if ( googleViewMid != null  )
			googleViewMid.setVisibility(View.GONE);
	}
	
	public void resumeBannerAd()
	{
		if ( googleViewMid != null )
			googleViewMid.resume();
	}
	
	public void pauseBannerAd()
	{
		if ( googleViewMid != null )
			googleViewMid.pause();
	}
	
	public void detroyBannerAd()
	{
		if ( googleViewMid != null )
			googleViewMid.destroy();
	}
}
