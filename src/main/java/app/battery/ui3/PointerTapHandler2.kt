/*
 * Supplies the pointer input block for a Compose modifier. It builds a HomeActionLambda from the
 * captured scope, tap callback, activity, context and boolean state. It then passes that lambda to
 * F1.d, together with the input scope and the caller's continuation.
 */
package app.battery.ui3

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.battery.ui2.HomeActionLambda
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.u_2
import y.F1

class PointerTapHandler2(
    private val scope: u_2,
    private val onTap: (Boolean) -> Unit,
    private val activity: Activity,
    private val context: Context,
    private val state: MutableState<Boolean>,
) : PointerInputEventHandler {
    /**
     * If F1.d returns COROUTINE_SUSPENDED, the block suspends until the continuation is resumed;
     * any other return value ends it at once.
     */
    override suspend fun PointerInputScope.invoke() {
        // Gesture detector is invoked with the caller's continuation
        suspendCoroutineUninterceptedOrReturn<Unit> { completion ->
            F1.d(
                this@invoke,
                null,
                HomeActionLambda(scope, onTap, activity, context, state),
                completion,
                7,
            )
        }
    }
}
