package app.ads.banner;

import a.d.b.b.l.g_2;

public final class IgnoreResultListener<TResult> implements g_2 {
    public static final IgnoreResultListener INSTANCE = new IgnoreResultListener<>();

    // The result is not used
    @Override
    public void b(Object result) {
    }
}
