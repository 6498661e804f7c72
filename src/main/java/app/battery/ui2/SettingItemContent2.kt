/*
 * Renders one of two settings-list items depending on kind, and skips the work when the flags test
 * and comp.A() allow it.
 */
package app.battery.ui2

import app.ui.util.EmojiPreview
import app.ui.util2.Divider
import com.brasatix.ellalix.viewmodel.SettingViewModel

class SettingItemContent2(
    val viewModel: SettingViewModel,
    val state: g0.f0_2,
    val kind: Int,
) : G7.f_2 {
    override fun invoke(scope: Any?, composer: Any?, bits: Any?): Any {
        val itemScope = scope as E.c_2
        val comp = composer as g0.s_2
        val usedBitMask = (bits as Number).toInt()
        // kind 0 shows EmojiPreview followed by a 12f spacer, and every other kind shows Divider.
        // The dismiss action gets 0 or 1 to match the branch, so a kind of 5 still builds action
        // kind 1.
        when (kind) {
            0 -> {
                if ((usedBitMask and 81) == 16 && comp.A()) {
                    comp.R()
                } else {
                    EmojiPreview(TabHelpDismissAction(viewModel, state, 0), comp, 0)
                    C.g0_2.d(comp, C.A0_2.c(u0.m_2.a, 12f))
                }
                return Unit
            }
            else -> {
                if ((usedBitMask and 81) == 16 && comp.A()) {
                    comp.R()
                } else {
                    Divider(TabHelpDismissAction(viewModel, state, 1), comp, 0)
                }
                return Unit
            }
        }
    }
}
