package com.dalrilio.ads;

/**
 * Receives the result of one Load_Admob request: onLoaded when the interstitial is held, or
 * onFailedToLoad when the request failed.
 */
public abstract class ListenerInterstitalLoad
{
    public abstract void onLoaded();
    public abstract void onFailedToLoad();
}
