package app.ellalix.home

import C.y0_2
import app.theme.FontCatalog
import app.theme.ThemeColors
import c0.V2_2
import g0.s_2

// Text content of the "Close" button (kind 0) and the "Dismiss" text button (other kinds)
class DismissButtonContent(private val kind: Int) : (y0_2, s_2, Int) -> Unit {

    override fun invoke(
        p1: y0_2,
        p2: s_2,
        p3: Int,
    ) {
        // Kind 0 draws "Close"; every other kind, not only 1, draws "Dismiss".
        when (kind) {
            0 -> {
                // Masking with 0x51 keeps bits 0, 4 and 6 of p3. Only the value 16 (bit 4 set, the
                // others clear), together with p2.A(), takes the p2.R() path instead of drawing
                // text.
                if ((p3 and 0x51) == 16 && p2.A()) {
                    p2.R()
                } else {
                    V2_2.b(
                        "Close", null, B0.w_2.b, 0L, null, j1.y_2.g, FontCatalog.appFontFamily, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 1573254, 0, 261946
                    )
                }
            }

            else -> {
                if ((p3 and 0x51) == 16 && p2.A()) {
                    p2.R()
                } else {
                    // Unlike Close, this colour is built from ThemeColors.outline with 0.65f.
                    V2_2.b(
                        "Dismiss", null, B0.w_2.b(0.65f, ThemeColors.outline), 0L, null, null,
                        FontCatalog.appFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 390, 0,
                        262010
                    )
                }
            }

        }
    }

    /**
     * These shared instances avoid building a new lambda for each use.
     */
    companion object {
        @JvmField
        val closeButton: DismissButtonContent = DismissButtonContent(0)

        @JvmField
        val dismissButton: DismissButtonContent = DismissButtonContent(1)
    }
}
