package com.syleto.tuvungtiengnhat;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;

/**
 * Called when a sound file download succeeds; the result is not used.
 */
public final class DownloadSuccessListener<TResult> implements OnSuccessListener {
    public static final DownloadSuccessListener INSTANCE = new DownloadSuccessListener<>();

    @Override
    public void onSuccess(Object aVar) {
        FileDownloadTask.TaskSnapshot it = (FileDownloadTask.TaskSnapshot) aVar;
    }
}
