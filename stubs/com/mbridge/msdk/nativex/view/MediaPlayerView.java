// Stand-in for Mintegral's media view, which no registry here serves: written from its two click handlers.
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.view.View;

/**
 * The media view's player: it keeps what it was told to show and whether it plays.
 */
public class MediaPlayerView extends View
{
	boolean soundIndicator;
	boolean progressView;
	boolean halfLoading;
	boolean playing;

	public MediaPlayerView( Context context )
	{
		super( context );
	}

	public void showSoundIndicator( boolean show )
	{
		soundIndicator = show;
	}

	public void showProgressView( boolean show )
	{
		progressView = show;
	}

	public boolean halfLoadingViewisVisible()
	{
		return halfLoading;
	}

	public boolean isPlaying()
	{
		return playing;
	}
}
