// Stand-in for Google Mobile Ads (AdMob), which no registry here serves: written from this project's calls.
package com.google.android.gms.ads;

public class ResponseInfo
{
	private final AdapterResponseInfo loadedAdapter;

	ResponseInfo( AdapterResponseInfo loadedAdapter )
	{
		this.loadedAdapter = loadedAdapter;
	}

	public AdapterResponseInfo getLoadedAdapterResponseInfo()
	{
		return loadedAdapter;
	}

	public String getMediationAdapterClassName()
	{
		return loadedAdapter.getAdapterClassName();
	}
}
