/*
 * Two unrelated callbacks share one class, and the secondary constructor used decides the variant.
 * Variant 0 receives a lazy column and adds either a header followed by the sessions content, or a
 * single empty-state item. Variant 1 receives new layout coordinates for a text field state and
 * stores them. When flag is set, it also refreshes the handle and offset state from the manager
 * and current value, and passes fresh geometry to an active input session.
 */
package app.ui.home

/** Variant 0 fills the sessions list; variant 1 updates a text field when its layout coordinates change. */
class SessionsListLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val subject: Any?,
    @JvmField val flag: Boolean,
    @JvmField val extra: Any?,
    @JvmField val stateA: Any?,
    @JvmField val stateB: Any?,
    @JvmField val stateC: Any?,
) : (Any?) -> Unit {

    /**
     * The fields are reused by position: subject holds the state, extra the window state, and
     * stateA to stateC hold the manager, value and imeOptions.
     */
    constructor(
        state: L.c0_2,
        enabled: Boolean,
        windowState: V0.d1_2,
        manager: W.e0_2,
        value: k1.v_2,
        imeOptions: k1.p_2,
    ) : this(1, state, enabled, windowState, manager, value, imeOptions)

    /**
     * In this layout extra carries otherList, and stateA to stateC carry the pro delegate and the
     * two optional states.
     */
    constructor(
        sessions: List<*>,
        otherList: List<*>?,
        flag: Boolean,
        isProDelegate: g0.d0_2,
        firstState: g0.d0_2?,
        secondState: g0.d0_2?,
    ) : this(0, sessions, flag, otherList, isProDelegate, firstState, secondState)

    override operator fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val lazyColumn = p1 as E.i_2
                val sessions = subject as List<*>
                val otherList = extra
                val isProDelegate = stateA as g0.d0_2
                val firstState = stateB as g0.d0_2?
                val secondState = stateC as g0.d0_2?
                if (sessions.size >= 2) {
                    E.i_2.o(
                        lazyColumn,
                        null,
                        o0.f_2(
                            -90406575,
                            SessionsHeaderLambda(0, sessions),
                            true
                        ),
                        3
                    )
                    E.i_2.o(
                        lazyColumn,
                        null,
                        o0.f_2(
                            -1369774278,
                            SessionsContentLambda(
                                sessions,
                                otherList as List<*>?,
                                flag,
                                isProDelegate,
                                firstState,
                                secondState
                            ),
                            true
                        ),
                        3
                    )
                } else {
                    E.i_2.o(lazyColumn, null, SessionsComposableSingletons.emptySessions, 3)
                }
            }

            else -> {
                val coordinates = p1 as S0.w_2
                val state = subject as L.c0_2
                // The coordinates are stored on the state, and on the layout result when one
                // exists, before any flag-dependent work below reads them.
                state.h = coordinates
                val layoutResult = state.d()
                if (layoutResult != null) {
                    layoutResult.b = coordinates
                }
                if (flag) {
                    val handleState = state.a()
                    val selection = L.S_2.Selection
                    val manager = stateA as W.e0_2
                    val value = stateB as k1.v_2
                    val offsetState = state.o
                    // In selection mode, manager.r or manager.o runs depending on both state.l and
                    // the window state's a value. Both handle values and the offset are then
                    // recomputed from the manager and value.b_4.
                    if (handleState == selection) {
                        if ((state.l.value as Boolean) && ((extra as V0.I0_2).a.value as Boolean)) {
                            manager.r()
                        } else {
                            manager.o()
                        }
                        val showStart = kotlin.jvm.internal.k_2.J0(manager, true)
                        state.m.value = showStart
                        val showEnd = kotlin.jvm.internal.k_2.J0(manager, false)
                        state.n.value = showEnd
                        offsetState.value = f1.P_2.c(value.b_4)
                    } else if (state.a() == L.S_2.Cursor) {
                        offsetState.value = kotlin.jvm.internal.k_2.J0(manager, true)
                    }
                    val imeOptions = stateC as k1.p_2
                    L.Z_2.p(state, value, imeOptions)
                    val currentLayout = state.d()
                    if (currentLayout != null) {
                        val session = state.e
                        // Geometry is pushed only if all of these hold: an input session exists,
                        // state.b() is true, the inner coordinates pass R(), decoration
                        // coordinates exist, and the session is still the one held in session.a.b.
                        if (session != null && state.b()) {
                            val innerCoordinates = currentLayout.b
                            if (innerCoordinates != null && innerCoordinates.R()) {
                                val decorationCoordinates = currentLayout.c
                                if (decorationCoordinates != null) {
                                    val transform = LayoutCoordinatesLambda(1, innerCoordinates)
                                    val innerBounds = O8.l_2.n0(innerCoordinates)
                                    val decorationBounds = innerCoordinates.B(decorationCoordinates, false)
                                    if (session.a.b.get() == session) {
                                        val textLayout = currentLayout.a
                                        session.b.c(value, imeOptions, textLayout, transform, innerBounds, decorationBounds)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
