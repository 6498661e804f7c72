package app.ads

class NativeAdHolder(
    ad: M4.e_2
){
    val nativeAd: M4.e_2 = ad

    init {
        nativeAd.setAdEventCallback(AdmobClickTracker())
    }

    fun destroyAd() {
        nativeAd.destroy()
    }
    fun isSameAd(other: NativeAdHolder?): Boolean {
        // Compares by reference. Holders wrapping the same ad object match, and null never does.
        return other is NativeAdHolder && nativeAd === other.nativeAd
    }
}
