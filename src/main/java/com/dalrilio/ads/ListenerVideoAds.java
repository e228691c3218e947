package com.dalrilio.ads;

/**
 * Receives onVideoStart and then onVideoView when the rewarded ad closes, or onAdFailedToShow with
 * Ads.NO_ADS, Ads.NETWORK_ERROR or Ads.SHOW_FAIL.
 */
public abstract class ListenerVideoAds
{
    public abstract void onVideoStart();
    public abstract void onVideoView(boolean bFullyWatched);
    public abstract void onAdFailedToShow(int iResult);
}
