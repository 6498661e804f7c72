/*
 * One Function1 type serves five unrelated callbacks, picked by kind. Each branch casts the
 * loosely typed fields to the types it needs. Kind 0 handles a tap on a paid color preset, kind 1
 * draws a blinking text cursor, kind 2 copies editing state into a SelectionController, and kind 3
 * toggles a setting or asks for overlay permission. Every other kind takes one drag event from a
 * queue and reports whether it found one. A field's meaning depends on kind, so pairing a kind
 * with fields of the wrong types fails with a ClassCastException only when invoke runs.
 */
package app.battery.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.ellalix.home.BillingCallbackHolder
import app.collections.MapUtils
import app.compose.MutableState
import app.core.Pair2
import app.core.Unit
import app.drawing.DrawingKt
import app.drawscope.ContentDrawer
import app.editing.EditValue
import app.editing.ImeSettings
import app.editing.OffsetTranslator
import app.function.Function1
import app.geometry.Bounds
import app.gesture.DragEvent
import app.gesture.DragQueue
import app.gesture.GestureMath
import app.gesture.ScrollLogic
import app.paint.PaintBrush
import app.platform.PlatformLocals
import app.platform.PlatformService
import app.textfield.CursorDefaults
import app.textfield.FieldSelection
import app.textfield.FieldState
import app.textinput.CursorBlink
import app.textinput.NodeRef
import app.textinput.SelectionController
import app.ui.badge.ProBadgeKt
import app.ui.util.SharedUtils
import unnamed.AnalyticsLogger
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlin.jvm.internal.Ref

class HomeActionLambda : Function1 {

    /**
     * Values 0 to 3 have their own branches. Every other value goes to drag handling.
     */
    @JvmField val kind: Int
    @JvmField val captured: Any?
    @JvmField val stateHolder: Any?
    @JvmField val onToggle: Any?
    @JvmField val activity: Any?
    @JvmField val context: Any?

    constructor(
        viewModel: Any?,
        f0: Any?,
        isPro: Any?,
        billingState: Any?,
        billingError: Any?,
        kind: Int,
    ) {
        // Parameters are stored by position whatever their names. For example, in kind 1 captured
        // holds a CursorBlink and context holds a PaintBrush.
        this.kind = kind
        this.captured = viewModel
        this.stateHolder = f0
        this.onToggle = isPro
        this.activity = billingState
        this.context = billingError
    }

    constructor(
        wifiStateHolder: Ref.BooleanRef?,
        onToggle: Function1?,
        activity: Activity?,
        clipboard: Context?,
        value: MutableState<Boolean>?,
    ) {
        // This constructor always sets kind 3. Here context holds the Context used for the package
        // name and the toast, and stateHolder holds the boolean being toggled.
        this.kind = 3
        this.captured = wifiStateHolder
        this.onToggle = onToggle
        this.activity = activity
        this.context = clipboard
        this.stateHolder = value
    }

    override fun invoke(check: Any?): Any? {
        when (this.kind) {
            0 -> {
                val presetIndex = check as Int
                val viewModel = captured as HomeViewModel
                val f0 = stateHolder as MutableState<Any>
                val isPro = onToggle as MutableState<Boolean>
                val billingState = activity as MutableState<Boolean>
                val billingError = context as MutableState<Boolean>
                // The pending action is stored before isPro is checked, so it is set on both
                // paths. It wraps the view model, the tapped preset index and f0 with kind 7.
                BillingCallbackHolder.pendingAction = PresetSelectListener(viewModel, presetIndex, f0, 7)
                val map = MapUtils.mapOfPairs(Pair2("name", "color"), Pair2("status", "clicked"))
                AnalyticsLogger.logEvent("billing", map)
                // When isPro is true, billing is opened. When it is false, a second
                // "clicked_no_connection" event is logged, billingState is set to false and
                // billingError is raised.
                if (isPro.value) {
                    billingState.value = true
                } else {
                    AnalyticsLogger.logEvent("billing", MapUtils.mapOfPairs(Pair2("name", "color"), Pair2("status", "clicked_no_connection")))
                    billingState.value = false
                    billingError.value = true
                }
            }

            1 -> {
                val drawScope = check as ContentDrawer
                // The content is drawn first, so the cursor line is painted on top of it.
                drawScope.drawContent()
                val alpha = (captured as CursorBlink).alphaAnimation.currentValue()
                // An alpha of exactly 0 means the blink is in its off phase, and nothing is drawn.
                if (alpha != 0.0f) {
                    val editValue = onToggle as EditValue
                    // selection packs two ints into one Long. The upper 32 bits give the start
                    // offset, which is mapped into transformed-text coordinates before the cursor
                    // rectangle is looked up.
                    val selectionStart = (editValue.selection shr 32).toInt()
                    val transformedOffset = (stateHolder as OffsetTranslator).originalToTransformed(selectionStart)
                    val layoutResult = (activity as FieldState).layoutResult()
                    // Without a layout result the rectangle is all zeros, so top equals bottom and
                    // the line has zero length.
                    val cursorRect: Bounds = if (layoutResult != null) {
                        layoutResult.layout.cursorRect(transformedOffset)
                    } else {
                        Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The stroke width is floored to whole pixels, with a minimum of 1. For
                    // example, 2.7px becomes 2 and 0.4px becomes 1.
                    val cursorWidth = SharedUtils.coerceAtLeast(Math.floor(drawScope.toPx(CursorDefaults.width).toDouble()).toFloat(), 1.0f)
                    val halfWidth = cursorWidth / 2
                    // The centre x is kept between halfWidth and the canvas width minus halfWidth,
                    // where the canvas width is the float in the upper 32 bits of sizeBits. For
                    // example, width 2, a 100px canvas and left 99.5 give 100.5, which is clamped
                    // to 99. If the canvas is narrower than the stroke, the lower bound wins.
                    val clampedX = SharedUtils.coerceAtLeast(
                        SharedUtils.coerceAtMost(
                            cursorRect.left + halfWidth,
                            Float.fromBits((drawScope.canvas.sizeBits() shr 32).toInt()) - halfWidth,
                        ),
                        halfWidth,
                    )
                    // Odd widths are centred on a half pixel so the line stays crisp
                    val lineX = if (cursorWidth.toInt() % 2 == 1) {
                        // Width 1 with an x of 10.3 gives 10.5.
                        Math.floor(clampedX.toDouble()).toFloat() + 0.5f
                    } else {
                        // Width 2 with an x of 10.3 gives 10.0.
                        Math.rint(clampedX.toDouble()).toFloat()
                    }
                    // Each point packs x into the high 32 bits and y into the low 32 bits as raw
                    // float bits. The mask keeps a negative y's sign extension from overwriting x.
                    // The start point uses the top of the rectangle and the end point uses the
                    // bottom, both at lineX.
                    val lineStart = (lineX.toRawBits().toLong() shl 32) or (cursorRect.top.toRawBits().toLong() and 0xffffffffL)
                    val lineXBits = lineX.toRawBits().toLong()
                    val lineEnd = (cursorRect.bottom.toRawBits().toLong() and 0xffffffffL) or (lineXBits shl 32)
                    // The blink alpha is passed as the line's alpha, so the cursor fades with the
                    // animation.
                    DrawingKt.drawLine(drawScope, context as PaintBrush, lineStart, lineEnd, cursorWidth, 0, alpha, 432)
                }
            }

            2 -> {
                val controller = check as SelectionController
                // When node is null, scope, owner and platformService are all set to null.
                val node = (stateHolder as NodeRef).node
                controller.value = captured as EditValue
                controller.imeSettings = onToggle as ImeSettings
                controller.decoration = activity as TextDecorationState
                controller.selection = context as FieldSelection
                controller.scope = if (node != null) node.scope else null
                controller.owner = if (node != null) node.owner else null
                // The platform service is read through currentValueOf on the node, using the
                // PlatformLocals.service key.
                controller.platformService = if (node != null) ProBadgeKt.currentValueOf(node, PlatformLocals.service) as PlatformService? else null
            }

            3 -> {
                val wifiStateHolder = captured as Ref.BooleanRef
                val clipboard = context as Context
                val value = stateHolder as MutableState<Boolean>
                // When the flag is set, the state is flipped and the optional callback gets the
                // new value. Otherwise the overlay-permission settings screen is opened for this
                // package if an Activity is present. The toast is shown even when activity is
                // null.
                if (wifiStateHolder.element) {
                    value.value = (!value.value)
                    val callback = onToggle as Function1?
                    if (callback != null) {
                        callback.invoke(value.value)
                    }
                }
                else {
                    val userPrefs2 = activity as Activity?
                    if (userPrefs2 != null) {
                        userPrefs2.startActivity(Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + clipboard.packageName)))
                    }
                    Toast.makeText(clipboard, "Overlay permission required", Toast.LENGTH_LONG).show()
                }
            }

            else -> {
                val target = check as Float
                val queue = captured as DragQueue
                // At most one event is taken per call. If the queue is empty, the refs are left
                // unchanged.
                val event = DragQueue.pollEvent(queue.channel)
                if (event != null) {
                    queue.consume(event)
                    val accumulated = stateHolder as Ref.ObjectRef<DragEvent>
                    // Each event is merged into the running event, so the delta builds up across
                    // calls.
                    val merged = accumulated.element.merge(event)
                    accumulated.element = merged
                    val logic = activity as ScrollLogic
                    // The merged delta is reversed when ScrollLogic requires it, then converted to
                    // a float and stored in the FloatRef.
                    val consumed = logic.toFloat(logic.reverseIfNeeded(merged.delta))
                    (onToggle as Ref.FloatRef).element = consumed
                    // The BooleanRef becomes true when the consumed amount differs from the target
                    // by more than a negligible amount.
                    val differs = !GestureMath.isNegligible(consumed - target)
                    (context as Ref.BooleanRef).element = differs
                }
                // Only this branch returns a Boolean. The other branches return Unit.
                return event != null
            }
        }
        return Unit.INSTANCE
    }
}
