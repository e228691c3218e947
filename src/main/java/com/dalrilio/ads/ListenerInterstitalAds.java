/*
 * InterstitialAds calls onClosed when an ad closes, fails to show, or is missing.
 */
package com.dalrilio.ads;

public abstract class ListenerInterstitalAds
{
    public abstract void onClosed();
}
