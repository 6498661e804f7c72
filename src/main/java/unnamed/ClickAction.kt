/*
 * Wraps an optional callback as a no-argument action whose null handling depends on index;
 * HomeContent builds one with index 3 for its settings button.
 */
package unnamed

class ClickAction(
    val callback: (() -> Unit)?,
    val index: Int
): () -> Unit {
    override fun invoke(): Unit {
        // These indices treat the callback as optional
        when(index) {
            0, 2, 3, 4 -> {
                if (callback != null) {
                    callback.invoke()
                }
                return Unit
            }
        }
        // Any other index needs a non-null callback, because a null one throws here.
        return callback!!.invoke()
    }
}
