/*
 * Shared, stateless success callback for the sound downloads; it ignores the snapshot, so a
 * finished download sets off nothing further.
 */
package com.syleto.tuvungtiengnhat;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;

public final class DownloadSuccessListener implements OnSuccessListener<FileDownloadTask.TaskSnapshot> {
    public static final DownloadSuccessListener INSTANCE = new DownloadSuccessListener();

    @Override
    public void onSuccess(FileDownloadTask.TaskSnapshot snapshot) {
    }
}
