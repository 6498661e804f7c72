/*
 * Renders the text block of a battery status card and picks one of three layouts from the integer
 * type. Each layout stacks a bold headline over a smaller secondary line. The charging flag of the
 * BatteryInfo chooses the headline wording. The secondary line is either the remaining-time text
 * with a suffix or a summary string from StatusText.
 */
package app.battery2

import androidx.compose.runtime.Composer
import app.text.ValueUtils
import app.text.style.BoldWeight
import app.text.style.TextAppearance
import app.ui.Spacer
import app.ui.Text
import app.ui.color.FixedColor
import app.ui.core.WidgetModifier
import app.ui.scope.VerticalScope
import app.ui.size.Sizing
import app.widget.StatusText
import ellalix.util.EllaLixUtils
import ellalix.util.ColorFactory

class BatteryStatusContent(val status: BatteryInfo, val type: Int) : Function3<VerticalScope, Composer, Int, Unit> {
    override fun invoke(scope: VerticalScope, composer: Composer, changed: Int) {
        when {
            // Types 0, 1 and 2 share one layout and differ only in headline size: 15 sp for type
            // 1, 10 for type 2 and 14 for type 0.
            type == 0 || type == 1 || type == 2 -> {
                Text(
                    text = if (status.isCharging) "CHARGING" else "DISCHARGING",
                    modifier = null,
                    style = TextAppearance(
                        color = FixedColor(ColorFactory.color(4293848814L)),
                        fontSize = ValueUtils(EllaLixUtils.sp(if (type == 1) 15 else if (type == 2) 10 else 14)),
                        fontWeight = BoldWeight()
                    ),
                    0,
                    composer,
                    0
                )
                Spacer(Sizing.height(WidgetModifier, 3f), composer, 0)
                val time = status.timeRemaining
                // The suffix is skipped for the exact values "Full" and "--". Otherwise charging
                // adds " to full" and discharging adds " left", so "2h 5m" while charging reads
                // "2h 5m to full".
                val ending = if (time != "Full") if (time != "--") if (status.isCharging) " to full" else " left" else "" else ""
                Text(
                    text = time + ending,
                    modifier = null,
                    style = TextAppearance(
                        color = FixedColor(ColorFactory.color(4288585374L)),
                        fontSize = ValueUtils(EllaLixUtils.sp(10))
                    ),
                    0,
                    composer,
                    0
                )
            }

            // Type 3 is the compact variant: smaller 11 and 9 sp text and no spacer between the
            // two lines.
            type == 3 -> {
                Text(
                    text = if (status.isCharging) "CHARGING" else "DISCHARGING",
                    modifier = null,
                    style = TextAppearance(
                        color = FixedColor(ColorFactory.color(4293848814L)),
                        fontSize = ValueUtils(EllaLixUtils.sp(11)),
                        fontWeight = BoldWeight()
                    ),
                    0,
                    composer,
                    0
                )
                val time2 = status.timeRemaining
                // Applies the same suffix rule as the first layout, so "Full" and "--" appear
                // alone.
                val ending2 = if (time2 != "Full") if (time2 != "--") if (status.isCharging) " to full" else " left" else "" else ""
                Text(
                    text = time2 + ending2,
                    modifier = null,
                    style = TextAppearance(
                        color = FixedColor(ColorFactory.color(4288585374L)),
                        fontSize = ValueUtils(EllaLixUtils.sp(9))
                    ),
                    0,
                    composer,
                    0
                )
            }

            else -> {
                // Any other type, including negative values, falls through to the dashboard
                // layout, which ignores timeRemaining and titles the card by charging state.
                Text(
                    text = if (status.isCharging) "Charging dashboard" else "Battery dashboard",
                    modifier = null,
                    style = TextAppearance(
                        color = FixedColor(ColorFactory.color(4293848814L)),
                        fontSize = ValueUtils(EllaLixUtils.sp(13)),
                        fontWeight = BoldWeight()
                    ),
                    0,
                    composer,
                    0
                )
                Spacer(Sizing.height(WidgetModifier, 3f), composer, 0)
                // The second line comes from StatusText.summary instead of from timeRemaining.
                val status2 = StatusText.summary(status)
                Text(
                    text = status2,
                    modifier = null,
                    style = TextAppearance(
                        color = FixedColor(ColorFactory.color(4288585374L)),
                        fontSize = ValueUtils(EllaLixUtils.sp(10))
                    ),
                    0,
                    composer,
                    0
                )
            }
        }
    }
}
