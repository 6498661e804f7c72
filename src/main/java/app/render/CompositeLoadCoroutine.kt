/*
 * Builds several helpers bound to host, passes them with a new UiEvent and an empty reference
 * holder to y.a0, and hands that result with pointerScope to y.j_2.g.
 */
package app.render

import app.adapter.HostActionAdapter
import app.battery.ui.ComposeLambda
import app.events.UiEvent
import kotlin.jvm.internal.Ref

class CompositeLoadCoroutine(
    val pointerScope: O0.B_2,
    val host: RenderHost
) : suspend (m8.C_2) -> Unit {
    override suspend fun invoke(scope: m8.C_2) {
        val voltageTask = VoltageTask(host, 0)
        val firstAction = HostAction(host, 0)
        // The same HostAction type is built twice, with 0 and 1, so firstAction and secondAction
        // are separate instances.
        val secondAction = HostAction(host, 1)
        val composeLambda = ComposeLambda(7, host)
        // the value is not used
        y.c0_2.a
        val dataSupplier = TaskAdapter(8, voltageTask)
        val predicate = HostActionAdapter(firstAction, 5)
        val event = UiEvent(22)
        // Starts with a null element and is shared with y.a0.
        val ref = Ref.ObjectRef<Any?>()
        y.j_2.g(
            pointerScope,
            y.a0(
                event,
                ref,
                null,
                dataSupplier,
                composeLambda,
                secondAction,
                predicate,
                null
            )
        )
    }
}
