/*
 * Holds unrelated top-level helpers: protobuf wire-format readers, walkers over grouped int
 * tables, composable functions, text-layout helpers, a stream reader and coroutine helpers. The
 * protobuf readers share one parse-state object. Its field a holds the last 32-bit varint, b the
 * last 64-bit value, c the last parsed object and d the nesting depth, so a caller must read a
 * field right after the call that filled it. Several readers return the next position and leave
 * their value in that state instead of returning it. The walkers turn a chain of groups into calls
 * on a collector. The composables use the same flag and restart pattern on the composer.
 */
package app.ellalix.util

import A5.o_2
import B0.b0
import C.j0_2
import C.z0_2
import G.K_2
import H0.H_2
import H0.e_2
import H0.f_2
import J5.B0_2
import M7.q_2
import Q7.j_2
import Y8.M_2
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import androidx.datastore.preferences.protobuf.i_2
import ads.AdsActionHandler
import app.ads.AndroidComposeUtils
import app.ellalix.tasks.AodPreviewTask
import app.ellalix.tasks.AodPreviewUpdate
import b5.G_2
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.google.android.gms.internal.play_billing.A0_2
import com.google.crypto.tink.shaded.protobuf.D_2
import com.google.crypto.tink.shaded.protobuf.S_2
import com.google.crypto.tink.shaded.protobuf.a0
import app.ellalix.support.k0_2
import f1.P_2
import f2.D0_2
import f2.F0_2
import f2.z_2
import g0.K0_2
import g0.P0_2
import g0.Q0_2
import g0.S0_2
import g0.T0_2
import g0.Y
import g0.d0_2
import g0.n_2
import g0.p_2
import g0.t_2
import g0.u_2
import g0.w0_2
import g0.w_2
import j1.s_2
import m8.A_2
import m8.E_2
import m8.k_2
import o0.g_2
import p8.h_2
import q8.B_2
import q8.C_2
import q8.F_2
import u0.r_2
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.Executor

@JvmField
var initialIconCache: f_2? = null

/**
 * Null until OutlinedInfo first runs; after that the getter returns this stored value instead of
 * building the image again.
 */
@JvmField
var firstIconCache: f_2? = null

@JvmField
var thirdIconCache: f_2? = null

@JvmField
var fourthIconCache: f_2? = null

@JvmField
var fifthIconCache: f_2? = null

/**
 * Decodes a base-128 varint starting at pos into state.b and returns the position after its last
 * byte. Each byte gives its low 7 bits at a shift that grows by 7, and a byte with its high bit
 * set (negative as a signed byte) means more bytes follow. Example: bytes 0xAC 0x02 give first =
 * -84, acc = 44, then 2 shifted by 7 adds 256, so state.b = 300 and pos + 2 is returned.
 */
fun myReadVarint64(data: ByteArray, pos: Int, state: com.google.crypto.tink.shaded.protobuf.d_2): Int {
    var offset = pos
    val first = data[offset++].toLong()
    // A non-negative signed byte has its high bit clear, so the whole value fits in this one byte.
    if (first >= 0) {
        state.b = first
        return offset
    }
    var acc = first and 0x7F
    var shift = 7
    var b: Long
    do {
        b = data[offset++].toLong()
        // The infix calls group from the left, so the continuation bit is masked off before the
        // shift; the loop ends at the first byte with its high bit clear.
        acc = acc or (b and 0x7F shl shift)
        shift += 7
    } while (b < 0)
    state.b = acc
    return offset
}

/**
 * Builds a quoted-string style text of the bytes: named backslash escapes for the listed control
 * characters, quotes and backslash, printable ASCII as is, and three octal digits for everything
 * else.
 */
fun myEscapeBytes(bytes: i_2): String {
    val result = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        val b = bytes.b(i).toInt()
        when (b) {
            0x07 -> result.append("\\a")
            '\b'.code -> result.append("\\b")
            '\t'.code -> result.append("\\t")
            '\n'.code -> result.append("\\n")
            0x0B -> result.append("\\v")
            0x0C -> result.append("\\f")
            '\r'.code -> result.append("\\r")
            0x22 -> result.append("\\\"")
            0x27 -> result.append("\\'")
            0x5C -> result.append("\\\\")
            else -> {
                // The range 0x20..0x7E is the printable ASCII set, so those bytes are copied as
                // characters.
                if (b in 0x20..0x7e) {
                    result.append(b.toChar())
                } else {
                    // Octal escape of the byte
                    result.append('\\')
                    // The masks keep the first digit in 0..3 and the others in 0..7, so a negative
                    // value from sign extension still gives exactly three digits: -1 gives \377
                    // and 1 gives \001.
                    result.append('0' + (b ushr 6 and 3))
                    result.append('0' + (b ushr 3 and 7))
                    result.append('0' + (b and 7))
                }
            }
        }
    }
    return result.toString()
}

/**
 * Searches the whole range from 0 to reader.c of a fresh reader from the table. The finally block
 * runs reader.c() on both the return and the exception path.
 */
fun findTaggedIndex(table: Q0_2, tag: w_2): Int? {
    val reader = table.c()
    try {
        return findTaggedIndexIn(reader, tag, 0, reader.c)
    } finally {
        reader.c()
    }
}

/**
 * Depth-first search over groups laid out five ints each in reader.b, where the int at index
 * current*5+3 gives how many groups the subtree spans. A group matches when j, key 206 and the p
 * check all hold and its K0_2 payload holds a p_2 whose a equals key. The first match in pre-order
 * is returned, else null. Example: if groups[10*5+3] is 4, group 10's children lie in 11..13 and
 * its next sibling is 14.
 */
fun findTaggedIndexIn(reader: P0_2, key: w_2, firstIndex: Int, endIndex: Int): Int? {
    var current = firstIndex
    while (current < endIndex) {
        val groups = reader.b
        val end = groups[current * 5 + 3] + current
        if (reader.j(current) && reader.i(current) == 206 && reader.p(groups, current) == u_2.e) {
            val local = (reader.h(current, 0) as? K0_2)?.a as? p_2
            if (local != null && local.a == key) {
                return current
            }
        }
        // Children are searched only when d(current) holds; the search then resumes at the
        // sibling, so subtrees are never scanned twice.
        if (reader.d(current)) {
            val found = findTaggedIndexIn(reader, key, current + 1, end)
            if (found != null) {
                return found
            }
        }
        current = end
    }
    return null
}

/**
 * Builds the image once from fixed path coordinates, adds the path with a brush through e_2.a,
 * stores the result in firstIconCache and returns it. Later reads return the stored value.
 */
val OutlinedInfo: f_2
    get() {
        if (firstIconCache != null) {
            return firstIconCache!!
        }
        val builder = e_2("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val defaultFillType = H_2.a
        val brush = b0(B0.w_2.b)
        val path = w6.c_2(12)
        path.A(11.0f, 7.0f)
        path.v(2.0f)
        path.Q(2.0f)
        path.v(-2.0f)
        path.k()
        path.A(11.0f, 11.0f)
        path.v(2.0f)
        path.Q(6.0f)
        path.v(-2.0f)
        path.k()
        path.A(12.0f, 2.0f)
        path.n(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.I(4.48f, 10.0f, 10.0f, 10.0f)
        path.I(10.0f, -4.48f, 10.0f, -10.0f)
        path.H(17.52f, 2.0f, 12.0f, 2.0f)
        path.k()
        path.A(12.0f, 20.0f)
        path.o(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
        path.I(3.59f, -8.0f, 8.0f, -8.0f)
        path.I(8.0f, 3.59f, 8.0f, 8.0f)
        path.I(-3.59f, 8.0f, -8.0f, 8.0f)
        path.k()
        e_2.a(builder, path.b, brush)
        firstIconCache = builder.b()
        return firstIconCache!!
    }

fun myGetLineIndexForOffset(layout: Layout, offset: Int, leftToRight: Boolean): Int =
    if (offset <= 0) 0
    else if (offset >= layout.text.length) layout.lineCount - 1
    else {
        val line = layout.getLineForOffset(offset)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (lineStart != offset && lineEnd != offset) line
        else if (lineStart == offset) {
            if (leftToRight) line - 1 else line
        } else {
            if (!leftToRight) line + 1 else line
        }
    }

/**
 * Hands the exception to each handler in r8.d_2.a. A handler that throws does not stop the loop.
 * Its throwable is reported to the current thread's uncaught-exception handler, as is if it is the
 * same object, otherwise wrapped in a RuntimeException. After all handlers, the original exception
 * is always passed to that uncaught handler too, so one failure can be reported several times.
 */
fun myHandleCoroutineException(context: j_2, exception: Throwable) {
    for (handler in r8.d_2.a as Collection<A_2>) {
        try {
            handler.handleException(context, exception)
        } catch (suppressed: Throwable) {
            val result = when {
                exception === suppressed -> exception
                else -> RuntimeException("Exception while trying to handle coroutine exception", suppressed).apply {
                    b9.b_2.f0(this, exception)
                }
            }
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, result)
        }
    }
    try {
        // Any throwable from this call is swallowed so the final report below still happens.
        b9.b_2.f0(exception, r8.e_2(context))
    } catch (_: Throwable) {}
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
}

/**
 * Text that the heuristic judges right-to-left over its full range gets null without measuring.
 * Otherwise the result is what BoringLayout.isBoring gives, which is also null for text that is
 * not boring.
 */
fun mySequenceToLayout(text: CharSequence, paint: TextPaint, textDir: TextDirectionHeuristic): BoringLayout.Metrics? =
    if (textDir.isRtl(text, 0, text.length)) null
    else BoringLayout.isBoring(text, paint, null)

/**
 * Raises state.d before delegating the bytes pos..end to the schema, so nested calls see the
 * deeper level. Entering with state.d at 99 makes it 100 and throws. On a normal return the depth
 * is lowered again, the message is left in state.c and the schema's end offset is returned.
 */
@Throws(D_2::class)
fun myParseNestedMessage(
    message: Any?,
    schema: a0,
    data: ByteArray,
    pos: Int,
    end: Int,
    flags: Int,
    state: com.google.crypto.tink.shaded.protobuf.d_2
): Int {
    val messageSchema = schema as S_2
    val recursionDepth = ++state.d
    if (recursionDepth >= 100) {
        throw D_2("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
    }
    val offset = messageSchema.F(message, data, pos, end, flags, state)
    state.d--
    state.c = message
    return offset
}

/**
 * Reads a length prefix at pos, parses exactly that many following bytes as message, and returns
 * the offset just past them. Example: data[pos] = 5 gives offset pos+1 and end pos+6.
 */
@Throws(D_2::class)
fun parseMessageField(
    message: Any?,
    schema: a0,
    data: ByteArray,
    pos: Int,
    limit: Int,
    state: com.google.crypto.tink.shaded.protobuf.d_2
): Int {
    var offset = pos + 1
    var length = data[pos].toInt()
    // A negative first byte has its continuation bit set, so the slow reader finishes the varint
    // from the next byte and leaves the length in state.a.
    if (length < 0) {
        offset = readVarint32Slow(length, data, offset, state)
        length = state.a
    }
    // Comparing against limit - offset avoids the int overflow that offset + length could hit with
    // a huge declared length.
    if (length < 0 || length > limit - offset) {
        throw D_2.e()
    }
    if (++state.d >= 100) {
        throw D_2("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
    }
    val end = offset + length
    schema.f(message, data, offset, end, state)
    state.d--
    state.c = message
    return end
}

fun buildConfigMap(vararg entries: e2.d_2): e2.f_2 {
    val list = ArrayList<L7.l_2<*, *>>(entries.size)
    if (entries.size > 0) {
        val entry = entries[0]
        throw NullPointerException()
    }
    val pairs = list.toTypedArray()
    val map = M7.D_2.d0(*pairs)
    return e2.f_2(map)
}

/**
 * The G_2.INSTANCE executor is matched by identity and returned unchanged; any other executor is
 * wrapped together with the future in M_2.
 */
fun wrapExecutor(executor: Executor, future: b5.H_2): Executor {
    if (executor === G_2.INSTANCE) {
        return executor
    }
    return M_2(executor, future)
}

/**
 * Reads the system font weight adjustment on API 31 and above. Configuration uses Int.MAX_VALUE to
 * mean undefined, and that value counts as 0. With an adjustment of 0 the result comes from
 * t1.a_2.a with the density.
 */
fun fontVariationSettings(settings: s_2, context: Context): String {
    val density = A0_2.c(context)
    val fontWeightAdjustment =
        if (Build.VERSION.SDK_INT >= 31 &&
            context.resources.configuration.fontWeightAdjustment != Int.MAX_VALUE
        ) {
            context.resources.configuration.fontWeightAdjustment
        } else {
            0
        }
    val items = settings.a
    if (fontWeightAdjustment == 0) {
        return t1.a_2.a(items, null, f1.A_2(density), 31)
    }
    if (items.size > 0) {
        items[0]!!
        throw ClassCastException()
    }
    // The adjustment is added to 400 and passed with bounds 1 and 1000 to k0_2.q; an adjustment of
    // 300 passes 700.
    val weight = k0_2.q(fontWeightAdjustment + 400.0f, 1.0f, 1000.0f)
    return (if (!items.isEmpty()) "," else "") + "'wght' " + weight
}

// Reads the whole stream into one array, using chunks that grow in size.
@Throws(IOException::class)
fun readAllBytes(stream: h6.d_2): ByteArray {
    val chunks = ArrayDeque<ByteArray>(20)
    // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes.
    var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
    var total = 0
    // 2147483639 is Int.MAX_VALUE - 8, the cap on the total bytes collected.
    while (total < 2147483639) {
        val chunkSize = Math.min(bufferSize, 2147483639 - total)
        val chunk = ByteArray(chunkSize)
        chunks.add(chunk)
        var offset = 0
        while (offset < chunkSize) {
            val read = stream.read(chunk, offset, chunkSize - offset)
            // On end of stream the last chunk may be only partly filled; combineChunks copies just
            // the total read.
            if (read == -1) {
                return combineChunks(chunks, total)
            }
            offset += read
            total += read
        }
        // Chunks grow fourfold below 4096 and twofold after: 128, 512, 2048, 8192, 16384 and so
        // on. The clamp keeps the long product inside the Int range before conversion.
        val next = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
        bufferSize = if (next > Int.MAX_VALUE) {
            Int.MAX_VALUE
        } else if (next < Int.MIN_VALUE) {
            Int.MIN_VALUE
        } else {
            next.toInt()
        }
    }
    // Once the cap is reached, one more byte is probed; any byte beyond it means the input cannot
    // fit in one array.
    if (stream.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return combineChunks(chunks, 2147483639)
}

/**
 * Walks from startGroup up through parent links given by reader.q until the parent index is
 * negative, passing each group's key, data and anchor to the collector. The first group gets
 * startAnchor. Each later group gets reader.a of the group below it, because the value is carried
 * one step behind in currentAnchor. Groups for which k is false get n_2.a as data.
 */
fun collectParentChain(reader: P0_2, startGroup: Int, startAnchor: Int?): ArrayList<*> {
    var anchor: Any? = startAnchor
    val collector: K_2 = t0.j_2(reader)
    var current = startGroup
    var parent = reader.q(current)
    var currentAnchor = reader.a(current)
    while (current >= 0) {
        val data = if (reader.k(current)) reader.p(reader.b, current) else n_2.a
        collector.k(reader.i(current), data, reader.a.k(current), anchor)
        anchor = currentAnchor
        if (parent >= 0) {
            currentAnchor = reader.a(parent)
            val grandParent = reader.q(parent)
            current = parent
            parent = grandParent
        } else {
            current = parent
        }
    }
    return collector.a as ArrayList<*>
}

/**
 * Works out a new start and end from the f and e parts of the first value. If the two f-to-e spans
 * overlap, the result collapses to the second's f when the first lies inside the second. It
 * subtracts the second's d from the end when the second lies inside the first. Otherwise it cuts
 * at the second's f. If they do not overlap and the first's end is past the second's f, both are
 * shifted down by the second's d.
 */
fun myIntersectRange(selfStart: Long, otherStart: Long): Long {
    var start = P_2.f(selfStart)
    var end = P_2.e(selfStart)
    if (P_2.f(otherStart) < P_2.e(selfStart) && P_2.f(selfStart) < P_2.e(otherStart)) {
        if (P_2.f(otherStart) <= P_2.f(selfStart) && P_2.e(selfStart) <= P_2.e(otherStart)) {
            start = P_2.f(otherStart)
            end = start
        } else if (P_2.f(selfStart) <= P_2.f(otherStart) && P_2.e(otherStart) <= P_2.e(selfStart)) {
            end -= P_2.d(otherStart)
        } else {
            val otherStartVal = P_2.f(otherStart)
            if (start >= P_2.e(otherStart) || otherStartVal > start) {
                end = P_2.f(otherStart)
            } else {
                start = P_2.f(otherStart)
                end -= P_2.d(otherStart)
            }
        }
    } else if (end > P_2.f(otherStart)) {
        start -= P_2.d(otherStart)
        end -= P_2.d(otherStart)
    }
    return A0_2.j(start, end)
}

/**
 * Sets a context value through r8.a_2.k and keeps what it returns. It then runs the block with a
 * C_2 wrapper around the continuation. The finally block passes the kept value back to r8.a_2.f on
 * both normal return and throw.
 */
fun withContextScope(
    context: j_2,
    value: Any?,
    countOrElement: Any?,
    block: Z7.e_2?,
    continuation: Q7.d_2
): Any? {
    val oldValue = r8.a_2.k(context, countOrElement)
    val result: Any?
    try {
        val wrapper = C_2(continuation, context)
        result = if (block == null) {
            c8.a_2.X(block, value, wrapper)
        } else {
            block.invoke(value, wrapper)
        }
    } finally {
        r8.a_2.f(context, oldValue)
    }
    return result
}

/**
 * Passes the flow as the value and derives the countOrElement from the context with r8.a_2.j.
 */
fun withContextScope(context: j_2, flow: h_2, block: q8.h_2, continuation: Q7.d_2): Any? =
    withContextScope(context, flow, r8.a_2.j(context), block, continuation)

/**
 * Runs E_2.l on the context first. A continuation that is not an r8.f_2 gives unit at once without
 * suspending. Otherwise the continuation's f is set to unit and its c to 1 before it is
 * dispatched. When C(context) is false, the dispatch uses the context plus an m8.J0_2 element.
 * That path returns COROUTINE_SUSPENDED.
 */
fun yieldNow(frame: S7.c_2): Any? {
    val context = frame.context
    E_2.l(context)
    val continuation = c8.a_2.B(frame)
    val dispatched = continuation as? r8.f_2
    val unit = L7.C_2.a
    val result: Any?
    if (dispatched == null) {
        result = unit
    } else {
        val dispatcher = dispatched.d
        if (dispatcher.C(context)) {
            dispatched.f = unit
            dispatched.c = 1
            dispatcher.q(context, dispatched)
        } else {
            val newContext = context.plus(m8.J0_2(m8.J0_2.b))
            dispatched.f = unit
            dispatched.c = 1
            dispatcher.q(newContext, dispatched)
        }
        result = R7.a_2.COROUTINE_SUSPENDED
    }
    if (result === R7.a_2.COROUTINE_SUSPENDED) {
        return result
    }
    return unit
}

/**
 * Returns index + 1 for indexes 0 through 5 and 1 for any other index; index 2 gives 3 and index 9
 * gives 1.
 */
fun valueFromOrdinal(index: Int): Int {
    val values = intArrayOf(1, 2, 3, 4, 5, 6)
    for (i in 0 until 6) {
        val value = values[i]
        val ordinal = value - 1
        if (value == 0) {
            throw NullPointerException()
        }
        if (ordinal == index) {
            return value
        }
    }
    return 1
}

/**
 * Composable for the preview banner. The preference flag, the holder for the ad View (starting as
 * null) and the two callback objects are each rebuilt only when the composer slot equals n_2.a or,
 * for the callbacks, when composer.f(onAdAction) is true. The update effect AodPreviewUpdate is
 * keyed on both showBanner and adsHidden. The restart lambda gets the same arguments with a last
 * value of 1 or 0 depending on the branch taken.
 */
fun AodPreviewBanner(
    model: HomeViewModel,
    hideBanner: Boolean,
    onAdAction: AdsActionHandler,
    modifier: r_2,
    composer: g0.s_2,
    changed: Int
) {
    composer.b0(1883384860)
    composer.Z(1539180448)
    var showBannerSlot = composer.M()
    val empty = n_2.a
    val settings = model.settings
    // The preference is read only while the slot is empty, so a later change to it is not seen
    // while this slot keeps its value.
    if (showBannerSlot == empty) {
        showBannerSlot = settings.preferences.getBoolean("show_aod_preview_banner_ad", false)
        composer.k0(showBannerSlot)
    }
    val showBanner = showBannerSlot as Boolean
    composer.p(false)
    // Ads count as hidden when the adsDisabled state is true or when shouldShowAds returns false.
    val adsHidden = (g0.A_2.m(model.adsDisabled, composer).value as Boolean) || settings.shouldShowAds() == false
    composer.Z(1539187423)
    var viewSlot = composer.M()
    if (viewSlot == empty) {
        viewSlot = t_2.n(null, Y.e)
        composer.k0(viewSlot)
    }
    val adViewState = viewSlot as d0_2
    composer.p(false)
    val unit = L7.C_2.a
    composer.Z(1539190095)
    val handlerChanged = composer.f(onAdAction)
    var effectSlot = composer.M()
    if (handlerChanged || effectSlot == empty) {
        effectSlot = j0_2(26, onAdAction, adViewState)
        composer.k0(effectSlot)
    }
    val disposableEffect = effectSlot as Z7.c_2
    composer.p(false)
    g0.A_2.c(unit, disposableEffect, composer)
    g0.A_2.g(showBanner, adsHidden, AodPreviewUpdate(showBanner, adsHidden, adViewState, model, null), composer)
    val view = adViewState.value as View?
    composer.Z(1539219304)
    // The View is hosted only when one exists, the banner preference is on, hideBanner is false
    // and ads are not hidden; any other case runs the else branch.
    if (view != null && showBanner && !hideBanner && !adsHidden) {
        composer.p(false)
        val fillModifier = z0_2.d(modifier, 1.0f)
        composer.Z(1539227707)
        val callbackChanged = composer.f(onAdAction)
        var callbackSlot = composer.M()
        if (callbackChanged || callbackSlot == empty) {
            callbackSlot = AdsActionHandler(3, onAdAction)
            composer.k0(callbackSlot)
        }
        val callback = callbackSlot as Z7.c_2
        composer.p(false)
        AndroidComposeUtils.AndroidViewHost(S0.b0.h(fillModifier, callback), view, composer, 64)
        val scope = composer.s()
        if (scope != null) {
            scope.d = AodPreviewTask(model, hideBanner, onAdAction, modifier, changed, 1)
            return
        }
    } else {
        composer.Z(1539221763)
        val disposeChanged = composer.f(onAdAction)
        var disposeSlot = composer.M()
        if (disposeChanged || disposeSlot == empty) {
            disposeSlot = B8.Y(28, onAdAction)
            composer.k0(disposeSlot)
        }
        val sideEffect = disposeSlot as Z7.a_2
        composer.p(false)
        g0.A_2.i(sideEffect, composer)
        composer.p(false)
        val scope = composer.s()
        if (scope != null) {
            scope.d = AodPreviewTask(model, hideBanner, onAdAction, modifier, changed, 0)
        }
    }
}

/**
 * Composable that needs a non-null sizeMode, since null throws o_2. Each change check adds its
 * larger bit (4, 32, 256) or its smaller one (2, 16, 128). The skip path needs the masked flags to
 * equal 146 = 2|16|128 and B() to hold. Example: with changed 0 and no check true, dirty is 146
 * and matches. A true size check gives 162, which masks to 130 and does not match.
 */
fun ForEachSize(changed: Int, size: Long, content: Z7.e_2, sizeMode: F0_2?, composer: g0.s_2) {
    composer.b0(1526030150)
    val dirty = (if (composer.f(sizeMode)) 4 else 2) or changed or (if (composer.e(size)) 32 else 16) or
        (if (composer.f(content)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.S()
    } else {
        if (sizeMode == null) {
            composer.a0(-1173645715)
            composer.p(false)
            throw o_2()
        }
        composer.a0(-1173540356)
        composer.p(false)
        val sizes = M7.o_2.C0(B0_2.N(r1.h_2(size))) as Iterable<r1.h_2>
        val results = ArrayList<Any>(q_2.n0(sizes, 10))
        for (item in sizes) {
            // Keeps the content bits (0x380) and moves the sizeMode bits up three places into
            // SizeProvider's 0x30 slot, so 4 becomes 32. A nonzero 0x30 slot lets SizeProvider
            // skip its own sizeMode check.
            SizeProvider((dirty and 0x380) or ((dirty shl 3) and 0x70), item.a, content, sizeMode, composer)
            results.add(L7.C_2.a)
        }
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = f2.A0_2(changed, size, content, sizeMode)
    }
}

/**
 * Composable that provides d2.h_2.e to content. The passed theme is kept only when bit 0 of
 * changed is set and z() is false. Otherwise it is replaced by the value composer.j reads for
 * d2.h_2.e. The skip path needs changed with bit 0x10 set, bit 0 clear, and B() true.
 */
fun ProvideThemeColors(theme: j2.a_2?, content: Z7.e_2, composer: g0.s_2, changed: Int) {
    var current = theme
    composer.b0(-1977781714)
    if (((changed or 2) and 0x13) == 18 && composer.B()) {
        composer.S()
    } else {
        composer.U()
        if ((changed and 1) != 0 && !composer.z()) {
            composer.S()
        } else {
            current = composer.j(d2.h_2.e) as j2.a_2
        }
        composer.q()
        g0.A_2.b(arrayOf<w0_2>(d2.h_2.e.a(current)), content, composer, 48)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = S0.M_2(current, content, changed, 3)
    }
}

/**
 * Composable whose skip test needs the masked flags to equal 1170 = 0x492, the smaller bit of each
 * of the three checks plus 0x400 from changed. If composer.a is not a d2.b_2 it throws. Otherwise
 * it calls k(factory) when composer.S is true, else n0(). It then passes modifier, the wrapped
 * alignment and k2.a_2(0) through g0.A_2.C, in that order, before invoking content.
 */
fun BoxNode(modifier: d2.n_2, alignment: Int, content: o0.f_2, composer: g0.s_2, changed: Int) {
    composer.b0(-1618370649)
    val dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.d(0)) 32 else 16) or
        (if (composer.d(alignment)) 256 else 128)
    if ((dirty and 0x493) == 1170 && composer.B()) {
        composer.S()
    } else {
        val factory = k2.q_2.a
        composer.a0(578571862)
        composer.a0(-548224868)
        if (composer.a !is d2.b_2) {
            g0.A_2.u()
            throw NullPointerException()
        }
        composer.X()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        g0.A_2.C(k2.e_2.o, composer, modifier)
        val alignmentValue = k2.b_2(alignment)
        g0.A_2.C(k2.e_2.p, composer, alignmentValue)
        val defaultValue = k2.a_2(0)
        g0.A_2.C(k2.e_2.q, composer, defaultValue)
        content.invoke(k2.r_2.a, composer, 54)
        composer.p(true)
        composer.p(false)
        composer.p(false)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = d2.p_2(modifier, alignment, content, changed)
    }
}

/**
 * Composable that provides r1.h_2(size) under d2.h_2.a to a content lambda built with the fixed
 * key -1209815847. sizeMode is checked only when the caller left the 0x30 bits of changed empty.
 * The content check only affects the skip test and is not kept in dirty.
 */
fun SizeProvider(changed: Int, size: Long, content: Z7.e_2, sizeMode: F0_2?, composer: g0.s_2) {
    composer.b0(-53921383)
    var dirty = (if (composer.e(size)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(sizeMode)) 32 else 16)
    }
    if (((dirty or (if (composer.f(content)) 256 else 128)) and 0x93) == 146 && composer.B()) {
        composer.S()
    } else {
        g0.A_2.b(
            arrayOf<w0_2>(d2.h_2.a.a(r1.h_2(size))),
            g_2.b(composer, -1209815847, f2.A0_2(content, size, sizeMode)),
            composer,
            48
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = D0_2(changed, size, content, sizeMode)
    }
}

/**
 * require throws IllegalArgumentException when the character at checkIndex is not '-'; an index
 * outside the string throws from the indexing first.
 */
fun myRequireHyphenAt(checkIndex: Int, seed: String) {
    require(seed[checkIndex] == '-') {
        "Expected '-' (hyphen) at index 8, but was ${seed[checkIndex]}"
    }
}

/**
 * Writes the low length bytes of data into buffer[offset, offset + 2*length), two bytes each, from
 * the end backwards. Each byte picks a table entry; the entry's low 8 bits go to the later
 * position and its next 8 bits to the earlier one. Example: with length 2 the lowest byte fills
 * offset+3 and offset+2, and the next byte fills offset+1 and offset.
 */
fun myWriteLongBytes(data: Long, buffer: ByteArray, offset: Int, length: Int) {
    var pos = offset + length * 2
    var acc = data
    for (i in 0 until length) {
        val idx = (acc and 0xFF).toInt()
        val encoding = j8.d_2.a[idx]
        buffer[--pos] = encoding.toByte()
        buffer[--pos] = (encoding shr 8).toByte()
        acc = acc shr 8
    }
}

/**
 * Flows that are already B_2 or q8.x_2 are returned as they are; any other flow is wrapped with
 * the context in F_2.
 */
fun wrapContinuation(flow: h_2, context: j_2): h_2 {
    if (flow is B_2) {
        return flow
    }
    if (flow is q8.x_2) {
        return flow
    }
    return F_2(flow, context)
}

/**
 * Returns M7.w_2.a when reader.f is true or reader.c is 0. Otherwise it walks from group reader.i
 * up through parent links, collecting key, data and anchor for each group. The first anchor is
 * reader.l minus S0_2.c for that group, and each later anchor is reader.a of the group below.
 */
fun collectGroupKeys(reader: P0_2): List<*> {
    if (!reader.f && reader.c != 0) {
        val collector: K_2 = t0.j_2(reader)
        var parent = reader.i
        val slotsSize = reader.l
        val groups = reader.b
        var anchor: Any? = slotsSize - S0_2.c(groups, parent)
        while (parent >= 0) {
            val data = if (reader.k(parent)) reader.p(groups, parent) else n_2.a
            collector.k(reader.i(parent), data, reader.a.k(parent), anchor)
            anchor = reader.a(parent)
            parent = reader.q(parent)
        }
        return collector.a as ArrayList<*>
    }
    return M7.w_2.a
}

/**
 * Writer-side version of the parent walk. Without startParent, the parent is writer.v, or writer.E
 * of the start group when writer.v is negative. Without startAnchor, the first anchor is writer.i
 * minus N at the group's address, plus the h() delta stored for the group in writer.s, or 0.
 * Returns M7.w_2.a when writer.w is true or p() is 0.
 */
fun collectKeyedChildren(writer: T0_2, startAnchor: Int?, startGroup: Int, startParent: Int?): List<*> {
    var anchor: Any? = startAnchor
    if (!writer.w && writer.p() != 0) {
        val collector: K_2 = t0.j_2(writer)
        var current = startGroup
        var parent: Int
        if (startParent != null) {
            parent = startParent
        } else {
            parent = writer.v
            if (parent < 0) {
                parent = writer.E(writer.b, current)
            }
        }
        if (startAnchor == null) {
            val slotIndex = writer.i - writer.N(writer.b, writer.r(current))
            val deltas = writer.s
            val delta = deltas?.b(current) as r.E_2?
            val extra = delta?.h() ?: 0
            anchor = slotIndex + extra
        }
        val address = writer.r(current) * 5
        val groups = writer.b
        var key: Int
        // An address past the end of the group array gives no readable start group, so the walk
        // begins at its parent and uses the parent's key.
        if (address < groups.size) {
            key = writer.s(current)
        } else {
            val next = if (parent >= 0) writer.E(groups, parent) else parent
            key = writer.s(parent)
            current = parent
            parent = next
        }
        while (current >= 0) {
            val groupAddress = writer.r(current)
            // Bit 29 of the group info marks a group that carries data
            val data = if ((writer.b[groupAddress * 5 + 1] and 0x20000000) != 0) writer.t(current) else n_2.a
            collector.k(key, data, writer.O(current), anchor)
            anchor = writer.b(current)
            if (parent >= 0) {
                val next = writer.E(writer.b, parent)
                key = writer.s(parent)
                current = parent
                parent = next
            } else {
                current = parent
            }
        }
        return collector.a as ArrayList<*>
    }
    return M7.w_2.a
}

/**
 * Starts the walk from group writer.t and lets collectKeyedChildren derive both the parent and the
 * first anchor.
 */
fun collectAllChildren(writer: T0_2): List<*> =
    collectKeyedChildren(writer, null, writer.t, null)

/**
 * Only arrays[0] is read; a null entry gives three zeros, and an empty outer array throws on
 * indexing. Each value is added to the total and, by key, to the counts for keys above 16 and
 * above 700, so keys above 700 count in both. Example: {10:3, 20:2, 800:1} gives total 6, over16
 * 3, over700 1.
 */
fun buildSparseStats(arrays: Array<SparseIntArray?>): o6.d_2 {
    var total = 0
    var countOver16 = 0
    var countOver700 = 0
    val array = arrays[0]
    if (array != null) {
        for (i in 0 until array.size()) {
            val key = array.keyAt(i)
            val value = array.valueAt(i)
            total += value
            if (key > 700) {
                countOver700 += value
            }
            if (key > 16) {
                countOver16 += value
            }
        }
    }
    return o6.d_2(total, countOver16, countOver700)
}

fun cancelJob(job: k_2) {
    job.h(null)
}

/**
 * Two transitions are rejected: INITIALIZED straight to DESTROYED, and DESTROYED to any other
 * state, including a null next. DESTROYED to DESTROYED passes, and so does every move that starts
 * from another state.
 */
fun checkLifecycleStateTransition(
    owner: androidx.lifecycle.y_2?,
    current: androidx.lifecycle.q_2,
    next: androidx.lifecycle.q_2?
) {
    if (current == androidx.lifecycle.q_2.INITIALIZED && next == androidx.lifecycle.q_2.DESTROYED) {
        throw IllegalStateException(
            "State must be at least '" + androidx.lifecycle.q_2.CREATED +
                "' to be moved to '" + next + "' in component " + owner
        )
    }
    val destroyed = androidx.lifecycle.q_2.DESTROYED
    if (current == destroyed && current != next) {
        throw IllegalStateException(
            "State is '" + destroyed + "' and cannot be moved to `" + next + "` in component " + owner
        )
    }
}

/**
 * Joins the chunks into one array of totalSize bytes. A first chunk of exactly totalSize is
 * returned as is, without a copy. Otherwise copyOf truncates or zero-pads the first chunk and the
 * loop fills the rest from later chunks. Example: chunks of 128 and 512 with total 300 copy 128
 * bytes, then 172 from the second. With total 50, copyOf truncates the first chunk and the loop
 * does not run.
 */
fun combineChunks(chunks: ArrayDeque<ByteArray>, totalSize: Int): ByteArray {
    if (chunks.isEmpty()) {
        return ByteArray(0)
    }
    val first = chunks.remove()
    if (first.size == totalSize) {
        return first
    }
    var remaining = totalSize - first.size
    val result = Arrays.copyOf(first, totalSize)
    while (remaining > 0) {
        val chunk = chunks.remove()
        val count = Math.min(remaining, chunk.size)
        System.arraycopy(chunk, 0, result, totalSize - remaining, count)
        remaining -= count
    }
    return result
}

fun addValueModifier(modifier: d2.n_2, value: Float): d2.n_2 =
    modifier.d(z_2(p2.b_2(value)))

/**
 * Spacing multiplier 1.0 and extra spacing 0.0 leave BoringLayout's line height unscaled.
 */
fun createBoringLayout(
    text: CharSequence,
    paint: TextPaint,
    width: Int,
    alignment: Layout.Alignment,
    metrics: BoringLayout.Metrics?,
    includePad: Boolean,
    ellipsize: TextUtils.TruncateAt?,
    ellipsizedWidth: Int
): BoringLayout =
    BoringLayout(text, paint, width, alignment, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth)

/**
 * Puts the permission array under the extra key of an intent with the request-permissions action
 * string.
 */
fun myCreatePermissionRequestIntent(permissions: Array<String>): Intent =
    Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
        .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)

/**
 * Reads a length varint, then the bytes after it. The object goes to state.c and the offset just
 * past the bytes is returned. A negative length throws D_2.c() and a length past the array's end
 * throws D_2.e(). A zero length stores the shared i_2.b value without reading data. Bounds are
 * checked against data.size, not against a field limit.
 */
@Throws(D_2::class)
fun readBytesField(data: ByteArray, pos: Int, state: com.google.crypto.tink.shaded.protobuf.d_2): Int {
    val offset = readVarint32(data, pos, state)
    val length = state.a
    if (length < 0) {
        throw D_2.c()
    }
    if (length > data.size - offset) {
        throw D_2.e()
    }
    if (length == 0) {
        state.c = com.google.crypto.tink.shaded.protobuf.i_2.b
        return offset
    }
    state.c = com.google.crypto.tink.shaded.protobuf.i_2.d(data, offset, length)
    return offset + length
}

/**
 * Little-endian: the byte at pos is least significant, so bytes 01 02 03 04 give 0x04030201. The
 * 0xff masks stop sign extension, and a top byte of 0x80 or more makes the result negative.
 */
fun readLittleEndianInt(pos: Int, data: ByteArray): Int {
    val low = (data[pos].toInt() and 0xff) or
        ((data[pos + 1].toInt() and 0xff) shl 8) or
        ((data[pos + 2].toInt() and 0xff) shl 16)
    return ((data[pos + 3].toInt() and 0xff) shl 24) or low
}

/**
 * Same little-endian layout over eight bytes; the byte at pos+7 lands in bits 56..63.
 */
fun readLittleEndianLong(pos: Int, data: ByteArray): Long {
    val low = (data[pos].toLong() and 0xffL) or
        ((data[pos + 1].toLong() and 0xffL) shl 8) or
        ((data[pos + 2].toLong() and 0xffL) shl 16) or
        ((data[pos + 3].toLong() and 0xffL) shl 24) or
        ((data[pos + 4].toLong() and 0xffL) shl 32) or
        ((data[pos + 5].toLong() and 0xffL) shl 40) or
        ((data[pos + 6].toLong() and 0xffL) shl 48)
    return ((data[pos + 7].toLong() and 0xffL) shl 56) or low
}

/**
 * Parses a run of length-prefixed messages that share one tag. pos is just past the first tag.
 * After each message, the next varint is read as a tag; a different tag ends the run. The returned
 * offset then points at that tag, so the caller reads it again. Each new message comes from
 * schema.d() and is added to the list.
 */
@Throws(D_2::class)
fun parseMessageList(
    schema: a0,
    tag: Int,
    data: ByteArray,
    pos: Int,
    limit: Int,
    list: com.google.crypto.tink.shaded.protobuf.A_2<Any?>,
    state: com.google.crypto.tink.shaded.protobuf.d_2
): Int {
    val message = schema.d()
    var offset = parseMessageField(message, schema, data, pos, limit, state)
    schema.b(message)
    state.c = message
    list.add(message)
    while (offset < limit) {
        val next = readVarint32(data, offset, state)
        if (tag != state.a) {
            break
        }
        val nextMessage = schema.d()
        offset = parseMessageField(nextMessage, schema, data, next, limit, state)
        schema.b(nextMessage)
        state.c = nextMessage
        list.add(nextMessage)
    }
    return offset
}

/**
 * Reads one field of an unknown number and records it in unknownFields by wire type: 0 varint, 1
 * eight-byte, 2 length-delimited, 3 group, 5 four-byte. Example: tag 0x0A is field 1, wire type 2.
 * A field number of 0 and every other wire type throw D_2. The position after the field is
 * returned.
 */
@Throws(D_2::class)
fun myParseUnknownField(
    tag: Int,
    data: ByteArray,
    pos: Int,
    end: Int,
    unknownFields: com.google.crypto.tink.shaded.protobuf.d0_2,
    state: com.google.crypto.tink.shaded.protobuf.d_2
): Int {
    var myPos = pos
    val fieldNumber = tag ushr 3
    if (fieldNumber == 0) {
        throw D_2("Protocol message contained an invalid tag (zero).")
    }
    val wireType = tag and 7
    when (wireType) {
        0 -> {
            myPos = myReadVarint64(data, myPos, state)
            unknownFields.d(tag, state.b)
        }
        1 -> {
            unknownFields.d(tag, readLittleEndianLong(myPos, data))
            myPos += 8
        }
        2 -> {
            val size = readVarint32(data, myPos, state)
            myPos = size
            val byteSize = state.a
            when {
                // A negative size throws D_2.c(), a size past the array's end throws D_2.e(), and
                // a zero size records the shared empty value.
                byteSize < 0 ->
                    throw D_2.c()
                byteSize > data.size - myPos ->
                    throw D_2.e()
                byteSize == 0 ->
                    unknownFields.d(tag, com.google.crypto.tink.shaded.protobuf.i_2.b)
                else ->
                    unknownFields.d(tag, com.google.crypto.tink.shaded.protobuf.i_2.d(data, myPos, byteSize))
            }
            myPos += byteSize
        }
        3 -> {
            val groupBuilder = com.google.crypto.tink.shaded.protobuf.d0_2.c()
            // The group ends at the same field number with wire type 4; field 3 starts with tag 27
            // and ends with tag 28.
            val groupEndTag = fieldNumber shl 3 or 4
            val recursionDepth = ++state.d
            if (recursionDepth >= 100) {
                throw D_2("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
            }
            var innerTag = 0
            // Fields inside the group are parsed recursively into groupBuilder until the end tag
            // appears or end is reached.
            while (true) {
                if (myPos >= end) {
                    break
                }
                myPos = readVarint32(data, myPos, state)
                innerTag = state.a
                if (innerTag == groupEndTag) {
                    break
                }
                myPos = myParseUnknownField(innerTag, data, myPos, end, groupBuilder, state)
            }
            state.d--
            if (myPos > end || innerTag != groupEndTag) {
                throw D_2.d()
            }
            unknownFields.d(tag, groupBuilder)
        }
        5 -> {
            unknownFields.d(tag, readLittleEndianInt(myPos, data))
            myPos += 4
        }
        else -> {
            throw D_2("Protocol message contained an invalid tag (zero).")
        }
    }
    return myPos
}

/**
 * Finishes a varint whose first byte has already been read and was negative; pos points at the
 * second byte. Up to four more bytes add 7 bits each into state.a. Example: first byte -84 and
 * next byte 2 give 44 | 256 = 300 and return pos + 1. Bits of the fifth byte beyond 32 drop out of
 * the Int shift.
 */
fun readVarint32Slow(firstByte: Int, data: ByteArray, pos: Int, state: com.google.crypto.tink.shaded.protobuf.d_2): Int {
    var result = firstByte and 0x7f
    var b = data[pos].toInt()
    if (b >= 0) {
        state.a = result or (b shl 7)
        return pos + 1
    }
    result = result or ((b and 0x7f) shl 7)
    b = data[pos + 1].toInt()
    if (b >= 0) {
        state.a = result or (b shl 14)
        return pos + 2
    }
    result = result or ((b and 0x7f) shl 14)
    b = data[pos + 2].toInt()
    if (b >= 0) {
        state.a = result or (b shl 21)
        return pos + 3
    }
    result = result or ((b and 0x7f) shl 21)
    b = data[pos + 3].toInt()
    if (b >= 0) {
        state.a = result or (b shl 28)
        return pos + 4
    }
    result = result or ((b and 0x7f) shl 28)
    var offset = pos + 4
    // Skip the remaining bytes of an over-long varint
    while (data[offset++] < 0) {
    }
    state.a = result
    return offset
}

/**
 * pos points at the first varint byte: a non-negative byte is the whole value, otherwise the slow
 * reader continues from pos + 1.
 */
fun readVarint32(data: ByteArray, pos: Int, state: com.google.crypto.tink.shaded.protobuf.d_2): Int {
    val b = data[pos]
    if (b >= 0) {
        state.a = b.toInt()
        return pos + 1
    }
    return readVarint32Slow(b.toInt(), data, pos + 1, state)
}

/**
 * Reads a run of varint values that share one tag. pos is just past the first tag. The loop reads
 * the next tag and, when it matches, reads the value after it and passes it to intList.b. A
 * different tag stops the run and leaves the returned offset at that tag for the caller.
 */
fun parseRepeatedInt32(
    tag: Int,
    data: ByteArray,
    pos: Int,
    limit: Int,
    list: com.google.crypto.tink.shaded.protobuf.A_2<*>,
    state: com.google.crypto.tink.shaded.protobuf.d_2
): Int {
    val intList = list as com.google.crypto.tink.shaded.protobuf.y_2
    var offset = readVarint32(data, pos, state)
    intList.b(state.a)
    while (offset < limit) {
        val next = readVarint32(data, offset, state)
        if (tag != state.a) {
            break
        }
        offset = readVarint32(data, next, state)
        intList.b(state.a)
    }
    return offset
}
