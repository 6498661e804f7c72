/*
 * Holds a color plus an optional size and weight, with value equality over those three fields.
 */
package app.text.style

import app.util.ValueUtils
import p2.a_2
import p2.h_2

class TextStyle(
    color: h_2,
    fontSize: ValueUtils? = null,
    fontWeight: FontWeightValue? = null,
) {
    val color: a_2 = color
    val fontSize: ValueUtils? = fontSize
    val fontWeight: FontWeightValue? = fontWeight

    override fun toString(): String = "TextStyle(color=${this.color}, fontSize=${this.fontSize}, fontWeight=${this.fontWeight}, fontStyle=null, textDecoration=null, textAlign=null, fontFamily=null)"

    /**
     * Folds in color, fontSize's value and a fixed 700 for any non-null weight, then multiplies by
     * 923521 (31^4). That equals folding in four more fields whose hash is zero.
     */
    override fun hashCode(): Int = (((this.color.hashCode() * 31 + (this.fontSize?.value?.hashCode() ?: 0)) * 31 + (if (this.fontWeight != null) 700.hashCode() else 0)) * 923521)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextStyle) return false
        if (this.color != other.color) return false
        if (this.fontSize != other.fontSize) return false
        if (this.fontWeight != other.fontWeight) return false
        return true
    }
}
