/*
 * Exercises the Cauly bridges into AdMob mediation: the adapter path through CustomEventCauly and
 * CustomEventCaulyInterstitial, and the custom-event path through CustomEventCaulyCpcInterstitial.
 * Each test records what mediation would be told into events, in order, and compares the full
 * sequence. Cauly answers arrive on the main looper, so tests call idle() before checking them.
 */
package com.dalrilio.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The tests play AdMob's mediation: it instantiates the adapter by name, or calls the custom event.
 */
@RunWith( RobolectricTestRunner.class )
public class CustomEventCaulyTest extends AdsTestBase
{
	/**
	 * The ad handed to onSuccess, kept so the test can call showAd on it as mediation would.
	 */
	MediationInterstitialAd loaded;

	final MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> admob =
			new MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>()
	{
		@Override
		public MediationInterstitialAdCallback onSuccess( MediationInterstitialAd ad )
		{
			loaded = ad;
			events.add( "loaded" );
			// onSuccess returns the callback through which the loaded ad reports its impression,
			// open and close.
			return new MediationInterstitialAdCallback()
			{
				@Override
				public void reportAdImpression() { events.add( "impression" ); }
				@Override
				public void onAdOpened() { events.add( "opened" ); }
				@Override
				public void onAdClosed() { events.add( "closed" ); }
			};
		}

		@Override
		public void onFailure( AdError error )
		{
			// Joins code, message and domain with spaces, the format the failure test matches.
			events.add( error.getCode() + " " + error.getMessage() + " " + error.getDomain() );
		}
	};

	final CustomEventInterstitialListener cpcListener = new CustomEventInterstitialListener()
	{
		@Override
		public void onAdLoaded() { events.add( "loaded" ); }
		@Override
		public void onAdFailedToLoad( int errorCode ) { events.add( "failed " + errorCode ); }
		@Override
		public void onAdOpened() { events.add( "opened" ); }
		@Override
		public void onAdClosed() { events.add( "closed" ); }
	};

	@Test
	public void adapterLoadsShowsAndClosesCaulyInterstitial() throws Exception
	{
		AppActivity activity = launch();
		// Built by class name through the no-argument constructor, as mediation does, so renaming
		// the class or losing a public constructor fails here.
		Adapter adapter = (Adapter) Class.forName( "com.dalrilio.ads.CustomEventCauly" ).getDeclaredConstructor().newInstance();
		adapter.loadInterstitialAd( new MediationInterstitialAdConfiguration(), admob );
		idle();
		assertEquals( List.of( "loaded" ), events );

		loaded.showAd( activity );
		idle();
		// Expects impression before opened, and the close only after the looper runs.
		assertEquals( List.of( "loaded", "impression", "opened", "closed" ), events );
	}

	@Test
	public void caulyFailureReachesAdmobWithCaulyCodeMessageAndOwnDomain()
	{
		launch();
		new CustomEventCauly().loadInterstitialAd( new MediationInterstitialAdConfiguration(), admob );
		// Going offline before idle makes the queued Cauly answer a failure, which must reach
		// AdMob with CAULY_SDK_DOMAIN.
		setOnline( false );
		idle();
		assertTrue( events.get( 0 ).endsWith( " " + CustomEventCaulyInterstitial.CAULY_SDK_DOMAIN ) );
		// Calls the failure callback directly, with no configuration, to check that Cauly's code
		// and message pass through unchanged.
		new CustomEventCaulyInterstitial( null, admob ).onFailedToReceiveInterstitialAd( null, 400, "no ad" );
		assertEquals( "400 no ad " + CustomEventCaulyInterstitial.CAULY_SDK_DOMAIN, events.get( 1 ) );
		assertEquals( 2, events.size() );
	}

	@Test
	public void cpcRequestsWithCpcKeyShowsAndCloses()
	{
		AppActivity activity = launch();
		CustomEventCaulyCpcInterstitial cpc = new CustomEventCaulyCpcInterstitial();
		cpc.requestInterstitialAd( activity, cpcListener, null, null, null );
		idle();
		// The CPC request must use the CPC key, which is read back from the logged request.
		assertEquals( 1, logged( "Cauly", "request for " + Ads.카울리CPC_전면광고키 ) );

		cpc.showInterstitial();
		idle();
		assertEquals( List.of( "loaded", "opened", "closed" ), events );
	}

	@Test
	public void cpcCountsOnlyChargeableAdsAndReportsLeaveAsClosed()
	{
		CustomEventCaulyCpcInterstitial cpc = new CustomEventCaulyCpcInterstitial();
		cpc.requestInterstitialAd( launch(), cpcListener, null, null, null );
		// A non-chargeable receive is reported as no fill rather than as a load, and leaving the
		// ad is reported as a close.
		cpc.onReceiveInterstitialAd( null, false );
		cpc.onLeaveInterstitialAd( null );
		assertEquals( List.of( "failed " + AdRequest.ERROR_CODE_NO_FILL, "closed" ), events );
	}
}
