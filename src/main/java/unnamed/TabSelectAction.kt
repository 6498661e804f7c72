/*
 * Turns a tab index into a no-argument click action that reports a tab number to onTabSelected.
 */
package unnamed

class TabSelectAction(
    val index: Int,
    val onTabSelected: (Int) -> kotlin.Unit
): () -> Unit {
    override fun invoke(): Unit {
        // Indices outside 0..4 select tab 5
        return onTabSelected(if (index in 0..4) index else 5)
    }
}
