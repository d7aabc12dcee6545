// Stand-in for Google Mobile Ads' PublisherAdView: a plain view that layouts can hold; a load shows no ad.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import a.d.b.b.a.t.c;

public class PublisherAdView extends FrameLayout {
    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(c request) {
    }
}
