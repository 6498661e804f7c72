/*
 * Answers whether the device runs Android S or later. A pre-release build on API 30 counts when
 * its codename compares at least "S". On API 30 and above, init queries several SdkFeature
 * extension versions, discards the results and sets baseVersion to 0.
 */
package app.version

import android.os.Build
import java.util.Locale

object SdkVersion {
    val baseVersion: Int

    // Queries the SDK extension versions on API 30 and above
    init {
        // baseVersion is 0 at every API level, and the extension version calls below never change
        // it.
        baseVersion = 0
        val v = Build.VERSION.SDK_INT
        if (v >= 30) {
            SdkFeature.extensionVersion(30)
        }
        if (v >= 30) {
            SdkFeature.extensionVersion(31)
        }
        if (v >= 30) {
            SdkFeature.extensionVersion(33)
        }
        if (v >= 30) {
            SdkFeature.extensionVersion(1000000)
        }
    }

    fun isCodenameAtLeast(codename: String, codenameTarget: String): Boolean {
        // A released build reports "REL", which is never at least any codename, so the result is
        // false.
        if ("REL" == codenameTarget) {
            return false
        }
        val receiver0 = codenameTarget.uppercase(Locale.ROOT)
        val targetBaklava: Int? = if (receiver0 == "BAKLAVA") 0 else null
        val receiver1 = codename.uppercase(Locale.ROOT)
        val codenameBaklava: Int? = if (receiver1 == "BAKLAVA") 0 else null
        // BAKLAVA sits outside the alphabetical order. If both values are BAKLAVA the result is
        // true, if only codenameTarget is BAKLAVA it is true, and if only codename is BAKLAVA it
        // is false.
        if (targetBaklava != null && codenameBaklava != null) {
            return targetBaklava >= codenameBaklava
        }
        if (targetBaklava == null && codenameBaklava == null) {
            // Otherwise the upper-cased strings are compared. For example, target "T" against
            // codename "S" gives true, while "R" against "S" gives false.
            return codenameTarget.uppercase(Locale.ROOT).compareTo(codename.uppercase(Locale.ROOT)) >= 0
        }
        return targetBaklava != null
    }

    fun isAndroidSOrLater(): Boolean {
        val v = Build.VERSION.SDK_INT
        val target = "S"
        return when {
            // API 31 and up count as S or later outright. On API 30 the device codename becomes
            // codenameTarget, so a preview whose codename is "S" or later counts.
            v >= 31 -> true
            v >= 30 -> isCodenameAtLeast(target, Build.VERSION.CODENAME)
            else -> false
        }
    }

}
