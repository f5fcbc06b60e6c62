// Stand-in for com.google.android.gms.ads.AdLoadCallback (play-services-ads, which no registry serves): the result
// of an ad load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
