// Stand-in for Google Mobile Ads' InterstitialAd: c sets the ad unit, b the listener, e shows; it never loads.
package a.d.b.b.a;

import android.content.Context;

public class k_2 {
    public final InterstitialLoader a_6 = new InterstitialLoader();

    public k_2(Context context) {
    }

    public void b(c listener) {
        a_6.b(listener);
    }

    public void c(String adUnitId) {
    }

    public void e() {
    }
}
