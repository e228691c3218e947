package com.dalrilio.assist;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Sends the ad manager's events to Firebase Analytics for the engine's context.
 */
public class FB
{
	private static FB m_instance = null;

	public static FB GetInstance()
	{
		if( m_instance == null ) {
			m_instance = new FB();
		}
		return m_instance;
	}

	private FB()
	{
	}

	public void fbEvent( String sEvent, Bundle params )
	{
		FirebaseAnalytics.getInstance( Cocos2dxActivity.getContext() ).logEvent( sEvent, params );
	}
}
