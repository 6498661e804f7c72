/*
 * Draws the upgrade prompt as a vertical stack: an icon on a rounded backdrop, then a bold title
 * and a smaller hint line, separated by fixed spacers of 10 and 4.
 */
package app.battery2

import androidx.compose.runtime.Composer
import app.text.ValueUtils
import app.text.style.BoldWeight
import app.text.style.TextAppearance
import app.theme.ThemeColors
import app.ui.Icon
import app.ui.Spacer
import app.ui.Text
import app.ui.color.FixedColor
import app.ui.core.WidgetModifier
import app.ui.cornerRadius
import app.ui.scope.VerticalScope
import app.ui.size.Sizing
import app.util.Helpers
import ellalix.util.EllaLixUtils
import ellalix.util.ColorFactory

object UpgradePromptContent : Function3<VerticalScope, Composer, Int, Unit> {
    override fun invoke(scope: VerticalScope, composer: Composer, changed: Int) {
        // The ThemeColors.overlayDark background is applied first, and the 6 corner radius is
        // applied around it.
        val modifier = cornerRadius(Helpers.background(WidgetModifier, FixedColor(ThemeColors.overlayDark)), 6f)
        // The icon reuses the rounded backdrop modifier with padding of 14 and 4 added on top, and
        // draws AnimationSpecs.expandSpec.
        Icon(Helpers.padding(modifier, 14f, 4f), null, AnimationSpecs.expandSpec, composer, 384, 2)
        Spacer(Sizing.height(WidgetModifier, 10f), composer, 0)
        Text(text = "Unlock Full Battery Widget", modifier = null, style = TextAppearance(color = FixedColor(ColorFactory.color(4293848814L)), fontSize = ValueUtils(EllaLixUtils.sp(13)), fontWeight = BoldWeight()), 0, composer, 6)
        Spacer(Sizing.height(WidgetModifier, 4f), composer, 0)
        Text(text = "Tap to upgrade to Pro", modifier = null, style = TextAppearance(color = FixedColor(ColorFactory.color(4288585374L)), fontSize = ValueUtils(EllaLixUtils.sp(10))), 0, composer, 6)
    }
}
