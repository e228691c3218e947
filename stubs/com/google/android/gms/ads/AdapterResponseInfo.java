// Stand-in for Google Mobile Ads (AdMob), which no registry here serves: written from this project's calls.
package com.google.android.gms.ads;

public class AdapterResponseInfo
{
	private final String adapterClassName;

	AdapterResponseInfo( String adapterClassName )
	{
		this.adapterClassName = adapterClassName;
	}

	public String getAdapterClassName()
	{
		return adapterClassName;
	}
}
