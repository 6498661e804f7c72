/*
 * Error explaining why full-screen content could not be shown. It pairs a BatteryWidget code and a
 * message with an optional mediation error. Equality, hashing and toString all cover the same
 * three fields.
 */
package ads.mediation

class FullScreenContentError(
    val code: BatteryWidget,
    val message: String,
    val mediationAdError: MediationAdError?,
) : AppUtils() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is FullScreenContentError) {
            return false
        }

        if (code != other.code) {
            return false
        }
        if (message != other.message) {
            return false
        }
        if (mediationAdError != other.mediationAdError) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()

        result = 31 * result + message.hashCode()

        // A null mediation error contributes 0, so two errors that both lack one and match
        // otherwise still hash equally.
        result = 31 * result + (mediationAdError?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "FullScreenContentError(code=$code, message=$message, mediationAdError=$mediationAdError)"
    }
}
