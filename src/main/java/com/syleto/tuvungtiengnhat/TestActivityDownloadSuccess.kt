/*
 * Success listener for Firebase Storage file downloads that does nothing with the snapshot.
 */
package com.syleto.tuvungtiengnhat

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.FileDownloadTask

object TestActivityDownloadSuccess : OnSuccessListener<FileDownloadTask.TaskSnapshot?> {
    override fun onSuccess(snapshot: FileDownloadTask.TaskSnapshot?) {
    }
}
