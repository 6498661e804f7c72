package app.theme;

import app.util.Helpers;

import androidx.datastore.preferences.protobuf.l_2;

import text.FontFamily;

import units.UnitType;
import units.ValueUtils;

/**
 * Value holder compared field by field; fontFamily must not be null, since equals and hashCode
 * both dereference it.
 */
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
            } else if (!ValueUtils.sameValue(this.bigFontSize, that.bigFontSize)) {
                return false;
            } else if (!ValueUtils.sameValue(this.smallFontSize, that.smallFontSize)) {
                return false;
            } else {
                return ValueUtils.sameValue(this.currentFont, that.currentFont);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes all five fields with multiplier 31; any field added to equals has to be folded in
        // here too, or equal objects may hash apart.
        int result = this.fontFamily.key.hashCode() * 31;
        int mixed = Helpers.mixInt(this.isPro, result, 31);
        UnitType[] unitTypes = ValueUtils.TYPES;
        int combined = l_2.i(l_2.i(mixed, this.bigFontSize, 31), this.smallFontSize, 31);
        return Long.hashCode(this.currentFont) + combined;
    }

    @Override
    public final String toString() {
        String bigSize = ValueUtils.asString(this.bigFontSize);
        String smallSize = ValueUtils.asString(this.smallFontSize);
        String current = ValueUtils.asString(this.currentFont);
        return "FontInfo(fontFamily=" + this.fontFamily + ", isPro=" + this.isPro + ", bigFontSize=" + bigSize + ", smallFontSize=" + smallSize + ", currentFont=" + current + ")";
    }
}
