// Stand-in for Google Mobile Ads' initialisation (MobileAds.initialize through f().c): completes at once, on the main looper.
package a.d.b.b.h.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import a.d.b.b.a.x.b;

public class co2 {
    private static final co2 instance = new co2();

    public static co2 f() {
        return instance;
    }

    public void c(Context context, String applicationId, a.d.b.b.a.x.c listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b()));
    }
}
