/*
 * Implements a one-argument function whose behaviour depends on which constructor built it. The
 * lifecycle form builds a LifecycleObserverEffect from its stored flags, context, callback and
 * state. It registers that observer on the owner's lifecycle and returns a DisposableEffectResult.
 * The tap form requests focus or shows the keyboard, then, when focused with selection handling
 * on, either places a cursor at the tapped character or forwards the tap to the ChartDrawer.
 * Fields hold different types per mode, so each cast in invoke only holds for the matching
 * constructor.
 */
package app.battery.ui2

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.battery.chart.ChartDrawer
import app.battery.focus.FocusRequester
import app.battery.input.OffsetMapper
import app.battery.input.SelectionModel
import app.battery.platform.TextLayoutDelegate
import app.battery.pointer.PointerEvent
import app.battery.runtime.DrawScope
import app.battery.runtime.MutableState
import app.battery.text.TextRange
import app.battery.textfield.EditMode
import app.battery.textfield.Measurable
import app.lambda.DisposableEffectResult

// One class backs two lambdas; mode 0 registers a lifecycle observer, mode 1 handles a tap on the text field.
class SelectionEffect private constructor(
    private val mode: Int,
    private val state: Any?,
    private val target: Any?,
    private val allowEdit: Boolean,
    private val handleSelection: Boolean,
    private val callback: Any?,
    private val mapper: Any?,
) : Function1<Any?, Any?> {
    /**
     * Tap form, mode 1: state holds the Measurable, target the FocusRequester, callback the
     * ChartDrawer and mapper the OffsetMapper.
     */
    constructor(
        measurable: Measurable,
        focusRequester: FocusRequester,
        allowEdit: Boolean,
        handleSelection: Boolean,
        chartDrawer: ChartDrawer,
        mapper: OffsetMapper
    ) : this(
        1,
        measurable,
        focusRequester,
        allowEdit,
        handleSelection,
        chartDrawer,
        mapper
    )

    /**
     * Lifecycle form, mode 0: state holds the owner, target the Context, and mapper the
     * MutableState, so field names do not match contents here.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        allowEdit: Boolean,
        handleSelection: Boolean,
        context: Context,
        callback: Function1<Any?, Any?>,
        state: MutableState<Any?>
    ) : this(
        0,
        lifecycleOwner,
        context,
        allowEdit,
        handleSelection,
        callback,
        state
    )

    /**
     * Any mode other than 0 takes the tap path.
     */
    override fun invoke(o: Any?): Any? {
        when (this.mode) {
            0 -> {
                val drawScope = o as DrawScope
                val lifecycleOwner = this.state as LifecycleOwner
                val context = this.target as Context
                val observer = LifecycleObserverEffect(
                    allowEdit,
                    handleSelection,
                    context,
                    this.callback as Function1<Any?, Any?>,
                    this.mapper as MutableState<Any?>
                )
                lifecycleOwner.lifecycle.addObserver(observer)
                // The result carries the owner together with the observer that was just added to
                // it.
                return DisposableEffectResult(1, lifecycleOwner, observer)
            }

            else -> {
                val pointerEvent = o as PointerEvent
                val measurable = this.state as Measurable
                // The keyboard is shown only when the field already had focus and allowEdit is
                // false.
                if (!measurable.hasFocus()) {
                    FocusRequester.requestFocus(this.target as FocusRequester)
                } else if (!allowEdit) {
                    val delegate = measurable.keyboardController
                    if (delegate != null) {
                        (delegate as TextLayoutDelegate).show()
                    }
                }

                // hasFocus is read again after any focus request above, so what follows depends on
                // the focus state at that moment.
                if (measurable.hasFocus() && handleSelection) {
                    if (measurable.editMode() != EditMode.Selection) {
                        val layout = measurable.layoutResult()
                        if (layout != null) {
                            // The layout turns the tap position into a character offset, which the
                            // mapper then converts; an offset of 7 yields TextRange(7, 7), an
                            // empty range.
                            val offset = (this.mapper as OffsetMapper).mapOffset(
                                layout.offsetForPosition(
                                    pointerEvent.position,
                                    true
                                )
                            )
                            // Collapse the selection to a cursor at the tapped offset
                            val newSel = SelectionModel.copy(
                                measurable.editState.value as SelectionModel,
                                null,
                                TextRange.of(offset, offset), 5
                            )
                            // The new selection is reported through onValueChange rather than
                            // written into editState here.
                            measurable.onValueChange.invoke(newSel)
                            // For empty text the edit mode is left unchanged.
                            if (measurable.textDelegate.text.text.length > 0) {
                                val cursorMode = EditMode.Cursor
                                measurable.editModeState.value = cursorMode
                            }
                        }
                    } else {
                        (this.callback as ChartDrawer).onTap(pointerEvent)
                    }
                }

                return Unit
            }
        }
    }
}
