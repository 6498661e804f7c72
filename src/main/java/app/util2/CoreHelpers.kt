/*
 * Shared helpers for text, drawing, number parsing, Compose nodes and widget sessions, bundled
 * into one abstract base class and its companion object. Subclasses supply index lookups that
 * return -1 for "no link", and compare-and-set accessors over linked nodes; the class builds its
 * one-step and two-step index walks on those lookups. The companion's helpers keep no state
 * between calls except the shared holders and stamp fields: offsets travel as a Long holding two
 * float bit patterns, and integer helpers check their inputs up front. runComposition starts a
 * composition, waits for a ready signal, processes the session and then tears everything down in a
 * fixed order.
 */
package app.util2

import L7.t_2
import M7.q_2
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.RenderNode
import android.graphics.text.MeasuredText
import android.os.LocaleList
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import android.text.style.LocaleSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.k0_2
import app.contract.ResultContract
import app.format.LenientFormat
import app.future.EntryNode
import app.future.NodeHolder
import app.future.ValueNode
import app.geometry.Offsets
import app.intl.TextLocales
import app.jobs.CancelOnCompletion
import app.keyset.KeysetProto
import app.keysetjson.JsonKeysetReader
import app.launcher.LauncherHolder
import app.launcher.LauncherKeys
import app.launcher.ManagedLauncher
import app.launcher.RegisterLauncherEffect
import app.launcher.RegistryOwnerLocals
import app.layout.BoxAlignment
import app.layout.BoxFactory
import app.layout.BoxSetters
import app.node.ContainerElement
import app.node.Element
import app.node.NodeApplier
import app.node.NodeModifier
import app.registry.ResultRegistryOwner
import app.session.BackgroundTask
import app.session.CompositionTask
import app.session.ReadyPredicate
import app.session.SessionAction
import app.session.SessionConfig
import app.session.SessionErrorHandler
import app.session.SessionScope
import app.session.SessionTracker
import app.session.UpdateTask
import app.shared.SharedHolder
import app.strings.Concat
import app.text.OffsetFinder
import app.textpaint.StyledTextPaint
import app.util.AppUtils
import app.widget.ElementFactory
import app.widget.NodeKinds
import app.widget.PlaceholderElement
import app.widget.RootElement
import app.widget.WidgetSession
import com.google.android.gms.internal.play_billing.A0_2
import com.google.android.gms.internal.play_billing.zzcm
import java.io.ByteArrayInputStream
import java.io.IOException
import java.math.RoundingMode
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Subclasses implement the abstract lookups and node accessors; the OffsetFinder overrides below
 * only call getParentIndex and getLineHeight and apply the -1 sentinel.
 */
abstract class CoreHelpers : OffsetFinder {

    constructor()

    /**
     * Key-checking constructor: the length is validated before AppUtils.prepareKey sees the array,
     * so a 16-byte or 33-byte array throws InvalidKeyException and prepareKey is never reached.
     */
    @Throws(InvalidKeyException::class)
    constructor(bArr: ByteArray) {
        if (bArr.size != 32) {
            throw InvalidKeyException("The key length in bytes must be 32.")
        }
        AppUtils.prepareKey(bArr)
    }

    abstract fun getParentIndex(i: Int): Int

    abstract fun getLineHeight(i: Int): Int

    abstract fun linkNodes(existingTail: EntryNode?, newNode: EntryNode)

    abstract fun assignOwner(node: EntryNode?, owner: Thread?)

    abstract fun compareAndSetParent(
        pointer: NodeHolder,
        expected: EntryNode?,
        target: EntryNode?,
    ): Boolean

    abstract fun compareAndSetValue(
        pointer: NodeHolder,
        expected: ValueNode,
        target: ValueNode,
    ): Boolean

    abstract fun compareAndSetSlot(
        node: NodeHolder,
        expected: Any?,
        target: Any?,
    ): Boolean

    /**
     * forward and backward forward straight to the abstract lookups, so a -1 result passes through
     * unchanged.
     */
    override fun forward(queueType: Int): Int = getParentIndex(queueType)

    override fun backward(queueType: Int): Int = getLineHeight(queueType)

    /**
     * Succeeds only if the node has a line-height link and that target has one as well; it returns
     * the first hop, not the second.
     */
    override fun backwardChecked(queueType: Int): Int {
        val lineHeight = getLineHeight(queueType)
        if (lineHeight == -1) return -1
        // Example: getLineHeight(5) = 3 and getLineHeight(3) = -1 makes this return -1, even
        // though 5 does have a direct link.
        val grandLineHeight = getLineHeight(lineHeight)
        return if (grandLineHeight == -1) -1 else lineHeight
    }

    /**
     * Mirror of backwardChecked over getParentIndex: the parent index comes back only when that
     * parent has a parent of its own.
     */
    override fun forwardChecked(queueType: Int): Int {
        val parentIndex = getParentIndex(queueType)
        if (parentIndex == -1) return -1
        val grandParentIndex = getParentIndex(parentIndex)
        return if (grandParentIndex == -1) -1 else parentIndex
    }

    abstract fun readHead(node: zzcm): com.google.android.gms.internal.play_billing.r_2?

    abstract fun readTail(node: zzcm): com.google.android.gms.internal.play_billing.w_2?

    abstract fun setPrevLink(
        node: com.google.android.gms.internal.play_billing.w_2,
        prev: com.google.android.gms.internal.play_billing.w_2,
    )

    abstract fun setThreadOf(
        node: com.google.android.gms.internal.play_billing.w_2,
        thread: Thread?,
    )

    abstract fun compareAndSetHead(
        node: zzcm,
        expected: com.google.android.gms.internal.play_billing.r_2,
        target: com.google.android.gms.internal.play_billing.r_2,
    ): Boolean

    abstract fun compareAndSetSlotValue(
        entry: com.google.android.gms.internal.play_billing.x_2,
        expected: Any?,
        value: Any?,
    ): Boolean

    abstract fun compareAndSetNext(
        node: com.google.android.gms.internal.play_billing.x_2,
        expected: com.google.android.gms.internal.play_billing.w_2?,
        target: com.google.android.gms.internal.play_billing.w_2?,
    ): Boolean

    abstract fun getNodeEntry(
        node: NodeHolder,
    ): EntryNode?

    abstract fun getNodeValue(
        pointer: NodeHolder,
    ): ValueNode

    companion object {
        var primaryHolder: SharedHolder? = null
        var secondaryHolder: SharedHolder? = null
        var tertiaryHolder: SharedHolder? = null

        @Volatile
        var sharedStamp: Long = 0L

        /**
         * Always throws UnsupportedOperationException; no path through it returns.
         */
        fun BlurPlaceholder() {
            throw UnsupportedOperationException()
        }

        /**
         * Uses the application context when there is one, so the preferences do not depend on
         * which component's context is passed; mode 0 is Context.MODE_PRIVATE.
         */
        fun getMessagingPreferences(context: Context): SharedPreferences {
            val applicationContext = context.applicationContext
            return (applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
        }

        fun hasSpan(spanned: Spanned, type: Class<*>): Boolean {
            // nextSpanTransition returns the limit when no span of the type starts or ends in
            // range; starting at -1 means a span that begins at offset 0 still counts as a
            // transition.
            return spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length
        }

        fun scheduleTimeout(timeMillis: Long, runnable: Runnable, context: CoroutineContext): DisposableHandle {
            return DefaultDelay.invokeOnTimeout(timeMillis, runnable, context)
        }

        /**
         * Maps each TextLocales entry to its platform Locale, in the same order, and wraps them in
         * one LocaleList.
         */
        fun toLocaleSpan(localeList: TextLocales): LocaleSpan {
            // q_2.n0(localeList, 10) only sizes the list at creation; the loop below adds the
            // elements.
            val arrayList = ArrayList<Locale>(q_2.n0(localeList, 10))
            for (textLocale in localeList.locales) {
                arrayList.add(textLocale.platformLocale)
            }
            val array = arrayList.toTypedArray()
            // The vararg spread into LocaleList needs an Array<Locale>, which the copy provides.
            val copyOf = Arrays.copyOf(array, array.size)
            return LocaleSpan(LocaleList(*copyOf))
        }

        /**
         * Same conversion as toLocaleSpan, but the LocaleList is assigned to the paint instead of
         * being wrapped in a span.
         */
        fun applyTextLocales(paint: StyledTextPaint, localeList: TextLocales) {
            val arrayList = ArrayList<Locale>(q_2.n0(localeList, 10))
            for (textLocale in localeList.locales) {
                arrayList.add(textLocale.platformLocale)
            }
            val array = arrayList.toTypedArray()
            val copyOf = Arrays.copyOf(array, array.size)
            paint.textLocales = LocaleList(*copyOf)
        }

        /**
         * Depth-first search: a PlaceholderElement anywhere under a ContainerElement makes the
         * result true, and any other element type ends that branch with false.
         */
        fun containsPlaceholder(element: Element): Boolean {
            if (element is PlaceholderElement) {
                return true
            }
            if (element is ContainerElement) {
                // any stops at the first child subtree that contains a placeholder, so later
                // siblings are not visited; an empty container yields false.
                return element.children.any { containsPlaceholder(it) }
            }
            return false
        }

        private fun packOffset(x: Float, y: Float): Long {
            return Offsets.pack(x, y)
        }

        /**
         * An offset Long keeps the x float's bits in the upper 32 bits and the y float's bits in
         * the lower 32; this shift recovers x.
         */
        fun unpackX(l: Long): Float {
            return java.lang.Float.intBitsToFloat((l shr 32).toInt())
        }

        /**
         * Masking keeps only the lower 32 bits, which hold the y float's bits.
         */
        fun unpackY(l: Long): Float {
            return java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt())
        }

        /**
         * Euclidean length of the packed vector, e.g. x = 3 and y = 4 gives sqrt(9 + 16) = 5.
         */
        fun magnitude(offset: Long): Float {
            return sqrt(unpackX(offset) * unpackX(offset) + unpackY(offset) * unpackY(offset))
        }

        /**
         * Despite the parameter names, both arguments are packed offsets and the result is x1*x2 +
         * y1*y2, so the argument order does not change it.
         */
        fun dotProduct(currentX: Long, previousOffsets: Long): Float {
            return unpackY(previousOffsets) * unpackY(currentX) + unpackX(previousOffsets) * unpackX(currentX)
        }

        /**
         * Android gives ascent as a negative distance above the baseline and descent as a positive
         * one below it, so ascent -20 and descent 5 give 25.
         */
        fun fontHeight(fmi: Paint.FontMetricsInt): Int {
            return fmi.descent - fmi.ascent
        }

        /**
         * Each arithmetic helper unpacks both components, works on them separately and repacks the
         * result through Offsets.pack.
         */
        fun minusOffset(l: Long, l1: Long): Long {
            return packOffset(unpackX(l) - unpackX(l1), unpackY(l) - unpackY(l1))
        }

        fun plusOffset(l: Long, l1: Long): Long {
            return packOffset(unpackX(l) + unpackX(l1), unpackY(l) + unpackY(l1))
        }

        fun timesOffset(f1: Float, l: Long): Long {
            return packOffset(unpackX(l) * f1, unpackY(l) * f1)
        }

        /**
         * Float division follows IEEE rules, so f = 0 gives infinite or NaN components rather than
         * an exception.
         */
        fun divideOffset(f: Float, l: Long): Long {
            return packOffset(unpackX(l) / f, unpackY(l) / f)
        }

        /**
         * Integer log base 2 that accepts only exact powers of two, since the mode is fixed at
         * UNNECESSARY.
         */
        fun log2Exact(x: Int): Int {
            val mode = RoundingMode.UNNECESSARY
            if (x <= 0) {
                throw IllegalArgumentException(Concat.wrap(x, "x (", ") must be > 0"))
            }
            when (mode) {
                RoundingMode.UNNECESSARY -> {
                    // (x - 1) and x clears the lowest set bit, so it is zero only for a power of
                    // two: x = 8 passes and x = 6 throws ArithmeticException.
                    if (!(x > 0 && ((x - 1) and x) == 0)) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                }
                RoundingMode.DOWN, RoundingMode.FLOOR -> {
                }
                RoundingMode.UP, RoundingMode.CEILING -> {
                    return 32 - Integer.numberOfLeadingZeros(x - 1)
                }
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    // -1257966797 is 0xB504F333, the leading bits of sqrt(2)
                    val leadingZeros = Integer.numberOfLeadingZeros(x)
                    return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - x) ushr 31)
                }
                else -> throw AssertionError()
            }
            // For a power of two this is the index of its single set bit: x = 8 has 28 leading
            // zeros, giving 31 - 28 = 3.
            return 31 - Integer.numberOfLeadingZeros(x)
        }

        /**
         * Clamps value into the range from min to 1073741823, e.g. clampToMax(5, 10) returns 10
         * and clampToMax(2000000000, 0) returns 1073741823.
         */
        fun clampToMax(value: Int, min: Int): Int {
            // A min above the fixed upper bound would make the range empty, so it is rejected
            // before any clamping.
            if (min > 1073741823) {
                throw IllegalArgumentException(
                    LenientFormat.format(
                        "min (%s) must be less than or equal to max (%s)",
                        Integer.valueOf(min),
                        Integer.valueOf(1073741823),
                    ),
                )
            }
            return Math.min(Math.max(value, min), 1073741823)
        }

        /**
         * Integer division rounded toward positive infinity; the mode is fixed at CEILING.
         */
        fun divideCeiling(dividend: Int, divisor: Int): Int {
            val mode = RoundingMode.CEILING
            if (divisor == 0) {
                throw ArithmeticException("/ by zero")
            }
            // Kotlin's / truncates toward zero, so the remainder carries the dividend's sign; an
            // exact division returns early.
            val quotient = dividend / divisor
            val remainder = dividend - divisor * quotient
            if (remainder == 0) {
                return quotient
            }
            // signum is +1 when dividend and divisor have the same sign (positive true quotient)
            // and -1 otherwise; the or 1 turns a 0 shift result into 1.
            val signum = ((dividend xor divisor) shr 31) or 1
            // Under CEILING the truncated quotient is bumped only for positive quotients: 7/2
            // gives 3 with signum 1 and becomes 4, while -7/2 gives -3 with signum -1 and stays
            // -3.
            val increment = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    if (remainder != 0) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    false
                }
                RoundingMode.DOWN -> false
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val abs = Math.abs(remainder)
                    val comparison = abs - (Math.abs(divisor) - abs)
                    if (comparison == 0) false else comparison > 0
                }
                else -> throw AssertionError()
            }
            return if (increment) quotient + signum else quotient
        }

        /**
         * Parses an unsigned 32-bit value in radix i, returning null instead of throwing on empty
         * text, bad digits or overflow.
         */
        fun parseUnsignedInt(
            i: Int,
            str: String,
        ): UInt? {
            A0_2.n(i)
            val length = str.length
            if (length == 0) return null
            var currentTotal = 0
            val firstChar = str[0]
            var loopIndex: Int
            // The only character allowed below '0' is a leading '+' followed by at least one
            // digit; '-', a lone '+' or any other such character gives null.
            if (firstChar < '0') {
                loopIndex = 1
                if (length == 1 || firstChar != '+') return null
            } else {
                loopIndex = 0
            }
            // Start with UInt.MAX_VALUE / 36 and refine it for the given radix only when needed
            var limit = 119304647
            while (loopIndex < length) {
                val digit = Character.digit(str[loopIndex].code, i)
                if (digit < 0) return null
                // A running total above the limit might still take one more digit, so on the first
                // crossing the limit is replaced by UInt max / radix; a later crossing of that
                // refined limit returns null.
                if (Integer.compareUnsigned(currentTotal, limit) > 0) {
                    if (limit != 119304647) return null
                    limit = Integer.divideUnsigned(-1, i)
                    if (Integer.compareUnsigned(currentTotal, limit) > 0) return null
                }
                // The product and sum wrap modulo 2^32; a sum that is unsigned-smaller than the
                // product means adding the digit wrapped. In radix 10, "4294967295" parses, while
                // "4294967296" wraps to 0 and returns null.
                val productResult = currentTotal * i
                currentTotal = digit + productResult
                if (Integer.compareUnsigned(currentTotal, productResult) < 0) return null
                loopIndex++
            }
            // The Int bits already hold the unsigned value, so conversion only reinterprets them,
            // e.g. 4294967295 is stored as -1.
            return currentTotal.toUInt()
        }

        /**
         * Radix-10 counterpart of parseUnsignedInt for 64 bits, with the same sign rule, lazy
         * limit refinement and wrap check.
         */
        fun parseUnsignedLong(str: String): ULong? {
            A0_2.n(10)
            val length = str.length
            if (length == 0) return null
            val firstChar = str[0]
            var i = 0
            if (firstChar < '0') {
                i = 1
                if (length == 1 || firstChar != '+') return null
            }
            var result = 0L

            // Start with ULong.MAX_VALUE / 36 and refine it for radix 10 only when needed
            var compareLimit = 512409557603043100L
            while (i < length) {
                val digit = Character.digit(str[i].code, 10)
                if (digit < 0) return null
                // The refined limit is ULong max / 10, so a 19-digit prefix of 1844674407370955161
                // may still take one more digit, and any larger prefix is rejected.
                if (java.lang.Long.compareUnsigned(result, compareLimit) > 0) {
                    if (compareLimit != 512409557603043100L) return null
                    compareLimit = java.lang.Long.divideUnsigned(-1L, 10L)
                    if (java.lang.Long.compareUnsigned(result, compareLimit) > 0) return null
                }
                val product = result * 10L
                result = (digit.toLong() and 0xffffffffL) + product
                // Catches a wrapped sum on the final digit: "18446744073709551615" parses, while
                // "18446744073709551616" wraps and gives null.
                if (java.lang.Long.compareUnsigned(result, product) < 0) return null
                i++
            }
            return result.toULong()
        }

        /**
         * UTF-8 continuation bytes are 0x80 to 0xBF, which are -128 to -65 as signed bytes; every
         * other byte starts a character.
         */
        fun isUtf8CharBoundary(b: Byte): Boolean {
            return b > -65
        }

        /**
         * Uses the same test as isUtf8CharBoundary, so the two always agree.
         */
        fun isUtf8CharStart(b: Byte): Boolean {
            return b > -65
        }

        fun <T> asImmutableList(array: Array<T>): t_2<T> {
            return t_2(array)
        }

        /**
         * Reads a JSON keyset from the string's bytes, encoded with the reader's own charset, and
         * parses it into KeysetProto.
         */
        @Throws(GeneralSecurityException::class)
        fun parseKeyset(str: String): KeysetProto {
            try {
                val inputStreamA = JsonKeysetReader(ByteArrayInputStream(str.toByteArray(JsonKeysetReader.CHARSET)))
                return KeysetProto.parseFrom(inputStreamA)
            } catch (e: IOException) {
                throw GeneralSecurityException("Parse keyset failed")
            }
        }

        /**
         * Returns a launcher that stays the same object across recompositions; registration with
         * the result registry lives in an effect keyed on the registry, saved key and contract.
         */
        @Composable
        fun rememberLauncher(contract: ResultContract, onResult: (Any?) -> Unit): ManagedLauncher {
            rememberUpdatedState(contract)
            // rememberUpdatedState returns the same State object each time while updating its
            // value, so the effect below reads the newest onResult without being rebuilt when only
            // the callback changes.
            val currentOnResult = rememberUpdatedState(onResult)
            // The key is kept with rememberSaveable, so it survives saved-state restoration and
            // the registration uses the same key again.
            val key: String = rememberSaveable(init = LauncherKeys.CREATE)
            val ownerLocal = RegistryOwnerLocals.LOCAL
            // The composition local takes precedence; the context chain is searched only when it
            // supplies no owner.
            var owner = ownerLocal.current as ResultRegistryOwner?
            if (owner == null) {
                // Walk the context wrappers until one of them owns a result registry
                var context: Context? = LocalContext.current
                while (context is ContextWrapper && context !is ResultRegistryOwner) {
                    context = context.baseContext
                }
                // The loop stops on a ContextWrapper only if it owns a registry, so that cast
                // holds; reaching a non-wrapper context gives null.
                owner = if (context is ContextWrapper) context as ResultRegistryOwner else null
            }
            // With neither source supplying an owner, there is no registry to register with, so
            // composition fails with IllegalStateException.
            if (owner == null) {
                throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            }
            val activityResultRegistry = owner.activityResultRegistry
            val holder = remember { LauncherHolder() }
            val launcher = remember { ManagedLauncher(holder) }
            // The effect object is rebuilt only when one of its keys changes; holder and
            // currentOnResult are stable remembered objects.
            val effect = remember(holder, activityResultRegistry, key, contract, currentOnResult) {
                RegisterLauncherEffect(holder, activityResultRegistry, key, contract, currentOnResult)
            }
            // The disposable effect is keyed on registry, key and contract, so changing any of
            // them disposes the current registration and runs the effect again.
            DisposableEffect(activityResultRegistry, key, contract, effect = effect)
            return launcher
        }

        @Composable
        fun AlignedContainer(
            modifier: NodeModifier,
            alignment: BoxAlignment = BoxAlignment.DEFAULT,
            content: @Composable () -> Unit,
        ) {
            // Emits a node from BoxFactory.INSTANCE; the update block pushes modifier and
            // alignment through BoxSetters, and content composes the children inside it.
            ComposeNode<_, NodeApplier>(
                factory = BoxFactory.INSTANCE,
                update = {
                    set(modifier, BoxSetters.MODIFIER)
                    set(alignment, BoxSetters.ALIGNMENT)
                },
                content = content,
            )
        }

        @Composable
        fun EmptyElement() {
            val kind = NodeKinds.DEFAULT
            // Leaf node with an empty update block, so nothing is written to it after the factory
            // creates it.
            ComposeNode<_, NodeApplier>(
                factory = ElementFactory(0, 1),
                update = {},
            )
        }

        @Composable
        @NonRestartableComposable
        fun consumeOwner(owner: k0_2) {
        }

        /**
         * Nullable parcel read: an int flag comes first, and only a nonzero flag lets the creator
         * read an object, so the writer must write the same flag before the object.
         */
        fun readNullable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        /**
         * Drives one widget session: it builds a composition over a RootElement, launches the
         * composition and update tasks, waits until ready holds a value the predicate accepts,
         * then hands the session to process.
         */
        suspend fun runComposition(
            scope: SessionScope,
            context: Context,
            session: WidgetSession,
            config: SessionConfig,
            jobFactory: () -> Job,
        ) {
            val tracker = SessionTracker(scope)
            // This background coroutine is launched before anything else and cancelled in finally,
            // so it runs only for the duration of this call.
            val backgroundJob = scope.launch(block = BackgroundTask(2, null) as suspend CoroutineScope.() -> Unit)
            val root = RootElement(50)
            val ready = MutableStateFlow(false)
            val errorHandler = SessionErrorHandler(scope, session, context)
            val job = jobFactory()
            val parentScope = scope.parentScope
            val parentJob = parentScope.coroutineContext[Job]
            // When the parent scope's context has a Job, a completion handler built from the new
            // job is attached to it; with no parent Job nothing is attached.
            parentJob?.invokeOnCompletion(CancelOnCompletion(19, job))
            // The recomposer runs in the parent's context plus the new job and the error handler,
            // so the job and handler apply to everything it runs.
            val recomposer = Recomposer(parentScope.coroutineContext + job + errorHandler)
            // Applied changes land in the root element through NodeApplier.
            val composition = Composition(NodeApplier(root), recomposer)
            try {
                // The composition task runs with the tracker as extra context; the tracker is
                // closed only after the session has been processed.
                scope.launch(
                    context = tracker,
                    block = CompositionTask(composition, session, context, recomposer, scope, null)
                        as suspend CoroutineScope.() -> Unit,
                )
                // The update task receives the ready flow, and the wait below resumes once it
                // emits a value the predicate accepts.
                scope.launch(
                    block = UpdateTask(recomposer, session, ready, context, root, scope, config, null)
                        as suspend CoroutineScope.() -> Unit,
                )
                // Suspends here without processing the session until the ready flow passes the
                // predicate.
                ready.first(ReadyPredicate(2, null) as suspend (Boolean) -> Boolean)
                session.process(context, SessionAction(scope, config, tracker, 0))
            } finally {
                // Cleanup also runs on failure or cancellation: the composition is disposed first,
                // then the tracker is closed and both the background job and the recomposer are
                // cancelled.
                composition.dispose()
                tracker.close()
                backgroundJob.cancel()
                recomposer.cancel()
            }
        }

        /**
         * These Canvas methods forward directly to Canvas overloads that exist only from API level
         * 29, so they fail on older devices and should be called only at API 29 or above.
         */
        fun disableZ(canvas: Canvas) {
            canvas.disableZ()
        }

        fun enableZ(canvas: Canvas) {
            canvas.enableZ()
        }

        /**
         * The BlendMode overloads blend the color into the whole canvas clip using the given mode
         * rather than the default.
         */
        fun drawColorWithMode(canvas: Canvas, color: Int, mode: BlendMode) {
            canvas.drawColor(color, mode)
        }

        /**
         * The Long overloads take a packed color that can carry a color space, unlike the Int ARGB
         * form.
         */
        fun drawColorLong(canvas: Canvas, color: Long) {
            canvas.drawColor(color)
        }

        fun drawColorLongWithMode(canvas: Canvas, color: Long, mode: BlendMode) {
            canvas.drawColor(color, mode)
        }

        /**
         * Draws the area between the outer and inner rounded rectangles, each with its own corner
         * radii, using the paint.
         */
        fun drawDoubleRoundRect(
            canvas: Canvas,
            outer: RectF,
            outerRx: Float,
            outerRy: Float,
            inner: RectF,
            innerRx: Float,
            innerRy: Float,
            paint: Paint,
        ) {
            canvas.drawDoubleRoundRect(outer, outerRx, outerRy, inner, innerRx, innerRy, paint)
        }

        fun drawDoubleRoundRectRadii(
            canvas: Canvas,
            outer: RectF,
            outerRadii: FloatArray,
            inner: RectF,
            innerRadii: FloatArray,
            paint: Paint,
        ) {
            canvas.drawDoubleRoundRect(outer, outerRadii, inner, innerRadii, paint)
        }

        /**
         * Records the RenderNode's display list into this canvas; the canvas needs hardware
         * acceleration for this.
         */
        fun drawRenderNode(canvas: Canvas, node: RenderNode) {
            canvas.drawRenderNode(node)
        }

        /**
         * start and end select the glyphs to draw, while contextStart and contextEnd give the
         * wider range used for shaping; isRtl sets the run direction.
         */
        fun drawTextRun(
            canvas: Canvas,
            text: MeasuredText,
            start: Int,
            end: Int,
            contextStart: Int,
            contextEnd: Int,
            x: Float,
            y: Float,
            isRtl: Boolean,
            paint: Paint,
        ) {
            canvas.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint)
        }
    }
}
