// Stand-in for Google Mobile Ads' PublisherInterstitialAd: b sets the ad unit, a answers whether it is loaded (never), c shows.
package a.d.b.b.a.t;

import android.content.Context;

import a.d.b.b.a.InterstitialLoader;

public class d {
    public final InterstitialLoader a_6 = new InterstitialLoader();

    public d(Context context) {
    }

    public boolean a() {
        return a_6.a();
    }

    public void b(String adUnitId) {
    }

    public void c() {
    }
}
