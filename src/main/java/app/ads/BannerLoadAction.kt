/*
 * Runs as the action that SafeAdCall executes. It starts the banner request on the view, passing a
 * value built by A4.e_2 from the ad unit id and size, together with a SessionHub that receives the
 * manager, type, unit id and view.
 */
package app.ads

import app.session.SessionHub

internal class BannerLoadAction(
    private val bannerView: A4.b_2,
    private val adUnitId: String,
    private val adSize: A4.a_2,
    private val manager: BannerAdManager,
    private val bannerType: BannerType
) : () -> Unit {
    override fun invoke() {
        bannerView.a(
            A4.e_2(adUnitId, adSize).d(),
            SessionHub(manager, bannerType, adUnitId, bannerView)
        )
    }
}
