// Stand-in for Google Mobile Ads (AdMob), which no registry here serves: written from this project's calls.
package com.google.android.gms.ads;

public abstract class AdValue
{
	public abstract long getValueMicros();

	public abstract String getCurrencyCode();

	public abstract int getPrecisionType();
}
