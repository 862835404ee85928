// Stand-in for Google Mobile Ads, which cannot be had here: it never fills, so no ad is shown.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    public void loadAd(String adUnitId, AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false in this stub; the real one turns true once a video has loaded.
        return false;
    }

    public void show() {
    }
}
