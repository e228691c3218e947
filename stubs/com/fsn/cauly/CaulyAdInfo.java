// Stand-in for the Cauly ad SDK, which no registry here serves: written from this project's calls.
package com.fsn.cauly;

public class CaulyAdInfo
{
	final String appCode;

	CaulyAdInfo( String appCode )
	{
		this.appCode = appCode;
	}
}
