/*
 * Captures a TitledSection call so it can run later as a composable lambda: title, icon, modifier
 * and defaults are fixed at construction, and the flags come from the stored changed value OR-ed
 * with 1.
 */
package app.battery.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class TitledContentLambda(
    private val title: String,
    private val icon: @Composable () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int
) : @Composable (Composer?, Int) -> Unit {
	@Composable
	override fun invoke(composer: Composer?, changed: Int) {
		TitledSection(title, icon, modifier, composer, updateChangedFlags(this.changed or 1), defaults)
	}
}
