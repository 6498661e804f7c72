/*
 * Keeps extras in an insertion-ordered map; equality, hash and text form depend on that map alone.
 */
package app.extras

import java.util.LinkedHashMap

/** extra 값들을 key/value로 담는 collection
 *
 * @see MutableCreationExtras
 */
public abstract class CreationExtras {
    @JvmField
    public val extras: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any two CreationExtras subclasses with equal maps compare equal, because the check is
        // against the base type.
        if (other !is CreationExtras) return false

        return extras == other.extras
    }

    final override fun hashCode(): Int {
        return extras.hashCode()
    }

    final override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
