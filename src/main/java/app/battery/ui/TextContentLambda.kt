/*
 * Composable lambda that shows one fixed string through a text composable chosen by kind. Kinds 0
 * to 5 each map to their own helper, and any other kind, negative ones included, uses FeatureRow.
 */
package app.battery.ui

class TextContentLambda(private val text: String, private val kind: Int) : @androidx.compose.runtime.Composable () -> Unit {
    @androidx.compose.runtime.Composable
    override fun invoke() {
        when (kind) {
            0 -> app.compat.AppUtils.CardTitle(text)
            1 -> app.screens.ScreenHelpers.SectionHeader(text)
            2 -> app.ellalix.ui.AppUtils.SectionTitle(text)
            3 -> showText(text)
            4 -> SectionHeader(text)
            5 -> app.ads.AdLabelText(text)
            else -> com.brasatix.ellalix.ui.screens.FeatureRow(text)
        }
        return Unit
    }
}
