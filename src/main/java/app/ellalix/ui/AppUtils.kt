/*
 * Gathers unrelated static helpers in one companion object, each marked @JvmStatic. The largest is
 * a QR Code encoder that turns a string and a hint map into a packed bitmap through mode
 * selection, version fitting, padding, per-block error correction, interleaving, mask scoring and
 * scaling. Network text helpers canonicalize hosts (parsing IPv6 with parseIpv6) and parse
 * protocol names, integers and Vary headers, while suspend pointer handlers follow drags for text
 * selection and report to an observer. The composables build a battery monitor's home, health and
 * chart screens: each compares argument change bits, then either skips or emits layout nodes, and
 * finally leaves a restart lambda holding the same arguments in the scope from composer.s().
 * Shared state here is mainThread, cacheStore and the static slots V.b_2.h and V0.d_2.f, which act
 * as one-entry caches.
 */
package app.ellalix.ui

import android.content.Context
import android.graphics.ColorSpace
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import C.p0_2
import C.u0_2
import C.z0_2
import chart.AppIcon
import chart.CurvePoint
import chart.CurvePointComparator
import chart.HistoryCurve
import chart.RateByLevel
import chart.TemperatureBreakdown
import chart.WeeklyUsage
import com.brasatix.ellalix.viewmodel.BatteryHealthViewModel
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.google.android.gms.internal.play_billing.A0_2
import app.ellalix.support.A2_2
import app.ellalix.support.K2_2
import app.ellalix.support.d0_2
import dialog.HomeDialog
import app.battery3.BatterySample
import entity.HealthRecord
import f1.G_2
import f1.H_2
import f1.Q_2
import g0.Y
import g0.s_2
import java.io.IOException
import java.io.Serializable
import java.net.IDN
import java.net.InetAddress
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.text.BreakIterator
import java.time.LocalDate
import java.util.Arrays
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.CancellationException
import m8.n0_2
import model.BatteryStatus
import model.ChargeEstimate
import model.ChargeSession
import O0.M_2
import ads.N_2
import screen.BackButtonRestart
import screen.BatteryRowContent
import screen.ChargeChartContent
import screen.ChartCardRestart
import screen.ComposableRestart
import screen.CurveChartContent
import screen.CurveChartRestart
import screen.DetailRowRestart
import screen.DetailSectionContent
import screen.HealthListContent
import screen.HealthScreenRestart
import screen.HomeContentRestart
import screen.HomeListContent
import screen.InfoRowContent
import screen.MenuContent
import screen.MetricCardRestart
import screen.ScreenAction
import screen.ScreenSingletons
import screen.SectionTitleRestart
import screen.SelectionDragHandler
import screen.TimeLeftContent
import screen.TimeLeftRestart
import screen.ToggleAction
import app.font.AppColors
import theme.AppTypography
import theme.Palette
import theme.ThemeLocals
import u0.r_2
import V0.t0_2

/**
 * Abstract type whose only instance member is process; every helper below lives in the companion
 * and needs no instance.
 */
abstract class AppUtils {

    abstract fun process(name: String, values: List<*>): List<*>

    companion object {
        // Thread of the main looper, filled on the first checkMainThread call and reused
        // afterwards; a value assigned here beforehand is used as it stands.
        @JvmStatic var mainThread: Thread? = null
        @JvmStatic var cacheStore: H0.f_2? = null

        // Encodes s as a QR Code and returns it drawn into a packed bitmap at least 1000 pixels on
        // each side. Hints in map choose the error correction level (default L), the quiet-zone
        // margin (default 4 modules), a GS1 prefix, compact mode, the character set, a fixed
        // version and a fixed mask. Every hint value is read through toString, so both strings and
        // typed values work. The stages run in a fixed order: bit stream, version, terminator and
        // padding, per-block error correction, interleaving, mask choice, matrix and scaling. Data
        // that does not fit throws V6.b_2.
        @JvmStatic
        @Throws(V6.b_2::class)
        fun encodeQrCode(s: String, map: HashMap<V6.a_2, *>): W6.b_2 {
            // Empty input throws IllegalArgumentException, not V6.b_2, and this happens before any
            // hint is read.
            if (s.isEmpty()) {
                throw IllegalArgumentException("Found empty contents")
            }
            var ecLevel = Z6.a_2.L
            val ecHint = V6.a_2.ERROR_CORRECTION
            if (map.containsKey(ecHint)) {
                // The hint is matched by its text through valueOf, so "M" and the enum value
                // itself both work; an unknown name throws IllegalArgumentException.
                ecLevel = Z6.a_2.valueOf(map[ecHint]!!.toString())
            }
            val marginHint = V6.a_2.MARGIN
            val margin: Int
            if (map.containsKey(marginHint)) {
                // A non-numeric margin throws NumberFormatException. A negative margin makes
                // quietZone below negative, which shrinks the input size used for scaling.
                margin = Integer.parseInt(map[marginHint]!!.toString())
            } else {
                margin = 4
            }
            val gs1Hint = V6.a_2.GS1_FORMAT
            // Each boolean hint is true only when its text is "true" in any letter case; any other
            // value, and a missing key, give false.
            val gs1Format = map.containsKey(gs1Hint) && java.lang.Boolean.parseBoolean(map[gs1Hint]!!.toString())
            val compactHint = V6.a_2.QR_COMPACT
            val compact = map.containsKey(compactHint) && java.lang.Boolean.parseBoolean(map[compactHint]!!.toString())
            val charsetHint = V6.a_2.CHARACTER_SET
            val hasCharsetHint = map.containsKey(charsetHint)
            // a7.b_2.b is the default charset. It is used when no hint is given or the hinted name
            // is unknown, and compact mode passes it on as null.
            val defaultCharset: Charset = a7.b_2.b
            val charset: Charset
            if (hasCharsetHint) {
                // An unknown charset name falls back to the default without an error.
                // hasCharsetHint still stays true, so the byte-mode ECI header below is looked up
                // by the fallback charset's name.
                charset = try {
                    Charset.forName(map[charsetHint]!!.toString())
                } catch (e: UnsupportedCharsetException) {
                    defaultCharset
                }
            } else {
                charset = defaultCharset
            }
            val byteMode = Z6.b_2.BYTE
            val headerAndData: W6.a_2
            val version: Z6.c_2
            // Compact mode has encoder.h build one candidate for each entry of versions. It keeps
            // the smallest candidate, by the size P gives, among those that a7.b_2.c accepts for
            // their version and for encoder.d. Because the comparison is strict, the earliest
            // index wins a tie.
            if (compact) {
                // The default charset is passed as null; any other charset is passed on unchanged.
                val compactCharset = if (charset == defaultCharset) null else charset
                val encoder = G.i0_2(s, compactCharset, gs1Format, ecLevel)
                val versions = arrayOf(G.i0_2.i(1), G.i0_2.i(2), G.i0_2.i(3))
                val results = arrayOf(encoder.h(versions[0]), encoder.h(versions[1]), encoder.h(versions[2]))
                var bestIndex = -1
                var bestSize = Int.MAX_VALUE
                for (index in 0 until 3) {
                    val candidate = results[index]
                    val size = candidate.P(candidate.c as Z6.c_2)
                    // A candidate counts only when a7.b_2.c accepts its size for the candidate's
                    // own version.
                    if (a7.b_2.c(size, versions[index], encoder.d as Z6.a_2) && size < bestSize) {
                        bestSize = size
                        bestIndex = index
                    }
                }
                // Reaching here with bestIndex -1 means all three candidates were rejected, so the
                // whole encode fails.
                if (bestIndex < 0) {
                    throw V6.b_2("Data too big for any version")
                }
                val best = results[bestIndex]
                headerAndData = W6.a_2()
                // Each node of the winning candidate writes, in order: a 4-bit mode value, a
                // character count when node.d is positive (its width is mode.a for the chosen
                // version), and then either an 8-bit ECI value looked up by charset name or the
                // encoded slice of the encoder's text from node.b of length node.d.
                for (node in best.b as ArrayList<a7.e_2>) {
                    val mode = node.a
                    headerAndData.b(mode.b, 4)
                    val length = node.d
                    val owner = node.e
                    if (length > 0) {
                        headerAndData.b(node.a(), mode.a(owner.c as Z6.c_2))
                    }
                    val charsetIndex = node.c
                    if (mode == Z6.b_2.ECI) {
                        val eciCharset = ((owner.d as G.i0_2).c as W6.d_2).a[charsetIndex].charset()
                        headerAndData.b((W6.c_2.d.get(eciCharset.name()) as W6.c_2).a[0], 8)
                        continue
                    }
                    if (length > 0) {
                        val text = (owner.d as G.i0_2).b as String
                        val start = node.b
                        a7.b_2.a(text.substring(start, length + start), mode, headerAndData,
                                ((owner.d as G.i0_2).c as W6.d_2).a[charsetIndex].charset())
                    }
                }
                version = best.c as Z6.c_2
            } else {
                // Kanji mode is chosen only when shiftJis is non-null, equals the requested
                // charset and a7.b_2.b(s) is true. In every other case the characters of s decide
                // the mode.
                val shiftJis: Charset? = W6.e_2.b
                val mode: Z6.b_2
                if (shiftJis == null || shiftJis != charset || !a7.b_2.b(s)) {
                    var hasAlphanumeric = false
                    var hasNumeric = false
                    var onlyAlphanumeric = true
                    // The scan stops at the first character that is neither a digit nor has an
                    // entry other than -1 in a7.b_2.a. The table is consulted only for characters
                    // below '`', and such a stop fixes byte mode. For "12345" only hasNumeric is
                    // set, giving NUMERIC; a single table character among the digits gives
                    // ALPHANUMERIC instead.
                    for (ch in s) {
                        if (ch >= '0' && ch <= '9') {
                            hasNumeric = true
                        } else if ((if (ch < '`') a7.b_2.a[ch.code] else -1) != -1) {
                            hasAlphanumeric = true
                        } else {
                            onlyAlphanumeric = false
                            break
                        }
                    }
                    mode = if (!onlyAlphanumeric) {
                        byteMode
                    } else if (hasAlphanumeric) {
                        Z6.b_2.ALPHANUMERIC
                    } else if (hasNumeric) {
                        Z6.b_2.NUMERIC
                    } else {
                        byteMode
                    }
                } else {
                    mode = Z6.b_2.KANJI
                }
                val header = W6.a_2()
                // An ECI header is written only in byte mode, only when a charset hint was given,
                // and only when W6.c_2.d knows the charset's name. It consists of the 4-bit value
                // 7 followed by the first entry of eci.a in 8 bits.
                if (mode == byteMode && hasCharsetHint) {
                    val eci = W6.c_2.d.get(charset.name()) as W6.c_2?
                    if (eci != null) {
                        header.b(7, 4)
                        header.b(eci.a[0], 8)
                    }
                }
                // The GS1 value 5 goes after any ECI header and before the mode value, in 4 bits.
                if (gs1Format) {
                    header.b(5, 4)
                }
                header.b(mode.b, 4)
                val data = W6.a_2()
                // data holds only the encoded characters. Its size, together with the header and
                // the count field, drives the choice of version.
                a7.b_2.a(s, mode, data, charset)
                val versionHint = V6.a_2.QR_VERSION
                // The width of the count field depends on the version, and the version depends on
                // the total size, so sizing runs in two passes. The first pass finds the smallest
                // version that fits when the count is measured with version 1's width. The second
                // pass recomputes the total with that version's width and takes the smallest
                // version, searching again from 1, that fits. If either pass finds nothing, V6.b_2
                // is thrown.
                if (!map.containsKey(versionHint)) {
                    // provisionalBits uses the count width of version 1, which can differ from the
                    // width of the version finally chosen; the inner loop recomputes with the
                    // provisional version's width.
                    val provisionalBits = mode.a(Z6.c_2.a(1)) + header.b + data.b
                    var chosen: Z6.c_2? = null
                    search@ for (provisional in 1..40) {
                        val provisionalVersion = Z6.c_2.a(provisional)
                        if (a7.b_2.c(provisionalBits, provisionalVersion, ecLevel)) {
                            val bitsNeeded = mode.a(provisionalVersion) + header.b + data.b
                            for (candidate in 1..40) {
                                val candidateVersion = Z6.c_2.a(candidate)
                                if (a7.b_2.c(bitsNeeded, candidateVersion, ecLevel)) {
                                    chosen = candidateVersion
                                    break@search
                                }
                            }
                            throw V6.b_2("Data too big")
                        }
                    }
                    version = chosen ?: throw V6.b_2("Data too big")
                } else {
                    // A requested version is taken as it is and only checked; it is never raised
                    // to make the data fit. A non-numeric value throws NumberFormatException.
                    version = Z6.c_2.a(Integer.parseInt(map[versionHint]!!.toString()))
                    if (!a7.b_2.c(mode.a(version) + header.b + data.b, version, ecLevel)) {
                        throw V6.b_2("Data too big for requested version")
                    }
                }
                headerAndData = W6.a_2()
                // The final stream is the header, then the count field, then the data. Header and
                // data bits are copied one at a time with headerAndData.a, and headerAndData.c
                // receives the needed size before each copy.
                val headerSize = header.b
                headerAndData.c(headerSize)
                for (index in 0 until headerSize) {
                    headerAndData.a(header.d(index))
                }
                val numLetters: Int
                // Byte mode takes the count from data.e(); every other mode counts the characters
                // of s.
                if (mode == byteMode) {
                    numLetters = data.e()
                } else {
                    numLetters = s.length
                }
                val countBits = mode.a(version)
                val limit = 1 shl countBits
                // The count has to fit in countBits bits. With countBits 8, limit is 256, so any
                // count of 256 or more throws.
                if (numLetters >= limit) {
                    throw V6.b_2(numLetters.toString() + " is bigger than " + (limit - 1))
                }
                headerAndData.b(numLetters, countBits)
                val dataSize = data.b
                headerAndData.c(headerAndData.b + dataSize)
                for (index in 0 until dataSize) {
                    headerAndData.a(data.d(index))
                }
            }
            // ecBlocks is the version's entry for the chosen level, picked by the level's ordinal.
            // The block.a values are summed and multiplied by ecBlocks.b to give totalEcBytes, and
            // what is left of version.c is the data capacity. For example, version.c 26 with one
            // block and ecBlocks.b 7 gives 19 data bytes, or 152 bits.
            val ecBlocks: D8.A_2 = version.b[ecLevel.ordinal]
            var blockCountSum = 0
            for (block in ecBlocks.c as Array<K1.n_2>) {
                blockCountSum += block.a
            }
            val totalEcBytes = blockCountSum * ecBlocks.b
            val totalBytes = version.c
            val dataBytes = totalBytes - totalEcBytes
            val capacityBits = dataBytes * 8
            if (headerAndData.b > capacityBits) {
                throw V6.b_2("data bits cannot fit in the QR Code" + headerAndData.b + " > " + capacityBits)
            }
            // At most four zero bits end the data, and fewer when the capacity is closer than
            // that. Zero bits then fill up to the next byte boundary: 75 bits in a 152-bit
            // capacity become 79 after the four bits and 80 after one more.
            var terminator = 0
            while (terminator < 4 && headerAndData.b < capacityBits) {
                headerAndData.a(false)
                terminator++
            }
            // headerAndData.b and 7 is the bit position inside the current byte; a result of 0
            // means the stream is already aligned.
            var partialBits = headerAndData.b and 7
            if (partialBits > 0) {
                while (partialBits < 8) {
                    headerAndData.a(false)
                    partialBits++
                }
            }
            // The remaining whole bytes alternate between 236 and 17, starting with 236. An 80-bit
            // stream in a 19-byte capacity needs 9 of them.
            val padBytes = dataBytes - headerAndData.e()
            for (index in 0 until padBytes) {
                headerAndData.b(if ((index and 1) == 0) 236 else 17, 8)
            }
            // After padding, the stream must equal the capacity exactly. This check and the
            // byte-count check below both guard the arithmetic above.
            if (headerAndData.b != capacityBits) {
                throw V6.b_2("Bits size does not equal capacity")
            }
            var numBlocks = 0
            for (block in ecBlocks.c as Array<K1.n_2>) {
                numBlocks += block.a
            }
            if (headerAndData.e() != dataBytes) {
                throw V6.b_2("Number of bits and data bytes does not match")
            }
            val blocks = ArrayList<a7.a_2>(numBlocks)
            var maxEcBytes = 0
            var blockIndex = 0
            var dataOffset = 0
            var maxDataBytes = 0
            // Each pass cuts the next block's data bytes out of the stream and computes that
            // block's error correction bytes. Blocks fall into two groups, and the last totalBytes
            // % numBlocks blocks carry one extra data byte. Example: 70 total bytes, 30 data bytes
            // and 4 blocks give group2Blocks 2 and group1Blocks 2. Group 1 blocks get 7 data and
            // 10 EC bytes, group 2 blocks get 8 and 10, and 2·17 + 2·18 = 70.
            while (blockIndex < numBlocks) {
                val dataBytesInBlock = IntArray(1)
                val ecBytesInBlock = IntArray(1)
                if (blockIndex >= numBlocks) {
                    throw V6.b_2("Block ID too large")
                }
                val group2Blocks = totalBytes % numBlocks
                val group1Blocks = numBlocks - group2Blocks
                val group1TotalBytes = totalBytes / numBlocks
                val group1DataBytes = dataBytes / numBlocks
                val group2DataBytes = group1DataBytes + 1
                val group1EcBytes = group1TotalBytes - group1DataBytes
                val group2EcBytes = group1TotalBytes + 1 - group2DataBytes
                // These three checks reject layouts in which the two groups would need different
                // EC counts or would not add up to totalBytes.
                if (group1EcBytes != group2EcBytes) {
                    throw V6.b_2("EC bytes mismatch")
                }
                if (numBlocks != group1Blocks + group2Blocks) {
                    throw V6.b_2("RS blocks mismatch")
                }
                if (totalBytes != (group2DataBytes + group2EcBytes) * group2Blocks + (group1DataBytes + group1EcBytes) * group1Blocks) {
                    throw V6.b_2("Total bytes mismatch")
                }
                if (blockIndex < group1Blocks) {
                    dataBytesInBlock[0] = group1DataBytes
                    ecBytesInBlock[0] = group1EcBytes
                } else {
                    dataBytesInBlock[0] = group2DataBytes
                    ecBytesInBlock[0] = group2EcBytes
                }
                val size = dataBytesInBlock[0]
                val dataBlock = ByteArray(size)
                // Bits are read most significant first, starting at bit dataOffset*8, so the bits
                // 1,0,1,0,0,0,0,0 form the byte 160.
                var bitOffset = dataOffset * 8
                for (byteIndex in 0 until size) {
                    var value = 0
                    for (bit in 0 until 8) {
                        if (headerAndData.d(bitOffset)) {
                            value = value or (1 shl (7 - bit))
                        }
                        bitOffset++
                    }
                    dataBlock[byteIndex] = value.toByte()
                }
                val numEcBytes = ecBytesInBlock[0]
                val totalInBlock = size + numEcBytes
                val toEncode = IntArray(totalInBlock)
                for (index in 0 until size) {
                    toEncode[index] = dataBlock[index].toInt() and 0xff
                }
                // generators starts as the constant polynomial 1 and gains one factor per degree
                // up to numEcBytes, so generators[n] has degree n. The list is rebuilt from
                // scratch for every block.
                val field = X6.a_2.g
                val generators = ArrayList<X6.b_2>()
                generators.add(X6.b_2(field, intArrayOf(1)))
                if (numEcBytes == 0) {
                    throw IllegalArgumentException("No error correction bytes")
                }
                val numDataBytes = totalInBlock - numEcBytes
                if (numDataBytes <= 0) {
                    throw IllegalArgumentException("No data bytes provided")
                }
                // Each round multiplies the previous generator by a two-term factor whose second
                // coefficient is field.a[degree - 1 + field.f]. Coefficients add by XOR and
                // multiply through lastField.a.
                if (numEcBytes >= generators.size) {
                    var lastGenerator = G2.n_2.f(1, generators) as X6.b_2
                    for (degree in generators.size..numEcBytes) {
                        var factor = IntArray(2)
                        factor[0] = 1
                        factor[1] = field.a[degree - 1 + field.f]
                        if (factor[0] == 0) {
                            var firstNonZero = 1
                            while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                                firstNonZero++
                            }
                            if (firstNonZero == 2) {
                                factor = intArrayOf(0)
                            } else {
                                val trimmedLength = 2 - firstNonZero
                                val trimmed = IntArray(trimmedLength)
                                System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedLength)
                                factor = trimmed
                            }
                        }
                        val lastField = lastGenerator.a
                        if (lastField != field) {
                            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                        }
                        // If lastGenerator.c() is true or the factor's first coefficient is 0, the
                        // round yields lastField.c instead of a product.
                        if (!lastGenerator.c() && factor[0] != 0) {
                            val coefficients = lastGenerator.b
                            val length = coefficients.size
                            val otherLength = factor.size
                            val product = IntArray(length + otherLength - 1)
                            for (i in 0 until length) {
                                val coefficient = coefficients[i]
                                for (j in 0 until otherLength) {
                                    product[i + j] = product[i + j] xor lastField.a(coefficient, factor[j])
                                }
                            }
                            lastGenerator = X6.b_2(lastField, product)
                        } else {
                            lastGenerator = lastField.c
                        }
                        generators.add(lastGenerator)
                    }
                }
                // The data bytes form the message polynomial, highest coefficient first. Leading
                // zero bytes are trimmed so the degree is correct, and an all-zero block becomes
                // the single coefficient 0.
                val generator = generators[numEcBytes]
                var infoCoefficients = IntArray(numDataBytes)
                System.arraycopy(toEncode, 0, infoCoefficients, 0, numDataBytes)
                if (numDataBytes == 0) {
                    throw IllegalArgumentException()
                }
                if (numDataBytes > 1 && infoCoefficients[0] == 0) {
                    var firstNonZero = 1
                    while (firstNonZero < numDataBytes && infoCoefficients[firstNonZero] == 0) {
                        firstNonZero++
                    }
                    if (firstNonZero == numDataBytes) {
                        infoCoefficients = intArrayOf(0)
                    } else {
                        val trimmedLength = numDataBytes - firstNonZero
                        val trimmed = IntArray(trimmedLength)
                        System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength)
                        infoCoefficients = trimmed
                    }
                }
                if (numEcBytes < 0) {
                    throw IllegalArgumentException()
                }
                val infoLength = infoCoefficients.size
                // Multiplying each coefficient by 1 and appending numEcBytes zero places shifts
                // the message up by the generator's degree before the division.
                val shifted = IntArray(infoLength + numEcBytes)
                for (i in 0 until infoLength) {
                    shifted[i] = field.a(infoCoefficients[i], 1)
                }
                var remainder = X6.b_2(field, shifted)
                if (field != generator.a) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                if (generator.c()) {
                    throw IllegalArgumentException("Divide by 0")
                }
                // The generator's leading coefficient is inverted once, using field.b and field.a
                // at index field.d - logValue - 1. Each step then scales the remainder's leading
                // term by that inverse, subtracts a shifted multiple of the generator and records
                // the monomial in quotient. The loop ends when the remainder's degree drops below
                // the generator's or the remainder satisfies c().
                val generatorDegree = generator.b()
                val generatorCoefficients = generator.b
                val leadingTerm = generatorCoefficients[generatorCoefficients.size - 1 - generatorDegree]
                if (leadingTerm == 0) {
                    throw ArithmeticException()
                }
                val logValue = field.b[leadingTerm]
                val inverseIndex = field.d - logValue - 1
                val inverse = field.a[inverseIndex]
                val zero = field.c
                var quotient = zero
                while (remainder.b() >= generator.b() && !remainder.c()) {
                    val degreeDifference = remainder.b() - generator.b()
                    val remainderDegree = remainder.b()
                    val remainderCoefficients = remainder.b
                    val scale = field.a(remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree], inverse)
                    if (degreeDifference < 0) {
                        throw IllegalArgumentException()
                    }
                    val generatorField = generator.a
                    val term: X6.b_2
                    if (scale == 0) {
                        term = generatorField.c
                    } else {
                        val length = generatorCoefficients.size
                        val product = IntArray(length + degreeDifference)
                        for (i in 0 until length) {
                            product[i] = generatorField.a(generatorCoefficients[i], scale)
                        }
                        term = X6.b_2(generatorField, product)
                    }
                    if (degreeDifference < 0) {
                        throw IllegalArgumentException()
                    }
                    val monomial: X6.b_2
                    if (scale == 0) {
                        monomial = zero
                    } else {
                        val monomialCoefficients = IntArray(degreeDifference + 1)
                        monomialCoefficients[0] = scale
                        monomial = X6.b_2(field, monomialCoefficients)
                    }
                    quotient = quotient.a(monomial)
                    remainder = remainder.a(term)
                }
                // Only the remainder is kept. It can have fewer coefficients than numEcBytes when
                // its high terms are zero, so zeros are written first and the coefficients are
                // right-aligned: a remainder of 8 coefficients for 10 EC bytes gets two leading
                // zeros.
                val ecCoefficients = arrayOf(quotient, remainder)[1].b
                val padding = numEcBytes - ecCoefficients.size
                for (i in 0 until padding) {
                    toEncode[numDataBytes + i] = 0
                }
                System.arraycopy(ecCoefficients, 0, toEncode, numDataBytes + padding, ecCoefficients.size)
                val ecBlock = ByteArray(numEcBytes)
                for (i in 0 until numEcBytes) {
                    ecBlock[i] = toEncode[size + i].toByte()
                }
                // maxDataBytes and maxEcBytes record the longest block of each kind for
                // interleaving, and dataOffset moves past the bytes just consumed.
                blocks.add(a7.a_2(dataBlock, ecBlock))
                maxDataBytes = Math.max(maxDataBytes, size)
                maxEcBytes = Math.max(maxEcBytes, numEcBytes)
                dataOffset += dataBytesInBlock[0]
                blockIndex++
            }
            // Every data byte must have gone to exactly one block.
            if (dataBytes != dataOffset) {
                throw V6.b_2("Data bytes does not match offset")
            }
            // Interleaving writes byte i of every block in block order, for i up to the longest
            // block. It does this first for the data bytes and then for the EC bytes, skipping
            // blocks that have run out. With data blocks of 7, 7, 8 and 8 bytes, the last data
            // round writes only the eighth bytes of the third and fourth blocks.
            val finalBits = W6.a_2()
            for (i in 0 until maxDataBytes) {
                for (block in blocks) {
                    val bytes = block.a
                    if (i < bytes.size) {
                        finalBits.b(bytes[i].toInt(), 8)
                    }
                }
            }
            for (i in 0 until maxEcBytes) {
                for (block in blocks) {
                    val bytes = block.b
                    if (i < bytes.size) {
                        finalBits.b(bytes[i].toInt(), 8)
                    }
                }
            }
            // The interleaved output must hold exactly version.c bytes.
            if (totalBytes != finalBits.e()) {
                throw V6.b_2(G2.n_2.t(totalBytes, "Interleaving error: ", " and ").append(finalBits.e()).append(" differ.").toString())
            }
            // The side length in modules is version.a*4 + 17, for example 21 when version.a is 1
            // and 177 when it is 40.
            val dimension = version.a * 4 + 17
            val matrix = L.L0_2(dimension, dimension, 2)
            val maskHint = V6.a_2.QR_MASK_PATTERN
            var maskPattern: Int
            // A mask hint outside 0..7 is treated as no hint, so all eight masks are tried.
            if (map.containsKey(maskHint)) {
                maskPattern = Integer.parseInt(map[maskHint]!!.toString())
                if (!(maskPattern >= 0 && maskPattern < 8)) {
                    maskPattern = -1
                }
            } else {
                maskPattern = -1
            }
            val width = matrix.b
            val height = matrix.c
            // For each candidate mask, a7.c_2.b lays out the whole matrix and four penalties are
            // added up. They are a7.c_2.a for horizontal plus vertical runs, 3 for each
            // same-valued 2x2 square (overlapping squares count separately), 40 for each
            // finder-like pattern, and a balance term. The lowest total wins, and the strict
            // comparison keeps the lower mask on a tie. The winner is laid out again afterwards,
            // because the last trial leaves mask 7 in the matrix.
            if (maskPattern == -1) {
                maskPattern = -1
                var minPenalty = Int.MAX_VALUE
                for (candidate in 0 until 8) {
                    a7.c_2.b(finalBits, ecLevel, version, candidate, matrix)
                    val horizontalRunPenalty = a7.c_2.a(matrix, true)
                    val runPenalty = a7.c_2.a(matrix, false) + horizontalRunPenalty
                    // 2x2 blocks of one color
                    var boxCount = 0
                    val cells = matrix.d as Array<ByteArray>
                    for (row in 0 until height - 1) {
                        val cellsRow = cells[row]
                        for (col in 0 until width - 1) {
                            val value = cellsRow[col]
                            if (value == cellsRow[col + 1]) {
                                val nextRow = cells[row + 1]
                                if (value == nextRow[col] && value == nextRow[col + 1]) {
                                    boxCount++
                                }
                            }
                        }
                    }
                    // Each penalty value already includes the earlier ones: boxPenalty contains
                    // runPenalty, finderPenalty contains boxPenalty, and penalty contains
                    // finderPenalty.
                    val boxPenalty = boxCount * 3 + runPenalty
                    // finder-like 1:1:3:1:1 patterns with four light cells on one side
                    var finderCount = 0
                    // A row match reads 1,0,1,1,1,0,1 across col..col+6. It counts when the four
                    // cells before it are all 0, or otherwise when the four cells after it are.
                    // The column test reads the same sequence downward. A match with fewer than
                    // four cells on one side can count only through the other side, and a match
                    // found both across and down counts twice.
                    for (row in 0 until height) {
                        for (col in 0 until width) {
                            val cellsRow = cells[row]
                            val rowEnd = col + 6
                            if (rowEnd < width && (cellsRow[col].toInt() == 1 && cellsRow[col + 1].toInt() == 0
                                    && cellsRow[col + 2].toInt() == 1 && cellsRow[col + 3].toInt() == 1
                                    && cellsRow[col + 4].toInt() == 1 && cellsRow[col + 5].toInt() == 0
                                    && cellsRow[rowEnd].toInt() == 1)) {
                                var before = col - 4
                                var lightBefore = false
                                if (before >= 0 && cellsRow.size >= col) {
                                    lightBefore = true
                                    while (before < col) {
                                        if (cellsRow[before].toInt() == 1) {
                                            lightBefore = false
                                            break
                                        }
                                        before++
                                    }
                                }
                                if (!lightBefore) {
                                    var after = col + 7
                                    val afterEnd = col + 11
                                    var lightAfter = false
                                    if (after >= 0 && cellsRow.size >= afterEnd) {
                                        lightAfter = true
                                        while (after < afterEnd) {
                                            if (cellsRow[after].toInt() == 1) {
                                                lightAfter = false
                                                break
                                            }
                                            after++
                                        }
                                    }
                                    if (lightAfter) {
                                        finderCount++
                                    }
                                } else {
                                    finderCount++
                                }
                            }
                            val columnEnd = row + 6
                            if (columnEnd < height && (cells[row][col].toInt() == 1 && cells[row + 1][col].toInt() == 0
                                    && cells[row + 2][col].toInt() == 1 && cells[row + 3][col].toInt() == 1
                                    && cells[row + 4][col].toInt() == 1
                                    && (cells[row + 5][col].toInt() == 0 && cells[columnEnd][col].toInt() == 1))) {
                                var above = row - 4
                                var lightAbove = false
                                if (above >= 0 && cells.size >= row) {
                                    lightAbove = true
                                    while (above < row) {
                                        if (cells[above][col].toInt() == 1) {
                                            lightAbove = false
                                            break
                                        }
                                        above++
                                    }
                                }
                                if (!lightAbove) {
                                    var below = row + 7
                                    val belowEnd = row + 11
                                    var lightBelow = false
                                    if (below >= 0 && cells.size >= belowEnd) {
                                        lightBelow = true
                                        while (below < belowEnd) {
                                            if (cells[below][col].toInt() == 1) {
                                                lightBelow = false
                                                break
                                            }
                                            below++
                                        }
                                    }
                                    if (!lightBelow) {
                                        continue
                                    }
                                }
                                finderCount++
                            }
                        }
                    }
                    val finderPenalty = finderCount * 40 + boxPenalty
                    // balance of dark and light cells
                    var darkCells = 0
                    for (row in 0 until height) {
                        val cellsRow = cells[row]
                        for (col in 0 until width) {
                            if (cellsRow[col].toInt() == 1) {
                                darkCells++
                            }
                        }
                    }
                    // The balance term is ten times the whole number of 5% steps by which the
                    // share of cells with value 1 differs from half. In a 21x21 matrix with 250
                    // such cells, |500 - 441| = 59, 590 / 441 = 1, and the term is 10.
                    val totalCells = height * width
                    val penalty = Math.abs(darkCells * 2 - totalCells) * 10 / totalCells * 10 + finderPenalty
                    if (penalty < minPenalty) {
                        minPenalty = penalty
                        maskPattern = candidate
                    }
                }
            }
            a7.c_2.b(finalBits, ecLevel, version, maskPattern, matrix)
            // The margin only enlarges inputWidth and inputHeight, which set the scale; the
            // modules are then centered in the image. With 21 modules and margin 4, inputWidth is
            // 29, multiple is 1000/29 = 34, and leftPadding is (1000 - 714)/2 = 143.
            val quietZone = margin * 2
            val inputWidth = width + quietZone
            val inputHeight = quietZone + height
            var outputWidth = Math.max(1000, inputWidth)
            val outputHeight = Math.max(1000, inputHeight)
            // When the code plus its margin is wider than 1000 modules, the image is exactly that
            // wide, multiple is 1 and leftPadding equals margin.
            val multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight)
            val leftPadding = (outputWidth - width * multiple) / 2
            var topPadding = (outputHeight - height * multiple) / 2
            val output = W6.b_2()
            if (outputWidth < 1 || outputHeight < 1) {
                throw IllegalArgumentException("Both dimensions must be greater than 0")
            }
            output.a = outputWidth
            output.b = outputHeight
            // output.a keeps the unpadded width because it is set before the 31 is added. Each row
            // holds (width + 31) / 32 ints, for example 32 ints at 1000 pixels. Pixel x of row y
            // is bit x and 31 of int y*c + x/32.
            outputWidth += 31
            output.c = outputWidth / 32
            output.d = IntArray(output.c * outputHeight)
            var inputY = 0
            // Every module whose matrix value is 1 becomes a multiple-by-multiple square of set
            // bits at its scaled position; modules with any other value leave their bits clear.
            while (inputY < height) {
                var outputX = leftPadding
                var inputX = 0
                while (inputX < width) {
                    if (matrix.l(inputX, inputY).toInt() == 1) {
                        if (topPadding < 0 || outputX < 0) {
                            throw IllegalArgumentException("Left and top must be nonnegative")
                        }
                        if (multiple < 1 || multiple < 1) {
                            throw IllegalArgumentException("Height and width must be at least 1")
                        }
                        val right = outputX + multiple
                        val bottom = topPadding + multiple
                        if (bottom > output.b || right > output.a) {
                            throw IllegalArgumentException("The region must fit inside the matrix")
                        }
                        for (row in topPadding until bottom) {
                            val offset = output.c * row
                            for (col in outputX until right) {
                                val index = col / 32 + offset
                                output.d[index] = output.d[index] or (1 shl (col and 0x1f))
                            }
                        }
                    }
                    inputX++
                    outputX += multiple
                }
                inputY++
                topPadding += multiple
            }
            return output
        }

        // Throws IllegalStateException unless it runs on the main looper's thread. The thread is
        // looked up only once and then kept in mainThread.
        @JvmStatic
        fun checkMainThread() {
            if (mainThread == null) {
                mainThread = Looper.getMainLooper().thread
            }
            if (Thread.currentThread() != mainThread) {
                throw IllegalStateException("Must be called on the Main thread.")
            }
        }

        @JvmStatic
        fun intsEqual(i1: Int, i2: Int): Boolean = i1 == i2

        // Reuses a V.b_2 instead of building a new one on each call. It tries the caller's cached
        // value first, then the last one created (V.b_2.h). Each is accepted only when
        // layoutDirection and fontFamilyResolver are the same instances, d0_2.x(style,
        // layoutDirection) is equal, and density.density matches. The font scale from density.l()
        // is stored in new values but never compared. On a miss a new V.b_2 is built and becomes
        // V.b_2.h, replacing the previous shared value.
        @JvmStatic
        fun obtainDensityCache(cached: V.b_2?, layoutDirection: r1.m_2, style: Q_2, density: r1.c_2,
                fontFamilyResolver: j1.h_2): V.b_2 {
            if (cached != null && layoutDirection === cached.a && d0_2.x(style, layoutDirection) == cached.b
                    && density.density == cached.c.a && fontFamilyResolver === cached.d) {
                return cached
            }
            val last = V.b_2.h
            if (last != null && layoutDirection === last.a && d0_2.x(style, layoutDirection) == last.b
                    && density.density == last.c.a && fontFamilyResolver === last.d) {
                return last
            }
            val resolvedStyle = d0_2.x(style, layoutDirection)
            val densityValue = density.density
            val fontScale = density.l()
            val frozenDensity = r1.d_2(densityValue, fontScale)
            val created = V.b_2(layoutDirection, resolvedStyle, frozenDensity, fontFamilyResolver)
            V.b_2.h = created
            return created
        }

        // Maps an exact, case-sensitive protocol name to its F8.D_2 value; "h2" gives HTTP_2,
        // while "h2_prior_knowledge" has a value of its own. Any other text, including "HTTP/1.1"
        // in capitals, throws IOException with the text in its message.
        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(s: String): F8.D_2 {
            if (s == "http/1.0") {
                return F8.D_2.HTTP_1_0
            }
            if (s == "http/1.1") {
                return F8.D_2.HTTP_1_1
            }
            if (s == "h2_prior_knowledge") {
                return F8.D_2.H2_PRIOR_KNOWLEDGE
            }
            if (s == "h2") {
                return F8.D_2.HTTP_2
            }
            if (s == "spdy/3.1") {
                return F8.D_2.SPDY_3
            }
            if (s != "quic") {
                throw IOException("Unexpected protocol: $s")
            }
            return F8.D_2.QUIC
        }

        // Keeps a single V0.d_2 in V0.d_2.f. The first call fixes the locale of the word
        // BreakIterator, and every later call returns that same object whatever locale it passes.
        @JvmStatic
        fun getWordSegmentIterator(locale: Locale): V0.d_2 {
            if (V0.d_2.f == null) {
                val iterator = V0.d_2(1)
                iterator.d = BreakIterator.getWordInstance(locale)
                V0.d_2.f = iterator
            }
            return V0.d_2.f as V0.d_2
        }

        // Reads the scaled scroll factor and discards the result; the vertical variant below does
        // the same for the other axis.
        @JvmStatic
        fun warmHorizontalScrollFactor(configuration: ViewConfiguration) {
            configuration.scaledHorizontalScrollFactor
        }

        @JvmStatic
        fun warmVerticalScrollFactor(configuration: ViewConfiguration) {
            configuration.scaledVerticalScrollFactor
        }

        // Tests a point against a path by intersecting the path with a square 0.01 units wide
        // centered on the point, using h with operation value 1. Any non-empty result counts as a
        // hit, so points up to 0.005 outside the edge on either axis can match. Both temporary
        // paths get j() before the method returns.
        @JvmStatic
        fun isPointInPath(x: Float, y: Float, path: B0.j_2): Boolean {
            val touchRect = A0.c_2(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f)
            val touchPath = B0.m_2.a()
            B0.j_2.b(touchPath, touchRect)
            val intersection = B0.m_2.a()
            intersection.h(path, touchPath, 1)
            val empty = intersection.a.isEmpty
            intersection.j()
            touchPath.j()
            return !empty
        }

        @JvmStatic
        fun isPointerOverItem(manager: W.e0_2, isStartHandle: Boolean): Boolean {
            val state = manager.d
            if (state != null) {
                val coordinates = state.c()
                if (coordinates != null) {
                    val bounds = b9.b_2.Q0(coordinates)
                    val position = manager.l(isStartHandle)
                    // position packs x in the high 32 bits and y in the low 32 bits, each as float
                    // bits. The bounds are inclusive on all four sides, and a null state or null
                    // coordinates give false.
                    val positionX = java.lang.Float.intBitsToFloat((position shr 32).toInt())
                    if (bounds.a <= positionX && positionX <= bounds.c) {
                        val positionY = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
                        if (bounds.b <= positionY && positionY <= bounds.d) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        // radii packs the x radius in the high 32 bits and the y radius in the low 32 bits, as
        // float bits. A point is inside when (dx/rx)² + (dy/ry)² ≤ 1, so the boundary counts as
        // inside: radii 2 and 1 with an offset of (1, 0.5) give 0.25 + 0.25 = 0.5. A zero radius
        // on either axis always gives false, because the division yields infinity or NaN.
        @JvmStatic
        fun isInsideEllipse(pointX: Float, pointY: Float, centerX: Float, centerY: Float, radii: Long): Boolean {
            val dx = pointX - centerX
            val dy = pointY - centerY
            val radiusX = java.lang.Float.intBitsToFloat((radii shr 32).toInt())
            val radiusY = java.lang.Float.intBitsToFloat((radii and 0xffffffffL).toInt())
            return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
        }

        // Passes url.h to Y5.e_2.n, hashes the result with MD5 through b("MD5") and returns its
        // h() text, so equal url.h values always give equal results.
        @JvmStatic
        fun md5Url(url: F8.x_2): String {
            return Y5.e_2.n(url.h).b("MD5").h()
        }

        // Returns delegate unchanged when it is already a W4.p_2 or W4.o_2. Otherwise a
        // Serializable delegate is wrapped in W4.o_2, and any other delegate is stored in field a
        // of a new W4.p_2. Calling it again on its own result returns that result unchanged.
        @JvmStatic
        fun asSerializable(delegate: W4.n_2): W4.n_2 {
            if (delegate !is W4.p_2) {
                if (delegate is W4.o_2) {
                    return delegate
                }
                if (delegate is Serializable) {
                    return W4.o_2(delegate)
                }
                val wrapper = W4.p_2()
                wrapper.a = delegate
                return wrapper
            }
            return delegate
        }

        // Handles one mouse press that starts or extends a selection. When bit value 1 of event.e
        // is set, the press goes to observer.e with adjustment W.A_2.d and false, and the drag is
        // followed with B8.Z_2(21, observer). Otherwise the click count picks the adjustment and
        // SelectionDragHandler follows the drag. Either branch returns without a drag when its
        // preconditions fail. Once a drag starts, observer.d() runs in finally, even on
        // cancellation or error.
        @JvmStatic
        suspend fun handleMouseSelection(scope: O0.Q_2, observer: J6.c_2, clicks: D8.x_2, event: O0.n_2) {
            val down = (event.a as List<*>)[0] as O0.w_2
            if ((event.e and 1) != 0) {
                val position = down.c
                val manager = observer.d as W.e0_2
                val started: Boolean
                // This branch requires manager.d?.d() to be non-null and manager.k() to be true.
                // It resets manager.s to -1 and, when manager.k is set, passes it to z0.x_2.b
                // before reporting the press.
                if (manager.d?.d() != null && manager.k()) {
                    manager.s = -1
                    val focusRequester = manager.k
                    if (focusRequester != null) {
                        z0.x_2.b(focusRequester)
                    }
                    observer.e(manager.n(), position, false, W.A_2.d)
                    started = true
                } else {
                    started = false
                }
                if (!started) {
                    return
                }
                try {
                    // down.a() runs on the press before the drag is followed. After a completed
                    // drag, every change in the current event for which M_2.d holds gets a() as
                    // well.
                    down.a()
                    val completed = y.c0_2.d(scope, down.a, B8.Z_2(21, observer)) as Boolean
                    if (completed) {
                        val changes = scope.f.s.a as List<*>
                        for (index in 0 until changes.size) {
                            val change = changes[index] as O0.w_2
                            if (M_2.d(change)) {
                                change.a()
                            }
                        }
                    }
                } finally {
                    observer.d()
                }
            } else {
                val clickCount = clicks.b
                val characterAdjustment = W.A_2.d
                val adjustment: B7.d_2
                // A click count of 1 gives W.A_2.d and 2 gives W.A_2.e; any other count, including
                // 0 and 3 or more, gives W.A_2.f.
                if (clickCount != 1) {
                    adjustment = if (clickCount != 2) W.A_2.f else W.A_2.e
                } else {
                    adjustment = characterAdjustment
                }
                val position = down.c
                val manager = observer.d as W.e0_2
                val started: Boolean
                // This branch starts only when manager.k() is true, the text in manager.n().a.b is
                // non-empty and manager.d?.d() is non-null. The press position is stored in
                // manager.n before observer.e receives it. For two or more clicks, the returned
                // range is kept in observer.c and observer.b is set.
                if (manager.k() && manager.n().a.b.length != 0 && manager.d?.d() != null) {
                    val focusRequester = manager.k
                    if (focusRequester != null) {
                        z0.x_2.b(focusRequester)
                    }
                    manager.n = position
                    manager.s = -1
                    started = true
                    manager.h(true)
                    val range = observer.e(manager.n(), manager.n, true, adjustment)
                    if (clickCount >= 2) {
                        observer.b = true
                        observer.c = f1.P_2(range)
                    }
                } else {
                    started = false
                }
                if (!started) {
                    return
                }
                try {
                    // adjustmentChanged starts true for any adjustment other than W.A_2.d and is
                    // handed to the drag handler. After the drag, the changes get a() only if the
                    // drag completed and adjustmentChanged.a is true at that moment.
                    val adjustmentChanged = kotlin.jvm.internal.u_2(0)
                    adjustmentChanged.a = adjustment != characterAdjustment
                    val completed = y.c0_2.d(scope, down.a,
                            SelectionDragHandler(observer, adjustment, adjustmentChanged, 15)) as Boolean
                    if (completed && adjustmentChanged.a) {
                        val changes = scope.f.s.a as List<*>
                        for (index in 0 until changes.size) {
                            val change = changes[index] as O0.w_2
                            if (M_2.d(change)) {
                                change.a()
                            }
                        }
                    }
                } finally {
                    observer.d()
                }
            }
        }

        // Only C0.d_2.v and C0.d_2.w are mapped, to the platform's BT.2020 HLG and PQ color
        // spaces; every other value gives null, which callers must handle.
        @JvmStatic
        fun toColorSpace(colorSpace: C0.c_2): ColorSpace? {
            if (colorSpace == C0.d_2.v) {
                return ColorSpace.get(ColorSpace.Named.BT2020_HLG)
            }
            if (colorSpace == C0.d_2.w) {
                return ColorSpace.get(ColorSpace.Named.BT2020_PQ)
            }
            return null
        }

        // A null value is stored as C8.w_2.INSTANCE; any other value is wrapped in C8.t_2 with
        // false and null as its remaining arguments.
        @JvmStatic
        fun putBoolean(builder: C8.A_2, key: String, value: Boolean?) {
            builder.b(key, if (value == null) C8.w_2.INSTANCE else C8.t_2(value, false, null))
        }

        // Unlike putBoolean, this does not treat null specially; C8.n_2.b receives the value as it
        // is.
        @JvmStatic
        fun putString(builder: C8.A_2, key: String, value: String?) {
            builder.b(key, C8.n_2.b(value))
        }

        // Reads a number with source.f(), then everything left with p(Long.MAX_VALUE). The source
        // must hold exactly one value in 0..2147483647 and nothing after it. A value of
        // 2147483648, a negative value or any trailing text throws IOException quoting both parts,
        // and a NumberFormatException becomes an IOException with its message.
        @JvmStatic
        fun readExactInt(source: T8.F_2): Int {
            try {
                val value = source.f()
                val rest = source.p(Long.MAX_VALUE)
                if (value < 0L || value > 2147483647L || rest.length > 0) {
                    throw IOException("expected an int but was \"$value$rest\"")
                }
                return value.toInt()
            } catch (e: NumberFormatException) {
                throw IOException(e.message)
            }
        }

        // Does nothing below API level 34; from level 34 on, the flag is applied through J1.b_2.f.
        @JvmStatic
        fun setAccessibilitySensitive(event: AccessibilityEvent, sensitive: Boolean) {
            if (Build.VERSION.SDK_INT >= 34) {
                J1.b_2.f(event, sensitive)
            }
        }

        // Returns the host in canonical form, or null. Text containing ':' is treated as IPv6, and
        // surrounding brackets are removed before parsing. All other text goes through IDN.toASCII
        // and is then lowercased in Locale.US. The result is null for an unparseable address, an
        // empty or rejected name, or an IDN failure.
        @JvmStatic
        fun canonicalizeHost(s: String): String? {
            var index = 0
            val isIpv6 = s.contains(":")
            var longestRunOffset = -1
            if (isIpv6) {
                val address: InetAddress?
                if (s.startsWith("[") && s.endsWith("]")) {
                    address = parseIpv6(1, s.length - 1, s)
                } else {
                    address = parseIpv6(0, s.length, s)
                }
                if (address != null) {
                    val bytes = address.address
                    // Finds the longest run of two or more zero 16-bit groups. runLength counts
                    // bytes, so a value of 4 means two groups, and the strict comparison keeps the
                    // first run on a tie. For 2001:db8:0:0:0:0:0:1, the run starts at byte 4 and
                    // is 10 bytes long.
                    if (bytes.size == 16) {
                        // find the longest run of zero groups to compress as "::"
                        var longestRunLength = 0
                        var runEnd: Int
                        var runStart = 0
                        while (runStart < bytes.size) {
                            runEnd = runStart
                            while (runEnd < 16 && bytes[runEnd].toInt() == 0 && bytes[runEnd + 1].toInt() == 0) {
                                runEnd += 2
                            }
                            val runLength = runEnd - runStart
                            if (runLength > longestRunLength && runLength >= 4) {
                                longestRunOffset = runStart
                                longestRunLength = runLength
                            }
                            runStart = runEnd + 2
                        }
                        // 58 is the ':' character code, written before every group except the
                        // first. At the run, one ':' is written and the whole run is skipped, so
                        // together with the next separator the run becomes "::". A run that
                        // reaches byte 16 writes a second ':' itself, leaving a trailing "::".
                        // Each other group is passed to buffer.Q as one value in 0..65535.
                        val buffer = T8.h_2()
                        while (index < bytes.size) {
                            if (index == longestRunOffset) {
                                buffer.O(58)
                                index += longestRunLength
                                if (index == 16) {
                                    buffer.O(58)
                                }
                                continue
                            }
                            if (index > 0) {
                                buffer.O(58)
                            }
                            val high = bytes[index]
                            buffer.Q(((high.toInt() and 0xff) shl 8 or (bytes[index + 1].toInt() and 0xff)).toLong())
                            index += 2
                        }
                        return buffer.p()
                    }
                    if (bytes.size != 4) {
                        throw AssertionError(B5.m_2.h('\'', "Invalid IPv6 address: '", s))
                    }
                    return address.hostAddress
                }
            } else {
                try {
                    val ascii = IDN.toASCII(s)
                    val lower = ascii.lowercase(Locale.US)
                    if (lower.length != 0) {
                        for (ch in lower) {
                            // A control character, DEL, any non-ASCII character, or any of space #
                            // % / : ? @ [ \ ] makes the whole name invalid.
                            if (ch.code <= 31 || ch.code >= 127 || " #%/:?@[\\]".indexOf(ch) != -1) {
                                return null
                            }
                        }
                        return lower
                    }
                } catch (e: IllegalArgumentException) {
                }
            }
            return null
        }

        // Rounds to one decimal place: decimals is always max(1, 0) = 1, so factor is 10. 3.14159
        // becomes 31.4159, truncates to 31 and gives "3.1"; 2.96 becomes 29.6, rounds up to 30 and
        // gives "3.0". For negative values the fraction test sees a negative difference, so -2.96
        // gives -29 and "-2.9". NaN and infinities return fixed strings.
        @JvmStatic
        fun formatFloat(value: Float): String {
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                if (value < 0.0f) {
                    return "-Infinity"
                }
                return "Infinity"
            }
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            if (decimals > 0) {
                return rounded.toString()
            }
            return rounded.toInt().toString()
        }

        // Follows a touch that may start a selection drag. y.c0_2.b(scope, down.a) supplies the
        // next change, and a null result ends the handler with no callback. The handler goes on
        // only when the distance from the press to that change is below the slop from
        // y.c0_2.f(scope.e(), down.i); otherwise it returns silently. It then reports the position
        // with W.A_2.e and follows the drag with L.f0_2(observer, 1).
        @JvmStatic
        suspend fun handleSelectionTouchDrag(scope: O0.Q_2, observer: L.o0_2, event: O0.n_2) {
            try {
                val down = M7.o_2.G0(event.a as List<*>) as O0.w_2
                val change = y.c0_2.b(scope, down.a) as O0.w_2?
                if (change == null) {
                    return
                }
                val position = change.c
                val touchSlop = y.c0_2.f(scope.e(), down.i)
                if (!(A0.b_2.c(A0.b_2.d(down.c, position)) < touchSlop)) {
                    return
                }
                observer.c(position, W.A_2.e)
                val completed = y.c0_2.d(scope, change.a, L.f0_2(observer, 1)) as Boolean
                if (completed) {
                    val changes = scope.f.s.a as List<*>
                    for (index in 0 until changes.size) {
                        val pointer = changes[index] as O0.w_2
                        if (M_2.d(pointer)) {
                            pointer.a()
                        }
                    }
                    // A completed drag ends with onStop and any other outcome ends with onCancel.
                    // Neither callback runs when the next change is null or the slop test fails,
                    // and cancellation calls onCancel before being rethrown so it still
                    // propagates.
                    observer.onStop()
                    return
                }
                observer.onCancel()
            } catch (e: CancellationException) {
                observer.onCancel()
                throw e
            }
        }

        // Collects field names from every header named Vary in any letter case, splitting on
        // commas and trimming each name. The set compares case-insensitively, so "Accept-Encoding"
        // and "accept-encoding" from two headers count once, and a trailing comma adds an empty
        // name. With no Vary header, Kotlin's emptySet() is returned rather than a new TreeSet.
        @JvmStatic
        fun parseVaryHeader(headers: F8.v_2): Set<String> {
            val size = headers.size
            var result: TreeSet<String>? = null
            for (index in 0 until size) {
                if ("Vary".equals(headers.b(index), ignoreCase = true)) {
                    val value = headers.d(index)
                    if (result == null) {
                        result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                    }
                    for (field in value.split(',')) {
                        result.add(field.trim())
                    }
                }
            }
            if (result == null) {
                return emptySet()
            }
            return result
        }

        // Draws a full-width card with corner radius 20, a 1-unit border in the palette's border
        // color and an AppColors.card() fill, which runs onClick when clicked and shows
        // ScreenSingletons.backCard. The changed bits are combined with 4 when composer.h(onClick)
        // is true and 2 otherwise. When the masked result is 2 and composer.B() is true,
        // composer.S() runs instead of the body. In every case a BackButtonRestart with the same
        // arguments is left in the scope from composer.s().
        @JvmStatic
        fun BackButton(onClick: () -> Unit, composer: s_2, changed: Int) {
            composer.b0(-223070650)
            if ((((if (composer.h(onClick)) 4 else 2) or changed) and 0xb) == 2 && composer.B()) {
                composer.S()
            } else {
                val modifier = z0_2.d(u0.o_2.a, 1.0f)
                val corner = 20f
                A2_2.a(w.y_2.k(w.y_2.g(y0.g_2.a(modifier, K.e_2.b(corner)), 1.0f,
                        (composer.j(ThemeLocals.palette) as Palette).border, K.e_2.b(corner)), false, null, onClick, 15),
                        K.e_2.b(corner), AppColors.card(), 0L, 0.0f, 0.0f, null, ScreenSingletons.backCard, composer,
                        12582912, 120)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = BackButtonRestart(onClick, changed, 0)
            }
        }

        // Lays out a padded full-width row. Inside are a weighted column, holding the value as a
        // whole number in size-56 display text, a smaller "%" at 55% opacity and the uppercased
        // label, followed by an optional badge. value.toInt() truncates, so 87.9 shows as 87. Each
        // argument adds a bit pair to dirty (value 4/2, label 32/16, badge 256/128, color
        // 2048/1024), and the 0x16db mask equals 1170 only when every pair holds its lower bit.
        @JvmStatic
        fun BatteryMetricCard(value: Float, label: String, badge: String, color: Long, composer: s_2, changed: Int) {
            composer.b0(57696237)
            val dirty = changed or (if (composer.c(value)) 4 else 2) or (if (composer.f(label)) 32 else 16) or
                    (if (composer.f(badge)) 256 else 128) or (if (composer.e(color)) 2048 else 1024)
            if ((dirty and 0x16db) == 1170 && composer.B()) {
                composer.S()
            } else {
                val base = u0.o_2.a
                val rowModifier = C.f0_2.s(z0_2.d(base, 1.0f), 0.0f, 14f, 0.0f, 4f, 5)
                val centerVertically = u0.c_2.k
                val start = C.i_2.a
                val rowPolicy = u0_2.a(start, centerVertically, composer, 48)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = d0_2.v(composer, rowModifier)
                val constructor = U0.g_2.b
                // Each layout node is opened with composer.d0(), then composer.S selects
                // composer.k(constructor) or composer.n0(). After that the measure policy, locals,
                // hash and modifier are set in that order. Nodes are closed with composer.p(true)
                // in the reverse order of opening.
                composer.d0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = U0.g_2.e
                g0.A_2.C(setMeasurePolicy, composer, rowPolicy)
                val setLocals = U0.g_2.d
                g0.A_2.C(setLocals, composer, rowLocals)
                val setHash = U0.g_2.f
                g0.A_2.t(composer, rowHash, setHash)
                val setModifierIfNeeded = U0.g_2.g
                g0.A_2.z(composer, setModifierIfNeeded)
                val setModifier = U0.g_2.c
                g0.A_2.C(setModifier, composer, rowMaterialized)
                if (!(1.0f > 0.0)) {
                    D.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = C.a0(1.0f, true)
                val columnPolicy = C.w_2.a(C.i_2.c, u0.c_2.m, composer, 0)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = d0_2.v(composer, weight)
                composer.d0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                g0.A_2.C(setLocals, composer, columnLocals)
                N_2.i(columnHash, composer, setHash, composer, setModifierIfNeeded)
                g0.A_2.C(setModifier, composer, columnMaterialized)
                val valueRowPolicy = u0_2.a(start, u0.c_2.l, composer, 48)
                val valueRowHash = composer.T.hashCode()
                val valueRowLocals = composer.l()
                val valueRowMaterialized = d0_2.v(composer, base)
                composer.d0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                g0.A_2.C(setMeasurePolicy, composer, valueRowPolicy)
                g0.A_2.C(setLocals, composer, valueRowLocals)
                N_2.i(valueRowHash, composer, setHash, composer, setModifierIfNeeded)
                g0.A_2.C(setModifier, composer, valueRowMaterialized)
                val valueText = value.toInt().toString()
                val valueStyle = AppTypography.display(A0_2.z(56))
                K2_2.b(valueText, null, AppColors.text(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle,
                        composer, 0, 0, 131066)
                val percentStyle = AppTypography.display(A0_2.z(22))
                val percentColor = B0.w_2.b(0.55f, AppColors.text())
                K2_2.b("%", C.f0_2.s(base, 3f, 0.0f, 0.0f, 9f, 6), percentColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, percentStyle, composer, 6, 0, 131064)
                // This closes the value row, and the next p(true) closes the column, so the outer
                // row stays open for the badge.
                composer.p(true)
                val labelText = label.uppercase(Locale.ROOT)
                val labelStyle = AppTypography.label(A0_2.z(10), A0_2.y(1.4))
                K2_2.b(labelText, null, B0.w_2.b(0.55f, AppColors.text()), 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, labelStyle, composer, 0, 0, 131066)
                composer.p(true)
                // The badge lives in its own group, closed by the p(false) below, and is drawn
                // only for a non-blank badge; a whitespace-only badge draws nothing.
                composer.Z(-513361165)
                if (!badge.isBlank()) {
                    val badgeModifier = C.f0_2.p(w.y_2.f(y0.g_2.a(base, K.e_2.a()), B0.w_2.b(0.16f, color),
                            B0.D_2.b), 16f, 8f)
                    val boxPolicy = C.r_2.d(u0.c_2.a, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxMaterialized = d0_2.v(composer, badgeModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, boxPolicy)
                    g0.A_2.C(setLocals, composer, boxLocals)
                    N_2.i(boxHash, composer, setHash, composer, setModifierIfNeeded)
                    g0.A_2.C(setModifier, composer, boxMaterialized)
                    // The caller's badge and color change bits are shifted for this call: 256 for
                    // the badge becomes 4 and 2048 for the color becomes 256.
                    K2_2.b(badge, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            AppTypography.body(A0_2.z(15)), composer,
                            ((dirty shr 6) and 0xe) or ((dirty shr 3) and 0x380), 0, 131066)
                    composer.p(true)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = MetricCardRestart(value, label, badge, color, changed)
            }
        }

        // Shows the health list. It reads battery status from the home model and records, user
        // capacity and design capacity from the health model, picks a capacity, and hands
        // everything to a remembered HealthListContent laid out with padding 16 and spacing 14.
        // When defaults apply (bit 1 of changed clear, or composer.z() true), both view models are
        // fetched from the current ViewModelStoreOwner and replace the ones passed in. If no owner
        // is available, IllegalStateException is thrown.
        @JvmStatic
        fun HomeTopBar(onBack: () -> Unit, modifier: r_2?, homeModel: HomeViewModel?,
                healthModel: BatteryHealthViewModel?, composer: s_2, changed: Int) {
            // 0x480 supplies the lower bits for homeModel and healthModel, so the skip test
            // depends on onBack and on the modifier bits already present in changed.
            val dirty = changed or (if (composer.h(onBack)) 4 else 2) or 0x480
            var home: HomeViewModel? = homeModel
            var health: BatteryHealthViewModel? = healthModel
            if ((dirty and 0x16db) == 1170 && composer.B()) {
                composer.S()
            } else {
                composer.U()
                val dirtyAfterDefaults: Int
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.S()
                    dirtyAfterDefaults = dirty and 0x1f80.inv()
                } else {
                    composer.a0(-550968255)
                    val homeOwner = x2.a_2.a(composer)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    Z4.b_2.m(homeOwner, composer)
                    composer.a0(564614654)
                    val createdHome = u3.x_2.g(HomeViewModel::class.java, homeOwner, composer)
                    composer.p(false)
                    composer.p(false)
                    home = createdHome as HomeViewModel
                    composer.a0(-550968255)
                    val healthOwner = x2.a_2.a(composer)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    Z4.b_2.m(healthOwner, composer)
                    composer.a0(564614654)
                    val createdHealth = u3.x_2.g(BatteryHealthViewModel::class.java, healthOwner, composer)
                    composer.p(false)
                    composer.p(false)
                    health = createdHealth as BatteryHealthViewModel
                    dirtyAfterDefaults = dirty and 0x1f80.inv()
                }
                composer.q()
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                // When defaults are not applied, the view models passed in must be non-null, as
                // home!! and health!! require.
                val status = g0.A_2.m(home!!.batteryStatus, composer)
                val records = g0.A_2.m(health!!.healthRecords, composer)
                val userCapacity = g0.A_2.m(health.userCapacity, composer)
                // Capacity comes from the first source that gives a value: a positive
                // userCapacity, else the capacity of the record M7.o_2.O0 picks from the list,
                // else the digits of status.capacity. Only the digits are kept, so "4,500 mAh"
                // gives 4500, and text with no digits gives null.
                val latest = M7.o_2.O0(records.value as List<*>) as HealthRecord?
                val configured = (userCapacity.value as Number).toInt()
                var configuredCapacity: Int? = configured
                var capacity: Int? = null
                if (configured <= 0) {
                    configuredCapacity = null
                }
                if (configuredCapacity == null) {
                    val recorded: Int?
                    if (latest != null) {
                        recorded = latest.capacity
                    } else {
                        recorded = null
                    }
                    if (recorded == null) {
                        val current = status.value as BatteryStatus?
                        if (current != null) {
                            val raw = current.capacity
                            val digits = StringBuilder()
                            for (i in 0 until raw.length) {
                                val ch = raw[i]
                                if (Character.isDigit(ch)) {
                                    digits.append(ch)
                                }
                            }
                            capacity = digits.toString().toIntOrNull()
                        }
                    } else {
                        capacity = recorded
                    }
                } else {
                    capacity = configuredCapacity
                }
                // modifier gets no default in this function, so it must be non-null here.
                val listModifier = w.y_2.f(modifier!!.f(z0_2.c), AppColors.background(), B0.D_2.b)
                val inset = 16f
                val contentPadding = p0_2(inset, inset, inset, inset)
                val spacing = C.i_2.g(14f)
                composer.Z(871523746)
                // invalid is true when onBack's bits equal 4, or when composer.f or composer.d
                // returns true for capacity, designCapacity, latest, status or records. In that
                // case, or when the slot still holds g0.n_2.a, a new HealthListContent is stored
                // with k0; otherwise the stored one is reused.
                val capacityChanged = ((dirtyAfterDefaults and 0xe) == 4) or composer.f(capacity)
                val designCapacity = health.designCapacity
                val invalid = capacityChanged or composer.d(designCapacity) or composer.f(latest) or
                        composer.f(status) or composer.f(records)
                var content = composer.M()
                if (invalid || content === g0.n_2.a) {
                    val listContent = HealthListContent(onBack, capacity, designCapacity, latest, status, records)
                    composer.k0(listContent)
                    content = listContent
                }
                val listContent = content as Function1<*, *>
                composer.p(false)
                t5.b_2.i(listModifier, null, contentPadding, spacing, null, null, false, null, listContent, composer,
                        24960, 490)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = HealthScreenRestart(onBack, modifier, home, health, changed, 0)
            }
        }

        // Plots health records by charge level inside a rounded card. A record is kept only if its
        // level is in 0..100 and its value is above 0. Each kept record becomes level →
        // value/1000, so 4200 becomes 4.2, and a later record with the same level replaces an
        // earlier one. The TreeMap orders the levels ascending for CurveChartContent. No change
        // bits are tested, so the body runs on every call.
        @JvmStatic
        fun BatteryCurveChart(records: List<HealthRecord>, capacity: Int?, composer: s_2, changed: Int) {
            composer.b0(2078675787)
            val measurer = G_2.h(composer)
            val density = composer.j(t0_2.h) as r1.c_2
            val axisStyle = Q_2.a(AppTypography.label(A0_2.z(9), A0_2.y(0.2)), B0.w_2.b(0.45f, AppColors.text()), 0L,
                    null, null, 0L, 0L, null, null, 16777214)
            val valueStyle = AppTypography.body(A0_2.z(10))
            val title = c8.a_2.T(2131689577, composer)
            val valid = records.filter { it.level >= 0 && it.level < 101 && it.value > 0 }
            val values = valid.associate { it.level to it.value / 1000.0f }
            val byLevel = TreeMap(values)
            A2_2.a(z0_2.d(u0.o_2.a, 1.0f), K.e_2.b(16f), AppColors.card(), 0L, 0.0f, 0.0f, null,
                    o0.g_2.c(1416236006, CurveChartContent(byLevel, title, density, measurer, axisStyle, capacity,
                            valueStyle, 1), composer), composer, 12582918, 120)
            val scope = composer.s()
            if (scope != null) {
                scope.d = CurveChartRestart(records, capacity, changed, 3)
            }
        }

        // Shows a time-left card only when status.capacity has digits forming a positive number,
        // |status.current| is at least 10, and status.status is not "Charging" in any letter case.
        // Hours are level/100 × capacity ÷ current: level 50, capacity 4000 and current 500 give
        // 4.0 hours, which is 240 minutes handed to c8.a_2.J and shown as "4h 0m left" when J
        // returns 240. Below one whole hour, only minutes are shown. With no text nothing is drawn
        // and the restart gets variant 0; after drawing it gets variant 1.
        @JvmStatic
        fun ChargingTimeLeft(status: BatteryStatus, composer: s_2, changed: Int) {
            composer.b0(-273995607)
            if ((((if (composer.f(status)) 4 else 2) or changed) and 0xb) == 2 && composer.B()) {
                composer.S()
            } else {
                val raw = status.capacity
                val digits = StringBuilder()
                for (i in 0 until raw.length) {
                    val ch = raw[i]
                    if (Character.isDigit(ch)) {
                        digits.append(ch)
                    }
                }
                val capacity = digits.toString().toIntOrNull()
                var text: String? = null
                if (capacity != null) {
                    val capacityValue: Int = capacity
                    // The sign of current is dropped, so currents of the same size in either
                    // direction give the same estimate.
                    val current = Math.abs(status.current)
                    if (current >= 10 && capacityValue > 0 && !status.status.equals("Charging", ignoreCase = true)) {
                        val hours = status.level / 100.0f * capacityValue / current
                        val wholeHours = c8.a_2.J(hours * 60) / 60
                        val minutes = c8.a_2.J(hours * 60) % 60
                        if (wholeHours > 0) {
                            text = "${wholeHours}h ${minutes}m left"
                        } else {
                            text = N_2.f(minutes, "m left")
                        }
                    }
                }
                if (text == null) {
                    val scope = composer.s()
                    if (scope != null) {
                        scope.d = TimeLeftRestart(status, changed, 0)
                        return
                    }
                    return
                }
                val modifier = z0_2.d(u0.o_2.a, 1.0f)
                val border = (composer.j(ThemeLocals.palette) as Palette).border
                val corner = 20f
                A2_2.a(w.y_2.g(modifier, 1.0f, border, K.e_2.b(corner)), K.e_2.b(corner), AppColors.card(), 0L, 0.0f,
                        0.0f, null, o0.g_2.c(-1222911890, TimeLeftContent(text, 0), composer), composer, 12582912, 120)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = TimeLeftRestart(status, changed, 1)
            }
        }

        // A new B0.f_2 wrapping view is created on every call; nothing is cached.
        @JvmStatic
        fun createRootHitTester(view: AndroidComposeView): B0.f_2 {
            return B0.f_2(view)
        }

        // Builds the home screen list from the home model plus the history and health models.
        // Wherever real data is too thin, fixed sample data takes its place, and every derived
        // value goes to HomeListContent together with its sample flag. The remembered slots and
        // groups (dialog state, dismiss lambda, estimate group) are reached in the same order on
        // every pass. When defaults apply, missing history and health models come from the
        // ViewModelStoreOwner.
        @JvmStatic
        fun HomeContent(viewModel: HomeViewModel, onOpenCustomize: () -> Unit, onHelpClicked: () -> Unit,
                onAboutUsClicked: () -> Unit, onSettingsClicked: () -> Unit, modifier: r_2?,
                historyModel: BatteryHistoryViewModel?, healthModel: BatteryHealthViewModel?, composer: s_2,
                changed: Int) {
            composer.b0(-1507002290)
            var resolvedModifier: r_2? = modifier
            var history: BatteryHistoryViewModel? = historyModel
            var health: BatteryHealthViewModel? = healthModel
            if (((changed or (if (composer.h(onOpenCustomize)) 32 else 16) or
                    (if (composer.h(onSettingsClicked)) 16384 else 8192) or 0x4b0000) and 0x16db6db) == 4793490
                    && composer.B()) {
                composer.S()
            } else {
                composer.U()
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.S()
                } else {
                    // resolvedModifier falls back to u0.o_2.a only when defaults apply; on the
                    // other path a null modifier reaches the !! at the list modifier.
                    resolvedModifier = modifier ?: u0.o_2.a
                    composer.a0(-550968255)
                    val historyOwner = x2.a_2.a(composer)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    Z4.b_2.m(historyOwner, composer)
                    composer.a0(564614654)
                    val createdHistory = u3.x_2.g(BatteryHistoryViewModel::class.java, historyOwner, composer)
                    composer.p(false)
                    composer.p(false)
                    history = createdHistory as BatteryHistoryViewModel
                    composer.a0(-550968255)
                    val healthOwner = x2.a_2.a(composer)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    Z4.b_2.m(healthOwner, composer)
                    composer.a0(564614654)
                    val createdHealth = u3.x_2.g(BatteryHealthViewModel::class.java, healthOwner, composer)
                    composer.p(false)
                    composer.p(false)
                    health = createdHealth as BatteryHealthViewModel
                }
                composer.q()
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                val status = g0.A_2.m(viewModel.batteryStatus, composer)
                // On the non-default path the history and health models passed in must be non-null
                // for these !! reads.
                val historyState = g0.A_2.m(history!!.historyState, composer)
                val curveState = g0.A_2.m(history.curveSamples, composer)
                // Prepared curve points are used only when there are at least two; fewer,
                // including none, fall back to HistoryCurve.sample().
                val curvePoints = HistoryCurve.prepare(curveState.value as List<*>).takeIf { it.size >= 2 }
                        ?: HistoryCurve.sample()
                var estimate: ChargeEstimate? = null
                val initial = false
                val enabledState = g0.A_2.l(viewModel.enabledFlow, initial, null, composer, 56, 2)
                composer.Z(1099607848)
                // Dialog visibility lives in a g0.t_2.n(false, Y.e) holder that is created once
                // and kept across passes; the remembered ToggleAction(dialogVisible, 15) below
                // receives it.
                var dialogHolder = composer.M()
                val empty = g0.n_2.a
                if (dialogHolder === empty) {
                    dialogHolder = g0.t_2.n(initial, Y.e)
                    composer.k0(dialogHolder)
                }
                val dialogVisible = dialogHolder as g0.d0_2
                composer.p(false)
                val samplesState = g0.A_2.m(history.samples, composer)
                val sessionsState = g0.A_2.m(viewModel.chargeSessions, composer)
                val curveIsSample: Boolean
                // Fewer than 10 samples, including none, switch both the level curve and the
                // temperature breakdown to sample data.
                if ((samplesState.value as List<*>).size < 10) {
                    curveIsSample = true
                } else {
                    curveIsSample = false
                }
                val levelCurve: List<CurvePoint>
                if (curveIsSample) {
                    // The sample curve has 73 points five minutes apart, from six hours ago to now
                    // (hoursAgo = 6 - step/12). Between 5.2 and 1.1 hours ago it drops 13 points
                    // per hour toward now, starting from 86, with a ±0.6 sine wiggle; step 24
                    // gives hoursAgo 4.0 and about 86 - 15.6 - 0.53 = 69.9. Both outer segments
                    // come from n0_2.c and are marked charging, and every level is clamped to
                    // 0..100.
                    levelCurve = (0..72).map { step ->
                        val stepValue = step.toFloat()
                        val hoursAgo = 6.0f - stepValue / 12.0f
                        val level: Float
                        if (hoursAgo > 5.2f) {
                            level = n0_2.c(6.0f, hoursAgo, 30.0f, 62.0f)
                        } else if (hoursAgo > 1.1f) {
                            level = 86.0f - (5.2f - hoursAgo) * 13.0f +
                                    Math.sin((stepValue * 0.7f).toDouble()).toFloat() * 0.6f
                        } else {
                            level = n0_2.c(1.1f, hoursAgo, 42.0f, 33.0f)
                        }
                        val clamped = level.coerceIn(0.0f, 100.0f)
                        CurvePoint(hoursAgo, clamped, hoursAgo > 5.2f || hoursAgo <= 1.1f)
                    }
                } else {
                    val samples = samplesState.value as List<BatterySample>
                    if (samples.isEmpty()) {
                        levelCurve = emptyList()
                    } else {
                        // Real samples are grouped by whole minutes before now, so a sample 95
                        // seconds old falls in minute 1, with hoursAgo 1/60. Each minute's levels
                        // are averaged, and its charging flag comes from the sample M7.o_2.N0
                        // picks. The groups keep first-appearance order, so the points are sorted
                        // with CurvePointComparator(1) afterwards.
                        val now = System.currentTimeMillis()
                        val byMinute = samples.groupBy { (now - it.timestamp) / 60000L }
                        val points = byMinute.map { entry ->
                            val minutesAgo = entry.key
                            val group = entry.value
                            val hoursAgo = minutesAgo / 60.0f
                            val level = group.map { it.level }.average().toFloat()
                            val charging = (M7.o_2.N0(group) as BatterySample).charging
                            CurvePoint(hoursAgo, level, charging)
                        }
                        levelCurve = points.sortedWith(CurvePointComparator(1))
                    }
                }
                // Sample weekly data is used only when there are no charge sessions at all; if
                // every session falls outside the last seven days, the result is seven zeros
                // instead.
                val weeklyIsSample = (sessionsState.value as List<*>).isEmpty()
                val weekly: WeeklyUsage
                if (weeklyIsSample) {
                    val values = listOf(0.6f, 0.9f, 0.4f, 1.1f, 0.7f, 0.5f, 0.8f)
                    val today = LocalDate.now()
                    // Each label is j8.o_2.E0(1, …) applied to the day's enum name, such as
                    // "MONDAY".
                    val labels = (6 downTo 0).map { j8.o_2.E0(1, today.minusDays(it.toLong()).dayOfWeek.name) }
                    val maxValue = M7.o_2.a1(values)
                    weekly = WeeklyUsage(values, labels, maxValue)
                } else {
                    // Days run oldest first, from six days ago to today. A day's value is the sum
                    // of chargedPercent over sessions starting that day with a positive amount,
                    // divided by 100, so sessions of 80 and 45 give 1.25.
                    val sessions = sessionsState.value as List<ChargeSession>
                    val today = LocalDate.now()
                    val days = (6 downTo 0).map { today.minusDays(it.toLong()) }
                    val values = days.map { day ->
                        val total = sessions.filter { it.startTime.toLocalDate() == day && it.chargedPercent > 0 }
                                .sumOf { it.chargedPercent }
                        total / 100.0f
                    }
                    val labels = days.map { j8.o_2.E0(1, it.dayOfWeek.name) }
                    val maxValue = M7.o_2.a1(values)
                    weekly = WeeklyUsage(values, labels, maxValue)
                }
                val temperatureIsSample: Boolean
                if ((samplesState.value as List<*>).size < 10) {
                    temperatureIsSample = true
                } else {
                    temperatureIsSample = false
                }
                val temperature: TemperatureBreakdown
                if (temperatureIsSample) {
                    temperature = TemperatureBreakdown(0.62f, 0.3f, 0.08f, 38.4f, 29)
                } else {
                    val samples = samplesState.value as List<BatterySample>
                    if (samples.isEmpty()) {
                        temperature = TemperatureBreakdown(1.0f, 0.0f, 0.0f, 0.0f, 0)
                    } else {
                        var coolMs = 0L
                        var warmMs = 0L
                        var hotMs = 0L
                        // Each gap between consecutive samples is clamped to 0..120000 ms and
                        // credited to the band of the earlier sample's temperature, which is read
                        // in tenths of a degree: 352 is 35.2 and hot, 300 is warm, 299 is cool. A
                        // gap longer than two minutes counts as two minutes, and out-of-order
                        // timestamps count as zero.
                        samples.zipWithNext { previous, next ->
                            val elapsed = (next.timestamp - previous.timestamp).coerceIn(0L, 120000L)
                            val celsius = previous.temperature / 10.0f
                            if (celsius >= 35.0f) {
                                hotMs += elapsed
                            } else if (celsius >= 30.0f) {
                                warmMs += elapsed
                            } else {
                                coolMs += elapsed
                            }
                        }
                        var total = coolMs + warmMs + hotMs
                        // The total is at least 1 ms, so the shares below never divide by zero;
                        // when every gap is zero, all three shares are 0.
                        if (total < 1L) {
                            total = 1L
                        }
                        val totalFloat = total.toFloat()
                        val coolShare = coolMs / totalFloat
                        val warmShare = warmMs / totalFloat
                        val hotShare = hotMs / totalFloat
                        // Hot minutes are truncated, so 119999 ms counts as 1. The maximum is
                        // taken over all samples, including the last one, whose temperature
                        // received no time.
                        val hotMinutes = (hotMs / 60000L).toInt()
                        val maxTemperature = samples.maxOf { it.temperature }
                        temperature = TemperatureBreakdown(coolShare, warmShare, hotShare, maxTemperature / 10.0f,
                                hotMinutes)
                    }
                }
                val samples = samplesState.value as List<BatterySample>
                // Charging rates go into ten level buckets of ten points each, and level 100 joins
                // bucket 9 through the clamp. Only charging samples with positive current and
                // voltage count, and a bucket's value is the average of |power()|. A bucket with
                // no such samples is null. The fixed sample list is used only when all ten buckets
                // are null, so one real bucket leaves the other nine null.
                val rates = (0 until 10).map { bucket ->
                    val matching = samples.filter {
                        it.charging && it.current > 0 && it.voltage > 0 &&
                                (it.level / 10.0f).toInt().coerceIn(0, 9) == bucket
                    }
                    if (matching.isEmpty()) {
                        null
                    } else {
                        matching.map { Math.abs(it.power()) }.average().toFloat()
                    }
                }
                var rateByLevel = RateByLevel(rates)
                val ratesAreSample = rates.all { it == null }
                if (ratesAreSample) {
                    rateByLevel = RateByLevel(listOf(9.6f, 9.4f, 9.3f, 9.0f, 8.6f, 7.9f, 6.8f, 5.1f, 3.2f, 1.4f))
                }
                val showDialog = dialogVisible.value as Boolean
                composer.Z(1099642429)
                var dismissHolder = composer.M()
                if (dismissHolder === empty) {
                    dismissHolder = ToggleAction(dialogVisible, 15)
                    composer.k0(dismissHolder)
                }
                val onDismiss = dismissHolder as () -> Unit
                composer.p(false)
                // HomeDialog.show is called on every pass, with the current showDialog value and
                // the remembered onDismiss.
                HomeDialog.show(viewModel, showDialog, onDismiss, composer, 392)
                val healthSummary = g0.A_2.m(health!!.healthSummary, composer)
                val summary = g0.A_2.m(viewModel.summary, composer)
                val current = status.value as BatteryStatus?
                val charging = current?.status.equals("Charging", ignoreCase = true)
                composer.Z(1099651792)
                // The estimate state is collected, inside its own group, only while charging, and
                // it is kept only when remaining() is non-null.
                if (charging) {
                    val latestEstimate = g0.A_2.m(history.chargeEstimate, composer).value as ChargeEstimate?
                    if (latestEstimate != null && latestEstimate.remaining() != null) {
                        estimate = latestEstimate
                    }
                }
                composer.p(false)
                // Charging takes priority. Otherwise a level of 20 or less gets the warning color,
                // and a null status counts as 100, which gives the normal color.
                val accent = if (charging) AppColors.accent
                        else if ((current?.level ?: 100.0f) <= 20.0f) AppColors.warning else AppColors.normal
                val listModifier = w.y_2.f(resolvedModifier!!.f(z0_2.c), AppColors.background(), B0.D_2.b)
                val horizontal = 16f
                val vertical = 12f
                // HomeListContent is built anew on every pass, unlike the remembered lambda in
                // HomeTopBar.
                t5.b_2.i(listModifier, null, p0_2(horizontal, vertical, horizontal, vertical), C.i_2.g(14f), null, null,
                        false, null,
                        HomeListContent(estimate, current, onHelpClicked, onAboutUsClicked, onSettingsClicked, accent,
                                summary, onOpenCustomize, historyState, context, healthSummary, enabledState,
                                dialogVisible, curveState, curvePoints, ratesAreSample, rateByLevel, curveIsSample,
                                levelCurve, weeklyIsSample, weekly, temperatureIsSample, temperature, viewModel),
                        composer, 24960, 490)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = HomeContentRestart(viewModel, onOpenCustomize, onHelpClicked, onAboutUsClicked,
                        onSettingsClicked, resolvedModifier, history, health, changed)
            }
        }

        // Shows a row with the app icon, a leading icon button, and a menu button whose dropdown
        // shows two items through MenuContent. menuExpanded is a remembered holder that starts
        // false. The open and close lambdas are each remembered once in their own group, so the
        // dropdown's state survives recomposition. The body is skipped when the three callbacks'
        // bits, masked by 0x2db, equal 146 and composer.B() is true.
        @JvmStatic
        fun HomeBottomBar(onLeadingClick: () -> Unit, onFirstMenuItem: () -> Unit, onSecondMenuItem: () -> Unit,
                composer: s_2, changed: Int) {
            composer.b0(797303252)
            val dirty = changed or (if (composer.h(onLeadingClick)) 4 else 2) or
                    (if (composer.h(onFirstMenuItem)) 32 else 16) or (if (composer.h(onSecondMenuItem)) 256 else 128)
            if ((dirty and 0x2db) == 146 && composer.B()) {
                composer.S()
            } else {
                composer.Z(518135642)
                var menuHolder = composer.M()
                val empty = g0.n_2.a
                if (menuHolder === empty) {
                    menuHolder = g0.t_2.n(false, Y.e)
                    composer.k0(menuHolder)
                }
                val menuExpanded = menuHolder as g0.d0_2
                composer.p(false)
                val base = u0.o_2.a
                val rowModifier = z0_2.d(base, 1.0f)
                val centerVertically = u0.c_2.k
                val rowPolicy = u0_2.a(C.i_2.g, centerVertically, composer, 54)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = d0_2.v(composer, rowModifier)
                val constructor = U0.g_2.b
                composer.d0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = U0.g_2.e
                g0.A_2.C(setMeasurePolicy, composer, rowPolicy)
                val setLocals = U0.g_2.d
                g0.A_2.C(setLocals, composer, rowLocals)
                val setHash = U0.g_2.f
                g0.A_2.t(composer, rowHash, setHash)
                val setModifierIfNeeded = U0.g_2.g
                g0.A_2.z(composer, setModifierIfNeeded)
                val setModifier = U0.g_2.c
                g0.A_2.C(setModifier, composer, rowMaterialized)
                AppIcon.draw(null, 0L, composer, 0)
                val actionsPolicy = u0_2.a(C.i_2.a, centerVertically, composer, 48)
                val actionsHash = composer.T.hashCode()
                val actionsLocals = composer.l()
                val actionsMaterialized = d0_2.v(composer, base)
                composer.d0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                g0.A_2.C(setMeasurePolicy, composer, actionsPolicy)
                g0.A_2.C(setLocals, composer, actionsLocals)
                N_2.i(actionsHash, composer, setHash, composer, setModifierIfNeeded)
                g0.A_2.C(setModifier, composer, actionsMaterialized)
                d0.k0_2.e(onLeadingClick, null, false, null, null, ScreenSingletons.leadingIcon, composer,
                        (dirty and 0xe) or 0x180000, 62)
                val boxPolicy = C.r_2.d(u0.c_2.a, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxMaterialized = d0_2.v(composer, base)
                composer.d0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                g0.A_2.C(setMeasurePolicy, composer, boxPolicy)
                g0.A_2.C(setLocals, composer, boxLocals)
                N_2.i(boxHash, composer, setHash, composer, setModifierIfNeeded)
                g0.A_2.C(setModifier, composer, boxMaterialized)
                composer.Z(-1015528440)
                var openHolder = composer.M()
                if (openHolder === empty) {
                    openHolder = ToggleAction(menuExpanded, 16)
                    composer.k0(openHolder)
                }
                val onOpenMenu = openHolder as () -> Unit
                composer.p(false)
                d0.k0_2.e(onOpenMenu, null, false, null, null, ScreenSingletons.menuIcon, composer, 1572870, 62)
                val expanded = menuExpanded.value as Boolean
                composer.Z(-1015514647)
                var closeHolder = composer.M()
                if (closeHolder === empty) {
                    closeHolder = ToggleAction(menuExpanded, 17)
                    composer.k0(closeHolder)
                }
                val onCloseMenu = closeHolder as () -> Unit
                composer.p(false)
                // The dropdown reads its expanded flag from menuExpanded on each pass, and
                // MenuContent receives the same holder.
                d0.l_2.a(expanded, onCloseMenu, null, 0L, null, null, null, AppColors.card(), 0.0f, 0.0f,
                        o0.g_2.c(1025628807, MenuContent(onFirstMenuItem, onSecondMenuItem, menuExpanded, 3), composer),
                        composer, 48)
                b.Y0_2.q(composer, true, true, true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = ComposableRestart(onLeadingClick, onFirstMenuItem, onSecondMenuItem, changed, 3)
            }
        }

        // Packs value into the high 32 bits and leaves the low 32 bits zero, so 5 gives 5 shl 32 =
        // 21474836480; a negative value also sets the top bits.
        @JvmStatic
        fun packSize(value: Int): Long = (value.toLong() shl 32) or (0L and 0xffffffffL)

        // Returns a fresh E.a_2 with a and c set to -1; its other fields keep their defaults.
        @JvmStatic
        fun newUnsetIndices(): E.a_2 {
            val indices = E.a_2()
            indices.a = -1
            indices.c = -1
            return indices
        }

        // Turns samples into four parallel series (voltage, current, power(), and temperature
        // divided by 10). They are shown as two ChartCards in a column with spacing 12: voltage
        // with current, then power with temperature, each also given status and onSelect. No
        // change bits are tested, so the series are rebuilt on every call.
        @JvmStatic
        fun ChargeChartSection(status: BatteryStatus, samples: List<BatterySample>, onSelect: B8.Z_2, composer: s_2,
                changed: Int) {
            composer.b0(-1781780094)
            val voltages = samples.map { it.voltage.toFloat() }
            val currents = samples.map { it.current.toFloat() }
            val powers = samples.map { it.power() }
            val temperatures = samples.map { it.temperature / 10.0f }
            val spacing = C.i_2.g(12f)
            val base = u0.o_2.a
            val columnPolicy = C.w_2.a(spacing, u0.c_2.m, composer, 6)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = d0_2.v(composer, base)
            val constructor = U0.g_2.b
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            g0.A_2.C(U0.g_2.e, composer, columnPolicy)
            g0.A_2.C(U0.g_2.d, composer, columnLocals)
            g0.A_2.t(composer, columnHash, U0.g_2.f)
            g0.A_2.z(composer, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, composer, columnMaterialized)
            ChartCard(o0.g_2.c(-23718643, ChargeChartContent(status, voltages, onSelect, currents, 0), composer),
                    composer, 6)
            ChartCard(o0.g_2.c(412420726, ChargeChartContent(status, powers, onSelect, temperatures, 1), composer),
                    composer, 6)
            composer.p(true)
            val scope = composer.s()
            if (scope != null) {
                scope.d = ComposableRestart(status, samples, onSelect, changed, 4)
            }
        }

        // Runs content inside a full-width row with spacing 12, passing 6 as content's changed
        // value. The body is skipped when changed masked by 0xb is 2 and composer.B() is true.
        @JvmStatic
        fun ChartCard(content: o0.f_2, composer: s_2, changed: Int) {
            composer.b0(1825597687)
            if ((changed and 0xb) == 2 && composer.B()) {
                composer.S()
            } else {
                val rowModifier = z0_2.d(u0.o_2.a, 1.0f)
                val rowPolicy = u0_2.a(C.i_2.g(12f), u0.c_2.j, composer, 6)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = d0_2.v(composer, rowModifier)
                val constructor = U0.g_2.b
                composer.d0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                g0.A_2.C(U0.g_2.e, composer, rowPolicy)
                g0.A_2.C(U0.g_2.d, composer, rowLocals)
                g0.A_2.t(composer, rowHash, U0.g_2.f)
                g0.A_2.z(composer, U0.g_2.g)
                g0.A_2.C(U0.g_2.c, composer, rowMaterialized)
                // content is invoked inside the row node, before p(true) closes the row.
                content.invoke(composer, 6)
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = ChartCardRestart(content, changed, 1)
            }
        }

        // Shows a row holding an accent bar 3 by 16 with corner radius 2, an 8-wide spacer, and
        // the title uppercased in Locale.ROOT at 70% text opacity. The row is padded through
        // C.f0_2.s with two insets of 4.
        @JvmStatic
        fun SectionTitle(title: String, composer: s_2, changed: Int) {
            composer.b0(-484233887)
            if (((changed or (if (composer.f(title)) 4 else 2)) and 0xb) == 2 && composer.B()) {
                composer.S()
            } else {
                val centerVertically = u0.c_2.k
                val base = u0.o_2.a
                val inset = 4f
                val rowModifier = C.f0_2.s(base, inset, inset, 0.0f, 0.0f, 12)
                val rowPolicy = u0_2.a(C.i_2.a, centerVertically, composer, 48)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = d0_2.v(composer, rowModifier)
                val constructor = U0.g_2.b
                composer.d0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                g0.A_2.C(U0.g_2.e, composer, rowPolicy)
                g0.A_2.C(U0.g_2.d, composer, rowLocals)
                g0.A_2.t(composer, rowHash, U0.g_2.f)
                g0.A_2.z(composer, U0.g_2.g)
                g0.A_2.C(U0.g_2.c, composer, rowMaterialized)
                C.r_2.a(w.y_2.f(y0.g_2.a(z0_2.l(base, 3f, 16f), K.e_2.b(2f)), AppColors.accent, B0.D_2.b), composer, 0)
                C.f0_2.d(composer, z0_2.k(base, 8f))
                val text = title.uppercase(Locale.ROOT)
                val style = AppTypography.label(A0_2.z(10), A0_2.z(1))
                K2_2.b(text, null, B0.w_2.b(0.7f, AppColors.text()), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        style, composer, 0, 0, 131066)
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = SectionTitleRestart(title, changed, 2)
            }
        }

        // Shows a column of three ChartCards built from status: BatteryRowContent with
        // selectedIndex and onSecondAction, DetailSectionContent with onFirstAction, and
        // InfoRowContent. The body is skipped when the masked bits of all four arguments equal
        // 1170 and composer.B() is true.
        @JvmStatic
        fun BatteryDetailRow(status: BatteryStatus, selectedIndex: Int, onFirstAction: ScreenAction,
                onSecondAction: ScreenAction, composer: s_2, changed: Int) {
            composer.b0(372474006)
            if ((((if (composer.f(status)) 4 else 2) or changed or (if (composer.d(selectedIndex)) 32 else 16) or
                    (if (composer.h(onFirstAction)) 256 else 128) or (if (composer.h(onSecondAction)) 2048 else 1024))
                    and 0x16db) == 1170 && composer.B()) {
                composer.S()
            } else {
                val spacing = C.i_2.g(12f)
                val base = u0.o_2.a
                val columnPolicy = C.w_2.a(spacing, u0.c_2.m, composer, 6)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = d0_2.v(composer, base)
                val constructor = U0.g_2.b
                composer.d0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                g0.A_2.C(U0.g_2.e, composer, columnPolicy)
                g0.A_2.C(U0.g_2.d, composer, columnLocals)
                g0.A_2.t(composer, columnHash, U0.g_2.f)
                g0.A_2.z(composer, U0.g_2.g)
                g0.A_2.C(U0.g_2.c, composer, columnMaterialized)
                ChartCard(o0.g_2.c(954370091, BatteryRowContent(onSecondAction, selectedIndex, 1, status), composer),
                        composer, 6)
                ChartCard(o0.g_2.c(-1085978846, DetailSectionContent(3, status, onFirstAction), composer), composer, 6)
                ChartCard(o0.g_2.c(1385801187, InfoRowContent(5, status), composer), composer, 6)
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = DetailRowRestart(status, selectedIndex, onFirstAction, onSecondAction, changed)
            }
        }

        // Waits for pointer events in the Main pass until one arrives in which M_2.b is true for
        // every change, then returns that event. An event with no changes returns at once, and
        // otherwise the loop ends only through that return or through cancellation.
        @JvmStatic
        suspend fun observeMainLoop(scope: O0.Q_2): O0.n_2 {
            var event = scope.a(O0.o_2.Main) as O0.n_2
            while (true) {
                val changes = event.a as List<*>
                var allUp = true
                for (index in 0 until changes.size) {
                    if (!M_2.b(changes[index] as O0.w_2)) {
                        allUp = false
                        break
                    }
                }
                if (allUp) {
                    return event
                }
                event = scope.a(O0.o_2.Main) as O0.n_2
            }
        }

        // Without asPower, returns the current followed by " mA" through N_2.f. With asPower,
        // status.voltage is passed through j8.o_2.q0 with "V", trimmed and parsed, and current ×
        // volts / 1000 gives watts. For example, 1500 and 4.2 give 6.3, formatted as "6.30 W" by
        // String.format in the default locale, so some locales print a comma. Below 1 W the value
        // is shown in milliwatts: 200 and 4.0 give 0.8 W, which becomes J(800) followed by " mW".
        // A voltage that does not parse returns an em dash.
        @JvmStatic
        fun formatCurrent(status: BatteryStatus, asPower: Boolean): String {
            if (!asPower) {
                return N_2.f(status.current, " mA")
            }
            val volts = j8.o_2.q0(status.voltage, "V").trim().toFloatOrNull()
            if (volts != null) {
                val voltsValue: Float = volts
                val watts = status.current * voltsValue / 1000.0f
                if (Math.abs(watts) < 1.0f) {
                    return N_2.f(c8.a_2.J(watts * 1000), " mW")
                }
                return String.format("%.2f W", watts)
            }
            return "\u2014"
        }

        // Handles a press that starts a selection. More than two clicks select with W.A_2.f,
        // otherwise W.A_2.e, and the handler then waits up to scope.e().c() for W.H_2, with a null
        // result counting as Timeout. Cancel ends with onCancel and Up ends with onStop. Drag
        // first passes dragOffset.a to observer.d, and both Drag and Timeout go on to follow the
        // pointer with L.f0_2(observer, 2). A completed drag takes its changes and calls onStop,
        // and any other outcome calls onCancel.
        @JvmStatic
        suspend fun handleLongPressSelection(scope: O0.Q_2, observer: L.o0_2, event: O0.n_2, clickCount: Int) {
            try {
                val down = M7.o_2.G0(event.a as List<*>) as O0.w_2
                val pointerId = down.a
                observer.c(down.c, if (clickCount > 2) W.A_2.f else W.A_2.e)
                val dragOffset = kotlin.jvm.internal.y_2(0)
                // dragOffset is a mutable holder shared with W.H_2, starting from this fixed
                // value; observer.d reads it only after a Drag result.
                dragOffset.a = 9205357640488583168L
                val timeout = scope.e().c()
                var result = scope.i(timeout, W.H_2(pointerId, dragOffset, null)) as W.j_2?
                if (result == null) {
                    result = W.j_2.Timeout
                }
                if (result == W.j_2.Cancel) {
                    observer.onCancel()
                    return
                }
                if (result == W.j_2.Up) {
                    observer.onStop()
                    return
                }
                if (result == W.j_2.Drag) {
                    observer.d(dragOffset.a)
                }
                val completed = y.c0_2.d(scope, pointerId, L.f0_2(observer, 2)) as Boolean
                if (completed) {
                    val changes = scope.f.s.a as List<*>
                    for (index in 0 until changes.size) {
                        val change = changes[index] as O0.w_2
                        if (M_2.d(change)) {
                            change.a()
                        }
                    }
                    observer.onStop()
                    return
                }
                observer.onCancel()
            } catch (e: CancellationException) {
                // Cancellation calls onCancel before being rethrown, so the surrounding coroutine
                // still sees it.
                observer.onCancel()
                throw e
            }
        }

        // Prints each byte as unsigned inside brackets, so bytes -1 and 0 give "[255, 0]"; a null
        // array gives the text "null".
        @OptIn(ExperimentalUnsignedTypes::class)
        @JvmStatic
        fun bytesToString(bs: ByteArray?): String {
            if (bs != null) {
                return bs.asUByteArray().joinToString(", ", "[", "]")
            }
            return "null"
        }

        // Prints each int as unsigned, so -1 appears as 4294967295; a null array gives "null".
        @OptIn(ExperimentalUnsignedTypes::class)
        @JvmStatic
        fun intsToString(ints: IntArray?): String {
            if (ints != null) {
                return ints.asUIntArray().joinToString(", ", "[", "]")
            }
            return "null"
        }

        // Prints each short as unsigned, so -1 appears as 65535; a null array gives "null".
        @OptIn(ExperimentalUnsignedTypes::class)
        @JvmStatic
        fun shortsToString(ss: ShortArray?): String {
            if (ss != null) {
                return ss.asUShortArray().joinToString(", ", "[", "]")
            }
            return "null"
        }

        // Prints each long as unsigned, so -1 appears as 18446744073709551615; a null array gives
        // "null".
        @OptIn(ExperimentalUnsignedTypes::class)
        @JvmStatic
        fun longsToString(ls: LongArray?): String {
            if (ls != null) {
                return ls.asULongArray().joinToString(", ", "[", "]")
            }
            return "null"
        }

        @JvmStatic
        fun newHandlerExecutor(handler: Handler): H1.l_2 {
            return H1.l_2(0, handler)
        }

        // Parses input from start up to limit as an IPv6 address into 16 bytes, returning null for
        // any malformed text instead of throwing. Groups are 1 to 4 hex digits separated by single
        // colons. One "::" may appear, and a dotted IPv4 tail may take the place of the last two
        // groups. When "::" was seen, the groups after it are moved to the end and the gap is
        // zero-filled.
        @JvmStatic
        fun parseIpv6(start: Int, limit: Int, input: String): InetAddress? {
            var pos = start
            val address = ByteArray(16)
            var offset = 0
            var compress = -1
            var groupOffset = -1
            while (pos < limit) {
                // Starting another group with all 16 bytes already filled means there are too many
                // groups.
                if (offset == 16) {
                    return null
                }
                val afterColons = pos + 2
                // A second "::" fails. At "::", offset skips two bytes to leave one zero group,
                // and compress marks where the later bytes begin; a "::" at the very end stops the
                // scan.
                if (afterColons <= limit && input.startsWith("::", pos)) {
                    if (compress != -1) {
                        return null
                    }
                    offset += 2
                    compress = offset
                    if (afterColons == limit) {
                        break
                    }
                    groupOffset = afterColons
                } else {
                    // After the first group a separator is required. ':' is stepped over, while
                    // '.' means the group just read was the first IPv4 octet, so the tail is
                    // reparsed from groupOffset as dotted decimal into the last group's bytes and
                    // beyond.
                    if (offset != 0) {
                        if (!input.startsWith(":", pos)) {
                            if (input.startsWith(".", pos)) {
                                // trailing dotted IPv4 part
                                var addressOffset = offset - 2
                                val addressStart = addressOffset
                                while (groupOffset < limit) {
                                    if (addressOffset == 16) {
                                        return null
                                    }
                                    if (addressOffset != addressStart) {
                                        if (input[groupOffset] != '.') {
                                            return null
                                        }
                                        groupOffset++
                                    }
                                    var value = 0
                                    var index = groupOffset
                                    while (index < limit) {
                                        val ch = input[index]
                                        if (ch < '0' || ch > '9') {
                                            break
                                        }
                                        if (value == 0 && groupOffset != index) {
                                            return null
                                        }
                                        value = value * 10 + ch.code - 48
                                        if (value > 255) {
                                            return null
                                        }
                                        index++
                                    }
                                    if (index - groupOffset == 0) {
                                        return null
                                    }
                                    address[addressOffset] = value.toByte()
                                    addressOffset++
                                    groupOffset = index
                                }
                                if (addressOffset == offset + 2) {
                                    offset += 2
                                    break
                                }
                            }
                            return null
                        }
                        pos++
                    }
                    groupOffset = pos
                }
                // Hex digits are read until G8.b_2.q returns -1, and a group with no digits or
                // more than four fails. The value is stored high byte first, so "db8" writes 0x0d
                // and then 0xb8.
                var value = 0
                pos = groupOffset
                while (pos < limit) {
                    val hex = G8.b_2.q(input[pos])
                    if (hex == -1) {
                        break
                    }
                    value = (value shl 4) + hex
                    pos++
                }
                val groupLength = pos - groupOffset
                if (groupLength == 0 || groupLength > 4) {
                    return null
                }
                val next = offset + 1
                address[offset] = (0xff and (value ushr 8)).toByte()
                offset += 2
                address[next] = (value and 0xff).toByte()
            }
            // Worked example "1::2": bytes 0-1 hold 1, "::" moves offset to 4 with compress 4, and
            // 2 lands in bytes 4-5, leaving offset 6. compressed is 2, so those bytes move to
            // 14-15 and bytes 4..13 are zeroed. Without a "::", fewer than 16 bytes fails.
            if (offset != 16) {
                if (compress == -1) {
                    return null
                }
                val compressed = offset - compress
                System.arraycopy(address, compress, address, 16 - compressed, compressed)
                Arrays.fill(address, compress, 16 - offset + compress, 0.toByte())
            }
            return InetAddress.getByAddress(address)
        }

        // Returns true when current equals s. Otherwise current must be a single balanced
        // parenthesized group spanning the whole string, with its trimmed inside equal to s: "( a
        // )" matches "a", and "()" matches "". An empty current, or a null s with a different
        // current, gives false.
        @JvmStatic
        fun isParenthesizedEqual(current: String, s: String?): Boolean {
            if (current == s) {
                return true
            }
            if (current.length != 0) {
                var depth = 0
                var index = 0
                for (ch in current) {
                    // Any text that does not start with '(' fails at its first character.
                    if (index == 0 && ch != '(') {
                        return false
                    }
                    if (ch == '(') {
                        depth++
                    } else if (ch == ')') {
                        // Reaching depth 0 before the last character means the outer group closed
                        // early, as in "(a)(b)", so the text fails.
                        depth--
                        if (depth == 0 && index != current.length - 1) {
                            return false
                        }
                    }
                    index++
                }
                if (depth == 0) {
                    val inner = current.substring(1, current.length - 1)
                    return inner.trim() == s
                }
                return false
            }
            return false
        }

        // Returns true only when both iterators yield the same number of elements and each pair
        // passes kotlin.jvm.internal.k_2.v0, so two empty iterators are equal. It stops at the
        // first difference, leaving both iterators partly consumed.
        @JvmStatic
        fun sameElements(iterator: Iterator<*>, iterator1: Iterator<*>): Boolean {
            while (iterator.hasNext()) {
                if (!iterator1.hasNext()) {
                    return false
                }
                if (!kotlin.jvm.internal.k_2.v0(iterator.next(), iterator1.next())) {
                    return false
                }
            }
            // Elements left over in iterator1 make the sequences unequal.
            return !iterator1.hasNext()
        }
    }
}
