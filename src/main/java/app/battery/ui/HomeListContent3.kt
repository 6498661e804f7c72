/*
 * Fills a lazy list with four items in a fixed order: two prebuilt composable entries, then a
 * block built from the seven link openers, then one built from the context. Each call to invoke
 * adds the same four items, in that order, to the scope it is given.
 */
package app.battery.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope

class HomeListContent3(
    private val firstLink: ExternalLinkOpener,
    private val secondLink: ExternalLinkOpener,
    private val thirdLink: ExternalLinkOpener,
    private val fourthLink: ExternalLinkOpener,
    private val fifthLink: ExternalLinkOpener,
    private val sixthLink: ExternalLinkOpener,
    private val seventhLink: ExternalLinkOpener,
    private val context: Context
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = ComposableLambdas.primaryLambda)
        scope.item(content = ComposableLambdas.secondaryLambda)
        scope.item {
            BatteryReceiver(firstLink, secondLink, thirdLink, fourthLink, fifthLink, sixthLink, seventhLink)
        }
        scope.item { ComposeUtils(context) }
    }
}
