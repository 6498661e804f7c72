/*
 * Returns a value picked by variant: the list's size, its third element as Int, or the first
 * element's ValueSource value.
 */
package app.battery.ui

import source.ValueSource

internal class ListSizeSupplier(
    private val variant: Int,
    private val list: List<Any?>,
) : () -> Any? {
    override fun invoke(): Any? = when (variant) {
        0 -> list.size
        1 -> list[2] as Int
        2 -> (list[0] as ValueSource).value()
        else -> (list[0] as ValueSource).value()
    }
}
