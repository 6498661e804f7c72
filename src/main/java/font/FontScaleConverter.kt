/*
 * Converts sp to dp and back through two parallel lookup tables, delegating each conversion to
 * BrushFactory.interpolate. The two directions pass the tables in swapped order. Equality and
 * hashing compare array contents, so converters built from separate arrays holding the same values
 * are equal.
 */
package font

import app.ellalix.BrushFactory

class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : UnitConverter {
    /**
     * Rejects mismatched or empty tables at construction with IllegalArgumentException, so every
     * index in one table has a partner in the other.
     */
    init {
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun convertSpToDp(sp: Float): Float {
        // Interpolates between the closest entries of the two lookup tables.
        return BrushFactory.interpolate(sp, toDpValues, fromSpValues)
    }

    override fun convertDpToSp(dp: Float): Float {
        return BrushFactory.interpolate(dp, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontScaleConverter) return false

        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        // Combines both content hashes with the usual 31 multiplier, consistent with the
        // content-based equals.
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=${fromSpValues.contentToString()}" +
                ", toDpValues=${toDpValues.contentToString()}" +
                "}"
    }
}
