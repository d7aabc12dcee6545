// Stand-in for the loader Google Mobile Ads' interstitials hold as a_6: no ad ever loads, a load reports no fill (3).
package a.d.b.b.a;

import android.os.Handler;
import android.os.Looper;

public class InterstitialLoader {
    private c listener;

    public boolean a() {
        return false;
    }

    public void b(c listener) {
        this.listener = listener;
    }

    public void d(Object request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.m(3);
            }
        });
    }
}
