/*
 * A no-argument action that calls onSelect with the stored index, and every kind value takes this
 * same path.
 */
package app.ui.home

class IndexSelectAction(private val index: Int, private val kind: Int, private val onSelect: (Int) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> onSelect.invoke(index)
            1 -> onSelect.invoke(index)
            else -> onSelect.invoke(index)
        }
    }
}
