package com.syleto.tuvungtiengnhat

import a.d.b.b.l.g_2
import a.d.d.b0.b

/**
 * Download success callback that takes no action.
 */
object TestActivityDownloadSuccess : g_2<b.a_2?> {
    override fun b(snapshot: b.a_2?) {
    }
}
