/*
 * Collects standalone helpers and Compose screens. The parsing helpers turn HTTP status lines and
 * HTTP date strings into values and throw on malformed input. The hash table helpers share one
 * layout: newTableArray sizes a bucket array, getEntry and setEntry read and write it as unsigned
 * cells, and removeEntry walks chains packed into an entries array with mergeBits. The cubic
 * helpers apply the same clamp to [0, 1] with a 1.05e-06f tolerance, and moveFile and writeBytes
 * send failures through a k_2 closer before rethrowing. Each composable that starts with
 * composer.b0 reuses values read with composer.M() unless they are invalid or equal n_2.a, and
 * ends by storing its arguments in the d field of composer.s() when that is non-null.
 */
package app.ui.helpers

import C.A0_2
import C.K0_2
import C.N0_2
import C.b0
import C.g0_2
import C.i_2
import C.o0_2
import C.q0_2
import C.v0_2
import C8.j_2
import D8.x_2
import E3.D2_2
import E3.E2_2
import E3.F2_2
import E3.I0_2
import E3.K3_2
import E3.L3_2
import E3.M3_2
import E3.N3_2
import E3.P3_2
import E3.V0_2
import E3.X4_2
import E3.e_2
import E3.f0_2
import E3.k3_2
import E3.m0_2
import E3.q_2
import E3.r4_2
import F8.D_2
import G.p0_2
import G3.K_2
import G3.S_2
import H.y_2
import H0.f_2
import J5.B0_2
import O1.d_2
import T8.I_2
import V0.t0_2
import W4.r_2
import X4.G_2
import X4.m_2
import X4.v_2
import X4.w_2
import Y2.M_2
import Y4.k_2
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.EdgeEffect
import androidx.compose.ui.platform.LocalContext
import b.g1_2
import com.brasatix.ellalix.activity.MainActivity
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import com.google.firebase.messaging.FirebaseMessaging
import d0.B1_2
import d0.K1_2
import d0.K2_2
import d0.a3_2
import d0.b3
import d0.c3_2
import d0.d0_2
import d0.e0_2
import d0.k0_2
import d0.t_2
import f0.u_2
import f1.Q_2
import g0.A_2
import g0.Y
import g0.i1_2
import g0.n_2
import g0.s_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.ProtocolException
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import t.h0_2
import t3.B_2
import w.O0_2
import y.U0_2

var sharedImageBitmap: B0.g_2? = null

var sharedCanvas: B0.b_2? = null

var sharedDrawScope: D0.c_2? = null

var sharedImageVector: f_2? = null

/**
 * The first call creates the V0.f_2 instance and keeps it in V0.f_2.e, and every later call
 * returns that same object.
 */
fun getPageTextSegmentIterator(): V0.f_2 {
    if (V0.f_2.e == null) {
        val iterator = V0.f_2()
        Rect()
        V0.f_2.e = iterator
    }
    return V0.f_2.e as V0.f_2
}

/**
 * Returns one of View's layout direction constants, right-to-left for locales whose script is
 * written that way and left-to-right otherwise.
 */
fun getLayoutDirection(locale: Locale): Int = TextUtils.getLayoutDirectionFromLocale(locale)

/** Returns the size along the main axis from the packed size of [layoutInfo]. */
fun mainAxisSize(layoutInfo: y_2): Int =
    (if (layoutInfo.e == U0_2.Vertical) layoutInfo.e() and 0xffffffffL else layoutInfo.e() shr 32).toInt()

/**
 * Q4.g_2 gets the application context when one exists and falls back to the passed context only
 * when applicationContext is null.
 */
fun createHttpClient(context: Context): N_2 {
    val appContext = context.applicationContext ?: context
    return N_2(Q4.g_2(appContext))
}

/**
 * Starts a C8.h_2 builder from every configuration value of C8.c_2.d plus its module, lets
 * builderAction change them, checks the indent, and builds a C8.s_2 from the resulting fields.
 * builder.d decides which indent rule applies: when it is false, any indent other than the
 * four-space default is rejected, and when it is true, a custom indent may contain only space,
 * tab, CR or LF. For example, builder.e = "\t" passes only when builder.d is true, and "  x" fails
 * in both cases.
 */
fun buildJson(builderAction: Z7.c_2): C8.s_2 {
    val from = C8.c_2.d
    val builder = C8.h_2()
    val configuration = from.a
    builder.a = configuration.a
    builder.b = configuration.e
    builder.c = configuration.b
    builder.d = configuration.d
    val indent = configuration.f
    builder.e = indent
    builder.f = configuration.g
    builder.g = configuration.i
    builder.h = configuration.h
    builder.i = configuration.c
    builder.j = from.b
    builderAction.invoke(builder)
    // The check runs after builderAction, so values set by the caller are validated, not the
    // copied defaults.
    val customIndent = builder.e
    if (!builder.d) {
        if (customIndent != "    ") {
            throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
        }
    } else if (customIndent != "    ") {
        for (symbol in customIndent) {
            if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                throw IllegalArgumentException(
                    "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $customIndent",
                )
            }
        }
    }
    // j_2 takes the builder fields in a different order than they were filled (a, c, i, d, b, e,
    // f, h, g), so that order must be kept when fields are added.
    val jsonConfiguration =
        j_2(builder.a, builder.c, builder.i, builder.d, builder.b, builder.e, builder.f, builder.h, builder.g)
    val module = builder.j
    return C8.s_2(jsonConfiguration, module)
}

/**
 * EdgeEffect exposes a readable distance only from API 31 (S), so below that this always reports
 * 0f.
 */
fun EdgeEffect.getPullDistance(): Float {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        d_2.b(this)
    } else {
        0f
    }
}

/**
 * On API 31 and above, the value returned by d_2.c is passed through. On older releases, O1.c_2.a
 * is called and the requested pullDistance itself is returned, so callers always get a Float back.
 */
fun EdgeEffect.onPullDistance(
    pullDistance: Float,
    displacement: Float,
): Float {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        d_2.c(this, pullDistance, displacement)
    } else {
        O1.c_2.a(this, pullDistance, displacement)
        pullDistance
    }
}

/**
 * Accepts "HTTP/1.0", "HTTP/1.1" and the "ICY" form, and splits the line into a protocol, a
 * three-digit code and a message; any other shape throws ProtocolException. Example: "HTTP/1.1 404
 * Not Found" gives HTTP_1_1, code 404 from indices 9 to 11, and message "Not Found" from index 13.
 * "ICY 200 OK" reads the code at indices 4 to 6 and reports HTTP_1_0.
 */
fun parseStatusLine(statusLine: String): x_2 {
    // H T T P / 1 . 1   2 0 0   T e m p o r a r y   R e d i r e c t
    // 0 1 2 3 4 5 6 7 8 9 10 11
    val codeStart: Int
    val protocol: D_2
    val codeOffset = 9

    if (statusLine.startsWith("HTTP/1.")) {
        // The length test runs first so that reading index 8 cannot go past the end; "HTTP/1.1"
        // (length 8) fails here.
        if (statusLine.length < codeOffset || statusLine[8] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        protocol =
            when (statusLine[7] - '0') {
                0 -> D_2.HTTP_1_0
                1 -> D_2.HTTP_1_1
                else -> throw ProtocolException("Unexpected status line: $statusLine")
            }
        codeStart = codeOffset
    } else if (statusLine.startsWith("ICY ")) {
        protocol = D_2.HTTP_1_0
        codeStart = 4
    } else {
        throw ProtocolException("Unexpected status line: $statusLine")
    }

    val codeEnd = codeStart + 3
    // All three code digits must be present: "HTTP/1.1 20" has length 11 against codeEnd 12 and
    // throws.
    if (statusLine.length < codeEnd) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    // A non-numeric code such as "HTTP/1.1 abc" surfaces as ProtocolException instead of
    // NumberFormatException.
    val code =
        try {
            statusLine.substring(codeStart, codeEnd).toInt()
        } catch (_: NumberFormatException) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
    val message: String
    // The message is optional. A line that ends right after the code, like "HTTP/1.1 200", gets an
    // empty message. Any character after the code other than a space, as in "HTTP/1.1 2000",
    // throws.
    if (statusLine.length > codeEnd) {
        if (statusLine[codeEnd] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // codeStart + 4 skips the three digits and the space that separates them from the message.
        message = statusLine.substring(codeStart + 4)
    } else {
        message = ""
    }

    return x_2(protocol, code, message)
}

/**
 * Scans value[0, limit) one token at a time. Each token is tried against the F8.r_2 time, day,
 * month and year patterns in that order, and each field keeps its first match, so later tokens
 * cannot overwrite it. Tokens that match no pattern, or only patterns whose field is already set,
 * are ignored. After the loop, two-digit years are widened and every field is range-checked with
 * require, so a missing or out-of-range part throws IllegalArgumentException instead of returning
 * a sentinel.
 */
fun parseHttpDate(
    limit: Int,
    value: String,
): Long {
    // Skips leading delimiter characters so that pos starts on the first token.
    var pos = skipUntilNonTokenChar(startPos = 0, limit = limit, input = value, skipSymbols = false)

    val matcher = F8.r_2.m.matcher(value)
    var seconds = -1
    var minutes = -1
    var hours = -1
    var day = -1
    var month = -1
    var year = -1

    while (pos < limit) {
        // end is the first delimiter after pos, so [pos, end) is one token. matcher.region limits
        // matching to that token, and matches() requires the whole token to fit the pattern.
        val end = skipUntilNonTokenChar(pos + 1, limit, value, true)
        matcher.region(pos, end)

        if (hours == -1 && matcher.usePattern(F8.r_2.m).matches()) {
            hours = matcher.group(1)!!.toInt()
            minutes = matcher.group(2)!!.toInt()
            seconds = matcher.group(3)!!.toInt()
        } else if (day == -1 && matcher.usePattern(F8.r_2.l).matches()) {
            day = matcher.group(1)!!.toInt()
        } else if (month == -1 &&
            matcher
                .usePattern(
                    F8.r_2.k,
                ).matches()
        ) {
            val monthString = matcher.group(1)!!.lowercase(Locale.US)
            // The month number comes from where the lowercased token occurs in the month pattern's
            // source text, divided by 4. Calendar.MONTH below is zero-based, which is why month -
            // 1 is set.
            month = F8.r_2.k.pattern().indexOf(monthString) / 4
        } else if (year == -1 && matcher.usePattern(F8.r_2.j).matches()) {
            year = matcher.group(1)!!.toInt()
        }

        // Start matching next section of the date after current delimiter
        pos = skipUntilNonTokenChar(end + 1, limit, value, skipSymbols = false)
    }

    // Two-digit years map into 1970 to 2069: "94" becomes 1994 and "05" becomes 2005. The 70..99
    // test runs first; after adding 1900 the year is at least 1970, so the 0..69 test cannot fire
    // again.
    if (year in 70..99) {
        year += 1900
    }
    if (year in 0..69) {
        year += 2000
    }

    // Any field still at -1 fails these checks; for example, a value with no time token throws
    // here.
    require(year >= 1601)
    require(month != -1)
    require(day in 1..31)
    require(hours in 0..23)
    require(minutes in 0..59)
    require(seconds in 0..59)

    val calendar = GregorianCalendar(G8.b_2.e)
    // With non-lenient mode, impossible dates such as day 31 of a 30-day month make timeInMillis
    // throw instead of rolling into the next month.
    calendar.isLenient = false
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month - 1)
    calendar.set(Calendar.DAY_OF_MONTH, day)
    calendar.set(Calendar.HOUR_OF_DAY, hours)
    calendar.set(Calendar.MINUTE, minutes)
    calendar.set(Calendar.SECOND, seconds)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

/** Returns the first index from [startPos] whose character is a date character exactly when [skipSymbols] is false. */
fun skipUntilNonTokenChar(
    startPos: Int,
    limit: Int,
    input: String,
    skipSymbols: Boolean,
): Int {
    var pos = startPos
    while (pos < limit) {
        val c = input[pos]
        // Date characters are digits, ASCII letters, ':' and every control or non-ASCII character
        // except tab. Everything else, such as space, comma, '-', '+', '/' and tab, is a
        // delimiter.
        val dateCharacter =
            (c < ' ' && c != '\t') || c >= '\u007f' || (c <= '9' && '0' <= c) ||
                (c <= 'z' && 'a' <= c) || (c <= 'Z' && 'A' <= c) || c == ':'
        // With skipSymbols false, the loop stops on the first date character and so skips
        // delimiters. With skipSymbols true, it stops on the first delimiter and so finds the end
        // of a token. For "Sun, 06" from index 0, false returns 0 and true returns 3.
        if (dateCharacter == !skipSymbols) {
            return pos
        }
        pos++
    }
    // limit is returned when no character qualifies, which ends the loop in parseHttpDate.
    return limit
}

/**
 * Resolves a display title for each precision option through B0_2.X. The keys are the same fixed
 * strings used in precisionOptionDescriptions, so one key finds both a title and its description.
 */
fun precisionOptionTitles(composer: s_2): Map<String, String> {
    composer.Z(-113144773)
    val map =
        mapOf(
            "Basic (82%)" to B0_2.X(2131689886, composer),
            "Pro (82.23%)" to B0_2.X(2131689890, composer),
            "Max (82.547%)" to B0_2.X(2131689888, composer),
        )
    composer.p(false)
    return map
}

/**
 * Holds descriptions under exactly the keys of precisionOptionTitles, with composer.Z and
 * composer.p(false) wrapped around the lookups in the same way.
 */
fun precisionOptionDescriptions(composer: s_2): Map<String, String> {
    composer.Z(1150057573)
    val map =
        mapOf(
            "Basic (82%)" to B0_2.X(2131689885, composer),
            "Pro (82.23%)" to B0_2.X(2131689889, composer),
            "Max (82.547%)" to B0_2.X(2131689887, composer),
        )
    composer.p(false)
    return map
}

/**
 * Builds display labels for the options in G3.h_2.b followed by G3.h_2.a, with duplicates dropped,
 * and the LinkedHashMap keeps that order. "Never" maps to its resource string, "<n> Sec" and "<n>
 * Min" are formatted with their number in the default locale, and any other option keeps its raw
 * text. For example, "30 Sec" becomes String.format(locale, secondsFormat, 30), while "2 Hours"
 * stays "2 Hours" because only those two suffixes are handled.
 */
fun intervalLabels(composer: s_2): LinkedHashMap<String, String> {
    composer.Z(1336209075)
    val neverLabel = B0_2.X(2131689640, composer)
    val secondsFormat = B0_2.X(2131689641, composer)
    val minutesFormat = B0_2.X(2131689639, composer)
    val locale = Locale.getDefault()
    val options = ((G3.h_2.b as Iterable<String>) + (G3.h_2.a as Collection<String>)).distinct()
    // The initial capacity is never below 16.
    val labels = LinkedHashMap<String, String>(maxOf(M7.D_2.Z(M7.q_2.n0(options, 10)), 16))
    for (option in options) {
        var label = option
        // number is null when the first word is not an integer; such options, other than "Never",
        // keep their raw text.
        val number = option.substringBefore(' ').toIntOrNull()
        if (option == "Never") {
            label = neverLabel
        } else if (number != null) {
            if (option.endsWith(" Sec")) {
                label = String.format(locale, secondsFormat, number)
            } else if (option.endsWith(" Min")) {
                label = String.format(locale, minutesFormat, number)
            }
        }
        labels[option] = label
    }
    composer.p(false)
    return labels
}

/** Helper function to check if two objects are equal, handling nulls. */
fun equalsNullable(
    a: Any?,
    b: Any?,
): Boolean = (a === b) || (a != null && a == b)

/** Returns the capacity to grow a table of the given size to. */
fun newCapacity(capacity: Int): Int = (capacity + 1) * (if (capacity < 32) 4 else 2)

/**
 * Returns the hash table size for the expected number of entries: a power of two, at least 4 and at
 * most 2^30.
 */
fun closestPowerOfTwo(expectedSize: Int): Int {
    // Adding one to expectedSize leaves at least one free slot. 7 entries give size 8 and a table
    // of 8, and 5 entries give size 6, which rounds up to 8.
    val size = maxOf(expectedSize + 1, 2)
    var power = Integer.highestOneBit(size)
    // (1.0 * power).toInt() equals power, so this test rounds size up to the next power of two
    // when it is not one already. If doubling passes 2^30, the shifted value turns non-positive
    // and the size is capped at 2^30.
    if (size > (1.0 * power).toInt()) {
        power = power shl 1
        if (power <= 0) {
            power = 1 shl 30
        }
    }
    // The floor of 4 covers tiny requests: expectedSize 0 gives size 2 and power 2, and the method
    // returns 4.
    return maxOf(4, power)
}

/**
 * Converts [r1.k_2] to Android [Rect].
 */
public fun r1.k_2.toAndroidRect(): Rect {
    return Rect(this.a, this.b, this.c, this.d)
}

/**
 * Converts [A0.c_2] to Android [RectF].
 */
public fun A0.c_2.toAndroidRectF(): RectF {
    return RectF(this.a, this.b, this.c, this.d)
}

/**
 * Converts Android [Rect] to [A0.c_2].
 */
public fun Rect.toComposeRectFromRect(): A0.c_2 {
    // Converting Int to Float is exact only up to 2^24 in magnitude, so larger coordinates are
    // rounded.
    return A0.c_2(
        this.left.toFloat(),
        this.top.toFloat(),
        this.right.toFloat(),
        this.bottom.toFloat(),
    )
}

/**
 * Converts Android [RectF] to [A0.c_2].
 */
public fun RectF.toComposeRectFromRectF(): A0.c_2 {
    return A0.c_2(
        this.left,
        this.top,
        this.right,
        this.bottom,
    )
}

/**
 * Packs the bitmap width into the high 32 bits and the height into the low 32 bits of the size
 * passed to G0.a_2; a 100 by 50 bitmap gives (100 shl 32) or 50.
 */
fun createBitmapPainter(image: B0.g_2): G0.a_2 {
    val bitmap = image.a
    // Masking the height with 0xffffffffL stops a sign-extended value from overwriting the width
    // bits.
    val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
    val painter = G0.a_2(image, size)
    painter.g = 1
    return painter
}

/** Returns the index of the segment that contains the byte at [pos]. */
fun I_2.segment(pos: Int): Int {
    // The search key is pos + 1, so a byte at pos belongs to the first entry of this.f whose value
    // is at least pos + 1. With this.f = [3, 7, 10]: pos 2 finds 3 at index 0, pos 6 finds 7 at
    // index 1, and pos 5 misses and lands on insertion point 1.
    val key = pos + 1
    // Only the first this.e.size entries of this.f are searched.
    val segmentCount = this.e.size
    val directory = this.f
    var high = segmentCount - 1
    var low = 0
    var result = 0
    while (true) {
        if (low > high) {
            // A miss is encoded as minus the insertion point minus one; result.inv() below turns
            // that back into the insertion point.
            result = -low - 1
            break
        }
        // ushr 1 keeps the midpoint non-negative even if low + high overflows Int.
        result = (low + high) ushr 1
        val midValue = directory[result]
        if (midValue < key) {
            low = result + 1
            continue
        }
        if (midValue <= key) {
            break
        }
        high = result - 1
    }
    if (result >= 0) {
        return result
    }
    return result.inv()
}

/**
 * Anonymous classes have an empty simpleName, so their binary name is used instead. The identity
 * hash is printed as lowercase hex padded to at least seven digits, so 0x1a2b becomes "0001a2b".
 */
fun identityString(value: Any): String {
    return (if (value.javaClass.isAnonymousClass) value.javaClass.name else value.javaClass.simpleName) + "@" +
        String.format("%07x", System.identityHashCode(value))
}

/**
 * Picks between the "subscribers" and "non_subscribers" topic names. The name that matches
 * isSubscriber goes to messaging.i, and the other is wrapped in J6.a_2 with 5 and passed to q on
 * messaging.h. The early return keeps the two branches from both running.
 */
fun updateSubscriptionTopics(isSubscriber: Boolean) {
    val messaging = FirebaseMessaging.getInstance()
    val topicsTask = messaging.h
    if (isSubscriber) {
        messaging.i("subscribers")
        topicsTask.q(J6.a_2("non_subscribers", 5))
        return
    }
    messaging.i("non_subscribers")
    topicsTask.q(J6.a_2("subscribers", 5))
}

/** Creates a hash table of the given power-of-two size, using the narrowest element type that fits. */
fun newTableArray(expectedSize: Int): Any {
    // Once read back through getEntry, byte cells hold 0..255 and short cells hold 0..65535. A
    // table of up to 256 buckets therefore uses bytes, up to 65536 uses shorts, and larger tables
    // use ints. Sizes that are not powers of two, or lie outside 2..2^30, throw
    // IllegalArgumentException.
    require(2 <= expectedSize && expectedSize <= (1 shl 30) && Integer.highestOneBit(expectedSize) == expectedSize) {
        "must be power of 2 between 2^1 and 2^30: $expectedSize"
    }
    return when {
        expectedSize <= 1 shl 8 -> ByteArray(expectedSize)
        expectedSize <= 1 shl 16 -> ShortArray(expectedSize)
        else -> IntArray(expectedSize)
    }
}

fun getEntry(
    index: Int,
    table: Any,
): Int {
    // Masks cells back to unsigned values: a byte cell written with 200 reads back as 200 rather
    // than -56, and a short cell written with 40000 reads back as 40000.
    return when (table) {
        is ByteArray -> table[index].toInt() and 0xff
        is ShortArray -> table[index].toInt() and 0x0000ffff
        else -> (table as IntArray)[index]
    }
}

fun setEntry(
    index: Int,
    value: Int,
    table: Any,
) {
    // Narrowing keeps only the low 8 or 16 bits, so callers must store values that fit the cell
    // width chosen by newTableArray. Any table that is neither ByteArray nor ShortArray is cast to
    // IntArray and throws ClassCastException if it is something else.
    when (table) {
        is ByteArray -> table[index] = value.toByte()
        is ShortArray -> table[index] = value.toShort()
        else -> (table as IntArray)[index] = value
    }
}

/**
 * Each of these getters returns the matching field of M0.a_2 unchanged.
 */
fun getColorC() = M0.a_2.C

fun getColorD() = M0.a_2.D

fun getColorE() = M0.a_2.E

fun getColorQ() = M0.a_2.q

fun getColorH() = M0.a_2.h

fun getColorR() = M0.a_2.r

fun mergeBits(
    a: Int,
    b: Int,
    mask: Int,
): Int {
    // Takes the bits inside mask from b and the rest from a: with mask 0x0f, a = 0xab3 and b =
    // 0x005, the result is 0xab5. removeEntry uses this to replace a chain link while keeping the
    // stored hash prefix.
    return (a and mask.inv()) or (b and mask)
}

/** Unlinks the entry for [key] (and [value], when [values] is given); returns its index or -1. */
fun removeEntry(
    key: Any?,
    value: Any?,
    mask: Int,
    table: Any,
    entries: IntArray,
    keys: Array<Any?>,
    values: Array<Any?>?,
): Int {
    // Chains start at table[hash and mask]. A table cell, and the bits of an entries value inside
    // mask, hold an entry index plus one, with 0 meaning the chain has ended. The bits outside
    // mask hold the rest of the key's hash, which rejects most non-matches before any equals call.
    // An empty bucket means the key is absent.
    val hash = B0_2.W(key)
    val tableIndex = hash and mask
    var next = getEntry(tableIndex, table)
    if (next == 0) return -1

    val hashPrefix = hash and mask.inv()
    var lastEntryIndex = -1

    while (true) {
        val entryIndex = next - 1
        val entry = entries[entryIndex]
        // A match needs the hash prefix and the key to agree, and the value too when values is
        // non-null.
        if ((entry and mask.inv()) == hashPrefix &&
            equalsNullable(key, keys[entryIndex]) &&
            (values == null || equalsNullable(value, values[entryIndex]))
        ) {
            // Unlinking depends on where the entry sits. A chain head is replaced in the bucket
            // through setEntry, while any later entry has the new link merged into its
            // predecessor's low bits. The removed slot's keys, values and entries contents are
            // left for the caller to handle.
            val newNext = entry and mask
            if (lastEntryIndex == -1) {
                setEntry(tableIndex, newNext, table)
            } else {
                entries[lastEntryIndex] = mergeBits(entries[lastEntryIndex], newNext, mask)
            }
            return entryIndex
        }
        next = entry and mask
        // A link of 0 means the chain ended without a match.
        if (next == 0) return -1
        lastEntryIndex = entryIndex
    }
}

/**
 * renameTo is tried first, and only when it fails are the bytes copied and the source deleted. If
 * the source cannot be deleted, the copy at the destination is deleted as well. The IOException
 * then names the destination when that cleanup also fails, and the source otherwise.
 */
@Throws(IOException::class)
fun moveFile(
    from: File,
    to: File,
) {
    // Moving a file onto itself is rejected with IllegalArgumentException before any rename or
    // copy.
    if (from == to) {
        throw IllegalArgumentException(b9.b_2.x0("Source %s and destination %s must be different", from, to))
    }
    if (!from.renameTo(to)) {
        if (from == to) {
            throw IllegalArgumentException(b9.b_2.x0("Source %s and destination %s must be different", from, to))
        }
        // With an empty mode array, the when picks G_2.j, and the APPEND check below decides
        // whether FileOutputStream appends or truncates.
        val modeArray = arrayOf<Y4.l_2>()
        val modes: m_2 =
            when (modeArray.size) {
                0 -> G_2.j
                1 -> w_2(modeArray[0])
                else -> v_2.r(modeArray.size, modeArray.clone())
            }
        val closer = k_2(k_2.d)
        try {
            val input: InputStream = FileInputStream(from)
            // Each stream is handed to the closer right after it opens, so closer.close() also
            // reaches streams opened before a failure.
            closer.b.addFirst(input)
            val output: OutputStream = FileOutputStream(to, modes.contains(Y4.l_2.APPEND))
            closer.b.addFirst(output)
            // Copies in 8 KiB chunks until read returns -1, and writes only the bytes actually
            // read.
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
        } catch (e: Throwable) {
            try {
                closer.c = e
                r_2.a(e)
                throw RuntimeException(e)
            } finally {
                closer.close()
            }
        }
        // On success, the closer is closed once here, before the source is deleted.
        closer.close()
        if (!from.delete()) {
            if (!to.delete()) {
                throw IOException("Unable to delete $to")
            }
            throw IOException("Unable to delete $from")
        }
    }
}

/**
 * Writes bytes to file with the same closer pattern as the copy in moveFile. Any failure,
 * including IOException, reaches the caller wrapped in RuntimeException after the stream is
 * closed.
 */
fun writeBytes(
    file: File,
    bytes: ByteArray,
) {
    val modeArray = arrayOf<Y4.l_2>()
    val modes: m_2 =
        when (modeArray.size) {
            0 -> G_2.j
            1 -> w_2(modeArray[0])
            else -> v_2.r(modeArray.size, modeArray.clone())
        }
    val closer = k_2(k_2.d)
    try {
        val output: OutputStream = FileOutputStream(file, modes.contains(Y4.l_2.APPEND))
        closer.b.addFirst(output)
        output.write(bytes)
        // Flushing inside the try means a failed flush also goes through the catch.
        output.flush()
    } catch (e: Throwable) {
        try {
            closer.c = e
            r_2.a(e)
            throw RuntimeException(e)
        } finally {
            closer.close()
        }
    }
    closer.close()
}

@Throws(IOException::class)
fun createParentDirs(file: File) {
    // canonicalFile resolves ".." and symbolic links first, so the directory created is the real
    // parent. A file with no parent, such as a filesystem root, is left alone.
    val parent = file.canonicalFile.parentFile
    if (parent != null) {
        // The result of mkdirs is not checked. The isDirectory test afterwards accepts both a
        // directory that already existed and one just created, and throws only when neither holds.
        parent.mkdirs()
        if (!parent.isDirectory) {
            throw IOException("Unable to create parent directories of $file")
        }
    }
}

/**
 * Reads all bytes from this input stream.
 *
 * @return Byte array with read bytes.
 * @throws IOException If error on input stream happens.
 */
@Throws(IOException::class)
fun InputStream.readAllBytes(): ByteArray {
    // The output starts at the larger of DEFAULT_BUFFER_SIZE and available(). available() is only
    // an estimate, and the byte stream grows as needed.
    val stream = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, this.available()))
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    while (true) {
        val read = this.read(buffer)
        // Only a negative count ends the loop; a read that returns 0 simply loops again.
        if (read < 0) {
            break
        } else {
            stream.write(buffer, 0, read)
        }
    }
    return stream.toByteArray()
}

/** Stores [root] at [index] when it lies in [0, 1] (within tolerance); returns the number of roots stored. */
fun writeValidRoot(
    root: Float,
    roots: FloatArray,
    index: Int,
): Int {
    // Clamps root into [0, 1] and keeps it only if the clamp moved it by at most 1.05e-06f. So
    // -0.000001f is stored as 0, while 1.5f is stored as NaN and the call returns 0. A NaN root
    // fails every comparison, so it is stored as NaN and also counts 0. roots[index] is written in
    // every case, so a rejected slot is overwritten by the next call that uses the same index.
    var clamped = 0.0f
    if (!(root < 0.0f)) {
        clamped = root
    }
    if (clamped > 1.0f) {
        clamped = 1.0f
    }
    if (Math.abs(clamped - root) > 1.05e-06f) {
        clamped = Float.NaN
    }
    roots[index] = clamped
    return if (!clamped.isNaN()) 1 else 0
}

/** Returns the packed min and max of the cubic from 0 to 1 with control points [p1] and [p2]. */
fun cubicBounds(
    p1: Float,
    p2: Float,
    roots: FloatArray,
): Long {
    // These are the derivative's control values for a curve running from 0 to 1: 3(p1 - 0), 3(p2 -
    // p1) and 3(1 - p2). The derivative is quadratic in t, and its roots, the extrema, are found
    // with the quadratic formula in double. A negative discriminant gives NaN, which
    // writeValidRoot discards.
    val startDerivative = (p1 - 0.0f) * 3.0f
    val midDerivative = (p2 - p1) * 3.0f
    val endDerivative = (1.0f - p2) * 3.0f
    val startValue = startDerivative.toDouble()
    val midValue = midDerivative.toDouble()
    val endValue = endDerivative.toDouble()
    val doubledMid = midValue * 2.0
    val denominator = startValue - doubledMid + endValue
    var rootCount: Int
    // A zero denominator makes the derivative linear in t, and it is solved directly. When
    // midValue also equals endValue, all three derivative values are equal, so there is no root.
    if (denominator == 0.0) {
        if (midValue == endValue) {
            rootCount = 0
        } else {
            rootCount = writeValidRoot(((doubledMid - endValue) / (doubledMid - endValue * 2.0)).toFloat(), roots, 0)
        }
    } else {
        val negativeSqrt = -Math.sqrt(midValue * midValue - endValue * startValue)
        val shift = -startValue + midValue
        val firstCount = writeValidRoot((-(negativeSqrt + shift) / denominator).toFloat(), roots, 0)
        rootCount = writeValidRoot(((negativeSqrt - shift) / denominator).toFloat(), roots, firstCount) + firstCount
        // Two roots are sorted ascending, and an identical pair is counted once.
        if (rootCount > 1) {
            val firstRoot = roots[0]
            val secondRoot = roots[1]
            if (firstRoot > secondRoot) {
                roots[0] = secondRoot
                roots[1] = firstRoot
            } else if (firstRoot == secondRoot) {
                rootCount--
            }
        }
    }
    // One more candidate, the zero of the derivative's own derivative, is written after the
    // extrema. It can land at index 2, so roots needs room for three values.
    val linearTerm = (midDerivative - startDerivative) * 2.0f
    val totalRoots =
        writeValidRoot(-linearTerm / ((endDerivative - midDerivative) * 2.0f - linearTerm), roots, rootCount) + rootCount
    // min and max start from the curve's values at t = 0 and t = 1, which are 0 and 1, and each
    // stored root's curve value widens them. Example: p1 = p2 = 0.5 gives derivative values 1.5, 0
    // and 1.5, so there is no real extremum. The only candidate is 0.5, whose value is 0.5, so the
    // result holds min 0 and max 1.
    var min = Math.min(0.0f, 1.0f)
    var max = Math.max(0.0f, 1.0f)
    for (index in 0 until totalRoots) {
        val root = roots[index]
        // Horner form of the curve from its power-basis coefficients, 3p1·t + 3(p2 - 2p1)·t² +
        // (3(p1 - p2) + 1)·t³; evaluateCubic expands to the same polynomial.
        val value =
            ((((p1 - p2) * 3.0f + 1.0f - 0.0f) * root + (p2 - p1 * 2.0f + 0.0f) * 3.0f) * root + startDerivative) *
                root + 0.0f
        min = Math.min(min, value)
        max = Math.max(max, value)
    }
    return r.i_2.a(min, max)
}

/** Evaluates the cubic from 0 to 1 with control points [p1] and [p2] at [t]. */
fun evaluateCubic(
    p1: Float,
    p2: Float,
    t: Float,
): Float = (((p1 - p2 + 0.33333334f) * t + (p2 - 2.0f * p1)) * t + p1) * 3.0f * t

/** Returns the first root in [0, 1] of the cubic with the given control values, or NaN if there is none. */
fun findFirstCubicRoot(
    p0: Float,
    p1: Float,
    p2: Float,
    p3: Float,
): Float {
    // Turns the four control values into power-basis coefficients in double, so that value(t) =
    // start + linear·t + quadratic·t² + cubic·t³. For example, control values -0.5, 0, 0.5 and 1
    // give cubic 0, quadratic 0 and linear 1.5, so the linear branch returns 0.5 / 1.5 ≈
    // 0.33333334.
    val start = p0.toDouble()
    val quadratic = (start - p1 * 2.0 + p2) * 3.0
    val linear = (p1 - p0) * 3.0
    val cubic = (p1 - p2) * 3.0 + -p0 + p3
    val cubicMagnitude = Math.abs(cubic - 0.0)
    // result starts at 1 and candidate at 0, which gives the clamp used below: a root below 0
    // becomes 0, one above 1 becomes 1, and a clamp that moves the root by more than 1.05e-06f
    // returns NaN. A NaN root passes through the comparisons and comes back as NaN.
    var result = 1.0f
    var candidate = 0.0f
    // Coefficients below 1e-07 in magnitude count as zero, and the solve falls back to quadratic,
    // then linear. When all three vanish there is no isolated root, so NaN is returned.
    if (cubicMagnitude < 1e-07) {
        if (Math.abs(quadratic - 0.0) < 1e-07) {
            if (Math.abs(linear - 0.0) < 1e-07) {
                return Float.NaN
            }
            val root = (-start / linear).toFloat()
            if (!(root < 0.0f)) {
                candidate = root
            }
            if (!(candidate > 1.0f)) {
                result = candidate
            }
            if (Math.abs(result - root) > 1.05e-06f) {
                return Float.NaN
            }
            return result
        }
        // A negative discriminant makes sqrt NaN, so both quadratic candidates are NaN and the
        // function returns NaN.
        val sqrt = Math.sqrt(linear * linear - 4.0 * quadratic * start)
        val doubledQuadratic = quadratic * 2.0
        val firstRoot = ((sqrt - linear) / doubledQuadratic).toFloat()
        var firstClamped = if (firstRoot < 0.0f) 0.0f else firstRoot
        if (firstClamped > 1.0f) {
            firstClamped = 1.0f
        }
        if (Math.abs(firstClamped - firstRoot) > 1.05e-06f) {
            firstClamped = Float.NaN
        }
        // The second candidate is tried only when the first fell outside [0, 1].
        if (!firstClamped.isNaN()) {
            return firstClamped
        }
        val secondRoot = ((-linear - sqrt) / doubledQuadratic).toFloat()
        if (!(secondRoot < 0.0f)) {
            candidate = secondRoot
        }
        if (!(candidate > 1.0f)) {
            result = candidate
        }
        if (Math.abs(result - secondRoot) > 1.05e-06f) {
            return Float.NaN
        }
        return result
    }
    // Dividing by cubic gives a monic cubic. depressedP and depressedQ describe its depressed
    // form, offset shifts those roots back to t, and the sign of depressedQ² + depressedP³ picks
    // the case: negative gives three real roots, zero a repeated root, and positive one real root.
    val normalizedQuadratic = quadratic / cubic
    val normalizedLinear = linear / cubic
    val depressedP = (normalizedLinear * 3.0 - normalizedQuadratic * normalizedQuadratic) / 9.0
    val depressedQ =
        (start / cubic * 27.0 +
            (2.0 * normalizedQuadratic * normalizedQuadratic * normalizedQuadratic -
                9.0 * normalizedQuadratic * normalizedLinear)) / 54.0
    val pCubed = depressedP * depressedP * depressedP
    val discriminant = depressedQ * depressedQ + pCubed
    val offset = normalizedQuadratic / 3.0
    // Three real roots. They come from angle, the arccosine of -depressedQ / sqrt(-pCubed), which
    // is clamped to [-1, 1] so that rounding cannot push acos outside its domain. The roots are
    // tried in a fixed order, and the first inside [0, 1] is returned, which need not be the
    // smallest.
    if (discriminant < 0.0) {
        val sqrt = Math.sqrt(-pCubed)
        var cosine = -depressedQ / sqrt
        if (cosine < -1.0) {
            cosine = -1.0
        }
        val angle = Math.acos(if (cosine > 1.0) 1.0 else cosine)
        val scale = (a0.b_2.w(sqrt.toFloat()) * 2.0f).toDouble()
        val firstRoot = (Math.cos(angle / 3.0) * scale - offset).toFloat()
        var firstClamped = if (firstRoot < 0.0f) 0.0f else firstRoot
        if (firstClamped > 1.0f) {
            firstClamped = 1.0f
        }
        if (Math.abs(firstClamped - firstRoot) > 1.05e-06f) {
            firstClamped = Float.NaN
        }
        if (!firstClamped.isNaN()) {
            return firstClamped
        }
        val secondRoot = (Math.cos((6.283185307179586 + angle) / 3.0) * scale - offset).toFloat()
        var secondClamped = if (secondRoot < 0.0f) 0.0f else secondRoot
        if (secondClamped > 1.0f) {
            secondClamped = 1.0f
        }
        if (Math.abs(secondClamped - secondRoot) > 1.05e-06f) {
            secondClamped = Float.NaN
        }
        if (!secondClamped.isNaN()) {
            return secondClamped
        }
        val thirdRoot = (Math.cos((angle + 12.566370614359172) / 3.0) * scale - offset).toFloat()
        if (!(thirdRoot < 0.0f)) {
            candidate = thirdRoot
        }
        if (!(candidate > 1.0f)) {
            result = candidate
        }
        if (Math.abs(result - thirdRoot) > 1.05e-06f) {
            return Float.NaN
        }
        return result
    }
    // Only an exactly zero discriminant takes this branch. The single and double roots, 2·cubeRoot
    // - offset and -cubeRoot - offset, are tried in that order.
    if (discriminant == 0.0) {
        val cubeRoot = -a0.b_2.w(depressedQ.toFloat())
        val offsetFloat = offset.toFloat()
        val firstRoot = 2.0f * cubeRoot - offsetFloat
        var firstClamped = if (firstRoot < 0.0f) 0.0f else firstRoot
        if (firstClamped > 1.0f) {
            firstClamped = 1.0f
        }
        if (Math.abs(firstClamped - firstRoot) > 1.05e-06f) {
            firstClamped = Float.NaN
        }
        if (!firstClamped.isNaN()) {
            return firstClamped
        }
        val secondRoot = -cubeRoot - offsetFloat
        if (!(secondRoot < 0.0f)) {
            candidate = secondRoot
        }
        if (!(candidate > 1.0f)) {
            result = candidate
        }
        if (Math.abs(result - secondRoot) > 1.05e-06f) {
            return Float.NaN
        }
        return result
    }
    // One real root, built from the two radical terms of Cardano's formula minus offset.
    val sqrt = Math.sqrt(discriminant)
    val root =
        (a0.b_2.w((-depressedQ + sqrt).toFloat()) - a0.b_2.w((depressedQ + sqrt).toFloat()) - offset).toFloat()
    if (!(root < 0.0f)) {
        candidate = root
    }
    if (!(candidate > 1.0f)) {
        result = candidate
    }
    if (Math.abs(result - root) > 1.05e-06f) {
        return Float.NaN
    }
    return result
}

/** Maps a haptic feedback constant to one available on the running API level, or -1 if there is none. */
fun resolveHapticFeedbackConstant(feedbackConstant: Int): Int {
    // -1 passes through unchanged. Below API 34, the constants 21 to 27 are replaced, and below
    // API 30, so are 12, 13, 16 and 17. The two steps chain: on API 29 an input of 21 becomes 6 in
    // the first step and stays 6. Finally, 7, 8 and 9 are returned only from API 27 on, so on API
    // 26 an input of 8 gives -1.
    val unsupported = -1
    if (feedbackConstant == -1) {
        return -1
    }
    val sdk = Build.VERSION.SDK_INT
    var constant = feedbackConstant
    if (sdk < 34) {
        when (constant) {
            21, 23, 26 -> constant = 6
            22, 24, 27 -> constant = 4
            25 -> constant = 0
        }
    }
    val resolved =
        if (sdk < 30) {
            when (constant) {
                12 -> 1
                13 -> 6
                16 -> 1
                17 -> 0
                else -> constant
            }
        } else {
            constant
        }
    return if (sdk >= 27 || resolved != 7 && resolved != 8 && resolved != 9) resolved else unsupported
}

/**
 * Runs A_2.f with an e_2 object keyed on Unit. It then passes A_2.a the value from
 * t0_2.n.a(r1.m_2.Ltr) together with content built by E3.l_2 from the padding, onAction, the view
 * model, the callbacks and the Context read from LocalContext. Afterwards, when composer.s()
 * returns an object, its d field gets an E3.a_2 holding every parameter, including extraState,
 * plus changed.
 */
fun HomeScaffoldContent(
    paddingValues: o0_2,
    firstCallback: B_2,
    secondCallback: B_2,
    thirdCallback: B_2,
    extraState: E.B_2,
    fourthCallback: B_2,
    fifthCallback: B_2,
    sixthCallback: B_2,
    seventhCallback: B_2,
    viewModel: HomeViewModel,
    onAction: Z7.a_2,
    composer: s_2,
    changed: Int,
) {
    composer.b0(479181015)
    composer.f(paddingValues)
    composer.h(firstCallback)
    composer.h(secondCallback)
    composer.h(thirdCallback)
    composer.h(fourthCallback)
    composer.h(fifthCallback)
    composer.h(sixthCallback)
    composer.h(seventhCallback)
    val context = composer.j(LocalContext) as Context
    A_2.f(e_2(2, null), composer, Unit)
    A_2.a(
        t0_2.n.a(r1.m_2.Ltr),
        o0.g_2.c(
            -153547753,
            E3.l_2(
                paddingValues,
                onAction,
                viewModel,
                firstCallback,
                secondCallback,
                thirdCallback,
                fifthCallback,
                sixthCallback,
                seventhCallback,
                fourthCallback,
                context,
            ),
            composer,
        ),
        composer,
        56,
    )
    val scope = composer.s()
    if (scope != null) {
        scope.d =
            E3.a_2(
                paddingValues,
                firstCallback,
                secondCallback,
                thirdCallback,
                extraState,
                fourthCallback,
                fifthCallback,
                sixthCallback,
                seventhCallback,
                viewModel,
                onAction,
                changed,
            )
    }
}

/**
 * Lays out a full-size column with three parts. A header row holds the back button and the title.
 * A middle column holds two labelled InfoCards and a hint that names the app. Below it, a
 * full-width button is wired to onGrantClick. appName comes from a string resource and appears in
 * both cards and in the hint.
 */
fun OverlayPermissionScreen(
    onBack: Z7.a_2,
    onGrantClick: t3.A_2,
    composer: s_2,
    changed: Int,
) {
    composer.b0(131738636)
    // onBack owns bits 1 to 3 of the dirty value and onGrantClick owns bits 4 to 6. When changed
    // leaves a slot at 0, the composer check runs: a true result adds 4 or 32, and a false result
    // adds 2 or 16.
    val backDirty =
        if ((changed and 0xe) == 0) {
            changed or (if (composer.h(onBack)) 4 else 2)
        } else {
            changed
        }
    val dirty = if ((changed and 0x70) == 0) backDirty or (if (composer.h(onGrantClick)) 32 else 16) else backDirty
    // 0x5b covers bits 0, 1, 3, 4 and 6, and 18 means exactly bits 1 and 4 among them, so both
    // slots must hold the false result and bit 0 must be clear. Example: changed 0 with both
    // checks false gives 2 or 16 = 18, and composer.S() runs if composer.B() is true. If onBack's
    // check is true instead, dirty is 20, 20 and 0x5b is 16, and the body runs.
    if ((dirty and 0x5b) == 18 && composer.B()) {
        composer.S()
    } else {
        val appName = B0_2.X(2131689533, composer)
        val defaultModifier = u0.o_2.a
        val rootModifier = C.c_2.e(C.c_2.h(w.y_2.e(A0_2.c, F3.e_2.a(), B0.D_2.b), N0_2(1)))
        val column = i_2.c
        val start = u0.c_2.m
        val rootPolicy = C.w_2.a(column, start, composer, 0)
        // Each layout node follows the same sequence. First the hash, locals and materialized
        // modifier are computed. Then composer.d0() is called, followed by composer.k(constructor)
        // when composer.S is true or composer.n0() otherwise. Next the policy, locals, hash and
        // modifier are applied through the U0.g_2 setters, and a composer.p(true) comes after the
        // node's children.
        val rootHash = composer.T.hashCode()
        val rootLocals = composer.l()
        val rootMaterialized = d0_2.u(composer, rootModifier)
        val constructor = U0.g_2.b
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = U0.g_2.e
        A_2.C(setMeasurePolicy, composer, rootPolicy)
        val setLocals = U0.g_2.d
        A_2.C(setLocals, composer, rootLocals)
        val setHash = U0.g_2.f
        A_2.t(composer, rootHash, setHash)
        val applyHash = U0.g_2.g
        A_2.z(composer, applyHash)
        val setModifier = U0.g_2.c
        A_2.C(setModifier, composer, rootMaterialized)
        val fullWidth = A0_2.d(defaultModifier, 1.0f)
        val horizontalPadding = 16f
        val headerModifier = g0_2.s(fullWidth, 0.0f, 0.0f, horizontalPadding, 0.0f, 11)
        val centerVertically = u0.c_2.k
        val headerPolicy = v0_2.a(i_2.a, centerVertically, composer, 48)
        val headerHash = composer.T.hashCode()
        val headerLocals = composer.l()
        val headerMaterialized = d0_2.u(composer, headerModifier)
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        A_2.C(setMeasurePolicy, composer, headerPolicy)
        A_2.C(setLocals, composer, headerLocals)
        // Nested nodes pass the hash setter and applyHash together to s3.s_2.i, in place of the
        // separate A_2.t and A_2.z calls used for the outer node.
        s3.s_2.i(headerHash, composer, setHash, composer, applyHash)
        A_2.C(setModifier, composer, headerMaterialized)
        // Forwards onBack's slot (dirty and 0xe) in the low bits, so the callee sees the same
        // check result for onBack.
        k0_2.d(onBack, null, false, null, null, I0_2.a, composer, (dirty and 0xe) or 0x180000, 62)
        val titleColor = F3.e_2.e()
        val typography = c3_2.a
        K2_2.b(
            "Enable Overlay Permission", null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            Q_2.a((composer.j(typography) as b3).g, 0L, f.i_2.y(18), null, null, 0L, 0L, null, null, 16777213),
            composer, 6, 0, 131066,
        )
        // Pairs with the header row's node, so the middle column is emitted as a sibling inside
        // the root column.
        composer.p(true)
        if (!(1.0f > 0.0)) {
            D.a_2.a("invalid weight; must be greater than zero")
        }
        val contentModifier = g0_2.q(O0_2.f(b0(1.0f, true), O0_2.c(composer)), horizontalPadding, 0.0f, 2)
        val contentPolicy = C.w_2.a(column, start, composer, 0)
        val contentHash = composer.T.hashCode()
        val contentLocals = composer.l()
        val contentMaterialized = d0_2.u(composer, contentModifier)
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        A_2.C(setMeasurePolicy, composer, contentPolicy)
        A_2.C(setLocals, composer, contentLocals)
        s3.s_2.i(contentHash, composer, setHash, composer, applyHash)
        A_2.C(setModifier, composer, contentMaterialized)
        val smallGap = 8f
        g0_2.d(composer, A0_2.e(defaultModifier, smallGap))
        SectionLabel("Why is this needed?", composer, 6)
        val sectionGap = 10f
        g0_2.d(composer, A0_2.e(defaultModifier, sectionGap))
        InfoCard(o0.g_2.c(748649094, F2_2(appName, 0), composer), composer, 6)
        g0_2.d(composer, A0_2.e(defaultModifier, 22f))
        SectionLabel("Follow these steps", composer, 6)
        g0_2.d(composer, A0_2.e(defaultModifier, sectionGap))
        InfoCard(o0.g_2.c(697577021, F2_2(appName, 1), composer), composer, 6)
        val largeGap = 12f
        g0_2.d(composer, A0_2.e(defaultModifier, largeGap))
        val hint = "Look under \"Installed apps\" and find $appName"
        val hintColor = B0.w_2.b(0.42f, F3.e_2.e())
        val hintStyle =
            Q_2.a((composer.j(typography) as b3).l, B0.w_2.k, f.i_2.y(12), null, null, 0L, 0L, null, null, 16777212)
        K2_2.b(
            hint, g0_2.q(A0_2.d(defaultModifier, 1.0f), smallGap, 0.0f, 2), hintColor, 0L, null, null, 0L, null,
            0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 131064,
        )
        g0_2.d(composer, A0_2.e(defaultModifier, 20f))
        // Pairs with the middle column's node, so the button is emitted after it as part of the
        // root column.
        composer.p(true)
        val buttonModifier = A0_2.e(g0_2.p(A0_2.d(defaultModifier, 1.0f), horizontalPadding, largeGap), 54f)
        val buttonShape = K.e_2.b(14f)
        // ((dirty shr 3) and 0xe) moves onGrantClick's slot from bits 4 to 6 down to bits 1 to 3,
        // so dirty 0x20 becomes 4.
        B1_2.b(
            onGrantClick, buttonModifier, false, buttonShape, t_2.a(F3.e_2.s, 0L, 0L, 0L, composer, 14),
            t_2.b(30f, 0f), null, null, I0_2.b, composer, ((dirty shr 3) and 0xe) or 0x30000030, 452,
        )
        composer.p(true)
    }
    val scope = composer.s()
    if (scope != null) {
        // f0_2 receives the original changed, not dirty, together with both callbacks.
        scope.d = f0_2(onBack, onGrantClick, changed, 1)
    }
}

/**
 * Draws a full-width column clipped to a 14f rounded shape, with a background, a 1f border built
 * from F3.g_2.b and 16f padding, and runs content inside it. The skip test (changed and 0xb) == 2
 * needs bit 1 set and bits 0 and 3 clear; nothing here computes content's slot, so those bits come
 * only from changed.
 */
fun InfoCard(
    content: o0.f_2,
    composer: s_2,
    changed: Int,
) {
    composer.b0(1418472569)
    if ((changed and 0xb) == 2 && composer.B()) {
        composer.S()
    } else {
        val fullWidth = A0_2.d(u0.o_2.a, 1.0f)
        val cornerRadius = 14f
        val cardModifier =
            g0_2.o(
                w.y_2.f(
                    w.y_2.e(y0.g_2.a(fullWidth, K.e_2.b(cornerRadius)), B0.w_2.b(0.55f, F3.e_2.c()), B0.D_2.b),
                    1f,
                    F3.g_2.b,
                    K.e_2.b(cornerRadius),
                ),
                16f,
            )
        val columnPolicy = C.w_2.a(i_2.c, u0.c_2.m, composer, 0)
        val hash = composer.T.hashCode()
        val locals = composer.l()
        val materialized = d0_2.u(composer, cardModifier)
        val constructor = U0.g_2.b
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        A_2.C(U0.g_2.e, composer, columnPolicy)
        A_2.C(U0.g_2.d, composer, locals)
        A_2.t(composer, hash, U0.g_2.f)
        A_2.z(composer, U0.g_2.g)
        A_2.C(U0.g_2.c, composer, materialized)
        content.invoke(C.z_2.a, composer, 54)
        composer.p(true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = D2_2(content, changed, 0)
    }
}

/**
 * Upper-cases text with Locale.ROOT, so the result does not depend on the device language; a
 * Turkish default locale, for example, would otherwise change how "i" is upper-cased. The label
 * gets 4f start padding. As in InfoCard, the skip test reads only bits 0, 1 and 3 of changed,
 * because text's slot is never computed here.
 */
fun SectionLabel(
    text: String,
    composer: s_2,
    changed: Int,
) {
    composer.b0(807015633)
    if ((changed and 0xb) == 2 && composer.B()) {
        composer.S()
    } else {
        val upperText = text.uppercase(Locale.ROOT)
        val style = (composer.j(c3_2.a) as b3).o
        val color = B0.w_2.b(0.45f, F3.e_2.e())
        K2_2.b(
            upperText, g0_2.s(u0.o_2.a, 4f, 0.0f, 0.0f, 0.0f, 14), color, 0L, null, null, 0L, null, 0L, 0, false,
            0, 0, style, composer, 48, 0, 131064,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = V0_2(text, changed, 1)
    }
}

/**
 * Builds a vertical lazy list from state, layoutConfig and content. It derives an item provider, a
 * semantic state, the A_2.n result and a measure policy, and each is kept across calls and rebuilt
 * only when its own inputs test as changed. All of these go, with a modifier chain, to G.n_2.a.
 */
fun LazyVerticalList(
    modifier: u0.r_2,
    state: F.x_2,
    layoutConfig: F.c_2,
    contentPadding: q0_2,
    flingBehavior: y.G_2,
    userScrollEnabled: Boolean,
    overscrollEffect: w.t_2,
    verticalArrangement: C.h_2,
    horizontalAlignment: C.f_2,
    content: Z7.c_2,
    composer: s_2,
    changed: Int,
    changed1: Int,
) {
    composer.b0(708740370)
    // Each parameter gets a 3-bit slot in dirty: bit 1 for modifier, bit 4 for state, and so on up
    // to bit 28 for verticalArrangement. horizontalAlignment and content use bits 1 and 4 of
    // dirty1, and the slots at bits 13 and 16 check the constants false and true. A slot is
    // computed only when changed leaves it 0. It then gets the higher value (4, 32, 256, …) when
    // the check returns true, and the lower value (2, 16, 128, …) otherwise.
    var dirty =
        if ((changed and 6) == 0) {
            (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        val configChanged =
            if ((changed and 0x200) == 0) composer.f(layoutConfig) else composer.h(layoutConfig)
        dirty = dirty or (if (configChanged) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(contentPadding)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(false)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.g(true)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.f(flingBehavior)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.g(userScrollEnabled)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.f(overscrollEffect)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.f(verticalArrangement)) 536870912 else 268435456)
    }
    var dirty1 =
        if ((changed1 and 6) == 0) {
            changed1 or (if (composer.f(horizontalAlignment)) 4 else 2)
        } else {
            changed1
        }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.h(content)) 32 else 16)
    }
    // 0x12492493 selects bit 0 plus the lowest bit of each of the ten slots, and 306783378 is the
    // same mask without bit 0. The second argument is therefore false only when bit 0 is clear and
    // every slot holds its lower value. dirty1 is tested the same way, with 0x13 against 18.
    if (composer.P(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        composer.U()
        if ((changed and 1) != 0 && !composer.z()) {
            composer.S()
        }
        composer.q()
        val shifted = dirty shr 3
        val stateBits = shifted and 0xe
        val providerBits = stateBits or (dirty1 and 0x70)
        val latestContent = A_2.B(content, composer)
        // This invalidation test is used throughout. For a slot value s, (s xor 6) > 4 holds only
        // when s is 0 (unknown), and then the composer is asked again. s equal to 4 counts as
        // changed and s equal to 2 as unchanged. Example: s = 2 gives 2 xor 6 = 4, which is not
        // above 4, and 2 and 6 = 2, so the stored provider is kept.
        val providerInvalid =
            (((providerBits and 0xe) xor 6) > 4 && composer.f(state)) || (providerBits and 6) == 4
        var providerCache = composer.M()
        val empty = n_2.a
        if (providerInvalid || providerCache == empty) {
            val policy = Y.d
            val contentState = A_2.q(r4_2(latestContent, 12), policy)
            val providerState = A_2.q(B8.x_2(6, contentState, state), policy)
            providerCache = F.i_2(0, 0, i1_2::class.java, providerState, "value", "getValue()Ljava/lang/Object;")
            composer.k0(providerCache)
        }
        val itemProvider = providerCache as h8.g_2
        // semanticsBits puts state's slot at bits 1 to 3 and the slot of the false constant (dirty
        // bits 13 to 15, shifted down by 9) at bits 4 to 6, so the same test applies to both.
        val semanticsBits = stateBits or ((dirty shr 9) and 0x70)
        val semanticsStateChanged =
            (((semanticsBits and 0xe) xor 6) > 4 && composer.f(state)) || (semanticsBits and 6) == 4
        val semanticsReverseChanged =
            (((semanticsBits and 0x70) xor 0x30) > 32 && composer.g(false)) || (semanticsBits and 0x30) == 32
        val semanticsInvalid = semanticsStateChanged or semanticsReverseChanged
        var semanticsCache = composer.M()
        if (semanticsInvalid || semanticsCache == empty) {
            semanticsCache = F.A_2(state)
            composer.k0(semanticsCache)
        }
        val semanticState = semanticsCache as F.A_2
        var scopeCache = composer.M()
        // Built only once, since it depends on no inputs.
        if (scopeCache == empty) {
            scopeCache = A_2.n(composer)
            composer.k0(scopeCache)
        }
        val coroutineScope = scopeCache as m8.C_2
        val graphicsContext = composer.j(t0_2.g) as B0.B_2
        val stickyHeaders = if (!(composer.j(t0_2.v) as Boolean)) p0_2.a else null
        // policyBits moves slots so that each is tested in its own place. dirty bits 4 to 18 stay
        // put, horizontalAlignment moves from dirty1 bits 1 to 3 up to bits 19 to 21 through shl
        // 18, and verticalArrangement moves from dirty bits 28 to 30 down to bits 22 to 24 through
        // shr 6.
        val policyBits = (dirty and 0x7fff0) or ((dirty1 shl 18) and 0x380000) or ((dirty shr 6) and 0x1c00000)
        val stateChanged = (((policyBits and 0x70) xor 0x30) > 32 && composer.f(state)) || (policyBits and 0x30) == 32
        val configChanged =
            (((policyBits and 0x380) xor 0x180) > 256 && composer.f(layoutConfig)) || (policyBits and 0x180) == 256
        val paddingChanged =
            (((policyBits and 0x1c00) xor 0xc00) > 2048 && composer.f(contentPadding)) ||
                (policyBits and 0xc00) == 2048
        val reverseChanged =
            (((0xe000 and policyBits) xor 0x6000) > 16384 && composer.g(false)) || (policyBits and 0x6000) == 16384
        val verticalChanged =
            (((0x70000 and policyBits) xor 0x30000) > 131072 && composer.g(true)) ||
                (policyBits and 0x30000) == 131072
        val alignmentChanged =
            (((policyBits and 0x380000) xor 0x180000) > 1048576 && composer.f(horizontalAlignment)) ||
                (policyBits and 0x180000) == 1048576
        val measureInputsChanged =
            configChanged or stateChanged or paddingChanged or reverseChanged or verticalChanged or alignmentChanged
        val arrangementChanged =
            (((policyBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(verticalArrangement)) ||
                (policyBits and 0xc00000) == 8388608
        // The policy is also rebuilt when graphicsContext tests as changed. flingBehavior,
        // overscrollEffect and userScrollEnabled are not among its inputs; they reach only the
        // modifier chain below.
        val policyInvalid = arrangementChanged or measureInputsChanged or composer.f(graphicsContext)
        var policyCache = composer.M()
        if (policyInvalid || policyCache == empty) {
            policyCache =
                F.n_2(
                    state,
                    contentPadding,
                    itemProvider,
                    layoutConfig,
                    verticalArrangement,
                    horizontalAlignment,
                    coroutineScope,
                    graphicsContext,
                    stickyHeaders,
                )
            composer.k0(policyCache)
        }
        val measurePolicy = policyCache as G.G_2
        val orientation = U0_2.Vertical
        val scrollModifier: u0.r_2
        // When scrolling is disabled, no F.d_2 is built and the plain u0.o_2.a modifier is used.
        // Both branches wrap their work in a composer.Z key closed by composer.p(false).
        if (userScrollEnabled) {
            composer.Z(27281635)
            val dragInvalid = ((stateBits xor 6) > 4 && composer.f(state)) || (shifted and 6) == 4
            var dragCache = composer.M()
            if (dragInvalid || dragCache == empty) {
                dragCache = F.d_2(state)
                composer.k0(dragCache)
            }
            scrollModifier = G.n_2.l(dragCache as F.d_2, state.n, orientation)
            composer.p(false)
        } else {
            composer.Z(27577840)
            composer.p(false)
            scrollModifier = u0.o_2.a
        }
        G.n_2.a(
            itemProvider,
            O0_2.d(
                G.n_2.m(modifier.f(state.k).f(state.l), itemProvider, semanticState, orientation, userScrollEnabled)
                    .f(scrollModifier)
                    .f(state.m.i),
                state,
                orientation,
                overscrollEffect,
                userScrollEnabled,
                flingBehavior,
                state.f,
                null,
            ),
            state.o,
            measurePolicy,
            composer,
            0,
        )
    } else {
        composer.S()
    }
    val scope = composer.s()
    if (scope != null) {
        // F.k_2 receives the original changed and changed1, not the computed dirty values.
        scope.d =
            F.k_2(
                modifier,
                state,
                layoutConfig,
                contentPadding,
                flingBehavior,
                userScrollEnabled,
                overscrollEffect,
                verticalArrangement,
                horizontalAlignment,
                content,
                changed,
                changed1,
            )
    }
}

/**
 * Renders the main screen: a root box with a background and the given padding, holding a column
 * with an optional header view, an optional card and a weighted box with the page chosen by
 * screenIndex, then an optional footer view. The header, footer and card holders start null and
 * are passed to the effects built by L3_2, M3_2, N3_2 and m0_2. hideExtrasState, obtained from
 * model.k through A_2.l, hides the header and the card. Unlike most composables here, this one
 * builds no dirty mask and always runs its body.
 */
fun MainScreenContent(
    navigator: B8.Y,
    screenIndex: Int,
    routeArgument: String,
    appArgument: String,
    paddingValues: o0_2,
    model: HomeViewModel,
    model1: SettingViewModel,
    appUsageViewModel: AppUsageViewModel,
    composer: s_2,
    changed: Int,
) {
    composer.b0(341271577)
    val noInputs = arrayOf<Any>()
    val saver = a3_2.d
    val stateInvalid = composer.c(-3.4028235E38f) or composer.c(0.0f) or composer.c(0.0f)
    var panelStateInit = composer.M()
    val empty = n_2.a
    if (stateInvalid || panelStateInit == empty) {
        panelStateInit = M_2(5)
        composer.k0(panelStateInit)
    }
    val panelState = r0.m_2.c(noInputs, saver, panelStateInit as Z7.a_2, composer, 0) as a3_2
    var confirmCache = composer.M()
    if (confirmCache == empty) {
        confirmCache = M_2(10)
        composer.k0(confirmCache)
    }
    val confirmValueChange = confirmCache as Z7.a_2
    val motionEffects = B1_2.m(u_2.DefaultEffects, composer)
    val decaySpec = h0_2.a(composer)
    val anchorsInvalid =
        composer.f(panelState) or composer.f(confirmValueChange) or composer.f(motionEffects) or
            composer.f(decaySpec) or composer.g(false)
    var anchoredCache = composer.M()
    if (anchorsInvalid || anchoredCache == empty) {
        anchoredCache = e0_2()
        composer.k0(anchoredCache)
    }
    // Each holder is created only when the slot read returns n_2.a, so it keeps its value across
    // calls.
    composer.Z(-210277097)
    var headerCache = composer.M()
    val policy = Y.e
    if (headerCache == empty) {
        headerCache = g0.t_2.n(null, policy)
        composer.k0(headerCache)
    }
    val headerViewState = headerCache as g0.d0_2
    var footerCache = s3.s_2.d(-210274601, composer, false)
    if (footerCache == empty) {
        footerCache = g0.t_2.n(null, policy)
        composer.k0(footerCache)
    }
    val footerViewState = footerCache as g0.d0_2
    var cardCache = s3.s_2.d(-210272114, composer, false)
    if (cardCache == empty) {
        cardCache = g0.t_2.n(null, policy)
        composer.k0(cardCache)
    }
    val cardContentState = cardCache as g0.d0_2
    composer.p(false)
    A_2.m(model.f, composer)
    val hideExtrasState = A_2.l(model.k, false, null, composer, 56, 2)
    composer.Z(-210264518)
    var showCardCache = composer.M()
    if (showCardCache == empty) {
        // showCardState takes model.b.i() only on the first call; later calls keep the held value
        // instead of reading it again.
        showCardCache = g0.t_2.n(model.b.i(), policy)
        composer.k0(showCardCache)
    }
    val showCardState = showCardCache as g0.d0_2
    composer.p(false)
    composer.Z(-210260802)
    var disposeCache = composer.M()
    if (disposeCache == empty) {
        disposeCache = m0_2(cardContentState, 10)
        composer.k0(disposeCache)
    }
    val disposeEffect = disposeCache as Z7.c_2
    composer.p(false)
    A_2.c(Unit, disposeEffect, composer)
    val hideExtras = hideExtrasState.value as Boolean
    composer.Z(-210254545)
    val hideChanged = composer.f(hideExtrasState)
    var hideEffectCache = composer.M()
    // The L3_2 effect is rebuilt whenever hideExtrasState tests as changed, and is then passed to
    // A_2.f with the current hideExtras value as its key.
    if (hideChanged || hideEffectCache == empty) {
        hideEffectCache = L3_2(hideExtrasState, headerViewState, footerViewState, null)
        composer.k0(hideEffectCache)
    }
    val hideEffect = hideEffectCache as Z7.e_2
    composer.p(false)
    A_2.f(hideEffect, composer, hideExtras)
    A_2.f(M3_2(model, headerViewState, footerViewState, null), composer, Unit)
    val showCard = showCardState.value
    val hideExtrasKey = hideExtrasState.value as Boolean
    A_2.g(showCard, hideExtrasKey, N3_2(showCardState, model, hideExtrasState, cardContentState, null), composer)
    val defaultModifier = u0.o_2.a
    val fillMaxSize = A0_2.c
    val backgroundColor = F3.e_2.a()
    val rectangle = B0.D_2.b
    val rootModifier = g0_2.n(w.y_2.e(fillMaxSize, backgroundColor, rectangle), S_2.h(paddingValues, composer))
    val topStart = u0.c_2.a
    val rootPolicy = C.r_2.d(topStart, false)
    val rootHash = composer.T.hashCode()
    val rootLocals = composer.l()
    val rootMaterialized = d0_2.u(composer, rootModifier)
    val constructor = U0.g_2.b
    composer.d0()
    if (composer.S) {
        composer.k(constructor)
    } else {
        composer.n0()
    }
    val setMeasurePolicy = U0.g_2.e
    A_2.C(setMeasurePolicy, composer, rootPolicy)
    val setLocals = U0.g_2.d
    A_2.C(setLocals, composer, rootLocals)
    val setHash = U0.g_2.f
    A_2.t(composer, rootHash, setHash)
    val applyHash = U0.g_2.g
    A_2.z(composer, applyHash)
    val setModifier = U0.g_2.c
    A_2.C(setModifier, composer, rootMaterialized)
    val columnScope = C.v_2.b
    val column = i_2.c
    val columnPolicy = C.w_2.a(column, u0.c_2.m, composer, 0)
    val columnHash = composer.T.hashCode()
    val columnLocals = composer.l()
    val columnMaterialized = d0_2.u(composer, fillMaxSize)
    composer.d0()
    if (composer.S) {
        composer.k(constructor)
    } else {
        composer.n0()
    }
    A_2.C(setMeasurePolicy, composer, columnPolicy)
    A_2.C(setLocals, composer, columnLocals)
    s3.s_2.i(columnHash, composer, setHash, composer, applyHash)
    A_2.C(setModifier, composer, columnMaterialized)
    composer.Z(1148979023)
    // The header view appears only while hideExtras is false and a View has been set, at full
    // width with 4f padding.
    if (!(hideExtrasState.value as Boolean) && (headerViewState.value as View?) != null) {
        val headerView = (headerViewState.value as View?)!!
        val headerModifier = A0_2.d(defaultModifier, 1.0f)
        val headerPadding = 4f
        Z4.b_2.a(g0_2.p(headerModifier, headerPadding, headerPadding), headerView, composer, 70)
    }
    // The card needs four conditions: showCardState is true, hideExtras is false, cardContentState
    // holds a non-null u3.j_2, and screenIndex is not 4, 8, 9 or 10.
    if ((s3.s_2.e(composer, false, 1148994924, showCardState) as Boolean) &&
        !(hideExtrasState.value as Boolean) &&
        (cardContentState.value as u3.j_2?) != null &&
        screenIndex != 8 && screenIndex != 9 && screenIndex != 4 && screenIndex != 10
    ) {
        val cardContent = (cardContentState.value as u3.j_2?)!!
        a0.a_2.d(cardContent, g0_2.p(A0_2.g(A0_2.d(defaultModifier, 1.0f), 80f, 0.0f, 2), 4f, 5f), composer, 48)
    }
    composer.p(false)
    if (!(1.0f > 0.0)) {
        D.a_2.a("invalid weight; must be greater than zero")
    }
    val weightedModifier = A0_2.d(b0(1.0f, true), 1.0f)
    val contentPolicy = C.r_2.d(topStart, false)
    val contentHash = composer.T.hashCode()
    val contentLocals = composer.l()
    val contentMaterialized = d0_2.u(composer, weightedModifier)
    composer.d0()
    if (composer.S) {
        composer.k(constructor)
    } else {
        composer.n0()
    }
    A_2.C(setMeasurePolicy, composer, contentPolicy)
    A_2.C(setLocals, composer, contentLocals)
    s3.s_2.i(contentHash, composer, setHash, composer, applyHash)
    A_2.C(setModifier, composer, contentMaterialized)
    // screenIndex selects the page. Each page is a K1_2.a with the background, the insets from
    // K_2.d(composer) and content bound to the view models or navigator it uses. Index 3 and
    // values outside 0 to 10 fall into the else branch and show nothing, and every branch opens
    // composer.Z with its own key and closes with composer.p(false).
    when (screenIndex) {
        0 -> {
            composer.Z(1340178249)
            val windowInsets: K0_2 = K_2.d(composer)
            K1_2.a(
                w.y_2.e(defaultModifier, F3.e_2.a(), rectangle).f(fillMaxSize), null, null, null, null, 0, 0L, 0L,
                windowInsets, o0.g_2.c(-262557904, k3_2(model, 1), composer), composer, 805306368, 254,
            )
            composer.p(false)
        }
        1 -> {
            composer.Z(1341842236)
            val windowInsets: K0_2 = K_2.d(composer)
            K1_2.a(
                w.y_2.e(fillMaxSize, F3.e_2.a(), rectangle), null, null, null, null, 0, 0L, 0L, windowInsets,
                o0.g_2.c(1009235113, q_2(model, model1, navigator, 8), composer), composer, 805306368, 254,
            )
            composer.p(false)
        }
        2 -> {
            composer.Z(1341212688)
            val windowInsets: K0_2 = K_2.d(composer)
            K1_2.a(
                w.y_2.e(defaultModifier, F3.e_2.a(), rectangle).f(fillMaxSize), null, null, null, null, 0, 0L, 0L,
                windowInsets, o0.g_2.c(1467870632, q_2(appUsageViewModel, model, navigator, 7), composer),
                composer, 805306368, 254,
            )
            composer.p(false)
        }
        4 -> {
            composer.Z(1342307918)
            val windowInsets: K0_2 = K_2.d(composer)
            K1_2.a(
                w.y_2.e(fillMaxSize, F3.e_2.a(), rectangle), null, null, null, null, 0, 0L, 0L, windowInsets,
                o0.g_2.c(550599594, P3_2(navigator, 0), composer), composer, 805306368, 254,
            )
            composer.p(false)
        }
        5 -> {
            composer.Z(1344997230)
            val windowInsets: K0_2 = K_2.d(composer)
            K1_2.a(
                w.y_2.e(fillMaxSize, F3.e_2.a(), rectangle), null, null, null, null, 0, 0L, 0L, windowInsets,
                E3.O0_2.a, composer, 805306368, 254,
            )
            composer.p(false)
        }
        6 -> {
            composer.Z(1340697127)
            val windowInsets: K0_2 = K_2.d(composer)
            // Uses the same k3_2 content as index 0, but built with 2 instead of 1.
            K1_2.a(
                w.y_2.e(defaultModifier, F3.e_2.a(), rectangle).f(fillMaxSize), null, null, null, null, 0, 0L, 0L,
                windowInsets, o0.g_2.c(1926506151, k3_2(model, 2), composer), composer, 805306368, 254,
            )
            composer.p(false)
        }
        7 -> {
            composer.Z(1344501075)
            val windowInsets: K0_2 = K_2.d(composer)
            K1_2.a(
                w.y_2.e(fillMaxSize, F3.e_2.a(), rectangle), null, null, null, null, 0, 0L, 0L, windowInsets,
                o0.g_2.c(-1283942482, E3.x_2(7, model, model1), composer), composer, 805306368, 254,
            )
            composer.p(false)
        }
        8 -> {
            composer.Z(1343943323)
            val windowInsets: K0_2 = K_2.d(composer)
            K1_2.a(
                w.y_2.e(fillMaxSize, F3.e_2.a(), rectangle), null, null, null, null, 0, 0L, 0L, windowInsets,
                o0.g_2.c(-825306963, E3.x_2(6, routeArgument, navigator), composer), composer, 805306368, 254,
            )
            composer.p(false)
        }
        9 -> {
            composer.Z(1343430924)
            val windowInsets: K0_2 = K_2.d(composer)
            K1_2.a(
                w.y_2.e(fillMaxSize, F3.e_2.a(), rectangle), null, null, null, null, 0, 0L, 0L, windowInsets,
                o0.g_2.c(-366671444, P3_2(navigator, 1), composer), composer, 805306368, 254,
            )
            composer.p(false)
        }
        10 -> {
            composer.Z(1342817248)
            val windowInsets: K0_2 = K_2.d(composer)
            K1_2.a(
                w.y_2.e(fillMaxSize, F3.e_2.a(), rectangle), null, null, null, null, 0, 0L, 0L, windowInsets,
                o0.g_2.c(91964075, q_2(appArgument, navigator, appUsageViewModel), composer), composer,
                805306368, 254,
            )
            composer.p(false)
        }
        else -> {
            composer.Z(1345404291)
            composer.p(false)
        }
    }
    // These two p(true) calls pair with the weighted box and then the column, so the footer below
    // becomes a child of the root box, placed through columnScope.e with u0.c_2.h.
    composer.p(true)
    composer.p(true)
    val footerView = footerViewState.value as View?
    composer.Z(960115518)
    if (footerView != null) {
        Z4.b_2.a(A0_2.d(columnScope.e(defaultModifier, u0.c_2.h), 1.0f), footerView, composer, 64)
    }
    composer.p(false)
    // Pairs with the root box's node.
    composer.p(true)
    val scope = composer.s()
    if (scope != null) {
        scope.d =
            K3_2(
                navigator,
                screenIndex,
                routeArgument,
                appArgument,
                paddingValues,
                model,
                model1,
                appUsageViewModel,
                changed,
            )
    }
}

/**
 * Draws a clickable full-width row. It holds a 34f box with 10f rounded corners containing the 18f
 * icon drawn by d0.o0_2.b with color, then a column with the title and, only when description is
 * non-empty, the description in B0.w_2.d. The row's click handler wraps clickAction in E3.b_2 and
 * is kept until clickAction's slot tests as changed.
 */
fun SettingItem(
    modifier: u0.o_2,
    icon: f_2,
    title: String,
    description: String,
    color: Long,
    clickAction: Z7.a_2,
    composer: s_2,
    changed: Int,
) {
    composer.b0(-303532657)
    // Slots: icon uses bits 4 to 6, title 7 to 9, description 10 to 12, color 13 to 15 and
    // clickAction 16 to 18. icon and title are always checked, while the others are checked only
    // when changed leaves their slot 0. Bits 1 to 3 are never filled here.
    var dirty = (if (composer.f(icon)) 32 else 16) or changed or (if (composer.f(title)) 256 else 128)
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.f(description)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.e(color)) 16384 else 8192)
    }
    val finalDirty =
        if ((changed and 0x70000) == 0) dirty or (if (composer.h(clickAction)) 131072 else 65536) else dirty
    val usedModifier: u0.o_2
    // Comparing against 0x5b6d1 and 74896 (0x12490) requires the lower value in all five computed
    // slots and bit 0 clear; only then does composer.B() decide whether to skip.
    if ((finalDirty and 0x5b6d1) == 74896 && composer.B()) {
        composer.S()
        usedModifier = modifier
    } else {
        composer.U()
        val defaultModifier = u0.o_2.a
        // usedModifier is the passed modifier only when bit 0 of changed is set and composer.z()
        // is false, and u0.o_2.a otherwise. E3.d_2 receives it at the end.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.S()
            usedModifier = modifier
        } else {
            usedModifier = defaultModifier
        }
        composer.q()
        val centerVertically = u0.c_2.k
        val fullWidth = A0_2.d(defaultModifier, 1.0f)
        composer.Z(-1677468355)
        // 131072, bit 17, is the higher value of clickAction's slot.
        val clickChanged = (finalDirty and 0x70000) == 131072
        var clickCache = composer.M()
        if (clickChanged || clickCache == n_2.a) {
            clickCache = E3.b_2(clickAction, 1)
            composer.k0(clickCache)
        }
        val onClick = clickCache as Z7.a_2
        composer.p(false)
        val clickable = w.y_2.j(fullWidth, false, null, onClick, 15)
        val spacing = 10f
        val rowModifier = g0_2.q(clickable, 0.0f, spacing, 1)
        val rowPolicy = v0_2.a(i_2.a, centerVertically, composer, 48)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = d0_2.u(composer, rowModifier)
        val constructor = U0.g_2.b
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = U0.g_2.e
        A_2.C(setMeasurePolicy, composer, rowPolicy)
        val setLocals = U0.g_2.d
        A_2.C(setLocals, composer, rowLocals)
        val setHash = U0.g_2.f
        A_2.t(composer, rowHash, setHash)
        val applyHash = U0.g_2.g
        A_2.z(composer, applyHash)
        val setModifier = U0.g_2.c
        A_2.C(setModifier, composer, rowMaterialized)
        val iconBackground =
            w.y_2.e(y0.g_2.a(A0_2.k(defaultModifier, 34f), K.e_2.b(spacing)), B0.w_2.b(0.12f, color), B0.D_2.b)
        val boxPolicy = C.r_2.d(u0.c_2.e, false)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxMaterialized = d0_2.u(composer, iconBackground)
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        A_2.C(setMeasurePolicy, composer, boxPolicy)
        A_2.C(setLocals, composer, boxLocals)
        s3.s_2.i(boxHash, composer, setHash, composer, applyHash)
        A_2.C(setModifier, composer, boxMaterialized)
        val iconModifier = A0_2.k(defaultModifier, 18f)
        val shiftedDirty = finalDirty shr 3
        // shiftedDirty moves icon's slot to bits 1 to 3 and color's slot to bits 10 to 12, so
        // their check results travel in those positions of the flags.
        d0.o0_2.b(icon, null, iconModifier, color, composer, (shiftedDirty and 0xe) or 0x1b0 or (shiftedDirty and 0x1c00), 0)
        composer.p(true)
        g0_2.d(composer, A0_2.o(defaultModifier, 14f))
        val columnPolicy = C.w_2.a(i_2.c, u0.c_2.m, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = d0_2.u(composer, defaultModifier)
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        A_2.C(setMeasurePolicy, composer, columnPolicy)
        A_2.C(setLocals, composer, columnLocals)
        s3.s_2.i(columnHash, composer, setHash, composer, applyHash)
        A_2.C(setModifier, composer, columnMaterialized)
        val titleSize = f.i_2.y(14)
        val titleColor = F3.e_2.e()
        val typography = c3_2.a
        // ((finalDirty shr 6) and 0xe) moves title's slot down to bits 1 to 3 for the text call.
        K2_2.b(
            title, null, titleColor, titleSize, null, null, 0L, null, 0L, 0, false, 0, 0,
            (composer.j(typography) as b3).h, composer, ((finalDirty shr 6) and 0xe) or 0x6000, 0, 131050,
        )
        composer.Z(-895977164)
        if (description.length > 0) {
            val descriptionStyle = (composer.j(typography) as b3).l
            // ((finalDirty shr 9) and 0xe) does the same for description's slot, which starts at
            // bit 10.
            K2_2.b(
                description, null, B0.w_2.d, f.i_2.y(11), null, null, 0L, null, 0L, 0, false, 0, 0,
                descriptionStyle, composer, ((finalDirty shr 9) and 0xe) or 0x6180, 0, 131050,
            )
        }
        g1_2.q(composer, false, true, true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = E3.d_2(usedModifier, icon, title, description, color, clickAction, changed)
    }
}

/**
 * Uses the same row layout as SettingItem, but the icon is a G0.b_2 drawn with d0.o0_2.a, the
 * title also gets j1.t_2.h, and the description style is copied from typography l with a new size.
 * There is no modifier parameter.
 */
fun PainterSettingItem(
    icon: G0.b_2,
    title: String,
    description: String,
    color: Long,
    onClick: Z7.a_2,
    composer: s_2,
    changed: Int,
) {
    composer.b0(-1008265236)
    // Slots: title uses bits 4 to 6, description 7 to 9, color 10 to 12 and onClick 13 to 15, and
    // onClick is always checked. icon's bits 1 to 3 are never computed, so the bit 1 that the skip
    // test needs can only come from changed.
    var dirty = (if (composer.f(title)) 32 else 16) or changed
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(description)) 256 else 128)
    }
    val finalDirty =
        (if ((changed and 0x1c00) == 0) dirty or (if (composer.e(color)) 2048 else 1024) else dirty) or
            (if (composer.h(onClick)) 16384 else 8192)
    // Comparing against 0xb6db and 9362 (0x2492) requires bits 1, 4, 7, 10 and 13 set and bits 0,
    // 3, 6, 9, 12 and 15 clear.
    if ((0xb6db and finalDirty) == 9362 && composer.B()) {
        composer.S()
    } else {
        composer.U()
        if ((changed and 1) != 0 && !composer.z()) {
            composer.S()
        }
        composer.q()
        val centerVertically = u0.c_2.k
        val defaultModifier = u0.o_2.a
        val fullWidth = A0_2.d(defaultModifier, 1.0f)
        composer.Z(-1300229008)
        // 16384 is the higher value of onClick's slot.
        val clickChanged = (0xe000 and finalDirty) == 16384
        var clickCache = composer.M()
        if (clickChanged || clickCache == n_2.a) {
            clickCache = E3.b_2(onClick, 0)
            composer.k0(clickCache)
        }
        val clickHandler = clickCache as Z7.a_2
        composer.p(false)
        val clickable = w.y_2.j(fullWidth, false, null, clickHandler, 15)
        val spacing = 10f
        val rowModifier = g0_2.q(clickable, 0.0f, spacing, 1)
        val rowPolicy = v0_2.a(i_2.a, centerVertically, composer, 48)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = d0_2.u(composer, rowModifier)
        val constructor = U0.g_2.b
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = U0.g_2.e
        A_2.C(setMeasurePolicy, composer, rowPolicy)
        val setLocals = U0.g_2.d
        A_2.C(setLocals, composer, rowLocals)
        val setHash = U0.g_2.f
        A_2.t(composer, rowHash, setHash)
        val applyHash = U0.g_2.g
        A_2.z(composer, applyHash)
        val setModifier = U0.g_2.c
        A_2.C(setModifier, composer, rowMaterialized)
        val iconBackground =
            w.y_2.e(y0.g_2.a(A0_2.k(defaultModifier, 34f), K.e_2.b(spacing)), B0.w_2.b(0.12f, color), B0.D_2.b)
        val boxPolicy = C.r_2.d(u0.c_2.e, false)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxMaterialized = d0_2.u(composer, iconBackground)
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        A_2.C(setMeasurePolicy, composer, boxPolicy)
        A_2.C(setLocals, composer, boxLocals)
        s3.s_2.i(boxHash, composer, setHash, composer, applyHash)
        A_2.C(setModifier, composer, boxMaterialized)
        // finalDirty and 0x1c00 passes color's slot through in place.
        d0.o0_2.a(icon, null, A0_2.k(defaultModifier, 18f), color, composer, 0x1b8 or (finalDirty and 0x1c00))
        composer.p(true)
        g0_2.d(composer, A0_2.o(defaultModifier, 14f))
        val columnPolicy = C.w_2.a(i_2.c, u0.c_2.m, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = d0_2.u(composer, defaultModifier)
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        A_2.C(setMeasurePolicy, composer, columnPolicy)
        A_2.C(setLocals, composer, columnLocals)
        s3.s_2.i(columnHash, composer, setHash, composer, applyHash)
        A_2.C(setModifier, composer, columnMaterialized)
        val typography = c3_2.a
        val titleStyle = (composer.j(typography) as b3).h
        // (finalDirty shr 3) and 0xe puts title's slot at bits 1 to 3, and the description call
        // below does the same for its own slot with shr 6.
        K2_2.b(
            title, null, F3.e_2.e(), 0L, j1.t_2.h, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
            ((finalDirty shr 3) and 0xe) or 0x180000, 0, 131002,
        )
        composer.Z(229845177)
        if (description.length > 0) {
            K2_2.b(
                description, null, B0.w_2.d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                Q_2.a((composer.j(typography) as b3).l, 0L, f.i_2.y(12), null, null, 0L, 0L, null, null, 16777213),
                composer, ((finalDirty shr 6) and 0xe) or 0x180, 0, 131066,
            )
        }
        g1_2.q(composer, false, true, true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = E3.c_2(icon, title, description, color, onClick, changed)
    }
}

/**
 * Emits one layout node with modifier and the W.S_2.a policy, which is read once and reused on
 * every call, then invokes content. The run test (dirty and 0x13) != 18 reads bit 4, which nothing
 * here computes, so that bit comes only from changed.
 */
fun LayoutBox(
    modifier: u0.r_2,
    content: o0.f_2,
    composer: s_2,
    changed: Int,
) {
    composer.b0(-1854833411)
    val dirty = (if (composer.f(modifier)) 4 else 2) or changed
    if (composer.P(dirty and 1, (dirty and 0x13) != 18)) {
        var policyCache = composer.M()
        if (policyCache == n_2.a) {
            policyCache = W.S_2.a
            composer.k0(policyCache)
        }
        val measurePolicy = policyCache as S0.S_2
        val hash = composer.T.hashCode()
        val locals = composer.l()
        val materialized = d0_2.u(composer, modifier)
        val constructor = U0.g_2.b
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        A_2.C(U0.g_2.e, composer, measurePolicy)
        A_2.C(U0.g_2.d, composer, locals)
        A_2.t(composer, hash, U0.g_2.f)
        A_2.z(composer, U0.g_2.g)
        A_2.C(U0.g_2.c, composer, materialized)
        content.invoke(composer, 6)
        composer.p(true)
    } else {
        composer.S()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = E3.o_2(modifier, content, changed, 20)
    }
}

/**
 * Shows value, label and color through I3.z_2 content. The container's modifier starts from
 * Z.a_2.q, uses a fixed background color and fixed padding and corner values, and attaches an
 * Intent for MainActivity through g2.h_2.a. The Context comes from composer.j(d2.h_2.b), not from
 * LocalContext.
 */
fun WidgetContent(
    value: String,
    label: String,
    color: Long,
    composer: s_2,
    changed: Int,
) {
    composer.b0(-469849807)
    var dirty = (if (composer.f(value)) 4 else 2) or changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(label)) 32 else 16)
    }
    val finalDirty = if ((changed and 0x380) == 0) dirty or (if (composer.e(color)) 256 else 128) else dirty
    // 0x2db covers bits 0, 1, 3, 4, 6, 7 and 9, and 146 (0x92) means bits 1, 4 and 7: the lower
    // values of the value, label and color slots.
    if ((finalDirty and 0x2db) == 146 && composer.B()) {
        composer.S()
    } else {
        val context = composer.j(d2.h_2.b) as Context
        val fillModifier = Z.a_2.q(d2.l_2.a)
        val backgroundColor = B0.D_2.e(4280032284L)
        val styledModifier = a0.b_2.M(a0.c_2.r(a0.b_2.l(fillModifier, p2.g_2(backgroundColor)), 6f), 14f, 10f)
        val intent = Intent(context, MainActivity::class.java)
        intent.setFlags(335544320)
        a0.a_2.c(
            a0.b_2.p(styledModifier, g2.h_2.a(intent)),
            1,
            1,
            o0.g_2.c(474930087, I3.z_2(3, value, label, color), composer),
            composer,
            3072,
            0,
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = X4_2(value, label, color, changed, 1)
    }
}

/**
 * Draws one row of a step list. A left column holds a 26f circle and, for unfinished steps, a
 * C.r_2.a box sized with 1f and 30f below it; the step text follows. A completed step fills the
 * circle with F3.e_2.s and shows a check icon, while an unfinished one uses B0.w_2.b(0.16f,
 * F3.e_2.s) and shows stepNumber.
 */
fun StepItem(
    stepNumber: Int,
    text: String,
    isCompleted: Boolean,
    composer: s_2,
    changed: Int,
) {
    composer.b0(1433493512)
    // All three slots are always computed: stepNumber uses bits 1 to 3, text 4 to 6 and
    // isCompleted 7 to 9. The skip test uses the same 0x2db and 146 pattern as WidgetContent.
    val dirty =
        changed or (if (composer.d(stepNumber)) 4 else 2) or (if (composer.f(text)) 32 else 16) or
            (if (composer.g(isCompleted)) 256 else 128)
    if ((dirty and 0x2db) == 146 && composer.B()) {
        composer.S()
    } else {
        val defaultModifier = u0.o_2.a
        val fullWidth = A0_2.d(defaultModifier, 1.0f)
        val rowPolicy = v0_2.a(i_2.a, u0.c_2.j, composer, 0)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = d0_2.u(composer, fullWidth)
        val constructor = U0.g_2.b
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = U0.g_2.e
        A_2.C(setMeasurePolicy, composer, rowPolicy)
        val setLocals = U0.g_2.d
        A_2.C(setLocals, composer, rowLocals)
        val setHash = U0.g_2.f
        A_2.t(composer, rowHash, setHash)
        val applyHash = U0.g_2.g
        A_2.z(composer, applyHash)
        val setModifier = U0.g_2.c
        A_2.C(setModifier, composer, rowMaterialized)
        val centerHorizontally = u0.c_2.n
        val columnPolicy = C.w_2.a(i_2.c, centerHorizontally, composer, 48)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = d0_2.u(composer, defaultModifier)
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        A_2.C(setMeasurePolicy, composer, columnPolicy)
        A_2.C(setLocals, composer, columnLocals)
        s3.s_2.i(columnHash, composer, setHash, composer, applyHash)
        A_2.C(setModifier, composer, columnMaterialized)
        val circle = y0.g_2.a(A0_2.k(defaultModifier, 26f), K.e_2.a)
        val circleColor = if (isCompleted) F3.e_2.s else B0.w_2.b(0.16f, F3.e_2.s)
        val rectangle = B0.D_2.b
        val circleModifier = w.y_2.e(circle, circleColor, rectangle)
        val boxPolicy = C.r_2.d(u0.c_2.e, false)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxMaterialized = d0_2.u(composer, circleModifier)
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        A_2.C(setMeasurePolicy, composer, boxPolicy)
        A_2.C(setLocals, composer, boxLocals)
        s3.s_2.i(boxHash, composer, setHash, composer, applyHash)
        A_2.C(setModifier, composer, boxMaterialized)
        if (isCompleted) {
            composer.Z(408677807)
            // The check vector is built on first use and stored in a0.a_2.c, so later calls and
            // other rows reuse the same object.
            var checkIcon: f_2? = a0.a_2.c
            if (checkIcon == null) {
                val builder = H0.e_2("Rounded.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = B0.b0(B0.w_2.b)
                val path = w6.c_2(12)
                path.A(9.0f, 16.17f)
                path.x(5.53f, 12.7f)
                path.o(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                path.o(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
                path.y(4.18f, 4.18f)
                path.o(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
                path.x(20.29f, 7.71f)
                path.o(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                path.o(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                path.x(9.0f, 16.17f)
                path.k()
                H0.e_2.a(builder, path.b as ArrayList<*>, fill)
                checkIcon = builder.b()
                a0.a_2.c = checkIcon
            }
            val tint = F3.e_2.a()
            d0.o0_2.b(checkIcon, null, A0_2.k(defaultModifier, 15f), tint, composer, 432, 0)
            composer.p(false)
        } else {
            composer.Z(408961829)
            K2_2.b(
                stepNumber.toString(), null, F3.e_2.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                Q_2.a(
                    (composer.j(c3_2.a) as b3).n, 0L, f.i_2.y(12), j1.t_2.h, null, f.i_2.y(0), 0L, null, null,
                    16777081,
                ),
                composer, 384, 0, 131066,
            )
            composer.p(false)
        }
        composer.p(true)
        composer.Z(1738998015)
        if (!isCompleted) {
            C.r_2.a(
                w.y_2.e(A0_2.e(A0_2.o(defaultModifier, 1f), 30f), B0.w_2.b(0.14f, F3.e_2.e()), rectangle),
                composer,
                0,
            )
        }
        composer.p(false)
        composer.p(true)
        val textColor = B0.w_2.b(0.86f, F3.e_2.e())
        val textStyle =
            Q_2.a((composer.j(c3_2.a) as b3).k, 0L, f.i_2.x(13.5), null, null, 0L, f.i_2.y(19), null, null, 16646141)
        val startPadding = 14f
        // The fourth padding value is 14f only when the step is not completed.
        val textModifier =
            g0_2.s(defaultModifier, startPadding, 0.0f, 0.0f, if (isCompleted) 0f else startPadding, 6)
        if (!(1.0f > 0.0)) {
            D.a_2.a("invalid weight; must be greater than zero")
        }
        // (dirty shr 3) and 0xe moves text's slot down to bits 1 to 3.
        K2_2.b(
            text, textModifier.f(b0(1.0f, true)), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            textStyle, composer, (dirty shr 3) and 0xe, 0, 131064,
        )
        composer.p(true)
    }
    val scope = composer.s()
    if (scope != null) {
        // E2_2 receives changed rather than dirty, with its arguments in the order stepNumber,
        // changed, text, isCompleted.
        scope.d = E2_2(stepNumber, changed, text, isCompleted)
    }
}
