package app.ads

/** Layout numbers of the widget-screen native ads (MainActivity's native ad row). */
object NativeAdLayout {
    /**
     * Width in dp that one native ad card needs: LoadNativeAdsCoroutine fits (screen width dp - 12) / minCardWidth
     * cards in the row, 1 to 3 (100 dp, the value of its worked example).
     */
    const val minCardWidth = 100f
}
