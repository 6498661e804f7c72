/*
 * Draws the label "Continue" inside a row at text size 16, choosing its color from
 * backgroundColor. When B0.w_2.c holds for backgroundColor and AppColors2.textColor the label uses
 * AppColors2.surfaceColor, otherwise B0.w_2.f.
 */
package app.battery.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.font.AppColors
import app.font.AppColors2

class ContinueButtonContent(
    val backgroundColor: Long,
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(invoke: RowScope, composer: Composer, changed: Int) {
        // Skips drawing when the changed bits report no new input and the composer allows
        // skipping, so the earlier output stays.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val c = if (B0.w_2.c(backgroundColor, AppColors2.textColor)) {
            AppColors2.surfaceColor
        } else {
            B0.w_2.f
        }
        app.ellalix.support.K2_2.b(
            "Continue",
            null,
            c,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            AppColors.textStyle(com.google.android.gms.internal.play_billing.A0_2.z(16)),
            composer,
            6,
            0,
            131066,
        )
    }
}
