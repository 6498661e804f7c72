/*
 * Stores a category, two Long colour values and an action; each invoke casts the first argument to
 * the composer and the second to Int, then hands all of them with g0.A_2.F(1) to k_2.M.
 */
package app.ui.home

import app.model.CategoryItem

class CategoryCardContent(
    @JvmField val category: CategoryItem,
    @JvmField val background: Long,
    @JvmField val contentColor: Long,
    @JvmField val action: CategoryAction,
    @Suppress("UNUSED_PARAMETER") flags: Int
) : Z7.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as g0.s_2
        p2 as Int
        val changed = g0.A_2.F(1)
        kotlin.jvm.internal.k_2.M(
            category,
            background,
            contentColor,
            action,
            composer,
            changed
        )
        return L7.C_2.a
    }
}
