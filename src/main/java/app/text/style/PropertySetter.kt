/*
 * Writes one property of a TextStyleBuilder, chosen by kind, after casting the incoming value to
 * that property's type. The companion holds one shared instance for each kind.
 */
package app.text.style

import d2.n_2

class PropertySetter(val kind: Int) : Function2<TextStyleBuilder, Any?, Unit> {

    override fun invoke(target: TextStyleBuilder, value: Any?) {
        when (kind) {
            0 -> target.name = value as String
            1 -> target.fontFamily = value as n_2
            2 -> target.style = value as TextStyle
            else -> target.fontWeight = (value as Number).toInt()
        }
    }

    companion object {
        @JvmField
        val NAME_SETTER = PropertySetter(0)
        @JvmField
        val FONT_SETTER = PropertySetter(1)
        @JvmField
        val STYLE_SETTER = PropertySetter(2)
        @JvmField
        val INT_SETTER = PropertySetter(3)
    }
}
