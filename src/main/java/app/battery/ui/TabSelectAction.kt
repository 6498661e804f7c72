package app.battery.ui

/**
 * index is fixed when the action is built, not read at click time.
 */
class TabSelectAction(val index: Int, val kind: Int, val onSelect: (Int) -> Unit) : () -> Unit {
    // Every kind forwards the index to the callback
    override fun invoke() {
        onSelect.invoke(index)
    }

}
