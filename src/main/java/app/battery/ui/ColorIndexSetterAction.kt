/*
 * Click action that writes its fixed colour index into a shared state holder.
 */
package app.battery.ui

class ColorIndexSetterAction(private val colorIndex: Int, private val delegate: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        delegate.value = colorIndex
        return Unit
    }
}
