/*
 * Classifies a Uri by comparing its scheme, and for gmsg also its host, without regard to case; a
 * null scheme or host gives false.
 */
package app.task2

import android.net.Uri

object UriSchemeUtils {
    @JvmStatic
    fun isGmsgUri(uri: Uri): Boolean {
        val scheme = uri.scheme
        val host = uri.host
        return "gmsg".equals(scheme, ignoreCase = true) && "mobileads.google.com".equals(host, ignoreCase = true)
    }

    @JvmStatic
    fun isHttpUri(uri: Uri): Boolean {
        return uri.scheme.equals("http", ignoreCase = true) || uri.scheme.equals("https", ignoreCase = true)
    }
}
