/*
 * Wraps an optional action so it can be posted to a handler as a function; a null action does
 * nothing.
 */
package app.ads

class FinishAction(
    private val action: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
