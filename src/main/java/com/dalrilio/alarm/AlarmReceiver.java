/*
 * Shows a notification when an alarm broadcast arrives, and tapping it opens AppActivity. The
 * alarmIndex extra becomes the request code of the PendingIntent, while the notification itself
 * always uses id 0. Any earlier notification is cancelled first, so only one alarm notification is
 * shown at a time. On API 26 and above a notification channel is set up and the platform builder
 * is used; older versions use NotificationCompat with the default sound.
 */
package com.dalrilio.alarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.lanralor.gostop3_plus.R;

import org.cocos2dx.cpp.AppActivity;

public class AlarmReceiver extends BroadcastReceiver 
{
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		// Intent 객체 내부에 Bundle 이라는 Map 형태의 데이터가 들어있다.
		Bundle bundle = intent.getExtras();
		// The intent must carry extras, since bundle is used without a null check; getInt returns
		// 0 when the key is missing.
		int iIndex = bundle.getInt("alarmIndex");

		String title = context.getString(R.string.app_name);
        String message = context.getString(R.string.app_alarm_msg);
		
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Id 0 is the only id posted below, so cancelling it clears the previous alarm's
		// notification before the new one appears.
		if (manager != null)
			manager.cancel(0);

		Intent notifyIntent = new Intent(context, AppActivity.class);
		// SINGLE_TOP with CLEAR_TOP brings back an existing AppActivity instance instead of
		// stacking a new one.
		notifyIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Using iIndex as the request code keeps PendingIntents for different alarms apart, and
		// FLAG_UPDATE_CURRENT refreshes the one stored for the same index.
		PendingIntent pendingI = PendingIntent.getActivity(context, iIndex, notifyIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		Resources res = context.getResources();
    	Bitmap largeIcon = BitmapFactory.decodeResource(res, R.mipmap.ic_launcher);
		
		if (Build.VERSION.SDK_INT >= 26){
			CharSequence channelName = context.getString(R.string.alarm_msg_ch_title);
			String description = context.getString(R.string.alarm_msg_ch_desc);
			int importance = NotificationManager.IMPORTANCE_DEFAULT;

			String channelID = "three_gostop_default_noti";

			// Creating a channel whose ID already exists only updates its name and description, so
			// the light, vibration and lockscreen settings apply only when it is first created.
			NotificationChannel mChannel = new NotificationChannel(channelID, channelName, importance);
			mChannel.setDescription(description);
			mChannel.enableLights(true);
			mChannel.setLightColor(Color.GREEN);
			mChannel.enableVibration(true);
			mChannel.setVibrationPattern(new long[]{100, 200, 100, 200});
			mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

			manager.createNotificationChannel(mChannel);

			Notification.Builder builder = new Notification.Builder(context, channelID)
				.setSmallIcon(R.drawable.icon_noti)
				.setLargeIcon(largeIcon)
				.setContentTitle(title)
				.setContentText(message)
				.setWhen(System.currentTimeMillis())
				.setAutoCancel(true)
				.setContentIntent(pendingI);

			manager.notify(0, builder.build());
		}else{
			// Before API 26 there are no channels, so sound is requested per notification through
			// DEFAULT_SOUND.
			NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
			builder.setSmallIcon(R.drawable.icon_noti)
				.setLargeIcon(largeIcon)
				.setContentTitle(title)
				.setContentText(message)
				.setDefaults(NotificationCompat.DEFAULT_SOUND)
				.setWhen(System.currentTimeMillis())
				.setAutoCancel(true)
				.setContentIntent(pendingI);

			manager.notify(0, builder.build()); 
		}
	}
}
