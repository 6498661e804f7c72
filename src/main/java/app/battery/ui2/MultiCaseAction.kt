/*
 * A single-method callback that packs many unrelated small actions into one class: caseId selects
 * a branch in invoke, and the two captured fields are cast to whatever that branch needs. The
 * branches cover filter callbacks, lazy grid and list item providers, text field value and handle
 * positioning, and text-classification intents. Others launch coroutines for sheets, popups and
 * suspend blocks, remove accessibility listeners, walk a set for observation, search a slot table
 * for an error trace, validate native ad requests and cache an outline. Cases 1, 2, 5, 7, 11, 12,
 * 14 and 17 return a value; the rest return Unit. Fields of the wrong type for a case throw
 * ClassCastException.
 */
package app.battery.ui2

import ads_mobile_sdk.aq0
import ads_mobile_sdk.eb0
import ads_mobile_sdk.ec2
import ads_mobile_sdk.gq0
import ads_mobile_sdk.i71
import ads_mobile_sdk.jq0
import ads_mobile_sdk.nq0
import ads_mobile_sdk.pq0
import ads_mobile_sdk.si2
import ads_mobile_sdk.u81
import ads_mobile_sdk.x80

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassification

import a11y.AccessibilityCompat33
import a11y.AccessibilityListener
import a11y.ShowJob
import adcommon.BaseAdRequest
import adcommon.LoadError
import adcommon.LoadErrorCode
import adsinternal.ErrorMessages
import atomic.AtomicInt
import callbacks.ErrorCallback
import collection.FlatSet
import diagnostics.ErrorContext
import diagnostics.GroupLocation
import diagnostics.TraceResult
import draw.NodeDrawScope
import geometry.PackedOffset
import gesture.PositionSource
import grid.GridIntervalContent
import grid.GridItemProvider
import grid.GridState
import input.FieldValue
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import lazylayout.KeyIndexMap
import lazylayout.RangeState
import lazylist.ListIntervalContent
import lazylist.ListItemProvider
import lazylist.ListState
import mathutil.Rounding
import model.Filter
import modifier.BackgroundNode
import modifier.ModifierNode
import nativead.NativeAdKind
import nativead.NativeLoadCallback
import nativead.NativeLoadTask
import nativead.NativeRequestData
import nativead.NativeRequestOptions
import nodes.NodeLocals
import picker.SelectableItem
import picker.SelectionHolder
import platform.LayoutCoords
import platform.PlatformLocals
import runtime.MutableValueState
import runtime.PendingAction
import runtime.RememberedHolder
import runtime.SlotTables
import runtime.StateObserver
import runtime.ValueState
import selection.FieldSelectionManager
import selection.LaunchBlockJob
import sheet.PartialExpandJob
import sheet.PopupStateHolder
import sheet.SheetPosition
import sheet.SheetStateHolder
import text.SpanRange
import text.StyledText
import textfield.HandleType
import textfield.TextBuilderScope
import textfield.TextTransformState
import trace.TraceBuilder
import ui.BackgroundStartOptions
import unit.PackedIntOffset
import unit.PackedIntSize
import util.Ranges
import util.UseCounter

class MultiCaseAction(
    val caseId: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?
) : () -> Any? {

    /**
     * Shortcut that builds case 10, which launches the given block in the given scope.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(10, scope, block)

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val filterAction = capturedFirst as FilterAction
                val filter = capturedSecond as Filter
                filterAction.invoke(filter)
                Unit
            }
            // Builds a fresh provider on every call from the current interval content and a key
            // map over the state's nearest range. Case 2 does the same for lists.
            1 -> {
                val content = (capturedFirst as ValueState<*>).value as GridIntervalContent
                val state = capturedSecond as GridState
                val keyIndexMap = KeyIndexMap((state.scrollPosition.nearestRangeState as RangeState).value, content)
                GridItemProvider(state, content, keyIndexMap)
            }
            2 -> {
                val content = (capturedFirst as ValueState<*>).value as ListIntervalContent
                val state = capturedSecond as ListState
                val keyIndexMap = KeyIndexMap((state.scrollPosition.nearestRangeState as RangeState).value, content)
                ListItemProvider(state, content, keyIndexMap)
            }
            // The reward callback runs before the dismiss callback. If the reward callback throws,
            // the dismiss callback does not run.
            3 -> {
                val onUserEarnedReward = capturedFirst as () -> Any?
                val onAdDismissed = capturedSecond as () -> Any?
                onUserEarnedReward.invoke()
                onAdDismissed.invoke()
                Unit
            }
            4 -> {
                val newValue = capturedFirst as FieldValue
                val state = capturedSecond as MutableValueState<FieldValue>
                val selection = state.value.selection
                // When the incoming selection and composition both equal the stored ones, the
                // state is left as is and nothing is written. Only these two parts are compared
                // here.
                if (SpanRange.same(newValue.selection, selection)) {
                    val composition = state.value.composition
                    if (newValue.composition == composition) {
                        return Unit
                    }
                }
                state.value = newValue
                Unit
            }
            5 -> {
                val transformState = capturedFirst as TextTransformState?
                if (transformState != null) {
                    // Transforms run in list order over one TextBuilderScope seeded with the
                    // stored text, so each one sees the output of the previous one. An empty list
                    // reuses the stored text unchanged.
                    val transforms = transformState.transforms
                    val text: StyledText?
                    if (transforms.isEmpty()) {
                        text = transformState.text
                    } else {
                        val scope = TextBuilderScope(transformState.text)
                        val size = transforms.size
                        for (i in 0 until size) {
                            (transforms[i] as (Any?) -> Any?).invoke(scope)
                        }
                        text = scope.text
                    }
                    // The result is written back even when it is null, and a null result falls
                    // through to the captured fallback text.
                    transformState.text = text
                    if (text != null) {
                        return text
                    }
                }
                // Reached when there is no transform state or the result is null; capturedSecond
                // must then be a StyledText.
                capturedSecond as StyledText
            }
            // Stores the supplier's result in the shared ref so the caller can read it after
            // invoke. The last branch does the same with a local value.
            6 -> {
                val value = (capturedSecond as () -> Any?).invoke()
                (capturedFirst as Ref.ObjectRef<Any?>).element = value
                Unit
            }
            7 -> {
                val coordinates = (capturedSecond as () -> Any?).invoke() as LayoutCoords
                // The supplier is called on every invoke. The position of its coordinates is
                // rounded by Rounding.roundPacked and wrapped as an integer offset.
                val packed = Rounding.roundPacked((capturedFirst as PositionSource).positionOf(coordinates))
                PackedIntOffset(packed)
            }
            8 -> {
                (capturedFirst as SelectionHolder).onSelect.invoke(capturedSecond as SelectableItem)
                Unit
            }
            9 -> {
                val classification = capturedSecond as TextClassification
                val text = classification.text
                // The request code is the text's hash, or 0 when there is no text. The same text
                // therefore maps to the same request code, and under FLAG_UPDATE_CURRENT that
                // updates the matching pending intent.
                val requestCode = if (text != null) text.hashCode() else 0
                val intent = classification.intent
                // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                val pendingIntent = PendingIntent.getActivity(capturedFirst as Context, requestCode, intent, 201326592)
                // From API 34 the send carries options that allow a background activity start, and
                // a cancelled intent is logged instead of thrown.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(
                            BackgroundStartOptions.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle(),
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $pendingIntent error: $e",
                        )
                    }
                } else {
                    // Below API 34, a PendingIntent.CanceledException from send is not caught here
                    // and reaches the caller.
                    pendingIntent.send()
                }
                Unit
            }
            10 -> {
                // UNDISPATCHED runs the block on the calling thread up to its first suspension
                // before launch returns.
                val job = LaunchBlockJob(capturedSecond as suspend () -> Unit, null)
                (capturedFirst as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED, block = job)
                Unit
            }
            11 -> {
                // fieldSize packs the width in its upper 32 bits, which the distance check below
                // uses.
                val fieldSize = ((capturedSecond as MutableValueState<*>).value as PackedIntSize).packed
                val manager = capturedFirst as FieldSelectionManager
                val dragPosition = manager.dragPosition()
                // both coordinates NaN: an unspecified position
                var position = 9205357640488583168L
                // Any failed lookup below leaves position unspecified: no drag position, empty
                // transformed text, no dragging handle, or a missing state, layout proxy or shown
                // text.
                if (dragPosition != null) {
                    val transformed = manager.transformedText()
                    if (transformed != null && transformed.text.length != 0) {
                        val handle = manager.draggingHandle.value as HandleType?
                        if (handle != null) {
                            // The selection packs the start offset in its upper 32 bits and the
                            // end offset in its lower 32 bits. The cursor and the start handle
                            // both use the start.
                            val rawOffset = when (handle) {
                                HandleType.Cursor, HandleType.SelectionStart -> manager.currentValue().selection shr 32
                                HandleType.SelectionEnd -> manager.currentValue().selection and 0xffffffffL
                            }
                            val offset = rawOffset.toInt()
                            val state = manager.state
                            if (state != null) {
                                val layoutProxy = state.layoutProxy()
                                if (layoutProxy != null) {
                                    val currentState = manager.state
                                    if (currentState != null) {
                                        val shownText = currentState.delegate.text
                                        if (shownText != null) {
                                            // The original offset is mapped into the transformed
                                            // text and clamped to 0..length, so an offset past the
                                            // shown text lands on its end.
                                            val transformedOffset = Ranges.clampInt(
                                                manager.offsetMapping.originalToTransformed(offset),
                                                0,
                                                shownText.text.length,
                                            )
                                            // Only the horizontal part of the drag position is
                                            // used, after it is converted into the layout's inner
                                            // coordinates. The vertical position always comes from
                                            // the line.
                                            val dragX = Float.fromBits(
                                                (layoutProxy.toInnerPosition(dragPosition.packed) shr 32).toInt(),
                                            )
                                            val layoutResult = layoutProxy.result
                                            val paragraphs = layoutResult.paragraphs
                                            val line = paragraphs.lineForOffset(transformedOffset)
                                            val lineLeft = layoutResult.lineLeft(line)
                                            val lineRight = layoutResult.lineRight(line)
                                            // lineLeft and lineRight are ordered with min and max,
                                            // so the clamp range is valid whichever of the two is
                                            // larger.
                                            val clampedX = Ranges.clampFloat(dragX, min(lineLeft, lineRight), max(lineLeft, lineRight))
                                            // The point is kept when the field size is zero, or
                                            // when the drag is at most half the field width from
                                            // the clamped x, using integer halving. Example: a
                                            // field 201 wide gives a limit of 100. With a line
                                            // from 0 to 240, a drag at x 350 is 110 away, so the
                                            // result stays unspecified. A drag at x 330 is 90 away
                                            // and yields x 240.
                                            if (PackedIntSize.same(fieldSize, 0L) ||
                                                !(abs(dragX - clampedX) > (fieldSize shr 32).toInt() / 2)
                                            ) {
                                                // y is the vertical middle of the line: a top of 40
                                                // and a bottom of 60 give 50.
                                                val lineTop = paragraphs.lineTop(line)
                                                val centerY = (paragraphs.lineBottom(line) - lineTop) / 2 + lineTop
                                                // The raw float bits of x go in the upper 32 bits
                                                // and those of y in the lower 32. Masking y stops
                                                // its sign extension from overwriting x.
                                                position = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                PackedOffset(position)
            }
            12 -> {
                val sheetState = capturedFirst as SheetStateHolder
                // The partial expand is launched only if confirmValueChange accepts
                // PartiallyExpanded, but the branch returns true either way.
                if (sheetState.anchorState.confirmValueChange.invoke(SheetPosition.PartiallyExpanded) as Boolean) {
                    val job = PartialExpandJob(sheetState, null)
                    (capturedSecond as CoroutineScope).launch(block = job)
                }
                true
            }
            13 -> {
                val listener = capturedFirst as AccessibilityListener
                val manager = capturedSecond as AccessibilityManager
                manager.removeAccessibilityStateChangeListener(listener)
                val touchListener = listener.touchListener
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                // The services listener is removed only on API 33 and later, and only when it is
                // non-null. The other two listeners are removed on every version.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.servicesListener
                    if (servicesListener != null) {
                        AccessibilityCompat33.removeServicesListener(manager, servicesListener)
                    }
                }
                Unit
            }
            // Launches the popup show job in the scope and returns true without waiting for the
            // job.
            14 -> {
                val job = ShowJob(capturedSecond as PopupStateHolder, null)
                (capturedFirst as CoroutineScope).launch(block = job)
                true
            }
            // The pending action runs only when the counter reads zero at this moment; otherwise
            // nothing happens.
            15 -> {
                if (((capturedFirst as UseCounter).count as AtomicInt).get() == 0) {
                    (capturedSecond as PendingAction).invoke()
                }
                Unit
            }
            // Walks the set's metadata as 64-bit words of eight one-byte slots. Each element whose
            // slot byte is below 128 is passed to the observer.
            16 -> {
                val set = capturedFirst as FlatSet
                val elements = set.elements
                val metadata = set.metadata
                // The last metadata word is left out of lastIndex. With fewer than two words,
                // nothing is observed.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // skips groups in which every slot is empty or deleted
                        if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every word before lastIndex and 7 at lastIndex. For i
                            // equal to lastIndex, (0).inv() is -1 and ushr 31 gives 1. For i below
                            // lastIndex, the difference is negative, its inverse is non-negative,
                            // and the shift gives 0.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // The element index is the word index times 8 plus the byte
                                // position, so word 2, byte 3 is element 19.
                                if ((0xffL and slot) < 128L) {
                                    val element = elements[(i shl 3) + j]
                                    (capturedSecond as StateObserver).observe(element)
                                }
                                // Shifting moves the next slot byte into the low 8 bits.
                                slot = slot shr 8
                            }
                            // Only the word at lastIndex has count 7, so the walk ends after it. A
                            // skipped word at lastIndex ends at the check below instead.
                            if (count != 8) {
                                return Unit
                            }
                        }
                        if (i == lastIndex) {
                            return Unit
                        }
                        i++
                    }
                }
                Unit
            }
            // Searches the composition's slot table for capturedSecond, either as a node or as a
            // slot value, also matching a RememberedHolder that wraps it. A trace is then built
            // for the first match.
            17 -> {
                val composition = (capturedFirst as ErrorContext).composition
                val table = composition.slotTable
                val reader = table.openReader()
                var location: GroupLocation? = null
                try {
                    // finds the group or slot holding the target, directly or wrapped
                    var group = 0
                    // Groups are visited in index order, and the node check comes before the slot
                    // check, so a node match in a group wins over a slot match in the same group.
                    search@ while (group < table.groupsSize) {
                        if (reader.isNode(group)) {
                            val node = reader.node(group)
                            if (node === capturedSecond || (node as? RememberedHolder)?.wrapped === capturedSecond) {
                                location = GroupLocation(group, null)
                                break
                            }
                        }
                        val groups = reader.groups
                        val anchor = SlotTables.slotAnchor(groups, group)
                        val next = group + 1
                        // A group's slots run from its anchor up to the value at offset 4 of the
                        // next group's five-int record, or up to slotsSize for the last group. For
                        // example, anchors 12 and 15 give 3 slots.
                        val slotCount = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - anchor
                        for (slot in 0 until slotCount) {
                            val value = reader.groupGet(group, slot)
                            if (value === capturedSecond || (value as? RememberedHolder)?.wrapped === capturedSecond) {
                                location = GroupLocation(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // The reader is closed even if the search throws. The trace step then opens a
                    // second reader.
                    reader.close()
                }
                // With a match, the trace is the composition's parent trace followed by the frames
                // for that group and slot. Without a match, it is empty.
                val trace: List<Any?> = if (location != null) {
                    val group = location.group
                    val slot = location.slot
                    val traceReader = table.openReader()
                    val frames = try {
                        TraceBuilder.groupTrace(traceReader, group, slot)
                    } finally {
                        traceReader.close()
                    }
                    (composition.parentTrace() as Iterable<Any?>) + frames
                } else {
                    emptyList()
                }
                TraceResult(trace)
            }
            18 -> {
                val request = capturedFirst as NativeRequestData
                val callback = capturedSecond as NativeLoadCallback
                val nativeAdTypes = request.nativeAdTypes
                val customFormatIds = request.customFormatIds
                val validation: Any
                // The checks run in order, and only the first failure is reported: empty types,
                // then custom native without format IDs, then banner as the only type, then banner
                // without ad sizes.
                if (nativeAdTypes.isEmpty()) {
                    validation = nq0("Native ad types cannot be empty.", i71.INVALID_REQUEST)
                } else {
                    val customNative = NativeAdKind.CUSTOM_NATIVE
                    if (nativeAdTypes.contains(customNative) && customFormatIds.isEmpty()) {
                        validation = nq0(
                            "When requesting custom native ads, you must set at least one custom format ID.",
                            i71.INVALID_REQUEST,
                        )
                    } else {
                        val banner = NativeAdKind.BANNER
                        if (nativeAdTypes.contains(banner) && nativeAdTypes.size == 1) {
                            validation = nq0(
                                "A native ad request for banner ads only is not allowed. Suggested action: Use BannerAd to request banner ads.",
                                i71.INVALID_REQUEST,
                            )
                        } else if (nativeAdTypes.contains(banner) && request.adSizes.isNullOrEmpty()) {
                            validation = nq0(
                                "When requesting a banner ad, you must set at least one AdSize. Suggested action: Call NativeRequest.setAdSizes() with at least one ad size.",
                                i71.INVALID_REQUEST,
                            )
                        } else {
                            // Format IDs given without a custom native type do not fail the
                            // request: the message is only passed to gq0.c, and validation still
                            // succeeds.
                            if (customFormatIds.isNotEmpty() && !nativeAdTypes.contains(customNative)) {
                                gq0.c(
                                    "Custom native ad format IDs were provided, but custom native ads were not requested.",
                                    null,
                                )
                            }
                            validation = pq0(Unit)
                        }
                    }
                }
                // A jq0 result becomes an INVALID_REQUEST load error delivered to the callback,
                // and no load task is created.
                if (validation is jq0) {
                    callback.onAdFailedToLoad(
                        LoadError(LoadErrorCode.INVALID_REQUEST, ErrorMessages.messageOf(validation), null),
                    )
                } else {
                    // aq0.c.value is cast to x80 twice. The executor comes from its u2, and the
                    // config is built by eb0 over its c, with the request passed under each of its
                    // types.
                    val executor = (aq0.c.value as x80).u2.get() as u81
                    val component = aq0.c.value as x80
                    val config: ec2 = eb0(component.c)
                        .a(request as BaseAdRequest)
                        .a(request)
                        .a(request as NativeRequestOptions)
                        .a(request)
                        .a(si2.NATIVE)
                        .b(false)
                        .a(false)
                        .a(1)
                        .a()
                        .b()
                    // invoke returns Unit as soon as the task has been handed to executor.a.
                    executor.a(NativeLoadTask(config, callback, null, 0))
                }
                Unit
            }
            19 -> {
                val lastError = capturedSecond as LoadError
                (capturedFirst as ErrorCallback).invoke(lastError)
                Unit
            }
            20 -> {
                val node = capturedFirst as BackgroundNode
                val shape = node.shape
                val scope = capturedSecond as NodeDrawScope
                // Recomputes the outline from the current canvas size and layout direction on
                // every call and stores it in lastOutline, replacing the previous one.
                node.lastOutline = shape.createOutline(scope.canvasScope.size(), scope.layoutDirection, scope)
                Unit
            }
            else -> {
                // Reads the node's current value for the platform local key into the shared ref,
                // so the caller can use it after invoke.
                val local = PlatformLocals.localKey
                val value = NodeLocals.currentValueOf(capturedSecond as ModifierNode, local)
                (capturedFirst as Ref.ObjectRef<Any?>).element = value
                Unit
            }
        }
    }
}
