/*
 * Runs one of four two-argument bodies, chosen by opcode, after casting p1 to g0.s_2 and p2 to
 * Int. Opcodes 0 and 2, and the fallback for any other value, pass flags with its lowest bit set
 * through g0.A_2.F. Opcode 1 treats flags as an absolute item index instead.
 */
package app.lambda

import com.brasatix.ellalix.viewmodel.HomeViewModel
import home.HomeComposables

/**
 * Two-argument lambda bodies sharing one class; [opcode] selects the body that runs.
 */
class DualArgLambda(
    val capture: Any?,
    val flags: Int,
    val opcode: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val s = p1 as g0.s_2
        val changed = p2 as Int
        when (opcode) {
            0 -> {
                val updated = g0.A_2.F(flags or 1)
                C.s_2.a(capture as u0.p_2, s, updated)
                return Unit
            }
            1 -> {
                // The content runs only when s.O accepts the changed bits; otherwise s.R() runs.
                if (s.O(changed and 1, (changed and 3) != 2)) {
                    val itemScope = capture as E.l_2
                    val intervals = itemScope.b.a
                    val interval = intervals.c(flags)
                    // Subtracting the interval start gives the position inside the interval. For
                    // example, flags 12 in an interval starting at 10 yields 2.
                    val localIndex = flags - interval.a
                    val content = (interval.c as E.g_2).c
                    content.g(itemScope.c, localIndex, s, 0)
                } else {
                    s.R()
                }
                return Unit
            }
            2 -> {
                val viewModel = capture as HomeViewModel
                HomeComposables.homeContent(viewModel, s, g0.A_2.F(flags or 1))
                return Unit
            }
            else -> {
                val updated = g0.A_2.F(flags or 1)
                G.m_2.c(capture as o0.e_2, s, updated)
            }
        }
        return Unit
    }
}
