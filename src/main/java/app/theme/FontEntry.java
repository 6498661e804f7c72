package app.theme;

import androidx.compose.ui.text.font.FontFamily;

/**
 * One font choice of the font pickers: the family shown for values, the family of the labels, the
 * Pro flag (1 = needs Pro), the value and label sizes (packed TextUnit) and the display name.
 */
public final class FontEntry {
    public final FontFamily displayFont;
    public final FontFamily labelFont;
    public final int premiumLevel;
    public final long valueFontSize;
    public final long labelFontSize;
    public final String name;

    public FontEntry(FontFamily displayFont, FontFamily labelFont, int premiumLevel, long valueFontSize, long labelFontSize, String name) {
        this.displayFont = displayFont;
        this.labelFont = labelFont;
        this.premiumLevel = premiumLevel;
        this.valueFontSize = valueFontSize;
        this.labelFontSize = labelFontSize;
        this.name = name;
    }
}
