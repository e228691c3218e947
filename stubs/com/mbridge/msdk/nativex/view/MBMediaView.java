// Stand-in for Mintegral's media view, which no registry here serves: written from its two click handlers.
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.iab.omid.library.mmadbridge.adsession.media.MediaEvents;
import com.mbridge.msdk.foundation.tools.y;

/**
 * The fields and steps that the click handlers use. It holds no anonymous or inner classes, whose
 * class files would clash with the handlers' own (MBMediaView$4, MBMediaView$11).
 */
public class MBMediaView extends FrameLayout
{
	boolean h_3;			// full screen
	boolean d_3;			// video ad
	MediaPlayerView w;
	View E;
	Context al_2;
	MediaEvents u_2;

	public MBMediaView( Context context )
	{
		super( context );
		w = new MediaPlayerView( context );
	}

	static void access$13000( MBMediaView view )
	{
		y.d( "MBMediaView", "showFullScreenUI" );
	}

	static void access$13100( MBMediaView view )
	{
		y.d( "MBMediaView", "openFullScreen" );
	}

	static void access$13200( MBMediaView view )
	{
		y.d( "MBMediaView", "fullScreenClick" );
	}

	static void access$10600( MBMediaView view, Context context )
	{
		y.d( "MBMediaView", "openAd with " + context.getClass().getSimpleName() );
	}
}
