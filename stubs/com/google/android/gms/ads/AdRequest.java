// Stand-in for Google Mobile Ads, which cannot be had here: it never fills, so no ad is shown.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
