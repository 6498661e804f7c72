/*
 * Immutable value holder pairing a FontFamily with an int flag and three long sizes. It has
 * field-by-field equals, a matching hashCode, and a toString that formats the sizes through
 * ComposeForwarders.textUnitToString.
 */
package app.theme;

import androidx.compose.ui.text.font.FontFamily;

import app.compat.ComposeForwarders;

public final class FontInfo {
    public final FontFamily fontFamily;
    public final int isPro;
    public final long bigFontSize;
    public final long smallFontSize;
    public final long currentFont;

    public FontInfo(FontFamily fontFamily, int isPro, long bigFontSize, long smallFontSize, long currentFont) {
        this.fontFamily = fontFamily;
        this.isPro = isPro;
        this.bigFontSize = bigFontSize;
        this.smallFontSize = smallFontSize;
        this.currentFont = currentFont;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. The long sizes
     * are compared as raw packed values, and a null fontFamily on this side would throw
     * NullPointerException.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FontInfo)) {
            return false;
        } else {
            FontInfo that = (FontInfo) other;
            if (!this.fontFamily.equals(that.fontFamily)) {
                return false;
            } else if (this.isPro != that.isPro) {
                return false;
            } else if (this.bigFontSize != that.bigFontSize) {
                return false;
            } else if (this.smallFontSize != that.smallFontSize) {
                return false;
            } else {
                return this.currentFont == that.currentFont;
            }
        }
    }

    /**
     * Folds the five field hashes with multiplier 31 as ((((f*31+p)*31+b)*31+s)*31+c), so objects
     * that are equal under equals always hash alike; Integer.hashCode(isPro) is just isPro.
     */
    @Override
    public final int hashCode() {
        int result = this.fontFamily.hashCode() * 31;
        int mixed = (result + Integer.hashCode(this.isPro)) * 31;
        int combined = (((mixed + Long.hashCode(this.bigFontSize)) * 31) + Long.hashCode(this.smallFontSize)) * 31;
        return Long.hashCode(this.currentFont) + combined;
    }

    @Override
    public final String toString() {
        // The three long sizes go through textUnitToString so they print as text units rather than
        // as raw packed numbers.
        String bigSize = ComposeForwarders.textUnitToString(this.bigFontSize);
        String smallSize = ComposeForwarders.textUnitToString(this.smallFontSize);
        String current = ComposeForwarders.textUnitToString(this.currentFont);
        return "FontInfo(fontFamily=" + this.fontFamily + ", isPro=" + this.isPro + ", bigFontSize=" + bigSize + ", smallFontSize=" + smallSize + ", currentFont=" + current + ")";
    }
}
