/*
 * Packs many small callbacks into one Function1: the integer kind picks a branch, and first and
 * second are the two captured values that branch casts to the types it needs. Branches fall into a
 * few groups: placing placeables at packed offsets, drawing shapes and highlights, building
 * DisposeAction objects that undo an effect later, launching coroutines, updating state holders,
 * and formatting edit commands as text. Several branches unpack a Long that holds two 32-bit
 * halves, x or width in the high half and y or height in the low half. Kind 21 creates a kind 19
 * instance, so those two branches work as a pair.
 */
package app.effects

import app.ellalix.support.G2_2
import app.ellalix.support.H2_2
import app.ellalix.support.Y0_2
import app.ellalix.support.Y1_2
import app.ellalix.support.Y2_2
import app.ellalix.support.z1_2
import g0.i1_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * If kind does not match the types stored in first and second, the casts in invoke throw
 * ClassCastException, so each creator must pass values in the order its branch reads them.
 */
class DispatchLambda(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    /**
     * The host argument is not stored, and the call always produces a kind 20 instance with state
     * as first and size as second.
     */
    constructor(host: H2_2, state: u.o0_2, size: g0.d0_2) : this(20, state, size)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as S0.i0_2
                val node = first as OffsetNode
                // packed x/y of the offset
                val offset = (node.offset.invoke(scope) as r1.j_2).a
                val relative = node.relative
                val placeable = second as S0.j0_2
                if (relative) {
                    // The high half is x and the low half is y, so offset 0x0000000A_00000014
                    // places at x=10, y=20; relative picks o over r.
                    S0.i0_2.o(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
                } else {
                    S0.i0_2.r(scope, placeable, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
                }
                Unit
            }

            1 -> {
                val coordinates = p1 as S0.w_2
                val onTop = first as Function1<Float, Any?>?
                onTop?.invoke(Float.fromBits((coordinates.o(0L) and 0xffffffffL).toInt()))
                val onBottom = second as Function1<Float, Any?>?
                onBottom?.invoke(
                    Float.fromBits((coordinates.o(0L) and 0xffffffffL).toInt()) +
                        (coordinates.V() and 0xffffffffL).toInt()
                )
                Unit
            }

            2 -> {
                p1 as g0.K_2
                val nativeAdTop = first as g0.d0_2
                val nativeAdBottom = second as g0.d0_2
                // The parameter is only cast to check its type; the returned DisposeAction holds
                // both state holders.
                DisposeAction(3, nativeAdTop, nativeAdBottom)
            }

            3 -> {
                val index = p1 as Int
                val line = (first as F.t_2).j(index)
                val items = line.c as List<*>
                val result = ArrayList<Any?>(items.size)
                val count = items.size
                var lineIndex = line.b
                var offset = 0
                // Each item's span widens offset for the next item, so spans [2,1,3] with line.b=5
                // give pairs at indices 5,6,7 with offsets 0,2,3.
                for (i in 0 until count) {
                    val span = (items[i] as F.b_2).a.toInt()
                    val constraints = (second as F.m_2).a(offset, span)
                    result.add(Pair(lineIndex, r1.a_2(constraints)))
                    lineIndex++
                    offset += span
                }
                result
            }

            4 -> {
                val index = p1 as Int
                val measurer = first as F.m_2
                val state = measurer.e
                val itemCount = state.d
                val span = state.o(index)
                val constraints = measurer.a(0, span)
                val provider = second as F.l_2
                // itemCount is read but not used; the constraints cover the item's whole span
                // starting at offset 0.
                provider.p(index, constraints, 0, span, provider.d)
            }

            5 -> {
                p1 as d1.c_2
                val owner = first as G.e_2
                // Calls b on the old value before clearing the field, so that call runs at most
                // once per stored value.
                owner.o?.b()
                owner.o = null
                val holder = second as G.f_2
                // Finishes the holder with Unit, then drops it so a later call finds null and does
                // nothing.
                holder.b?.R(Unit)
                holder.b = null
                Unit
            }

            6 -> {
                val map = p1 as Map<*, *>
                val secondArg = second as r0.f_2
                val firstArg = first as r0.h_2
                G.c0_2(firstArg, map, secondArg)
            }

            7 -> {
                val scope = p1 as S0.i0_2
                val placements = second as ArrayList<*>
                val block = H.w_2(0, placements)
                // The flag is true only while the block runs, and it is set back to false right
                // after.
                scope.a = true
                block.invoke(scope)
                scope.a = false
                (first as g0.d0_2).value
                Unit
            }

            8 -> {
                val drawScope = p1 as U0.I_2
                drawScope.a()
                val state = first as L.c0_2
                // Draws only when either of the two boolean states is true; drawScope.a() runs in
                // both cases.
                if ((state.s.value as Boolean) || (state.t.value as Boolean)) {
                    D0.e_2.j(drawScope, second as B0.s_2, 0L, 0L, 0.0f, null, 126)
                }
                Unit
            }

            9 -> {
                val scope = p1 as S0.i0_2
                val block = (second as L.e0_2).b as Function0<*>
                // A null result from f means nothing is placed in this pass.
                val placed = J5.B0_2.f(first as List<*>, block)
                if (placed != null) {
                    val size = placed.size
                    for (i in 0 until size) {
                        val pair = placed[i] as Pair<*, *>
                        val placeable = pair.first as S0.j0_2
                        val offset = pair.second as Function0<*>?
                        S0.i0_2.i(scope, placeable, if (offset != null) (offset.invoke() as r1.j_2).a else 0L)
                    }
                }
                Unit
            }

            10 -> {
                p1 as g0.K_2
                val state = first as g0.d0_2
                val scrollState = second as A.k_2
                DisposeAction(5, state, scrollState)
            }

            11 -> {
                val scope = p1 as B0.U_2
                val layout = first as L.J0_2
                val text = layout.b
                val resultState = layout.a
                val current = resultState.value as f1.M_2?
                val currentText = current?.a?.a
                var path: B0.j_2? = null
                // A highlight is built only when the current layout result belongs to the same
                // text as this layout.
                if (text == currentText) {
                    val result = resultState.value as f1.M_2?
                    if (result != null) {
                        val range = L.J0_2.c(second as f1.e_2, result)
                        if (range != null) {
                            val start = range.b
                            val end = range.c
                            val selection = result.i(start, end)
                            val startBox = result.b(start)
                            val lastIndex = end - 1
                            val endBox = result.b(lastIndex)
                            val paragraphs = result.b_4
                            // When start and end fall in the same paragraph, left is the smaller x
                            // of the two boxes; across paragraphs it falls back to 0f.
                            val left = if (paragraphs.d(start) == paragraphs.d(lastIndex)) {
                                Math.min(endBox.a, startBox.a)
                            } else {
                                0.0f
                            }
                            // negate both packed components
                            selection.k(
                                ((left.toRawBits().toLong() shl 32) or
                                    (startBox.b.toRawBits().toLong() and 0xffffffffL)) xor -0x7fffffff80000000L
                            )
                            path = selection
                        }
                    }
                }
                var highlight: L.I0_2? = null
                if (path != null) {
                    highlight = L.I0_2(path)
                }
                // With no matching range, scope is left untouched.
                if (highlight != null) {
                    scope.q(highlight)
                    scope.e(true)
                }
                Unit
            }

            12 -> {
                val scope = p1 as S0.i0_2
                val placed = first as ArrayList<*>?
                if (placed != null) {
                    val size = placed.size
                    for (i in 0 until size) {
                        val pair = placed[i] as Pair<*, *>
                        S0.i0_2.i(scope, pair.first as S0.j0_2, (pair.second as r1.j_2).a)
                    }
                }
                val deferred = second as ArrayList<*>?
                if (deferred != null) {
                    val size = deferred.size
                    for (i in 0 until size) {
                        val pair = deferred[i] as Pair<*, *>
                        val placeable = pair.first as S0.j0_2
                        val offset = pair.second as Function0<*>?
                        S0.i0_2.i(scope, placeable, if (offset != null) (offset.invoke() as r1.j_2).a else 0L)
                    }
                }
                Unit
            }

            13 -> {
                val item = p1 as O.g_2
                (first as Function0<*>).invoke()
                val closeCheck = second as W.h0_2?
                if (if (closeCheck != null) closeCheck.invoke() as Boolean else true) {
                    item.close()
                }
                Unit
            }

            14 -> {
                val list = p1 as List<*>
                Y2.C_2.c(first as V2.j_2, second as Y2.C_2, list)
                Unit
            }

            15 -> {
                val scope = p1 as B0.U_2
                val offset = (first as Y1_2).d.j.h()
                val height = Float.fromBits((scope.n and 0xffffffffL).toInt())
                // Skips the update when either value is NaN or the height is zero, which would
                // make the division below meaningless.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val scale = ((second as u.c_2).d() as Number).toFloat()
                    scope.i(Y0_2.d(scope, scale))
                    scope.n(Y0_2.e(scope, scale))
                    // The pivot y is (offset + height) / height, so an offset of -20f with a
                    // height of 100f gives 0.8f at x 0.5f.
                    scope.u(B0.D_2.h(0.5f, (offset + height) / height))
                }
                Unit
            }

            16 -> {
                val config = p1 as c1.y_2
                val properties = c1.w_2.a
                val key = c1.u_2.t
                val property = c1.w_2.a[11]
                // properties and property are read but unused; the key is set to 1.0f before the
                // string and the click action are added.
                config.a(key, 1.0f)
                c1.w_2.b(config, first as String?)
                val onClick = second as Function0<*>
                val action = E3.b_2(onClick, 9)
                config.a(c1.l_2.b, c1.a_2(null, action))
                Unit
            }

            17 -> {
                val drawScope = p1 as D0.e_2
                val strokeWidth = drawScope.y(z1_2.c)
                val colorState = first as i1_2
                val color = (colorState.value as B0.w_2).a
                val radius = f0.A_2.c
                val two = 2f
                val outer = drawScope.y(radius / two)
                val halfStroke = strokeWidth / two
                // The radius is cut by half the stroke width so that the stroked ring stays inside
                // the outer radius.
                D0.e_2.i0(drawScope, color, outer - halfStroke, 0L, D0.i_2(strokeWidth, 0.0f, 0, 0, null, 30), 108)
                val dotState = second as i1_2
                // The inner dot is drawn only when its state value compares greater than 0f.
                if (r1.f_2.a((dotState.value as r1.f_2).a, 0f) > 0) {
                    D0.e_2.i0(
                        drawScope,
                        (colorState.value as B0.w_2).a,
                        drawScope.y((dotState.value as r1.f_2).a) - halfStroke,
                        0L,
                        D0.h_2.a,
                        108
                    )
                }
                Unit
            }

            18 -> {
                val pointerScope = p1 as z0.B_2
                val state = second as Y2_2
                val block = app.draggable.H_2(pointerScope, state, null)
                (first as CoroutineScope).launch(block = block as suspend CoroutineScope.() -> Unit)
                Unit
            }

            19 -> {
                val drawScope = p1 as D0.e_2
                val color = (second as G2_2).a()
                // Reads the color when drawing, not when the lambda is built, so a later color
                // change shows up on the next draw.
                B0.D_2.l(drawScope, first as B0.D_2, color)
                Unit
            }

            20 -> {
                val size = p1 as A0.e_2
                val scale = ((first as u.o0_2).h.value as Number).toFloat()
                // Width comes from the high half and height from the low half, each multiplied by
                // scale; 100x50 at scale 2 gives 200x100.
                val width = Float.fromBits((size.a shr 32).toInt()) * scale
                val height = Float.fromBits((size.a and 0xffffffffL).toInt()) * scale
                val sizeState = second as g0.d0_2
                // Writes only when either component differs, so an unchanged size makes no state
                // write.
                if (Float.fromBits(((sizeState.value as A0.e_2).a shr 32).toInt()) != width ||
                    Float.fromBits(((sizeState.value as A0.e_2).a and 0xffffffffL).toInt()) != height
                ) {
                    val packed = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                    sizeState.value = A0.e_2(packed)
                }
                Unit
            }

            21 -> {
                val cacheScope = p1 as y0.d_2
                val size = cacheScope.a.c()
                val layoutDirection = cacheScope.a.layoutDirection
                val outline = (first as B0.X).a(size, layoutDirection, cacheScope)
                val color = second as G2_2
                val draw = DispatchLambda(19, outline, color)
                // The draw lambda captures the outline computed here, so the outline is rebuilt
                // only when this cache block runs again.
                cacheScope.a(E0.b_2(28, draw))
            }

            22 -> {
                (first as g0.z_2).A(p1)
                val observer = second as r.J_2?
                observer?.a(p1)
                Unit
            }

            23 -> {
                val recomposer = first as g0.G0_2
                val cause = second as Throwable?
                val thrown = p1 as Throwable?
                synchronized(recomposer.d) {
                    var closeCause = cause
                    var error = thrown
                    if (closeCause != null) {
                        if (error != null) {
                            // A CancellationException is not attached as suppressed; any other
                            // error is added to the close cause.
                            if (error is CancellationException) {
                                error = null
                            }
                            if (error != null) {
                                closeCause.addSuppressed(error)
                            }
                        }
                    } else {
                        // With no cause, the close cause stays null whatever was thrown.
                        closeCause = null
                    }
                    recomposer.f = closeCause
                    val state = recomposer.v
                    state.k(null, g0.A0_2.ShutDown)
                }
                Unit
            }

            24 -> {
                val command = p1 as k1.h_2
                // Marks the command that is the same instance as first with " > "; others get
                // three spaces so the lines stay aligned.
                val marker = if ((first as k1.h_2?) === command) " > " else "   "
                val line = StringBuilder().append(marker)
                second as com.google.android.gms.internal.measurement.a0
                val description: String
                if (command is k1.a_2) {
                    val builder = StringBuilder("CommitTextCommand(text.length=")
                    // Only the text length goes into the line, never the text itself.
                    builder.append(command.a.b.length)
                    builder.append(", newCursorPosition=")
                    description = builder.append(command.b).append(')').toString()
                } else if (command !is k1.t_2) {
                    // Types not listed here fall to the else branch, which uses the simple class
                    // name or a placeholder for anonymous classes.
                    description = when (command) {
                        is k1.s_2 -> command.toString()
                        is k1.f_2 -> command.toString()
                        is k1.g_2 -> command.toString()
                        is k1.u_2 -> command.toString()
                        is k1.j_2 -> "FinishComposingTextCommand()"
                        is k1.e_2 -> "DeleteAllCommand()"
                        else -> {
                            val name = command::class.simpleName
                            "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                        }
                    }
                } else {
                    val builder = StringBuilder("SetComposingTextCommand(text.length=")
                    builder.append(command.a.b.length)
                    builder.append(", newCursorPosition=")
                    description = builder.append(command.b).append(')').toString()
                }
                line.append(description).toString()
            }

            25 -> {
                val value = p1 as Float
                val onValueChange = first as Function1<Float, Any?>
                val sliderValue = second as g0.d0_2
                // The state is written before the callback runs, so the callback already sees the
                // new value.
                sliderValue.value = value
                onValueChange.invoke(value)
                Unit
            }

            26 -> {
                p1 as g0.K_2
                val banner = first as ads.D_2
                val bannerView = second as g0.d0_2
                DisposeAction(9, banner, bannerView)
            }

            27 -> {
                p1 as g0.K_2
                // UNDISPATCHED runs the block in the calling thread up to its first suspension
                // before launch returns.
                val start = CoroutineStart.UNDISPATCHED
                val state = second as u.r0_2
                val block = u.q0_2(state, null)
                (first as CoroutineScope).launch(start = start, block = block as suspend CoroutineScope.() -> Unit)
                f.r_2(1)
            }

            28 -> {
                p1 as g0.K_2
                val state = first as u.r0_2
                val entries = state.j
                val entry = second as u.r0_2
                // The entry is added here, before the DisposeAction that goes with it is returned.
                entries.add(entry)
                DisposeAction(12, state, entry)
            }

            else -> {
                // Handles every kind not matched above, including any value above 28 or below 0.
                p1 as g0.K_2
                val state = first as u.r0_2
                val entry = second as u.l0_2
                DisposeAction(13, state, entry)
            }
        }
    }
}
