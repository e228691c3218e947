/*
 * Checks that AlarmReceiver turns a broadcast carrying alarmIndex into the app's notification. The
 * notification must use its own channel, take its title and text from resources, and carry a tap
 * intent that opens AppActivity with the index as request code.
 */
package com.dalrilio.alarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lanralor.gostop3_plus.R;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;

@RunWith( RobolectricTestRunner.class )
public class AlarmReceiverTest
{
	final Application context = RuntimeEnvironment.getApplication();
	final NotificationManager manager = (NotificationManager) context.getSystemService( Context.NOTIFICATION_SERVICE );

	Notification alarm( int index )
	{
		// The broadcast is delivered on the main looper, so the looper is drained before the
		// notification posted under id 0 is read.
		context.sendBroadcast( new Intent( context, AlarmReceiver.class ).putExtra( "alarmIndex", index ) );
		shadowOf( Looper.getMainLooper() ).idle();
		return shadowOf( manager ).getNotification( 0 );
	}

	@Test
	public void alarmPostsTheAppNotificationThatOpensAppActivity()
	{
		Notification notification = alarm( 3 );
		assertEquals( "three_gostop_default_noti", notification.getChannelId() );
		assertEquals( context.getString( R.string.app_name ), notification.extras.getString( Notification.EXTRA_TITLE ) );
		assertEquals( context.getString( R.string.app_alarm_msg ), notification.extras.getString( Notification.EXTRA_TEXT ) );
		assertEquals( context.getString( R.string.alarm_msg_ch_title ), manager.getNotificationChannel( "three_gostop_default_noti" ).getName() );
		ShadowPendingIntent tap = shadowOf( notification.contentIntent );
		assertEquals( AppActivity.class.getName(), tap.getSavedIntent().getComponent().getClassName() );
		// The request code follows alarmIndex, so the intents for different alarms stay distinct.
		assertEquals( 3, tap.getRequestCode() );
	}

	@Test
	public void eachAlarmIndexGetsItsOwnPendingIntent()
	{
		Notification first = alarm( 1 );
		Notification second = alarm( 2 );
		// Both alarms post under the same id, so the second replaces the first and only one
		// notification remains.
		assertEquals( 1, shadowOf( manager ).size() );
		assertEquals( 2, shadowOf( second.contentIntent ).getRequestCode() );
		// The differing request codes keep the second alarm's PendingIntent from matching the
		// first one.
		assertEquals( false, first.contentIntent.equals( second.contentIntent ) );
	}
}
