/*
 * Fills a screen's banner slot with a publisher ad request. When AppSettings.adFreeMode is 1 it
 * hides both the slot and the ad view instead. Only the container and the publisher view are kept
 * from the constructor.
 */
package app.ads.banner;

import a.d.b.b.a.t.c;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * Loads a screen's banner, or hides the banner area once the purchase removed ads.
 */
public final class BannerAdLoader {
    public final LinearLayout container;
    public final PublisherAdView publisherAdView;

    public BannerAdLoader(int mode, Activity activity, LinearLayout container, AdView adView, PublisherAdView publisherAdView) {
        this.container = container;
        this.publisherAdView = publisherAdView;
    }

    public final void load() {
        // Returns before any request, so a bought app asks for no banner here.
        if (AppSettings.adFreeMode == 1) {
            container.setVisibility(View.GONE);
            publisherAdView.setVisibility(View.GONE);
            return;
        }
        publisherAdView.loadAd(new c.a_2().a());
    }
}
