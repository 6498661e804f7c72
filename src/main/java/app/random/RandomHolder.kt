/*
 * Serves RandomSource's random by reading its RandomThreadLocal field on each access.
 */
package app.random

import java.util.Random

internal class RandomHolder : RandomSource() {
    override val random: Random
        get() = threadLocal.get() as Random

    @JvmField
    val threadLocal: RandomThreadLocal = RandomThreadLocal(0)
}
