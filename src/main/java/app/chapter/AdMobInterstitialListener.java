package app.chapter;

import a.d.b.b.a.c;

/**
 * When the home screen's AdMob interstitial closes, the tapped tile opens.
 */
public final class AdMobInterstitialListener extends c {
    public final HomeAdapter adapter;

    public AdMobInterstitialListener(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void c() {
        // Opens the tile recorded when it was tapped, so the tap continues after the ad.
        adapter.onItemClicked(adapter.getClickedPosition());
    }
}
