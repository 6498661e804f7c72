/*
 * Composable that renders one of four dialogs or screens, picked by mode, and casts the five
 * untyped slots to the types that callee expects. A slot of the wrong type throws
 * ClassCastException during composition.
 */
package app.battery.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.brasatix.ellalix.viewmodel.HomeViewModel
import components.ContactDialog
import model.HomeScreenState
import unnamed.NavigationHost

internal class DialogContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val mode: Int
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (mode) {
            // Mode 0 maps the slots, in order, to the contact dialog's initial name, phone and
            // note and its dismiss and save callbacks.
            0 -> ContactDialog(
                initialName = first as String,
                initialPhone = second as String,
                initialNote = third as String,
                onDismiss = fourth as () -> Unit,
                onSave = fifth as (String, String, String) -> Unit
            )
            1 -> HomeScreenContent(
                first as HomeViewModel,
                second as PaddingValues,
                third as NavigationHost,
                fourth as HomeScreenState,
                fifth as G.e0_2
            )
            // Modes 2 and higher cast every slot except, in the final branch, third and fourth,
            // which pass through as they are.
            2 -> c0.v0_2.a(
                first as c0.S_2,
                second as c0.Z0_2,
                third as c0.M1_2,
                fourth as c0.l3_2,
                fifth as @Composable () -> Unit
            )
            else -> u.s0_2.a(first as u.o0_2, second as u.l0_2, third, fourth, fifth as app.core.B_2)
        }
    }
}
