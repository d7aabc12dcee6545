package com.syleto.tuvungtiengnhat;

import a.d.b.b.l.g_2;
import a.d.d.b0.b;

/**
 * Called when a sound file download succeeds; the result is not used.
 */
public final class DownloadSuccessListener<TResult> implements g_2 {
    public static final DownloadSuccessListener INSTANCE = new DownloadSuccessListener<>();

    @Override
    public void b(Object aVar) {
        b.a_2 it = (b.a_2) aVar;
    }
}
