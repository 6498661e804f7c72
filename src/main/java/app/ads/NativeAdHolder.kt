/*
 * Owns one native ad and attaches an AdmobClickTracker as its event callback on creation. isSameAd
 * matches only the identical ad instance.
 */
package app.ads

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd

class NativeAdHolder(
    ad: NativeAd
){
    val nativeAd: NativeAd = ad

    init {
        nativeAd.setAdEventCallback(AdmobClickTracker())
    }

    fun destroyAd() {
        nativeAd.destroy()
    }
    fun isSameAd(other: NativeAdHolder?): Boolean {
        return other is NativeAdHolder && nativeAd === other.nativeAd
    }
}
