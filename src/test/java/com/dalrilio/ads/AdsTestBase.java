/*
 * Shared setup for the ad tests. Each test starts from fresh ad singletons and launches
 * AppActivity through Robolectric's full lifecycle. Tests then switch the network state, drain the
 * main looper where ad answers arrive, and count log lines to see which requests were made.
 */
package com.dalrilio.ads;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the program as Android does, then makes the engine's calls.
 */
@RunWith( RobolectricTestRunner.class )
public abstract class AdsTestBase
{
	ActivityController<AppActivity> controller;
	final List<String> events = new ArrayList<>();

	/**
	 * The ad manager's singletons outlive a test: start each one from none, as a fresh process.
	 */
	@Before
	public void resetSingletons() throws Exception
	{
		// Clearing m_instance by reflection makes the next GetInstance build a new object, so
		// state from an earlier test cannot leak in.
		for( Class<?> c : new Class<?>[]{ Ads.class, InterstitialAds.class, VideoAds.class, BannerAds.class } ) {
			Field field = c.getDeclaredField( "m_instance" );
			field.setAccessible( true );
			field.set( null, null );
		}
	}

	static void setOnline( boolean online )
	{
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService( Context.CONNECTIVITY_SERVICE );
		// Changes only the connection state of the existing active network info, so
		// getActiveNetworkInfo stays non-null while isConnected flips.
		shadowOf( manager.getActiveNetworkInfo() ).setConnectionStatus( online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED );
	}

	static void idle()
	{
		// Runs the tasks queued on the main looper, which is where ad answers and dismissals are
		// delivered.
		shadowOf( Looper.getMainLooper() ).idle();
	}

	static long logged( String tag, String text )
	{
		return ShadowLog.getLogsForTag( tag ).stream().filter( item -> item.msg.contains( text ) ).count();
	}

	AppActivity launch()
	{
		controller = Robolectric.buildActivity( AppActivity.class );
		return controller.setup().get();
	}
}
