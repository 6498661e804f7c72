/*
 * Renders one of five preview bodies, chosen by kind. Four are unlock cards for a list of items
 * and for cycle, power and heat summaries; the fifth is a custom image. Each card reads its
 * enabled flag from primaryState, uses two resource strings as its text and wraps secondaryState
 * in a StateAction. A card shows an extra badge string only when flag is true. The image body
 * reads UserSettings from primaryState and an alpha value from secondaryState. payload holds the
 * card data, or a Context for the image, so its runtime type must match kind or a cast throws
 * ClassCastException.
 */
package app.battery.ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.battery.ui3.BatteryComposables.unlockCard
import app.battery.ui3.CycleSummary
import app.battery.ui3.HeatSummary
import app.battery.ui3.PowerByLevel
import app.ellalix.ui.BatteryScreenUtils
import app.settings.UserSettings

class WidgetPreviewContent(
    private val flag: Boolean,
    private val primaryState: MutableState<*>,
    private val secondaryState: MutableState<*>,
    private val payload: Any?,
    private val kind: Int
) : Function3<Any?, Composer, Int, Unit> {

    /**
     * Builds the image variant: kind 4 falls to the else branch, and the Context becomes the
     * payload.
     */
    constructor(flag: Boolean, primaryState: MutableState<*>, context: Context, secondaryState: MutableState<*>) :
        this(flag, primaryState, secondaryState, context, 4)

    @Composable
    private fun renderBattery() {
        val data = payload as HeatSummary
        // For the card kinds primaryState must hold a Boolean; for the image kind it must hold
        // UserSettings.
        val enabled = primaryState.value as Boolean
        val s = stringResource(2131689932)
        val s2 = stringResource(2131689933)
        // remember has no keys, so this keeps the StateAction built on the first composition for
        // as long as this call site stays composed.
        val s3 = remember {
            StateAction(secondaryState, 22)
        }
        val c = if (flag) stringResource(2131689936) else null
        unlockCard(
            enabled, s, s2, s3,
            badge = c,
            content = rememberComposableLambda(-1012479052, true, SummaryCardContent(4, data))
        )
    }

    @Composable
    private fun renderGeneral() {
        // The cast checks only that payload is a List; element types are not checked here.
        val data = payload as List<*>
        val enabled = primaryState.value as Boolean
        val s = stringResource(2131689939)
        val s2 = stringResource(2131689940)
        val s3 = remember {
            StateAction(secondaryState, 18)
        }
        val c = if (flag) stringResource(2131689936) else null
        unlockCard(
            enabled, s, s2, s3,
            badge = c,
            content = rememberComposableLambda(-2013534923, true, ItemListContent(5, data))
        )
    }

    @Composable
    private fun renderPower() {
        val data = payload as PowerByLevel
        val enabled = primaryState.value as Boolean
        val s = stringResource(2131689924)
        val s2 = stringResource(2131689926)
        val s3 = remember {
            StateAction(secondaryState, 20)
        }
        val c = if (flag) stringResource(2131689936) else null
        unlockCard(
            enabled, s, s2, s3,
            badge = c,
            content = rememberComposableLambda(279320631, true, SummaryCardContent(3, data))
        )
    }

    @Composable
    private fun renderCycle() {
        val data = payload as CycleSummary
        val enabled = primaryState.value as Boolean
        val s = stringResource(2131689921)
        val s2 = stringResource(2131689922)
        val s3 = remember {
            StateAction(secondaryState, 19)
        }
        val c = if (flag) stringResource(2131689936) else null
        unlockCard(
            enabled, s, s2, s3,
            badge = c,
            content = rememberComposableLambda(1280376502, true, SummaryCardContent(2, data))
        )
    }

    @Composable
    private fun renderCustomAod() {
        val context = payload as Context
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // When flag is false, a 24 dp gap is added above the image.
            if (!flag) {
                Spacer(Modifier.height(24.dp))
            }

            val s = (primaryState.value as UserSettings).customImageUri
            // Keyed on the URI string, so the bitmap is decoded again only when customImageUri
            // changes, not on every recomposition.
            val painter = remember(s) {
                val bitmap = BatteryScreenUtils.loadRotatedBitmap(context, Uri.parse(s))
                // A null bitmap gives a null painter, and then the column holds at most the
                // spacer.
                if (bitmap != null) BitmapPainter(bitmap.asImageBitmap()) else null
            }

            if (painter != null) {
                val cardModifier = Modifier.fillMaxWidth().padding(bottom = 20.dp)

                Box(cardModifier, contentAlignment = Alignment.Center) {
                    // Both sides of the image come from customImageSize in dp, and
                    // ContentScale.Fit keeps the aspect ratio inside that square. Alpha comes from
                    // secondaryState, which must hold a Number.
                    Image(
                        painter,
                        "Custom AOD Image",
                        Modifier.size((primaryState.value as UserSettings).customImageSize.dp)
                            .graphicsLayer(alpha = (secondaryState.value as Number).toFloat()),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }

    /**
     * Any kind outside 0 to 3 renders the custom image, so kind 4 from the secondary constructor
     * and any unexpected value both end up there.
     */
    private val content: @Composable (Any?) -> Unit = { _ ->
        when (kind) {
            0 -> renderGeneral()
            1 -> renderCycle()
            2 -> renderPower()
            3 -> renderBattery()
            else -> renderCustomAod()
        }
    }

    /**
     * Passes the scope, composer and change flags to the selected lambda, so this object can stand
     * in for a composable lambda that takes one argument.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // A @Composable (Any?) -> Unit is compiled to take the composer and change flags as extra arguments.
        @Suppress("UNCHECKED_CAST")
        val compiled = content as (Any?, Composer, Int) -> Unit
        compiled(scope, composer, changed)
    }
}
