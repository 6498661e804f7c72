/*
 * Lays out a row of three tappable columns, each stacking a large value over a smaller caption,
 * with thin vertical dividers between them. The first column shows the formatted primary value
 * over the title, the second a state-dependent value over the subtitle, and the third a charge
 * status over the label. Each column's click handler is an action object built from its caption,
 * its data and the shared labelState, expandedState and infoState holders, so all three columns
 * act on the same state. Handlers are remembered against their inputs and rebuilt only when those
 * inputs change. Value texts use titleColor and the value font from style; captions use
 * subtitleColor and the label font.
 */
package app.battery.ui3

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.battery.actions.InfoClickAction
import app.ellalix.home.BillingCallbackHolder
import app.battery.common.ChargeState
import app.battery.details.InfoStateClickAction
import app.theme.FontEntry
import app.battery.BatteryInfo

/**
 * Colours arrive as packed Long values and become Color through toULong when drawn; batteryInfo
 * may be null, and each column below handles that case on its own.
 */
class BatteryInfoCard(
    private val title: String,
    private val batteryInfo: BatteryInfo?,
    private val subtitle: String,
    private val subtitleState: MutableState<Boolean>,
    private val context: Context,
    private val label: String,
    private val labelState: MutableState<Boolean>,
    private val expandedState: MutableState<Boolean>,
    private val infoState: MutableState<Boolean>,
    private val style: FontEntry,
    private val titleColor: Long,
    private val subtitleColor: Long
) : Function3<ColumnScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        Row(
            modifier = Modifier.then(C.A0_2.c).padding(0.dp),
            horizontalArrangement = C.j_2.d,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keyed on title and batteryInfo only, so the state holders captured on the first
            // build stay in the action even if different holders are passed later.
            val onInfoClick = remember(title, batteryInfo) {
                InfoClickAction(title, batteryInfo, labelState, expandedState, infoState, 3)
            }
            Column(
                modifier = C.y0_2.a().then(C.A0_2.b).clickable(onClick = onInfoClick),
                verticalArrangement = C.j_2.d,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With no batteryInfo, formatValue receives null.
                Text(
                    text = BatteryInfoText.formatValue(batteryInfo?.primaryValue),
                    color = Color(titleColor.toULong()),
                    fontSize = style.valueFontSize,
                    fontWeight = j1.y_2.g,
                    fontFamily = style.valueFontFamily,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = title,
                    color = Color(subtitleColor.toULong()),
                    fontSize = style.labelFontSize,
                    fontFamily = style.labelFontFamily,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.k
                )
            }
            VerticalDivider(
                modifier = Modifier.height(40.dp).width(1.dp),
                color = Color(B0.w_2.d.toULong())
            )

            // Unlike the first column, subtitleState is a key here, so passing a different holder
            // rebuilds the action.
            val onSubtitleClick = remember(subtitle, batteryInfo, subtitleState) {
                InfoStateClickAction(subtitle, labelState, batteryInfo, subtitleState, expandedState, infoState, 2)
            }
            Column(
                modifier = C.y0_2.a().then(C.A0_2.b).clickable(onClick = onSubtitleClick),
                verticalArrangement = C.j_2.d,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // formatWithState receives the holder itself rather than its current value.
                Text(
                    text = BatteryInfoText.formatWithState(batteryInfo, subtitleState),
                    color = Color(titleColor.toULong()),
                    fontSize = style.valueFontSize,
                    fontWeight = j1.y_2.g,
                    fontFamily = style.valueFontFamily,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = subtitle,
                    color = Color(subtitleColor.toULong()),
                    fontSize = style.labelFontSize,
                    fontFamily = style.labelFontFamily,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.k
                )
            }
            VerticalDivider(
                modifier = Modifier.height(40.dp).width(1.dp),
                color = Color(B0.w_2.d.toULong())
            )

            // While charging, show the estimated time; otherwise "Full" at 100% or the stored text.
            val statusText = when (ChargeState.fromValue(batteryInfo?.status)) {
                // If batteryInfo is null while the status still maps to CHARGING, the estimate is
                // computed from a level of 1.0f and a current of 0.
                ChargeState.CHARGING -> BillingCallbackHolder.formatChargeTime(
                    batteryInfo?.level ?: 1.0f,
                    batteryInfo?.chargeCurrent ?: 0,
                    context
                )
                else -> if (batteryInfo != null && batteryInfo.level >= 100.0f) {
                    "Full"
                } else if (batteryInfo != null) {
                    batteryInfo.remainingTime
                } else {
                    "0"
                }
            }

            // Because statusText is a key, the action is rebuilt whenever the shown status text
            // changes, such as each new charge-time estimate.
            val onLabelClick = remember(label, statusText) {
                InfoClickAction(label, statusText, labelState, expandedState, infoState, 4)
            }
            Column(
                modifier = C.y0_2.a().then(C.A0_2.b).clickable(onClick = onLabelClick),
                verticalArrangement = C.j_2.d,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = statusText,
                    color = Color(titleColor.toULong()),
                    fontSize = style.valueFontSize,
                    fontWeight = j1.y_2.g,
                    fontFamily = style.valueFontFamily,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = label,
                    color = Color(subtitleColor.toULong()),
                    fontSize = style.labelFontSize,
                    fontFamily = style.labelFontFamily,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.k
                )
            }
        }
    }

}
