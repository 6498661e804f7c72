package app.ellalix.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.theme.FontCatalog
import app.theme.ThemeColors

// Text content of the "Close" button (kind 0) and the "Dismiss" text button (other kinds)
class DismissButtonContent(private val kind: Int) : (RowScope, Composer, Int) -> Unit {

    private val body: @Composable RowScope.() -> Unit = {
        // Kind 0 draws "Close"; every other kind, not only 1, draws "Dismiss".
        when (kind) {
            0 -> {
                Text(
                    "Close", color = Color.Black, fontWeight = FontWeight.SemiBold,
                    fontFamily = FontCatalog.previewBackground,
                )
            }

            else -> {
                // Unlike Close, this colour is built from ThemeColors.outline with 0.65f.
                Text(
                    "Dismiss", color = Color(ThemeColors.outline.toULong()).copy(alpha = 0.65f),
                    fontFamily = FontCatalog.previewBackground,
                )
            }

        }
    }

    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int,
    ) {
        // The body is a ComposableLambda; a cast to a three-argument function type would fail its arity check.
        (body as ComposableLambda).invoke(p1, p2, p3)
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
