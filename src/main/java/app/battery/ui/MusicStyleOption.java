/*
 * Holds one music style choice as an immutable value with an id, a title resource and a pro flag;
 * all three fields are compared, hashed and printed.
 */
package app.battery.ui;




public final class MusicStyleOption {
    public final int styleId;
    public final int titleResId;
    public final boolean isPro;

    public MusicStyleOption(int styleId, int titleResId, boolean isPro) {
        this.styleId = styleId;
        this.titleResId = titleResId;
        this.isPro = isPro;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicStyleOption)) {
            return false;
        }
        MusicStyleOption musicStyleOption = (MusicStyleOption) obj;
        return this.styleId == musicStyleOption.styleId && this.titleResId == musicStyleOption.titleResId && this.isPro == musicStyleOption.isPro;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (styleId*31 + titleResId)*31 + the hash of isPro. For example, 1,
        // 2, false gives (31 + 2)*31 + 1237 = 2260.
        return Boolean.hashCode(this.isPro) + (Integer.hashCode(this.titleResId) + Integer.hashCode(this.styleId) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Prints, for example, MusicStyleOption(id=1, titleRes=2, isPro=false).
        StringBuilder sb = new StringBuilder("MusicStyleOption(id=");
        sb.append(this.styleId);
        sb.append(", titleRes=");
        sb.append(this.titleResId);
        sb.append(", isPro=");
        return sb.append(this.isPro).append(")").toString();
    }
}
