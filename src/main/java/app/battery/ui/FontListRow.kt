/*
 * Registers one list entry per element of fontList. A single FontItemContent draws all of them and
 * shares the view model, the five states and isPaidList between entries.
 */
package app.battery.ui

import app.battery.common.IndexedLambda
import com.brasatix.ellalix.viewmodel.HomeViewModel

class FontListRow(
    val triple: L7.r_2,
    val viewModel: HomeViewModel,
    val selectedState: g0.d0_2,
    val fontState: g0.d0_2,
    val enabledState: g0.d0_2,
    val scrollState: g0.d0_2,
    val offsetState: g0.d0_2,
    val fontList: List<*>,
    val isPaidList: List<*>,
) : Z7.c_2 {
    override fun invoke(p: Any?): Any {
        val listScope = p as E.i_2
        // Only fontList sets count, and an empty fontList adds no entries.
        val count = fontList.size
        val key = IndexedLambda(11)
        val contentType = IndexedLambda(17)
        // FontItemContent takes isPaidList before fontList, the reverse of this class's order.
        val itemContent = FontItemContent(
            triple,
            viewModel,
            selectedState,
            fontState,
            enabledState,
            scrollState,
            offsetState,
            isPaidList,
            fontList
        )
        // key and contentType are IndexedLambda cases 11 and 17, and the one itemContent instance
        // serves every index.
        listScope.p(count, key, contentType, o0.f_2(-527061461, itemContent, true))
        return L7.C_2.a
    }
}
