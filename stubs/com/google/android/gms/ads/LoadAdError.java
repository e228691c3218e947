// Stand-in for Google Mobile Ads (AdMob), which no registry here serves: written from this project's calls.
package com.google.android.gms.ads;

public class LoadAdError extends AdError
{
	public LoadAdError( int code, String message, String domain )
	{
		super( code, message, domain );
	}
}
