package com.syleto.tuvungtiengnhat

import a.d.b.b.l.f_2

/**
 * Download failure callback that ignores the exception.
 */
object TestActivityDownloadFailure : f_2 {
    override fun e(exception: java.lang.Exception) {
    }
}
