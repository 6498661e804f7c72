/*
 * Returns one fixed result chosen by the index set at construction. Indices 0 to 9 give string
 * keys and 10 always throws. Indices 12 and 15 read a field only for its side effect and return
 * null, and 16 does the same before returning another field. The rest return whatever the called
 * method gives, with indices above 28 and negative ones sharing the else branch.
 */
package app.battery.ui2

import java.lang.reflect.Modifier

/**
 * Returns the lazy list key or small value selected by [index].
 */
class ContentKeyProvider(@JvmField val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> "clock_style_row"
            1 -> "ad_carousel"
            2 -> "section_header"
            3 -> "indicator_color_row"
            4 -> "indicator_style_row"
            5 -> "dock_design_row"
            6 -> "smart_dock_mode"
            7 -> "battery_info_font_row"
            8 -> "indicator_card"
            9 -> "dock_design_card"
            // No value is returned for index 10; IllegalStateException is thrown on every call.
            10 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            11 -> B0.X(B0.D_2.c(1308617531))
            12 -> {
                // reading the field initialises its holder class
                L.r_2.a
                null
            }
            13 -> r1.j_2(0L)
            14 -> r1.j_2(0L)
            15 -> {
                // reading the field initialises its holder class
                S.g_2.a
                null
            }
            16 -> {
                // reading the field initialises its holder class
                S7.O_2.a
                Z7.d_2.c
            }
            17 -> X2.P_2.m()
            18 -> X2.P_2.x()
            19 -> X2.P_2.M()
            20 -> {
                // getMethod throws NoSuchMethodException when no public method a exists; otherwise
                // the result is a Boolean that is true only when a is public and returns String.
                val method = X2.G_2::class.java.getMethod("a")
                Modifier.isPublic(method.modifiers) && method.returnType == String::class.java
            }
            21 -> X2.P_2.X()
            22 -> X2.P_2.J()
            23 -> X2.P_2.A()
            24 -> X2.P_2.y()
            25 -> X2.P_2.F()
            26 -> X2.P_2.T()
            27 -> X2.P_2.w()
            28 -> X2.P_2.t()
            else -> X2.P_2.E()
        }
    }
}
