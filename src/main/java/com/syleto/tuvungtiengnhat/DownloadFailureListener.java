package com.syleto.tuvungtiengnhat;

import a.d.b.b.l.f_2;

public final class DownloadFailureListener implements f_2 {
    public static final DownloadFailureListener INSTANCE = new DownloadFailureListener();

    /**
     * A failed download is only null-checked; no retry is made and nothing is shown.
     */
    @Override
    public final void e(Exception exc) {
        Exception it = exc;
        j.k.c.f_2.e(it, "it");
    }
}
