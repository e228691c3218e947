// Stand-in for Mintegral's media view, which no registry here serves: written from its two click handlers.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/**
 * The SDK's log.
 */
public class y
{
	public static void b( String tag, String msg )
	{
		Log.i( tag, msg );
	}

	public static void b( String tag, String msg, Throwable tr )
	{
		Log.e( tag, msg, tr );
	}

	public static void d( String tag, String msg )
	{
		Log.d( tag, msg );
	}
}
