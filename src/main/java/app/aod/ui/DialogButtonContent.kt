/*
 * Draws the label of a dialog button as a composable lambda over RowScope, with the label picked
 * by kind through two shared instances. Kind 0 draws "Close" with the default style w_2.b. Every
 * other kind draws "Dismiss" with a style built from 0.65 and the app text color. Both branches
 * read the text style from the composer before drawing.
 */
package app.aod.ui

import B0.w_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.theme.AppColors
import app.ellalix.support.K2_2
import app.ellalix.support.b3
import app.ellalix.support.c3_2

/**
 * Text content of the dialog buttons: kind 0 is "Close", any other kind is "Dismiss".
 */
class DialogButtonContent(
    private val kind: Int
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        if (kind == 0) {
            // Compose skips the call and keeps the earlier output only when the masked changed
            // bits report unchanged inputs and the composer is skipping.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                K2_2.b(
                    "Close", null, w_2.b, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.consume(c3_2.a) as b3).m, composer, 390, 0, 131066
                )
            }
        } else {
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                K2_2.b(
                    "Dismiss", null, w_2.b(0.65f, AppColors.textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.consume(c3_2.a) as b3).m, composer, 6, 0, 131066
                )
            }
        }
    }

    companion object {
        @JvmField
        val closeButton: DialogButtonContent = DialogButtonContent(0)

        @JvmField
        val dismissButton: DialogButtonContent = DialogButtonContent(1)
    }
}
