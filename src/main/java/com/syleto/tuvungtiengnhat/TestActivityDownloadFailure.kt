/*
 * Failure listener object for storage download tasks that ignores the exception.
 */
package com.syleto.tuvungtiengnhat

import com.google.android.gms.tasks.OnFailureListener

object TestActivityDownloadFailure : OnFailureListener {
    override fun onFailure(exception: java.lang.Exception) {
    }
}
