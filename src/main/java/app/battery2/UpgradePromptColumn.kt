/*
 * Draws the upgrade prompt as column children in fixed order. First comes a box with a colorCoral
 * background holding PreviewComposables.proBadgeContent, then a spacer of height 10. A title of
 * size 13 follows, then a spacer of height 4, and last a caption of size 10.
 */
package app.battery2

import app.ellalix.util.AppHelpers
import app.ellalix.util.Dimens
import app.ellalix.util.ModifierSizing
import app.box.BoxLayout
import app.color.Color
import app.font.AppColors2
import app.graphics.Color2
import app.layout.ColumnScope
import app.modifier.Modifier
import app.runtime.Composer
import app.text.FontWeight
import app.text.TextStyle
import app.widget.PaddingKt
import com.google.android.gms.internal.play_billing.A0_2

object UpgradePromptColumn : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        val it = p2
        val mod = Modifier.ModifierChain
        val coral = AppColors2.colorCoral
        val background = ModifierSizing.background(mod, Color(coral))
        // spacing is used three times: as the withBlurRadius argument, as the second padding value
        // and as the height of the spacer between the texts, so changing it moves all three.
        val spacing = 4f
        BoxLayout.CommonModifiers(ModifierSizing.padding(AppHelpers.withBlurRadius(background, spacing), 14f, spacing), null, PreviewComposables.proBadgeContent, it, 384, 2)
        PaddingKt.Spacer(Dimens.height(mod, 10f), it, 0)
        ModifierSizing.Text("Unlock Full Battery Widget", null, TextStyle(Color(Color2.fromArgb(4293848814L)), A0_2.z(13), FontWeight()), 0, it, 6)
        PaddingKt.Spacer(Dimens.height(mod, spacing), it, 0)
        ModifierSizing.Text("Tap to upgrade to Pro", null, TextStyle(Color(Color2.fromArgb(4288585374L)), A0_2.z(10)), 0, it, 6)
    }
}
