/*
 * Runs one of thirty unrelated single-argument bodies, chosen by opcode (0 to 28, plus a fallback
 * for any other value). Each body casts p1 and the two captured values to the types it expects. So
 * a wrong pairing of opcode and captures fails with ClassCastException at the first cast. The two
 * secondary constructors fix the opcode for two call shapes and keep only the arguments those
 * bodies read. Opcode 23 builds a new instance with opcode 22 as its drawer, and opcodes 3 and 11
 * return DisposeLambda instances instead of Unit.
 */
package app.lambda

import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.Lifecycle
import c0.S2_2
import c0.T2_2
import c0.U1_2
import c0.V0_2
import c0.i3_2
import c0.v1_2
import callbacks.ActionLambda
import callbacks.IndexLambda
import callbacks.ItemContentLambda
import com.brasatix.ellalix.viewmodel.HomeViewModel
import g0.k1_2
import java.util.concurrent.CancellationException

/**
 * Several lambda bodies sharing one class; [opcode] selects the body that runs.
 */
class DispatchLambda(
    val opcode: Int,
    val capture1: Any?,
    val capture2: Any?
) : Function1<Any?, Any?> {

    /**
     * index is not stored; the opcode 1 body reads only the callback and the state.
     */
    constructor(callback: Function1<Any?, Any?>?, index: Int, state: E.v_2) : this(1, callback, state)

    /**
     * source is dropped; opcode 24 needs only the transition and the scaled-size holder.
     */
    constructor(source: T2_2, transition: u.l0_2, scaledSize: g0.f0_2) : this(24, transition, scaledSize)

    override fun invoke(p1: Any?): Any? {
        when (opcode) {
            0 -> {
                val scope = p1 as S0.j0_2
                val node = capture1 as C.l0_2
                // The result is a packed Long with x in the upper 32 bits and y in the lower 32
                // bits, so 0x0000000A_00000014 unpacks to (10, 20) below.
                val offset = (node.o.invoke(scope) as r1.j_2).a
                val useRelative = node.p
                val placeable = capture2 as S0.k0_2
                // node.p picks which of the two placement calls runs; both get the same unpacked x
                // and y.
                if (useRelative) {
                    S0.j0_2.q(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    S0.j0_2.s(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                }
                return Unit
            }

            1 -> {
                val prefetchScope = p1 as G.i0_2
                val callback = capture1 as Function1<Any?, Any?>?
                if (callback != null) {
                    val measurer = prefetchScope.e
                    // With no measurer the count is 0, the loop is skipped, and only the callback
                    // below fires.
                    val count = if (measurer != null) measurer.b() else 0
                    var i = 0
                    while (i < count) {
                        if ((capture2 as E.v_2).p == y.y0_2.Vertical) {
                            // prefetchScope.e is read again on each pass, so a null at that moment
                            // skips index i without ending the loop.
                            val current = prefetchScope.e
                            if (current != null) {
                                current.c(i)
                            }
                        } else {
                            val current = prefetchScope.e
                            if (current != null) {
                                current.c(i)
                            }
                        }
                        i++
                    }
                    // The callback runs once per invocation after the loop, whatever the count,
                    // and is skipped entirely when null.
                    callback.invoke(C.c_2(5))
                }
                return Unit
            }

            2 -> {
                val gridScope = p1 as F.g_2
                val items = capture1 as List<*>
                val viewModel = capture2 as HomeViewModel
                val size = items.size
                val indexLambda = IndexLambda(0, items)
                val itemContent = ItemContentLambda(items, viewModel, 1)
                // The composable wrapper gets a fixed integer key plus the content lambda that
                // closes over items and viewModel.
                val composable = o0.e_2(-111453490, itemContent, true)
                val interval = F.e_2(null, indexLambda, F.r_2.a, composable)
                // One interval covers all items.size entries; an empty list registers an interval
                // of size 0.
                gridScope.b.a(size, interval)
                // gridScope.c is set after every registration, including empty ones.
                gridScope.c = true
                return Unit
            }

            3 -> {
                val nativeAdTop = capture1 as g0.f0_2
                val nativeAdBottom = capture2 as g0.f0_2
                // p1 is ignored; the two captured states are handed to a DisposeLambda with opcode
                // 2.
                return DisposeLambda(2, nativeAdTop, nativeAdBottom)
            }

            4 -> {
                val lineIndex = p1 as Int
                val line = (capture1 as F.v_2).b(lineIndex)
                val spans = line.b
                val size = (spans as List<*>).size
                val result = ArrayList<Any?>(size)
                val count = (spans as Collection<*>).size
                // Item indexes start at line.a and rise by one per span, while offset accumulates
                // the spans. For example, line.a 7 with spans [2, 1] yields (7, a(0, 2)) then (8,
                // a(2, 1)).
                var itemIndex = line.a
                var offset = 0
                var i = 0
                while (i < count) {
                    val span = ((spans as List<*>)[i] as F.b_2).a.toInt()
                    val index: Int = itemIndex
                    val constraints = (capture2 as F.m_2).a(offset, span)
                    result.add(Pair(index, r1.a_2(constraints)))
                    itemIndex++
                    offset += span
                    i++
                }
                return result
            }

            5 -> {
                val lineIndex = p1 as Int
                val resolver = capture1 as F.m_2
                val spanLayout = resolver.e
                val slotsPerLine = spanLayout.i
                val lineSpan = spanLayout.e(lineIndex)
                // The constraints cover the line's whole span starting at slot offset 0.
                val constraints = resolver.a(0, lineSpan)
                val provider = capture2 as F.l_2
                return provider.q(lineIndex, constraints, 0, lineSpan, provider.d)
            }

            6 -> {
                val node = capture1 as G.d_2
                val pending = node.o
                if (pending != null) {
                    // The pending object is cleared after b() and the continuation after resuming
                    // it, so a second invocation finds nulls and does nothing.
                    pending.b()
                }
                node.o = null
                val holder = capture2 as G.e_2
                val continuation = holder.b
                if (continuation != null) {
                    continuation.Q(Unit)
                }
                holder.b = null
                return Unit
            }

            7 -> {
                val map = p1 as Map<*, *>
                val parent = capture2 as r0.d_2
                val registry = capture1 as r0.f_2
                // Builds a G.d0_2 from the registry, the incoming map and the parent, and returns
                // it.
                return G.d0_2(registry, map, parent)
            }

            8 -> {
                val scope = p1 as S0.j0_2
                val placeables = capture2 as ArrayList<*>
                val placeAll = H.v_2(0, placeables)
                // scope.a is true only while placeAll runs and is reset to false right after.
                scope.a = true
                placeAll.invoke(scope)
                scope.a = false
                (capture1 as g0.f0_2).value
                return Unit
            }

            9 -> {
                val drawScope = p1 as U0.J_2
                // drawScope.a() comes first, so the call below is issued after it. That call runs
                // when either boolean state is true.
                drawScope.a()
                val state = capture1 as L.b0_2
                if ((state.s.value as Boolean) || (state.t.value as Boolean)) {
                    D0.d_2.k(drawScope, capture2 as B0.s_2, 0L, 0L, 0.0f, null, 126)
                }
                return Unit
            }

            10 -> {
                val scope = p1 as S0.j0_2
                val offsetProvider = (capture2 as L.d0_2).b as Function0<Any?>
                // A null result places nothing.
                val placements = J7.a_2.k(capture1 as List<*>, offsetProvider)
                if (placements != null) {
                    val size = placements.size
                    var i = 0
                    while (i < size) {
                        val pair = placements[i] as Pair<*, *>
                        val placeable = pair.first as S0.k0_2
                        val offset = pair.second as Function0<*>?
                        S0.j0_2.j(scope, placeable, if (offset != null) (offset.invoke() as r1.j_2).a else 0L)
                        i++
                    }
                }
                return Unit
            }

            11 -> {
                val state = capture1 as g0.f0_2
                val target = capture2 as A.k_2
                // p1 is ignored; the captured state and target go to a DisposeLambda with opcode
                // 4.
                return DisposeLambda(4, state, target)
            }

            12 -> {
                val graphicsScope = p1 as B0.P_2
                val textState = capture1 as L.J0_2
                val text = textState.b
                val layoutState = textState.a
                val layoutResult = layoutState.value as f1.L_2?
                val layoutText = layoutResult?.a?.a
                var path: B0.k_2? = null
                // A path is built only when the layout result was made from the current text, so
                // an out-of-date layout draws nothing.
                if (text == layoutText) {
                    val currentResult = layoutState.value as f1.L_2?
                    if (currentResult != null) {
                        val range = L.J0_2.c(capture2 as f1.e_2, currentResult)
                        if (range != null) {
                            val start = range.b
                            val end = range.c
                            path = currentResult.i(start, end)
                            val startBox = currentResult.b(start)
                            // end is exclusive, so the last covered character is end - 1.
                            val lastIndex = end - 1
                            val endBox = currentResult.b(lastIndex)
                            val paragraphs = currentResult.b
                            // When paragraphs.d gives the same value for start and lastIndex, left
                            // is the smaller of the two boxes' a_4; otherwise it is 0.
                            val left = if (paragraphs.d(start) == paragraphs.d(lastIndex)) {
                                Math.min(endBox.a_4, startBox.a_4)
                            } else {
                                0.0f
                            }
                            // Packs (left, top) into one offset and flips the sign bit of both coordinates.
                            path.k(
                                ((left.toRawBits().toLong() shl 32) or
                                    (startBox.b.toRawBits().toLong() and 0xffffffffL)) xor -0x7fffffff80000000L
                            )
                        }
                    }
                }
                // Without a path, graphicsScope is left unchanged.
                val shapeHolder = if (path != null) L.I0_2(path) else null
                if (shapeHolder != null) {
                    graphicsScope.n(shapeHolder)
                    graphicsScope.e(true)
                }
                return Unit
            }

            13 -> {
                val scope = p1 as S0.j0_2
                val fixed = capture1 as ArrayList<*>?
                if (fixed != null) {
                    val size = fixed.size
                    // Pairs with fixed offsets are placed first, using their stored packed offset
                    // directly.
                    for (index in 0 until size) {
                        val pair = fixed[index] as Pair<*, *>
                        S0.j0_2.j(scope, pair.first as S0.k0_2, (pair.second as r1.j_2).a)
                    }
                }
                val deferred = capture2 as ArrayList<*>?
                if (deferred != null) {
                    val size = deferred.size
                    var i = 0
                    while (i < size) {
                        // Deferred pairs evaluate their offset provider at placement time; a null
                        // provider places the child at 0L.
                        val pair = deferred[i] as Pair<*, *>
                        val placeable = pair.first as S0.k0_2
                        val offset = pair.second as Function0<*>?
                        S0.j0_2.j(scope, placeable, if (offset != null) (offset.invoke() as r1.j_2).a else 0L)
                        i++
                    }
                }
                return Unit
            }

            14 -> {
                val scope = p1 as O.g_2
                (capture1 as Function0<*>).invoke()
                val shouldClose = capture2 as Function0<*>?
                if (if (shouldClose != null) (shouldClose.invoke() as Boolean) else true) {
                    scope.close()
                }
                return Unit
            }

            15 -> {
                val list = p1 as List<*>
                X2.F_2.c(capture1 as l3.e_2, capture2 as X2.F_2, list)
                return Unit
            }

            16 -> {
                val owner = (capture2 as b8.b_2).b
                (capture1 as b8.c_2).h(owner)
                return Unit
            }

            17 -> {
                val graphicsScope = p1 as B0.P_2
                val height = (capture1 as U1_2).e.j.h()
                // The lower 32 bits of graphicsScope.r hold the height as float bits.
                val sizeHeight = Float.fromBits((graphicsScope.r and 0xffffffffL).toInt())
                // Skipped when either height is NaN or the size height is 0f, which keeps the
                // division below from producing NaN or infinity.
                if (!height.isNaN() && !sizeHeight.isNaN() && sizeHeight != 0.0f) {
                    val fraction = ((capture2 as u.c_2).d() as Number).toFloat()
                    graphicsScope.f(V0_2.d(graphicsScope, fraction))
                    graphicsScope.g(V0_2.e(graphicsScope, fraction))
                    // The factor is (height + sizeHeight) / sizeHeight; height 50 over a size
                    // height of 100 gives 1.5.
                    graphicsScope.r(B0.D_2.i(0.5f, (height + sizeHeight) / sizeHeight))
                }
                return Unit
            }

            18 -> {
                val semantics = p1 as c1.x_2
                semantics.a(c1.t_2.t, 1.0f)
                c1.v_2.b(semantics, capture1 as String)
                val onClick = capture2 as Function0<*>
                // The registered action wraps onClick in an ActionLambda with opcode 9.
                val action = ActionLambda(onClick, 9)
                semantics.a(c1.l_2.b, c1.a_2(null, action))
                return Unit
            }

            19 -> {
                val drawScope = p1 as D0.d_2
                val strokeWidth = drawScope.z(v1_2.c)
                val color = capture1 as k1_2
                val lineColor = (color.value as B0.w_2).a
                val trackHeight = f0.z_2.c
                val half = 2f
                // lineY is half of f0.z_2.c converted through drawScope.z. Each line is drawn at
                // that value minus half the stroke width, so a stroke of 4 shifts it by 2.
                val lineY = drawScope.z(trackHeight / half)
                val halfStroke = strokeWidth / half
                // The first line is always drawn with the stroke style; the second is drawn only
                // when progress is past zero.
                D0.d_2.Z(drawScope, lineColor, lineY - halfStroke, 0L, D0.h_2(strokeWidth, 0.0f, 0, 0, 30), 108)
                val progress = capture2 as k1_2
                // The second line uses progress converted through drawScope.z, minus half the
                // stroke, so it moves with progress.
                if (r1.f_2.a((progress.value as r1.f_2).a, 0.0f) > 0) {
                    D0.d_2.Z(
                        drawScope,
                        (color.value as B0.w_2).a,
                        drawScope.z((progress.value as r1.f_2).a) - halfStroke,
                        0L,
                        D0.g_2.a,
                        108
                    )
                }
                return Unit
            }

            20 -> {
                // Only ON_RESUME is handled; every other lifecycle event returns Unit without
                // touching the manager.
                if (p1 as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                    val listener = capture1 as d0.W_2
                    val accessibilityManager = capture2 as AccessibilityManager
                    // Each state is seeded from AccessibilityManager before its listener is added,
                    // so it is correct before the first change callback.
                    listener.c.value = accessibilityManager.isEnabled
                    accessibilityManager.addAccessibilityStateChangeListener(listener)
                    val touchListener = listener.d
                    if (touchListener != null) {
                        touchListener.a.value = accessibilityManager.isTouchExplorationEnabled
                        accessibilityManager.addTouchExplorationStateChangeListener(touchListener)
                    }
                    // The services listener is seeded and registered only on API level 33 and
                    // above, and only when present.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val servicesListener = listener.e
                        if (servicesListener != null) {
                            servicesListener.a.value = d0.W_2.a(accessibilityManager)
                            servicesListener.b.value = d0.W_2.c(accessibilityManager)
                            d0.T_2.a(accessibilityManager, servicesListener)
                        }
                    }
                }
                return Unit
            }

            21 -> {
                val pointerScope = p1 as z0.B_2
                val block = d0.G_2(pointerScope, capture2 as i3_2, null)
                // A new d0.G_2, built from the pointer scope and capture2, goes to S7.E_2.y with
                // capture1 and the flag value 3.
                S7.E_2.y(capture1 as S7.C_2, null, null, block, 3)
                return Unit
            }

            22 -> {
                val drawScope = p1 as D0.d_2
                val color = (capture2 as S2_2).a()
                // The color is read from S2_2 on every draw, while the outline comes from opcode
                // 23 when the cache is built.
                B0.D_2.n(drawScope, capture1 as B0.D_2, color)
                return Unit
            }

            23 -> {
                val cacheScope = p1 as y0.d_2
                // The outline is computed once per cache build from the current size and layout
                // direction. Drawing is then handed to an opcode 22 instance.
                val size = cacheScope.a.c()
                val layoutDirection = cacheScope.a.layoutDirection
                val outline = (capture1 as B0.T_2).a(size, layoutDirection, cacheScope)
                val drawer = DispatchLambda(22, outline, capture2 as S2_2)
                return cacheScope.a(E0.b_2(28, drawer))
            }

            24 -> {
                val size = p1 as A0.e_2
                val scale = ((capture1 as u.l0_2).h.value as Number).toFloat()
                val width = Float.fromBits((size.a_4 shr 32).toInt()) * scale
                val height = Float.fromBits((size.a_4 and 0xffffffffL).toInt()) * scale
                val scaledSize = capture2 as g0.f0_2
                // The state is written only when width or height changed, avoiding a write for an
                // identical size.
                if (Float.fromBits(((scaledSize.value as A0.e_2).a_4 shr 32).toInt()) != width ||
                    Float.fromBits(((scaledSize.value as A0.e_2).a_4 and 0xffffffffL).toInt()) != height
                ) {
                    // Width goes in the upper 32 bits and height in the lower. For example, 100x40
                    // at scale 0.5 stores 50f and 20f.
                    val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    scaledSize.value = A0.e_2(packed)
                }
                return Unit
            }

            25 -> {
                (capture1 as g0.z_2).A(p1)
                val listener = capture2 as r.J_2?
                if (listener != null) {
                    listener.a(p1)
                }
                return Unit
            }

            26 -> {
                val recomposer = capture1 as g0.I0_2
                var cause = capture2 as Throwable?
                var completionCause = p1 as Throwable?
                synchronized(recomposer.d) {
                    if (cause != null) {
                        if (completionCause != null) {
                            // A CancellationException completion is dropped, so only other
                            // failures are passed with cause to Z4.n_2.j.
                            if (completionCause is CancellationException) {
                                completionCause = null
                            }
                            if (completionCause != null) {
                                Z4.n_2.j(cause, completionCause)
                            }
                        }
                    } else {
                        cause = null
                    }
                    recomposer.f = cause
                    val stateFlow = recomposer.v
                    // The state is set to ShutDown whether or not there was a cause.
                    stateFlow.j(null, g0.C0_2.ShutDown)
                }
                return Unit
            }

            27 -> {
                val command = p1 as k1.h_2
                // The marker is chosen by identity (===), not equality. The current command gets "
                // > " and others get three spaces, so the texts line up.
                val str = if ((capture1 as k1.h_2?) === command) " > " else "   "
                val builder = StringBuilder().append(str)
                capture2 as U.s_2
                val description: String
                // Text commands report only the text length and cursor position, not the text
                // itself.
                if (command is k1.a_2) {
                    val text = StringBuilder("CommitTextCommand(text.length=")
                    text.append(command.a.b.length)
                    text.append(", newCursorPosition=")
                    description = C5.A_2.o(text, command.b, ')')
                } else if (command !is k1.v_2) {
                    description = if (command is k1.u_2) {
                        command.toString()
                    } else if (command is k1.f_2) {
                        command.toString()
                    } else if (command is k1.g_2) {
                        command.toString()
                    } else if (command is k1.w_2) {
                        command.toString()
                    } else if (command is k1.j_2) {
                        "FinishComposingTextCommand()"
                    } else if (command is k1.e_2) {
                        "DeleteAllCommand()"
                    } else {
                        // A command class with no name is reported as an anonymous EditCommand.
                        val name = kotlin.jvm.internal.A_2.a(command.javaClass).d()
                        "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                    }
                } else {
                    val text = StringBuilder("SetComposingTextCommand(text.length=")
                    text.append(command.a.b.length)
                    text.append(", newCursorPosition=")
                    description = C5.A_2.o(text, command.b, ')')
                }
                return builder.append(description).toString()
            }

            28 -> {
                val value = p1 as Float
                val onValueChange = capture1 as Function1<Any?, Any?>
                val sliderValue = capture2 as g0.f0_2
                // The slider state is updated before onValueChange is called, so the callback sees
                // the new value already stored.
                sliderValue.value = value
                onValueChange.invoke(value)
                return Unit
            }

            else -> {
                // Any opcode not matched above lands here. It passes u.n0_2 to S7.E_2.y with
                // UNDISPATCHED start and returns f.r_2(1).
                val start = S7.D_2.UNDISPATCHED
                val state = capture2 as u.o0_2
                val block = u.n0_2(state, null)
                S7.E_2.y(capture1 as S7.C_2, null, start, block, 1)
                return f.r_2(1)
            }
        }
    }
}
