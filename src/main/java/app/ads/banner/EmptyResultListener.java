package app.ads.banner;

import a.d.b.b.l.g_2;

public final class EmptyResultListener<TResult> implements g_2 {
    public static final EmptyResultListener INSTANCE = new EmptyResultListener<>();

    // The result is not used
    @Override
    public void b(Object result) {
    }
}
