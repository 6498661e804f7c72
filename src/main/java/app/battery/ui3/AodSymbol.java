/*
 * Immutable value holding a glyph and name string, a color index and a pro flag, with equality,
 * hashing and toString over all four fields.
 */
package app.battery.ui3;

public final class AodSymbol {

    public final boolean isPro() {
        return this.pro;
    }

    public final String glyph;
    public final String name;
    public final int colorIndex;
    public final boolean pro;

    public AodSymbol(int colorIndex, String glyph, boolean pro, String name) {
        this.glyph = glyph;
        this.name = name;
        this.colorIndex = colorIndex;
        this.pro = pro;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AodSymbol)) {
            return false;
        }
        AodSymbol aodSymbol = (AodSymbol) obj;
        // Two instances are equal only when all four fields match. The equals calls on glyph and
        // name throw if this instance holds null there.
        return this.glyph.equals(aodSymbol.glyph) && this.name.equals(aodSymbol.name) && this.colorIndex == aodSymbol.colorIndex && this.pro == aodSymbol.pro;
    }

    @Override
    public final int hashCode() {
        // Starts from glyph times 31 plus name, then folds in colorIndex and pro, multiplying by
        // 31 at each step, over the same fields equals compares.
        int result = (this.name.hashCode() + this.glyph.hashCode() * 31) * 31;
        result = (Integer.hashCode(this.colorIndex) + result) * 31;
        return Boolean.hashCode(this.pro) + result;
    }

    @Override
    public final String toString() {
        return "AodSymbol(glyph=" + this.glyph + ", name=" + this.name + ", colorIndex=" + this.colorIndex + ", pro=" + this.pro + ")";
    }
}
