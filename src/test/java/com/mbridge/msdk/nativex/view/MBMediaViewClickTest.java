package com.mbridge.msdk.nativex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.iab.omid.library.mmadbridge.adsession.media.MediaEvents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith( RobolectricTestRunner.class )
public class MBMediaViewClickTest
{
	final Activity activity = Robolectric.buildActivity( Activity.class ).setup().get();
	final MBMediaView view = new MBMediaView( activity );

	List<String> click( View.OnClickListener handler )
	{
		ShadowLog.reset();
		view.setOnClickListener( handler );
		view.performClick();
		return ShadowLog.getLogs().stream().map( item -> item.msg ).collect( Collectors.toList() );
	}

	@Test
	public void clickHandlersRunTheirBranches()
	{
		// plain click opens the ad with the view's context
		assertEquals( List.of( "showFullScreenUI", "openAd with Activity" ), click( new MBMediaView$11( view ) ) );
		assertTrue( view.w.soundIndicator && view.w.progressView );

		// full screen
		view.h_3 = true;
		assertEquals( List.of( "fullScreenShowUI", "fullScreenClick" ), click( new MBMediaView$11( view ) ) );

		// video: loading, then playing, then with E attached it opens the ad with al_2
		view.h_3 = false;
		view.d_3 = true;
		assertEquals( "is loading or no playing return;", click( new MBMediaView$11( view ) ).get( 1 ) );
		view.w.playing = true;
		assertEquals( "openFullScreen", click( new MBMediaView$11( view ) ).get( 1 ) );
		view.E = new View( activity );
		view.addView( view.E );
		view.al_2 = activity.getApplication();
		view.u_2 = new MediaEvents();
		assertEquals( List.of( "showFullScreenUI", "openAd with Application", "adUserInteraction CLICK" ), click( new MBMediaView$11( view ) ) );

		// the other handler opens the ad with the clicked view's context and reports the click
		assertEquals( List.of( "openAd with Activity", "adUserInteraction CLICK" ), click( new MBMediaView$4( view ) ) );

		// a failure in the click path is logged, not thrown
		view.w = null;
		assertEquals( 2, click( new MBMediaView$11( view ) ).size() );
	}
}
