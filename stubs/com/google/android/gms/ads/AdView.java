// Stand-in for Google's mobile ads SDK, which no registry here serves: a banner place that loads
// and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Ignored in this stub, unlike the SDK's AdView, which keeps the unit id.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /** Loads nothing: no ad is ever shown. */
    public void loadAd(AdRequest request) {
    }
}
