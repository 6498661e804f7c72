/*
 * Provides a composable body that runs in one of two modes. The mode is set by the secondary
 * constructor that built the object and is stored in constructorMarker. Mode 0 lays out a battery
 * card from a bitmap, a BatteryInfo, a color and a text. Mode 1 emits a box layout node whose
 * modifier carries a remembered dialog handler and whose child is styled content from
 * ComposableHost.
 */
package app.battery2

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import app.compose.ComposeUtils
import app.compose.node.NodeSetters
import app.compose.ui.Alignments
import app.compose.ui.UiModifier
import app.compose.util.KeyHashes
import app.layout.Layouts
import app.material.ComposableHost
import app.material.DialogStateHandler
import app.runtime.rememberLambda
import app.state.DialogState
import app.text.typography.TextStyleSpec
import app.ui.Spacer
import app.ui.core.BitmapImage
import app.ui.core.WidgetModifier
import app.ui.size.Sizing
import app.util.Surface
import ellalix.util.EllaLixUtils
import ellalix.util.ColorFactory

/**
 * The private fields are shared slots whose meaning depends on constructorMarker. invoke casts
 * them back, so each constructor must fill them with the types its branch expects.
 */
class WidgetContent private constructor(
    val constructorMarker: Int,
    val label: Any,
    val state: Long,
    val color: Any,
    val text: Any,
) : Function3<Any, Composer, Int, Unit> {
    /**
     * The slots are crossed: the Long color goes into state and the BatteryInfo into color, which
     * matches the casts in branch 0.
     */
    constructor(image: Bitmap, state: BatteryInfo, color: Long, text: String) : this(constructorMarker = 0, label = image, state = color, color = state, text = text)

    /**
     * Here state holds the color, color holds the text style and text holds the content lambda,
     * which matches the casts in branch 1.
     */
    constructor(dialogState: DialogState, color: Long, style: TextStyleSpec, content: Function2<Composer, Int, Unit>) : this(constructorMarker = 1, label = dialogState, state = color, color = style, text = content)

    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        when (this.constructorMarker) {
            0 -> {
                Surface(Sizing.fillMaxWidth(WidgetModifier), 0, 1, rememberLambda(1269069868, WidgetContentLambda(this.color as BatteryInfo, this.state, 2), composer), composer, 3072)
                Spacer(Sizing.height(WidgetModifier, 8f), composer, 0)
                // The bitmap fills the full width at a fixed height of 6.
                Sizing.Image(BitmapImage(this.label as Bitmap), Sizing.height(Sizing.fillMaxWidth(WidgetModifier), 6f), 0, composer, 56)
                Spacer(Sizing.height(WidgetModifier, 10f), composer, 0)
                Surface(Sizing.fillMaxWidth(WidgetModifier), 0, 1, rememberLambda(1557601571, StatsContent(this.text as String, this.color as BatteryInfo, this.state), composer), composer, 3072)
            }

            else -> {
                // This mode needs the receiver to be a UiModifier; any other receiver fails the
                // cast.
                val modifier = receiver as UiModifier
                val dialogState = this.label as DialogState
                val stateChanged = composer.changed(dialogState)
                var handler = composer.rememberedValue()
                // The handler is rebuilt only when the dialog state has changed or nothing is
                // remembered yet, so recompositions with the same state reuse it.
                if (stateChanged || handler === Composer.Empty) {
                    handler = DialogStateHandler(dialogState, 0)
                    composer.updateRememberedValue(handler)
                }
                val boxModifier = ColorFactory.withBlock(modifier, handler as Function1<*, *>)
                // Box-style layout node hosting the styled content
                val measurePolicy = Layouts.boxMeasurePolicy(Alignments.topStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = EllaLixUtils.materialize(composer, boxModifier)
                val factory = NodeSetters.constructor
                // Creates the node on first insertion and reuses the existing node afterwards; the
                // setters below then refresh its policy, locals, key hash and modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                ComposeUtils.set(NodeSetters.setLocals, composer, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                // Stores the key hash on the node when it is new or has changed
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeUtils.set(NodeSetters.setModifier, composer, materialized)
                // The content is emitted between startReusableNode and endNode, which makes it a
                // child of the box.
                ComposableHost.provideContentStyle(this.state, this.color as TextStyleSpec, this.text as Function2<Composer, Int, Unit>, composer, 0)
                composer.endNode()
            }
        }
    }
}
