/*
 * Stores the arguments for either BatteryStatusCard.ValueRow or
 * BillingCallbackHolder.TitledSection and replays the call when Compose invokes it. The
 * constructor used fixes the variant that invoke switches on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.battery.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.ellalix.home.BatteryStatusCard
import app.ellalix.home.BillingCallbackHolder

/**
 * source holds an ImageVector or a Modifier, and value holds a String or a ComposableLambda,
 * depending on variant.
 */
class ValueEditorContent private constructor(
    private val variant: Int,
    private val title: String?,
    private val timestamp: Long,
    private val changedBits: Int,
    private val source: Any?,
    private val value: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Variant 0 allows a null icon and title, but value must be a String.
     */
    constructor(icon: ImageVector?, title: String?, value: String, timestamp: Long, changedBits: Int) :
        this(0, title, timestamp, changedBits, icon, value)

    /**
     * Variant 1 requires a non-null title, which the !! in invoke relies on.
     */
    constructor(title: String, timestamp: Long, modifier: Modifier?, content: ComposableLambda?, changedBits: Int) :
        this(1, title, timestamp, changedBits, modifier, content)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // Both branches ignore the changed argument and pass the stored changedBits with bit 0
            // set through updateChangedFlags.
            0 -> BatteryStatusCard.ValueRow(source as ImageVector?, title, value as String, timestamp, composer, updateChangedFlags(changedBits or 1))
            else -> BillingCallbackHolder.TitledSection(title!!, timestamp, source as Modifier?, value as ComposableLambda?, composer, updateChangedFlags(changedBits or 1))
        }
    }
}
