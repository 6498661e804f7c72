/*
 * Immutable value holding a style id, a title resource id and a pro flag, with equality, hashing
 * and text form all built from those three fields.
 */
package app.battery.ui2;

import hashing.HashCodes;

public final class MusicStyleOption {
    public final boolean isPro;
    public final int id;
    public final int titleRes;


    /**
     * Arguments are the id, the title resource and the pro flag, in that order.
     */
    public MusicStyleOption(int i, int styleNameRes, boolean isPro) {
        this.id = i;
        this.titleRes = styleNameRes;
        this.isPro = isPro;
    }

    public final String toString() {
        return "MusicStyleOption(id=" + this.id + ", titleRes=" + this.titleRes + ", isPro=" + this.isPro + ")";
    }

    /**
     * Uses the same three fields as equals, so options that are equal always hash alike.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.isPro) + HashCodes.mix(this.titleRes, Integer.hashCode(this.id) * 31, 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicStyleOption)) {
            return false;
        }
        MusicStyleOption musicStyleOptio = (MusicStyleOption) obj;
        return this.id == musicStyleOptio.id && this.titleRes == musicStyleOptio.titleRes && this.isPro == musicStyleOptio.isPro;
    }
}
