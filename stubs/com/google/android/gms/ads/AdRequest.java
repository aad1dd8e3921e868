// Stand-in for the AdMob SDK's AdRequest (an ad service is not rebuilt): a plain request object.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
