/*
 * Suspend-style block that starts a widget refresh in BatteryWidget2's scope and returns Unit at
 * once. It ignores its own scope and continuation, so the caller never waits for WidgetUpdate.
 */
package app.battery.ui2

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.battery2.BatteryWidget2
import widget.WidgetUpdate

internal class InitContextCoroutine(private val context: Context) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        BatteryWidget2.scope.launch {
            WidgetUpdate(context)
        }
        return Unit
    }
}
