package com.dalrilio.ads;

/**
 * Receives the result of one rewarded Load_Admob request.
 */
public abstract class ListenerVideoLoad
{
    public abstract void onLoaded();
    public abstract void onLoadFail();
}
