// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads, which no registry serves): an ad request,
// built with AdRequest.Builder; it carries nothing the stand-in ads read.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
