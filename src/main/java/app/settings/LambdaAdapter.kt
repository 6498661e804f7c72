/*
 * Packs many unrelated single-argument functions into one class: kind picks the branch in invoke,
 * and state carries whatever object that branch works on. Each branch casts invokeArg and state to
 * the types it expects, so a mismatched kind and state fail with ClassCastException only when
 * invoke runs, not at construction. Some branches only return or wrap state, some change it under
 * a lock, and the final branch builds a draw result for the outline that state.t gives. That last
 * branch uses state.r, the brush in state.s and the cache in state.q, which it creates on first
 * use.
 */
package app.settings

import android.content.Context
import app.screens.EffectDisposer
import app.tasks.MainActivityTask
import com.brasatix.ellalix.activity.MainActivity
import kotlin.math.ceil
import kotlin.math.min

/**
 * kind and state are fixed at construction and are only read inside invoke.
 */
class LambdaAdapter(
    val kind: Int,
    val state: Any?,
) : (Any?) -> Any? {

    /**
     * Kind 2 stores the block as state, so invoke hands back the same block for any Int argument
     * instead of calling it.
     */
    constructor(block: () -> Any?) : this(2, block)

    /**
     * Each branch returns a value of its own type; several do their work on state and then return
     * Unit.
     */
    override fun invoke(invokeArg: Any?): Any? {
        return when (kind) {
            0 -> {
                invokeArg as Context
                state as AppSettings
                // Context and AppSettings are only cast, not read; each call builds a new list
                // with the kind 0 migration before the kind 1 migration.
                listOf(SemanticsMapper(0), SemanticsMapper(1))
            }
            1 -> {
                // Kind 1 reads nothing from the Int beyond its cast and returns state unchanged,
                // so it acts as a constant function.
                invokeArg as Int
                state
            }
            2 -> {
                invokeArg as Int
                state as () -> Any?
            }
            3 -> {
                invokeArg as g0.K_2
                G.y_2(2, state as G.M_2)
            }
            // Forwards the argument to state's z and returns Unit whatever z gives back.
            4 -> {
                (state as g0.z_2).z(invokeArg)
                Unit
            }
            5 -> {
                state as g0.G0_2
                // A null cause is accepted and is passed on both to the cancellation and to the
                // C.j0_2 callback.
                val cause = invokeArg as Throwable?
                val cancellation = Z.a_2.a("Recomposer effect job completed", cause)
                // All of the steps below run under the lock on state.d, so the check of state.e
                // and the change that follows happen as one step for any other code that locks the
                // same object.
                synchronized(state.d) {
                    val effectJob = state.e
                    // With e set, v.k gets ShuttingDown, e.a gets the cancellation, s is cleared
                    // and e.d receives a C.j0_2 built from state and cause. Without e, the
                    // cancellation is kept in f and ShutDown is reported directly, skipping
                    // ShuttingDown.
                    if (effectJob != null) {
                        state.v.k(null, g0.A0_2.ShuttingDown)
                        effectJob.a(cancellation)
                        state.s = null
                        effectJob.d(C.j0_2(23, state, cause))
                    } else {
                        state.f = cancellation
                        state.v.k(null, g0.A0_2.ShutDown)
                    }
                }
                Unit
            }
            6 -> {
                val request = invokeArg as j1.C_2
                // The copy has null in place of the first field and keeps b through e, so state.a
                // never sees that field. The incoming request object is left unmodified.
                val copy = j1.C_2(null, request.b, request.c, request.d, request.e)
                (state as j1.j_2).a(copy).value
            }
            7 -> {
                val registry = (state as r0.f_2).c
                // A null c yields true without calling anything, and a null result from c.a also
                // becomes true.
                registry?.a(invokeArg) ?: true
            }
            8 -> {
                // The state function builds the snapshot from the argument, and the cast to s0.g_2
                // fails if it returns any other type.
                val snapshot = (state as (s0.l_2) -> Any?).invoke(invokeArg as s0.l_2) as s0.g_2
                // Merging snapshot.g() into s0.n_2.d happens under the lock on s0.n_2.c, so two
                // calls of this branch cannot interleave their reads and writes of d. The snapshot
                // itself is returned afterwards.
                synchronized(s0.n_2.c) {
                    s0.n_2.d = s0.n_2.d.h(snapshot.g())
                }
                snapshot
            }
            9 -> {
                state as s0.t_2
                synchronized(state.g) {
                    // Both !! checks throw NullPointerException if i, or the b inside it, is unset
                    // when this runs.
                    val scopeMap = state.i!!
                    val currentScope = scopeMap.b!!
                    val currentToken = scopeMap.d
                    var readValues = scopeMap.c
                    // The first recorded value creates readValues, stores it in c and registers it
                    // through f.l under currentScope. Later calls find it in c and reuse it.
                    if (readValues == null) {
                        readValues = r.C_2()
                        scopeMap.c = readValues
                        scopeMap.f.l(currentScope, readValues)
                    }
                    // Records invokeArg together with the token and scope read above, all while
                    // still holding the lock on state.g.
                    scopeMap.b(invokeArg, currentToken, currentScope, readValues)
                }
                Unit
            }
            10 -> {
                invokeArg as g0.K_2
                val nativeAdWidgets = state as g0.d0_2
                // Wraps state in an EffectDisposer of kind 2; the K_2 argument is only cast.
                EffectDisposer(nativeAdWidgets, 2)
            }
            11 -> {
                invokeArg as Boolean
                // The Boolean is only cast. Each call hands a new MainActivityTask for the
                // activity to m8.E_2.v, together with the value that androidx.lifecycle.X.e
                // returns for the activity.
                val activity = state as MainActivity
                m8.E_2.v(androidx.lifecycle.X.e(activity), r8.m_2.a, null, MainActivityTask(activity, null), 2)
                Unit
            }
            12 -> {
                invokeArg as g0.K_2
                // Returns a new u.s0_2 around state with the fixed value 1; the argument is only
                // cast.
                u.s0_2(state as u.r0_2, 1)
            }
            else -> {
                // Any kind outside 0 to 12 lands here, including negative kinds.
                val options = invokeArg as y0.d_2
                state as w.D_2
                val drawResult: U1.a_2
                // Drawing goes ahead only when density times r is non-negative and the
                // size-derived value is positive. Otherwise options.a receives s0.a_2(10).
                if (options.getDensity() * state.r >= 0f && A0.e_2.b(options.a.c()) > 0f) {
                    // When r1.f_2.b(state.r, 0f) holds, the radius is 1. Otherwise density times r
                    // is rounded up, so density 2.0 and r 1.5 give 3.
                    val radius =
                        if (r1.f_2.b(state.r, 0f)) {
                            1f
                        } else {
                            ceil(options.getDensity() * state.r)
                        }

                    val minDimension = A0.e_2.b(options.a.c())

                    // The radius is capped at half of minDimension, rounded up. A minDimension of
                    // 9 gives ceil(4.5) = 5, so a radius of 6 becomes 5.
                    val blurRadius = min(radius, ceil(minDimension / 2f))
                    // Half the capped radius, so a blurRadius of 5 gives an imageOffset of 2.5.
                    val imageOffset = blurRadius / 2f
                    // Both coordinates packed into one long, x in the high 32 bits
                    val strokeOffset =
                        java.lang.Float.floatToRawIntBits(imageOffset).toLong() shl 32 or
                            (java.lang.Float.floatToRawIntBits(imageOffset).toLong() and 0xffffffffL)
                    // dx and dy are the high and low 32-bit float halves of options.a.c(), each
                    // minus blurRadius. A 100 by 40 value with blurRadius 5 gives 95 and 35, which
                    // are packed the same way into containerOffset.
                    val dx = java.lang.Float.intBitsToFloat((options.a.c() shr 32).toInt()) - blurRadius
                    val dy = java.lang.Float.intBitsToFloat((options.a.c() and 0xffffffffL).toInt()) - blurRadius
                    val containerOffset =
                        java.lang.Float.floatToRawIntBits(dx).toLong() shl 32 or
                            (java.lang.Float.floatToRawIntBits(dy).toLong() and 0xffffffffL)
                    val blurDiameter = blurRadius * 2f
                    // The test is strict. With blurRadius 5, a blurDiameter of 10 exceeds a
                    // minDimension of 9, so isBlurNoop is true. With a minDimension of 10 the
                    // radius is still 5, and the result is false.
                    val isBlurNoop = blurDiameter > A0.e_2.b(options.a.c())

                    // The outline's type picks one of three draw paths below, and any other type
                    // throws A5.o_2.
                    val outline = state.t.a(options.a.c(), options.a.getLayoutDirection(), options)
                    drawResult = when (outline) {
                        is B0.J_2 -> {
                            val brush = state.s
                            // When isBlurNoop is true, the outline and brush go straight into a
                            // u3.k_2, and none of the bitmap work runs.
                            if (isBlurNoop) {
                                options.a(u3.k_2(6, outline, brush))
                            } else {
                                val config: Int
                                val colorFilter: B0.n_2?
                                if (brush != null) {
                                    colorFilter = B0.n_2(5, B0.w_2.b(1f, brush.a))
                                    config = 1
                                } else {
                                    config = 0
                                    colorFilter = null
                                }
                                val pathBounds = outline.c.e()
                                // The cache is created on first use and shared with the
                                // rounded-rect branch, which also takes its path from g().
                                if (state.q == null) {
                                    state.q = w.A_2()
                                }
                                val borderPath = state.q!!.g()
                                borderPath.j()
                                B0.j_2.b(borderPath, pathBounds)
                                borderPath.h(borderPath, outline.c, 0)
                                val bitmapRef = kotlin.jvm.internal.z_2(0)
                                val left = pathBounds.a
                                val top = pathBounds.b
                                // Width goes in the high half and height in the low half, each
                                // rounded up. Bounds running from 10.2 to 30.5 give a width of
                                // ceil(20.3) = 21.
                                val bitmapWidth = ceil(pathBounds.c - left).toInt()
                                val bitmapSize =
                                    (ceil(pathBounds.d - top).toInt().toLong() and 0xffffffffL) or
                                        (bitmapWidth.toLong() shl 32)
                                val cache = state.q!!
                                val cachedBitmap = w.A_2.c(cache)
                                val cachedCanvas = w.A_2.a(cache)
                                val cachedConfig = if (cachedBitmap != null) B0.F_2(cachedBitmap.a()) else null
                                // A cached config whose a is 0 matches either requested config.
                                // Any other cached config must equal config exactly.
                                val configMatches =
                                    if (cachedConfig == null || cachedConfig.a != 0) {
                                        val currentConfig =
                                            if (cachedBitmap != null) B0.F_2(cachedBitmap.a()) else null
                                        currentConfig != null && config == currentConfig.a
                                    } else {
                                        true
                                    }
                                val bitmap: B0.g_2
                                val canvas: B0.u_2
                                // Reuse the cached bitmap only if it is large enough and has a matching config
                                if (cachedBitmap != null && cachedCanvas != null &&
                                    !((bitmapSize shr 32).toInt() >
                                        cachedBitmap.a.width) &&
                                    !((bitmapSize and 0xffffffffL).toInt() >
                                        cachedBitmap.a.height) &&
                                    configMatches
                                ) {
                                    // A reused bitmap may be larger than bitmapSize, and only
                                    // drawSize is passed to the drawing calls below.
                                    bitmap = cachedBitmap
                                    canvas = cachedCanvas
                                } else {
                                    // Otherwise a new bitmap of exactly bitmapSize and config is
                                    // made. It is stored in the cache together with a fresh
                                    // canvas, replacing the old pair.
                                    bitmap = B0.D_2.f(
                                        (bitmapSize shr 32).toInt(),
                                        (bitmapSize and 0xffffffffL).toInt(),
                                        config
                                    )
                                    w.A_2.f(cache, bitmap)
                                    val newCanvas = B0.D_2.a(bitmap)
                                    canvas = newCanvas
                                    w.A_2.d(cache, newCanvas)
                                }
                                var canvasDrawScope = w.A_2.b(cache)
                                // The draw scope is also created once and then kept in the cache
                                // for later calls.
                                if (canvasDrawScope == null) {
                                    canvasDrawScope = D0.c_2()
                                    w.A_2.e(cache, canvasDrawScope)
                                }
                                val drawSize = d0.k0_2.H(bitmapSize)
                                val layoutDirection = options.a.getLayoutDirection()
                                val drawParams = canvasDrawScope.a
                                // The scope's four draw parameters are saved here, pointed at this
                                // bitmap's canvas and size, and written back once drawing
                                // finishes, so the cached scope keeps its earlier values between
                                // calls.
                                val previousDensity = drawParams.a
                                val previousLayoutDirection = drawParams.b
                                val previousCanvas = drawParams.c
                                val previousSize = drawParams.d
                                drawParams.a = options
                                drawParams.b = layoutDirection
                                drawParams.c = canvas
                                drawParams.d = drawSize
                                val androidCanvas = canvas as B0.b_2
                                // This k() and the later androidCanvas.i() bracket every drawing
                                // call made on the bitmap's canvas.
                                androidCanvas.k()
                                // Draws B0.w_2.b across the full drawSize, starting at offset 0L,
                                // before anything else goes into the bitmap.
                                D0.e_2.J(canvasDrawScope, B0.w_2.b, 0L, drawSize, 0f, 58)
                                // O is called with (-left, -top), and the outer finally calls it
                                // again with the opposite values, so the offset is undone even if
                                // drawing throws.
                                val translateLeft = -left
                                val translateTop = -top
                                val drawContext = canvasDrawScope.b
                                (drawContext.a as w6.c_2).O(translateLeft, translateTop)
                                try {
                                    val path = outline.c
                                    // The outline path is stroked with width blurDiameter, twice
                                    // blurRadius, so a radius of 5 gives a width of 10.
                                    val stroke = D0.i_2(blurDiameter, 0f, 0, 0, null, 30)
                                    D0.e_2.C0(canvasDrawScope, path, brush, 0f, stroke, 52)
                                    // Each scale is (size + 1) / size, taken from the halves of
                                    // the scope's size; a width of 20 gives 21 / 20 = 1.05.
                                    val scaleX =
                                        (java.lang.Float.intBitsToFloat((canvasDrawScope.c() shr 32).toInt()) + 1f) /
                                            java.lang.Float.intBitsToFloat((canvasDrawScope.c() shr 32).toInt())
                                    val scaleY =
                                        (java.lang.Float.intBitsToFloat((canvasDrawScope.c() and 0xffffffffL).toInt()) + 1f) /
                                            java.lang.Float.intBitsToFloat((canvasDrawScope.c() and 0xffffffffL).toInt())
                                    val pivot = canvasDrawScope.f0()
                                    // The size from l() is saved, and j().k() is paired with
                                    // j().i() in the finally block, so the L scaling applies only
                                    // to drawing borderPath.
                                    val savedSize = drawContext.l()
                                    drawContext.j().k()
                                    try {
                                        (drawContext.a as w6.c_2).L(scaleX, scaleY, pivot)
                                        D0.e_2.C0(canvasDrawScope, borderPath, brush, 0f, null, 28)
                                    } finally {
                                        drawContext.j().i()
                                        drawContext.x(savedSize)
                                    }
                                } finally {
                                    (drawContext.a as w6.c_2).O(-translateLeft, -translateTop)
                                }
                                androidCanvas.i()
                                drawParams.a = previousDensity
                                drawParams.b = previousLayoutDirection
                                drawParams.c = previousCanvas
                                drawParams.d = previousSize
                                // prepareToDraw runs on the finished bitmap before bitmapRef takes
                                // it. The result is then built from pathBounds, that reference,
                                // bitmapSize and colorFilter.
                                bitmap.a.prepareToDraw()
                                bitmapRef.a = bitmap
                                options.a(f1.o_2(pathBounds, bitmapRef, bitmapSize, colorFilter))
                            }
                        }
                        is B0.L_2 -> {
                            val brush = state.s
                            val roundRect = outline.c
                            // When t5.b_2.P accepts the rounded rect, a w.C_2 is built from the
                            // precomputed offsets and a stroke of width blurRadius, with no path
                            // involved. Otherwise a path is built from the rounded rect.
                            val rdrw = if (t5.b_2.P(roundRect)) {
                                val stroke = D0.i_2(blurRadius, 0f, 0, 0, null, 30)
                                w.C_2(
                                    isBlurNoop,
                                    brush,
                                    roundRect.e,
                                    imageOffset,
                                    blurRadius,
                                    strokeOffset,
                                    containerOffset,
                                    stroke
                                )
                            } else {
                                // This branch uses the same cached path as the bitmap branch
                                // above, which is why the cache is created here too if missing.
                                if (state.q == null) {
                                    state.q = w.A_2()
                                }
                                val path = state.q!!.g()
                                path.j()
                                B0.j_2.c(path, roundRect)
                                // Unless isBlurNoop is true, an inner rounded rect inset by
                                // blurRadius is combined into the path with op 0. For b() 100, a()
                                // 40 and blurRadius 5, it spans 5 to 95 across and 5 to 35 down.
                                if (!isBlurNoop) {
                                    val innerPath = B0.m_2.a()
                                    val innerRight = roundRect.b() - blurRadius
                                    val innerBottom = roundRect.a() - blurRadius
                                    // Each corner goes through w.y_2.p with blurRadius. Corners
                                    // are read from e, f, h, g into the locals and passed to
                                    // A0.d_2 in the order e, f, g, h.
                                    val topLeftCorner = w.y_2.p(blurRadius, roundRect.e)
                                    val topRightCorner = w.y_2.p(blurRadius, roundRect.f)
                                    val bottomLeftCorner = w.y_2.p(blurRadius, roundRect.h)
                                    val bottomRightCorner = w.y_2.p(blurRadius, roundRect.g)
                                    B0.j_2.c(
                                        innerPath,
                                        A0.d_2(
                                            blurRadius,
                                            blurRadius,
                                            innerRight,
                                            innerBottom,
                                            topLeftCorner,
                                            topRightCorner,
                                            bottomRightCorner,
                                            bottomLeftCorner
                                        )
                                    )
                                    path.h(path, innerPath, 0)
                                }
                                // The finished path and the brush go to C.g0_2 with the fixed
                                // value 10.
                                C.g0_2(10, path, brush)
                            }

                            options.a(rdrw)
                        }
                        is B0.K_2 -> {
                            val brush = state.s
                            // With isBlurNoop, the style is D0.h_2.a at offset 0 over the full
                            // options.a.c() size. Otherwise it is a stroke of width blurRadius at
                            // strokeOffset over containerOffset, so blurRadius 5 on a 100 by 40
                            // size gives (2.5, 2.5) and 95 by 35.
                            val drawStyle: D0.f_2 = when (isBlurNoop) {
                                true -> D0.h_2.a
                                false -> D0.i_2(blurRadius, 0f, 0, 0, null, 30)
                            }
                            options.a(
                                w.B_2(
                                    brush,
                                    when (isBlurNoop) {
                                        true -> 0L
                                        false -> strokeOffset
                                    },
                                    when (isBlurNoop) {
                                        true -> options.a.c()
                                        false -> containerOffset
                                    },
                                    drawStyle
                                )
                            )
                        }
                        else -> throw A5.o_2(1, false)
                    }
                } else {
                    // This is the fallback for a negative density times r or a non-positive size
                    // value, and no outline is read in this case.
                    drawResult = options.a(s0.a_2(10))
                }
                drawResult
            }
        }
    }
}
