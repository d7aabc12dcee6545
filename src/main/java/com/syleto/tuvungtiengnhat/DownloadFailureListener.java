/*
 * Shared, stateless failure callback for the sound downloads; it only checks that the exception is
 * non-null and otherwise ignores the failure.
 */
package com.syleto.tuvungtiengnhat;

import com.google.android.gms.tasks.OnFailureListener;

public final class DownloadFailureListener implements OnFailureListener {
    public static final DownloadFailureListener INSTANCE = new DownloadFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "it");
    }
}
