package app.ads.banner;

import a.d.b.b.l.g_2;

public final class SilentResultListener<TResult> implements g_2 {
    public static final SilentResultListener INSTANCE = new SilentResultListener<>();

    // The result is not used
    @Override
    public void b(Object result) {
    }
}
