// Stand-in for com.google.android.gms.ads.LoadAdError (play-services-ads, which no registry serves): the error of
// an ad load (code 3 = no fill).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
