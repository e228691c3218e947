// Stand-in for the OM SDK's media events as Mintegral bundles it, which no registry here serves.
package com.iab.omid.library.mmadbridge.adsession.media;

import android.util.Log;

public class MediaEvents
{
	public void adUserInteraction( InteractionType type )
	{
		Log.d( "OMID", "adUserInteraction " + type );
	}
}
