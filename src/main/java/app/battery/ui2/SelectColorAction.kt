/*
 * Click callback that writes its captured colorIndex into the shared selectedColorIndex state.
 * Both kind branches make the same assignment, so the result does not depend on kind.
 */
package app.battery.ui2

internal class SelectColorAction(
    private val colorIndex: Int,
    private val selectedColorIndex: androidx.compose.runtime.MutableState<Int>,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                selectedColorIndex.value = this.colorIndex
            }
            else -> {
                selectedColorIndex.value = this.colorIndex
            }
        }
    }
}
