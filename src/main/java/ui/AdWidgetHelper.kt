/*
 * AdWidgetHelper plays many unrelated roles chosen by kind and holds all its state in two untyped
 * slots, data and extra. Each method casts those slots to the types its role expects, so a method
 * may only be called on an instance built for that role. Roles include applying edit commands to
 * an EditingBuffer, handling a precomposed slot through a SubcompositionsState, forwarding native
 * ad results, building products and key pairs from setters, registering crypto primitives,
 * publishing operation states, scanning child views, querying work tags and driving an offset
 * animation. The setters must run before the matching build call. consumeDelta stores its launched
 * job in data so that later calls can cancel it.
 */
package ui

import app.lambda.DispatchLambda

import callbacks.AdResultCallback
import callbacks.CancelCallback
import callbacks.SwitchFunction

import foundation.Dimensions
import foundation.SettleAnimation
import foundation.ShouldPauseCallback

import layout.NodeState
import layout.PausedPrecomposition
import layout.PrecomposedSlotHandle
import layout.SubcompositionsState

import coroutines.Builders
import coroutines.CoroutineScope
import coroutines.Job
import coroutines.JobSupport

import ads_mobile_sdk.wm1

import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.D_2
import androidx.recyclerview.widget.G_2
import androidx.recyclerview.widget.I_2
import androidx.recyclerview.widget.f0_2
import androidx.work.impl.WorkDatabase_Impl

import com.google.android.gms.common.api.internal.zaad
import com.google.android.gms.internal.measurement.zzaq
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.measurement.internal.zznb
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import text.AnnotatedString
import text.TextRange

import crypto.PrimitiveConstructor
import crypto.PrimitiveConstructorIndex
import crypto.PrimitiveRegistry
import crypto.PrimitiveWrapper

import runtime.CancellationHandle
import runtime.PausedComposition

import java.security.GeneralSecurityException
import java.util.Collections

import animation.AnimationState
import animation.AnimationVector
import animation.Animations

import nativead.AdCallbackRunnable
import app.ads.NativeAdLoader

import input.EditCommand
import input.EditingBuffer
import input.TextFieldValue

import ranges.Ranges

import listutil.ListFormatting

import store.StoreEntry
import store.StoreRecord

import work.FailureState
import work.Operation
import work.SuccessState

import futures.SettableFuture

import atomic.AtomicCounter

import executor.MainThreadExecutor
import executor.TaskExecutorHolder

import snapshot.Snapshots

import functions.UnaryFunction

import room.Database
import room.SQLiteQuery

import dbutil.QueryUtils

import keys.BytePair

import billing.Product

import tasks.TaskTracker

import adload.AdLoadListener

import adsdk.AdError

import app.ellalix.home.AdLog

import operation.OperationState

import core.LazyMode
import core.LazyValue

import delegates.Lazies

import flows.DoneToken
import flows.EmptyToken
import flows.TableCollector
import flows.TableFlow

import dao.DaoAdapter

import units.Density

class AdWidgetHelper : Operation, OnCompleteListener<Any?>, PausedPrecomposition, com.google.android.gms.internal.measurement.k_2, CancellationHandle, AdLoadListener {
    /**
     * Chooses the role; the constructors set it, and cancel and onComplete branch on it (7 and 5
     * pick their special paths).
     */
    @JvmField
    var kind: Int = 0
    /**
     * Second untyped slot, whose type depends on the role, such as EditingBuffer, AtomicCounter,
     * AnimationState, SettableFuture, f0_2 or a wrapper map.
     */
    @JvmField
    var extra: Any? = null
    @JvmField
    var data: Any? = null

    /**
     * Kinds 10, 11 and 16 prepare collections or a state holder; every other kind gets a float
     * AnimationState at 0 with Long.MIN_VALUE timestamps, the value read by getCurrentValue,
     * hasOffset and consumeDelta.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                this.data = ArrayList<Any?>()
                this.extra = HashMap<Any?, Any?>()
                HashMap<Any?, Any?>()
            }
            11 -> {
                this.data = D_2()
                this.extra = SettableFuture()
                // setState reads data as the D_2 and extra as the future, so this call must follow
                // both assignments.
                setState(Operation.IN_PROGRESS)
            }
            16 -> {
                this.data = HashMap<Any?, Any?>()
                this.extra = HashMap<Any?, Any?>()
            }
            else -> {
                val converter = Animations.FLOAT_CONVERTER
                val initialValue: Float = 0.0f
                this.extra = AnimationState(
                    converter,
                    initialValue,
                    converter.convertToVector.invoke(initialValue) as AnimationVector?,
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                )
            }
        }
    }

    /**
     * Lets a caller supply both slots directly, such as the TextFieldValue and EditingBuffer that
     * applyCommands expects, or the SubcompositionsState and slot id that apply, cancel and resume
     * use.
     */
    constructor(kind: Int, data: Any?, extra: Any?) {
        this.kind = kind
        this.data = data
        this.extra = extra
    }

    /**
     * Leaves both slots null, which is the starting point for the builder setters used by
     * buildKeyPair and buildProduct.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The counter starts at 0. cancel() moves it to 1 and fires the callback only on that first move.
     */
    constructor(cancelCallback: CancelCallback) {
        this.kind = 17
        this.data = cancelCallback
        this.extra = AtomicCounter(0)
    }

    constructor(flow: TableFlow, collector: TableCollector) {
        this.kind = 8
        val emptyToken = EmptyToken.INSTANCE
        val doneToken = DoneToken.INSTANCE
        this.data = flow
        this.extra = collector
    }

    /**
     * extra becomes a lazy value built from SwitchFunction(13, this); getInputMethodManager reads
     * it.
     */
    constructor(view: View) {
        this.kind = 0
        this.data = view
        this.extra = Lazies.create(LazyMode.NONE, SwitchFunction(13, this))
    }

    /**
     * One f0_2 is kept and reused by findViewInRange and isViewWithinBounds, which overwrite its
     * fields on every check.
     */
    constructor(boundsCallback: G_2) {
        this.kind = 9
        this.data = boundsCallback
        val flags = f0_2()
        flags.a = 0
        this.extra = flags
    }

    /**
     * getTagsForWorkSpecId queries the database in data directly; the DaoAdapter in extra wraps
     * the same database.
     */
    constructor(database: WorkDatabase_Impl) {
        this.kind = 19
        this.data = database
        this.extra = DaoAdapter(database, 2)
    }

    /**
     * onComplete's default branch later removes source from owner.b.
     */
    constructor(owner: zaad, source: TaskCompletionSource<*>) {
        this.kind = 14
        this.extra = owner
        this.data = source
    }

    constructor(source: zznb) {
        this.kind = 23
        this.extra = source
    }

    /**
     * HashMap copies of the registry's maps, so the register methods add to these copies and not
     * to the registry's own maps.
     */
    constructor(registry: PrimitiveRegistry) {
        this.kind = 16
        this.data = HashMap<Any?, Any?>(registry.primitiveConstructors)
        this.extra = HashMap<Any?, Any?>(registry.primitiveWrappers)
    }

    constructor(tables: Array<String>, flow: TableFlow) {
        this.kind = 1
        this.extra = flow
        this.kind = 1
        this.data = tables
    }

    /**
     * Applies each command in order to the EditingBuffer in extra, then builds a TextFieldValue
     * from the buffer's text, selection and composition, stores it in data and returns it. If a
     * command throws, the commands before it stay applied to the buffer, and a RuntimeException
     * wraps the cause. Its message gives the buffer length, composition, selection and the command
     * list joined by ListFormatting.joinTo.
     */
    fun applyCommands(list: List<*>): TextFieldValue {
        var range: TextRange? = null
        var command: EditCommand? = null
        try {
            val size = (list as Collection<*>).size
            command = null
            for (index in 0 until size) {
                // command holds the last command attempted, so the error formatter receives the
                // one that threw.
                command = list.get(index) as EditCommand
                command.applyTo(extra as EditingBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = (extra as EditingBuffer).text.length()
            val composition = (extra as EditingBuffer).compositionRange().toString()
            val buffer = extra as EditingBuffer
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                        + ", selection=" + TextRange.format(Ranges.packRange(buffer.selectionStart, buffer.selectionEnd)) + "):"
            )
            builder.append('\n')
            val iterable = list as Iterable<*>
            val formatter = DispatchLambda(27, command, this)
            ListFormatting.joinTo(iterable as List<*>, builder, formatter, 60)
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        val buffer = extra as EditingBuffer
        val content = buffer.text.toString()
        val annotatedString = AnnotatedString(content)
        val selectionBuffer = extra as EditingBuffer
        val selection = Ranges.packRange(selectionBuffer.selectionStart, selectionBuffer.selectionEnd)
        val selectionRange = TextRange(selection)
        // range stays null when the previous selection in data is reversed. Example: previous
        // start 5 and end 2 with buffer selection 3 to 8 give packRange(8, 3).
        if (!TextRange.isReversed((data as TextFieldValue).selection)) {
            range = selectionRange
        }
        // keeps the previous selection direction: a reversed old selection yields a reversed new one
        val packed = if (range != null) range.packedValue else Ranges.packRange(TextRange.end(selection), TextRange.start(selection))
        val composition = (extra as EditingBuffer).compositionRange()
        val value = TextFieldValue(annotatedString, packed, composition)
        data = value
        return value
    }

    /**
     * Subcomposes the slot's node state only when getNodeState finds one, then returns the handle
     * that createSlotHandle makes for the slot id in extra.
     */
    override fun apply(): PrecomposedSlotHandle {
        val nodeState = getNodeState()
        val state = data as SubcompositionsState
        if (nodeState != null) {
            state.subcompose(nodeState, false)
        }
        return state.createSlotHandle(extra)
    }

    /**
     * Pairs the arrays given to setFirstBytes and setSecondBytes; either may still be null.
     */
    fun buildKeyPair(): BytePair {
        return BytePair(data as ByteArray?, extra as ByteArray?)
    }

    /**
     * The checks run in a fixed order, so a "first_party" type is rejected even when an id is set.
     * With id null and type "subs", the id message is thrown, and only a null type with an id set
     * reaches the last check. Product reads its values from this builder.
     */
    fun buildProduct(): Product {
        val productType = extra as String?
        if ("first_party" == productType) {
            throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
        }
        if ((data as String?) == null) {
            throw IllegalArgumentException("Product id must be provided.")
        }
        if (productType == null) {
            throw IllegalArgumentException("Product type must be provided.")
        }
        return Product(this)
    }

    /**
     * Kind 7 disposes the slot only when its node state has a composition; any other kind treats
     * the slots as the CancelCallback and AtomicCounter from that constructor.
     */
    override fun cancel() {
        when (kind) {
            7 -> {
                val nodeState = getNodeState()
                if (nodeState?.composition != null) {
                    SubcompositionsState.disposeSlot(data as SubcompositionsState, extra)
                }
            }
            else -> {
                // compareAndSet(0, 1) succeeds only once, so the callback runs on the first call
                // alone.
                if ((extra as AtomicCounter).compareAndSet(0, 1)) {
                    (data as CancelCallback).invoke()
                }
            }
        }
    }

    /**
     * Caches the ad under the current time in milliseconds, logs the new cache size, and then
     * calls the AdResultCallback in extra on the calling thread.
     */
    override fun onAdLoaded(ad: wm1) {
        val loader = data as NativeAdLoader
        loader.cache.put(System.currentTimeMillis(), ad)
        val cache = loader.cache
        Log.d("NativeAdLoader", "Widget ad loaded and cached. Total cached: " + cache.size)
        AdLog.log("NATIVE_WIDGET", "\u2705 LOADED AND CACHED | Total: " + cache.size, false)
        (extra as AdResultCallback).invoke(ad)
    }

    /**
     * Returns true at once when there is no node state, no composition or a finished composition.
     * Otherwise it resumes the composition with the snapshot made non-observable. The read
     * observer is captured first so that the finally block can restore it even if resume throws.
     */
    override fun resume(shouldPause: ShouldPauseCallback): Boolean {
        val nodeState = getNodeState()
        var readObserver: UnaryFunction? = null
        val composition: PausedComposition?
        if (nodeState != null) {
            composition = nodeState.composition
        } else {
            composition = null
        }
        var complete = true
        if (composition != null && !composition.isComplete()) {
            val state = data as SubcompositionsState
            val snapshot = Snapshots.currentSnapshot()
            if (snapshot != null) {
                readObserver = snapshot.readObserver()
            }
            val previous = Snapshots.makeCurrentNonObservable(snapshot)
            try {
                val root: LayoutNode = state.root
                // root.r is true only for the duration of composition.resume.
                root.r = true
                complete = composition.resume(shouldPause)
                root.r = false
            } finally {
                Snapshots.restoreNonObservable(snapshot, previous, readObserver)
            }
        }
        return complete
    }

    override fun f(zzaq: zzaq): zzh {
        val copy = (data as zzh).d()
        val name = extra as String?
        copy.e(name, zzaq)
        copy.d.put(name, java.lang.Boolean.TRUE)
        return copy
    }

    /**
     * A slot without a node state or composition counts as complete, matching resume's default of
     * true.
     */
    override fun isComplete(): Boolean {
        val nodeState = getNodeState()
        if (nodeState != null) {
            val composition = nodeState.composition
            if (composition != null) {
                return composition.isComplete()
            }
        }
        return true
    }

    fun findEntry(key: String?): StoreEntry? {
        val record = (extra as HashMap<String?, Any?>).get(key) as StoreRecord?
        return null
    }

    /**
     * Walks child indices from fromIndex toward toIndex in either direction, excluding toIndex;
     * equal indices visit nothing and return null. For each child, values from the G_2 in data are
     * loaded into the shared f0_2. A child for which a() is true under preferredFlags is returned
     * at once. Otherwise the last child in walk order that passes under acceptableFlags is
     * returned. A zero flag value skips its test. Example: fromIndex 5 and toIndex 0 visit 5, 4,
     * 3, 2, 1.
     */
    fun findViewInRange(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val boundsCallback = data as G_2
        val parentStart = boundsCallback.d()
        val parentEnd = boundsCallback.c()
        val step = if (toIndex > fromIndex) 1 else -1
        var view: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child: View?
            when (boundsCallback.a) {
                0 -> child = (boundsCallback.b as I_2).t(index)
                else -> child = (boundsCallback.b as I_2).t(index)
            }
            val childStart = boundsCallback.b(child)
            val childEnd = boundsCallback.a(child)
            val flags = extra as f0_2
            flags.b = parentStart
            flags.c = parentEnd
            flags.d = childStart
            flags.e = childEnd
            if (preferredFlags != 0) {
                flags.a = preferredFlags
                if (flags.a()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                flags.a = acceptableFlags
                if (flags.a()) {
                    view = child
                }
            }
            index += step
        }
        return view
    }

    /**
     * An empty list returns an immutable empty list without locking. Otherwise the copy is taken
     * while holding the list's monitor, so writers that lock the same list cannot change it
     * mid-copy.
     */
    fun snapshotList(): List<Any?> {
        if ((data as ArrayList<*>).isEmpty()) {
            return Collections.emptyList()
        }
        synchronized(data as ArrayList<*>) {
            return ArrayList<Any?>(data as ArrayList<*>)
        }
    }

    fun getInputMethodManager(): InputMethodManager? {
        return (extra as LazyValue).value as InputMethodManager?
    }

    /**
     * Maps the slot id in extra to its LayoutNode and then to that node's NodeState, giving null
     * when the slot has no node; apply, cancel, resume and isComplete all begin here.
     */
    fun getNodeState(): NodeState? {
        val state = data as SubcompositionsState
        val node = state.slotIdToNode.get(extra) as LayoutNode?
        return if (node != null) state.nodeToNodeState.get(node) as NodeState? else null
    }

    fun getCurrentValue(): Float {
        return ((extra as AnimationState).valueState.value as Number).toFloat()
    }

    fun getTables(): Array<String>? {
        return data as Array<String>?
    }

    /**
     * A null id is bound as SQL NULL, and "= NULL" matches no row, so the result is an empty list.
     * The cursor is closed and the query released in finally even when reading fails.
     */
    fun getTagsForWorkSpecId(workSpecId: String?): ArrayList<String?> {
        val query = SQLiteQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        val database: Database = data as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = QueryUtils.query(database, query, false)
        val list: ArrayList<String?>
        try {
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
        } finally {
            cursor.close()
            query.release()
        }
        return list
    }

    /**
     * Unlike onAdLoaded, the failure result is posted to the main looper, so the callback runs
     * later on the main thread and not during this call.
     */
    override fun onAdFailedToLoad(adError: AdError) {
        Log.w("NativeAdLoader", "Widget ad failed to load: " + adError)
        val message = adError.message
        AdLog.recordFailure(0, "ca-app-pub-0000000000000000/0000000000", message)
        AdLog.log("NATIVE_WIDGET", "\u274c FAILED | Error: " + message, true)
        Handler(Looper.getMainLooper()).post(AdCallbackRunnable(extra as AdResultCallback, 1))
    }

    /**
     * Kind 5 removes the source in extra from the tracker's pendingSources while holding
     * tracker.lock. Any other kind uses the zaad layout, where owner and source sit in the
     * opposite slots.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            5 -> {
                val tracker = data as TaskTracker
                val source = extra as TaskCompletionSource<*>?
                synchronized(tracker.lock) {
                    tracker.pendingSources.remove(source)
                    return
                }
            }
            else -> {
                (extra as zaad).b.remove(data as TaskCompletionSource<*>?)
            }
        }
    }

    /**
     * True for any nonzero value, including the negative offsets set by consumeDelta.
     */
    fun hasOffset(): Boolean {
        return !(((extra as AnimationState).valueState.value as Number).toFloat() == 0.0f)
    }

    /**
     * Loads the same four values as findViewInRange for a single view and evaluates them with the
     * fixed flag value 24579.
     */
    fun isViewWithinBounds(view: View): Boolean {
        val boundsCallback = data as G_2
        val parentStart = boundsCallback.d()
        val parentEnd = boundsCallback.c()
        val childStart = boundsCallback.b(view)
        val childEnd = boundsCallback.a(view)
        val flags = extra as f0_2
        flags.b = parentStart
        flags.c = parentEnd
        flags.d = childStart
        flags.e = childEnd
        flags.a = 24579
        return flags.a()
    }

    /**
     * Indexes by key class and primitive class. Registering an equal constructor again changes
     * nothing, while a non-equal one under an existing index throws. equals is checked in both
     * directions, so an asymmetric equals cannot let a different object through.
     */
    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveConstructor(constructor: PrimitiveConstructor?) {
        if (constructor == null) {
            throw NullPointerException("primitive constructor must be non-null")
        }
        val index = PrimitiveConstructorIndex(constructor.keyClass, constructor.primitiveClass)
        val constructors = data as HashMap<Any?, Any?>
        if (constructors.containsKey(index)) {
            val existing = constructors.get(index) as PrimitiveConstructor
            if (!existing.equals(constructor) || !constructor.equals(existing)) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: "
                            + index
                )
            }
        } else {
            constructors.put(index, constructor)
        }
    }

    /**
     * Follows the same rule as registerPrimitiveConstructor, but keys by the wrapper's input class
     * and stores into the map in extra.
     */
    @Throws(GeneralSecurityException::class)
    fun registerPrimitiveWrapper(wrapper: PrimitiveWrapper) {
        val inputClass = wrapper.inputClass()
        val wrappers = extra as HashMap<Any?, Any?>
        if (wrappers.containsKey(inputClass)) {
            val existing = wrappers.get(inputClass) as PrimitiveWrapper
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                throw GeneralSecurityException(
                    "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"
                            + inputClass
                )
            }
        } else {
            wrappers.put(inputClass, wrapper)
        }
    }

    /**
     * These setters overwrite their slot without checks, so the last call before buildKeyPair
     * wins.
     */
    fun setFirstBytes(bytes: ByteArray?) {
        data = bytes
    }

    fun setSecondBytes(bytes: ByteArray?) {
        extra = bytes
    }

    /**
     * Together with setProductType, fills the slots that buildProduct validates.
     */
    fun setProductId(productId: String?) {
        data = productId
    }

    fun setProductType(productType: String?) {
        extra = productType
    }

    /**
     * Stores the state into the D_2 under its lock a. The runnable j is posted to the main thread
     * only when f was identical to D_2.k before the store.
     */
    fun setState(state: OperationState?) {
        val liveData = data as D_2
        val postTask: Int
        synchronized(liveData.a) {
            postTask = if (liveData.f === D_2.k) 1 else 0
            liveData.f = state
        }
        if (postTask != 0) {
            val taskExecutor = TaskExecutorHolder.getInstance()
            val postValueRunnable = liveData.j
            val delegate = taskExecutor.delegate
            // Double-checked creation: the unlocked test skips locking once a handler exists, and
            // the locked re-test keeps two threads from both creating one.
            if (delegate.mainHandler == null) {
                val lock: Any = delegate.lock
                synchronized(lock) {
                    if (delegate.mainHandler == null) {
                        delegate.mainHandler = MainThreadExecutor.createHandler(Looper.getMainLooper())
                    }
                }
            }
            delegate.mainHandler.post(postValueRunnable)
        }
        // Only success or failure settles the future; IN_PROGRESS and any other state leave it
        // pending.
        if (state is SuccessState) {
            (extra as SettableFuture).set(state)
        } else if (state is FailureState) {
            val failure = state
            (extra as SettableFuture).setException(failure.throwable)
        }
    }

    /**
     * Cancels the settle job in data, if any, and restarts the offset at 0; data still refers to
     * the cancelled job afterwards.
     */
    fun reset() {
        val job: Job? = data as JobSupport?
        if (job != null) {
            job.cancel(null)
        }
        extra = AnimationState(Animations.FLOAT_CONVERTER, java.lang.Float.valueOf(0.0f), null, 60)
    }

    /**
     * Deltas up to the threshold converted to pixels are ignored. Larger ones cancel the current
     * settle job, shift the offset and launch a new SettleAnimation in scope. The work runs with
     * the current snapshot made non-observable, and the observer is restored in finally.
     */
    fun consumeDelta(delta: Float, density: Density, scope: CoroutineScope) {
        if (delta <= density.toPx(Dimensions.threshold)) {
            return
        }
        val snapshot = Snapshots.currentSnapshot()
        val readObserver: UnaryFunction?
        if (snapshot != null) {
            readObserver = snapshot.readObserver()
        } else {
            readObserver = null
        }
        val previous = Snapshots.makeCurrentNonObservable(snapshot)
        try {
            val floatValue = ((extra as AnimationState).valueState.value as Number).toFloat()
            val job: Job? = data as JobSupport?
            if (job != null) {
                job.cancel(null)
            }
            val state = extra as AnimationState
            if (state.isRunning) {
                // A running animation continues from its value minus delta; a stopped one restarts
                // at -delta. Example: with the value at -5 and a delta of 20, a running state goes
                // to -25 and a stopped one to -20.
                extra = Animations.copy(state, floatValue - delta, 0.0f, 30)
            } else {
                extra = AnimationState(Animations.FLOAT_CONVERTER, java.lang.Float.valueOf(-delta), null, 60)
            }
            // The job is kept in data so that the next consumeDelta or reset can cancel it.
            data = Builders.launch(scope, null, null, SettleAnimation(this, null), 3)
        } finally {
            Snapshots.restoreNonObservable(snapshot, previous, readObserver)
        }
    }
}
