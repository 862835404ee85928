// Stand-in for Google Mobile Ads, which cannot be had here: it never fills, so no ad is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing in this stub, unlike the real AdView, which requests an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
