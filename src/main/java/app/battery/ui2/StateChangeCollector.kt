/*
 * Compares the page read from sourceHolder with targetState and, only when they differ, calls
 * H.J_2.g with the target page, returning the suspension marker if that call suspends. stage
 * records progress, so a resume enters branch 1 instead of repeating the call.
 */
package app.battery.ui2

// Scrolls the pager to the target page when its current page differs.
class StateChangeCollector(
    val sourceHolder: H.b_2,
    val targetState: g0.l0_2,
    completion: x7.d_2?,
) : z7.i_2(2, completion), G7.e_2 {

    /**
     * Must become 1 before H.J_2.g is called, or a resume would re-run branch 0.
     */
    var stage: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = y7.a_2.COROUTINE_SUSPENDED
        when (stage) {
            0 -> {
                ellalix.util.N_2.E(result)
                val source = sourceHolder
                // Both sides come from h(). For example, 2 and 2 skip the call, while 2 and 5 pass
                // 5 to H.J_2.g.
                val currentPage = (source.d.c as g0.l0_2).h()
                val scrollBrush = AodScreens.gradientBrush
                if (currentPage != targetState.h()) {
                    val targetPage = targetState.h()
                    stage = 1
                    if (H.J_2.g(source, targetPage, null, this, 6) == suspended) {
                        return suspended
                    }
                }
            }
            1 -> {
                ellalix.util.N_2.E(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: x7.d_2): x7.d_2 =
        StateChangeCollector(
            sourceHolder = sourceHolder,
            targetState = targetState,
            completion = completion,
        )

    /**
     * p1 is only cast, never stored. A fresh instance runs, so this object's stage stays at 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as S7.C_2, p2 as x7.d_2) as StateChangeCollector)
            .invokeSuspend(Unit)
    }
}
