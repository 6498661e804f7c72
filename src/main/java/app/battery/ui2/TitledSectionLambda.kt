/*
 * Calls TitledSection.SettingsCard again with the ten values captured at construction, forwarding
 * the SectionColors and SectionShape fields as its colors and shape.
 */
package app.battery.ui2

import androidx.compose.runtime.Composer
import app.ellalix.home.MusicStripUiData
import app.compose.ComposeUtils

class TitledSectionLambda(private val title: String, private val value: Boolean, private val source: MusicStripUiData, private val state: Int, private val summary: Int, private val selected: Boolean, private val onSelectionChange: Boolean, private val actionLabel: SectionColors, private val itemId: SectionShape, private val changedFlags: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val sourceData = source
        val colors = actionLabel
        val shape = itemId
        // The stored changedFlags, with bit 0 forced on, are passed through updateChangedFlags
        // before they reach the card.
        val flags = ComposeUtils.updateChangedFlags(changedFlags or 1)
        val isSelected = selected
        val selectionChange = onSelectionChange
        TitledSection.SettingsCard(title, value, sourceData, state, summary, isSelected, selectionChange, colors, shape, composer, flags)
    }
}
