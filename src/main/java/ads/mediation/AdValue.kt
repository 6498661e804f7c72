/*
 * Value object for an ad's reported earnings, compared by precision type, micros amount and
 * currency code.
 */
package ads.mediation

class AdValue(
    val precisionType: PrecisionType,
    val valueMicros: Long,
    val currencyCode: String
) {
    override fun equals(other: Any?): Boolean {
        return if (other is AdValue) {
            (precisionType == other.precisionType
                    && valueMicros == other.valueMicros
                    && currencyCode == other.currencyCode)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = precisionType.hashCode()
        // Mixes in the same three fields that equals compares, using the multiplier 31, so equal
        // values get equal hashes.
        result = 31 * result + valueMicros.hashCode()
        result = 31 * result + currencyCode.hashCode()
        return result
    }
}
