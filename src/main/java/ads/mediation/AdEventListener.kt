/*
 * Full-screen ad callbacks: implementers must handle dismissal, and the other events default to
 * no-ops.
 */
package ads.mediation

interface AdEventListener {
    fun onAdShowedFullScreenContent() {}
    fun onAdDismissedFullScreenContent(): Unit
    fun onAdImpression() {}
    fun onAdFailedToShowFullScreenContent(fullScreenContentError: FullScreenContentError) {}
}
