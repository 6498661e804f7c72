/*
 * Two behaviours share one callback class, selected by variant. One is a boolean handler that runs
 * a request callback only while not enabled. The other labels a semantics receiver with a state's
 * value and attaches an action built from that state.
 */
package app.ui.home

/** Variant 0 calls the request callback unless [enabled]; other variants set semantics on a slider-like state. */
@Suppress("UNCHECKED_CAST")
class ClickHandlerLambda(
    @JvmField val variant: Int,
    @JvmField val payload: Any?,
    @JvmField val enabled: Boolean,
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                // The Boolean argument is cast but never read, so only the captured enabled flag
                // decides whether onRequest runs.
                p1 as Boolean
                val onRequest = payload as () -> Unit
                if (!enabled) {
                    onRequest()
                }
            }

            else -> {
                val semantics = p1 as c1.y_2
                if (!enabled) {
                    val properties = c1.w_2.a
                    semantics.a(c1.u_2.i, Unit)
                }
                val state = payload as d0.v2_2
                // The text is state.d.h() multiplied by 100, passed through c8.a_2.L, then divided
                // by 100.0f, and turned into a Float string.
                val text = (c8.a_2.L(state.d.h() * 100) / 100.0f).toString()
                val delegatedProperties = c1.w_2.a
                val property = c1.u_2.b
                val firstProperty = c1.w_2.a[0]
                semantics.a(property, text)
                val action = d0.j2_2(state, 1)
                semantics.a(c1.l_2.i, c1.a_2(null, action))
            }
        }
    }
}
