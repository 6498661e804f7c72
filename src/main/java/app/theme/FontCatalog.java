/*
 * Builds a fixed catalog of Compose font families and type settings once, when the class is
 * initialized, and exposes them through public static fields. The static block first makes a
 * default typography and two standalone families. It then fills two parallel lists of selectable
 * fonts: fonts and textLayouts. Each fonts entry pairs a family with a second family, a flag of 0
 * or 1, two sp sizes and a display label. Each textLayouts entry carries a family, the same flag
 * and three sp sizes. Every font is loaded through ComposeForwarders.font with a resource id; only
 * defaultIcon passes an explicit weight, and the rest pass null.
 */
package app.theme;

import androidx.compose.material3.Typography;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.compat.ComposeForwarders;

/**
 * The class is abstract and has only static members, so it is used without instances. The JVM runs
 * the static block once, on first access to any of these fields, and serializes class
 * initialization, so readers never see a half-built list.
 */
public abstract class FontCatalog {
    /**
     * A bold family built from one resource. It also serves as the family of the eighth fonts
     * entry and the ninth textLayouts entry, so those lists depend on it being set first.
     */
    public static final FontFamily defaultIcon;
    /**
     * Built from resource 2131230734, the same id that every fonts entry uses for its second
     * family. Those entries each construct their own FontFamily instead of reusing this field.
     */
    public static final FontFamily previewBackground;
    /**
     * A Typography whose base style is assembled in the static block from fixed sp values and the
     * platform default family.
     */
    public static final Typography defaultTextStyle;
    /**
     * One entry per font with a family, a 0 or 1 flag and three sp sizes. Most entries use
     * 68/34/13, and the range runs from 52/24/11 up to 78/38/17.
     */
    public static final List< FontInfo > textLayouts;

    /**
     * Twenty-two entries. Most use sizes 17 and 11. The exceptions are positions 5 and 21, which
     * use a smaller second size of 10, and positions 15 and 17, which raise the first size to 19
     * and 18.
     */
    public static final List< FontEntry > fonts;

    static {
        // Looked up once here and passed only into the base text style below.
        var normalWeight = FontWeight.Companion.getNormal();
        // Wraps one text style into a Typography. The style is built from 16 sp, normal weight,
        // the platform default family, 0.5 sp and 24 sp, passed to ComposeForwarders.textStyle in
        // that order.
        defaultTextStyle = ComposeForwarders.typography(
            ComposeForwarders.textStyle(
            TextUnitKt.getSp(16),
            normalWeight, FontFamily.Companion.getDefault(), TextUnitKt.getSp(0.5),
            TextUnitKt.getSp(24)
            ));
        // Assigned before fonts and textLayouts are built, because both lists read this field by
        // its simple name. Reading a blank static final before it is definitely assigned in the
        // static initializer would not compile, so moving this below the lists breaks the build.
        defaultIcon = FontFamilyKt.FontFamily(
            ComposeForwarders.font(2131230742, FontWeight.Companion.getBold()));

        // Shared between the font list and the layout list
        var robotoPaint = FontFamilyKt.FontFamily(
            ComposeForwarders.font(2131230735, null));
        // No later step reads this field, so its place among the assignments does not affect the
        // lists.
        previewBackground = FontFamilyKt.FontFamily(
            ComposeForwarders.font(2131230734, null));
        // Only two entries reuse existing families: position 1 reuses robotoPaint and position 7
        // reuses defaultIcon. Every other entry creates fresh FontFamily objects, even where
        // textLayouts loads the same resource id. The flag agrees with textLayouts for each
        // resource id. For example, resource 2131230721 has flag 1 in both lists, with sizes 19
        // and 11 here against 78, 34 and 16 there.
        fonts = CollectionsKt.listOf(
            new FontEntry[]{
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230732, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Newwork Heavy"),
                new FontEntry(robotoPaint, FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 1, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Roboto Paint"),
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230730, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Monton"),
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230724, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 1, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Hi Black"),
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230743, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Squid"),
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230733, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 1, TextUnitKt.getSp(16), TextUnitKt.getSp(10), "Nosifer"),
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230720, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Audiowide"),
                new FontEntry(defaultIcon, FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Solway"),
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230740, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 0,
                    TextUnitKt.getSp(17), TextUnitKt.getSp(11), "SF Distance"),
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230727, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 1, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Karnivod"),
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230722, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 1, TextUnitKt.getSp(16), TextUnitKt.getSp(11), "Ethnocentric"),
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230726, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 1, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Just Sans Outline"),
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230723, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 0, TextUnitKt.getSp(16), TextUnitKt.getSp(11), "Fedra Mono"),
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230744, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Strenuous"),
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Product Sans"),
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230721, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 1, TextUnitKt.getSp(19), TextUnitKt.getSp(11), "DS Digital"),
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230745, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 1, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Superdream"),
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230741, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 0, TextUnitKt.getSp(18), TextUnitKt.getSp(11), "Sixties"),
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230736, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Semibold Rails"),
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230729, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Manbow"),
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230728, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Library"),
                new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230731, null)), FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 1, TextUnitKt.getSp(15), TextUnitKt.getSp(10), "Neuropol")
            });
        // Holds 23 entries against 22 in fonts. Position 5 uses resource 2131230725, which no
        // fonts entry uses, so from position 6 onward an entry here shares its resource id with
        // the fonts entry one position lower. For example, position 8 here and position 7 in fonts
        // both use defaultIcon. Code that pairs the two lists by a single index therefore lines up
        // only for positions 0 to 4.
        textLayouts = CollectionsKt.listOf(
            new FontInfo[]{
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230732, null)), 0, TextUnitKt.getSp(68), TextUnitKt.getSp(34), TextUnitKt.getSp(13)),
                new FontInfo(robotoPaint, 1, TextUnitKt.getSp(60), TextUnitKt.getSp(34), TextUnitKt.getSp(13)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230730, null)), 0, TextUnitKt.getSp(65), TextUnitKt.getSp(34), TextUnitKt.getSp(12)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230724, null)), 1, TextUnitKt.getSp(68), TextUnitKt.getSp(30), TextUnitKt.getSp(13)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230743, null)), 0, TextUnitKt.getSp(63), TextUnitKt.getSp(28), TextUnitKt.getSp(13)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230725, null)), 0, TextUnitKt.getSp(52), TextUnitKt.getSp(24), TextUnitKt.getSp(11)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230733, null)), 1, TextUnitKt.getSp(55), TextUnitKt.getSp(24), TextUnitKt.getSp(11)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230720, null)), 0, TextUnitKt.getSp(58), TextUnitKt.getSp(28), TextUnitKt.getSp(13)),
                new FontInfo(defaultIcon, 0, TextUnitKt.getSp(68), TextUnitKt.getSp(34), TextUnitKt.getSp(13)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230740, null)), 0, TextUnitKt.getSp(68), TextUnitKt.getSp(32), TextUnitKt.getSp(13)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230727, null)), 1, TextUnitKt.getSp(70), TextUnitKt.getSp(32), TextUnitKt.getSp(13)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230722, null)), 1, TextUnitKt.getSp(62), TextUnitKt.getSp(30), TextUnitKt.getSp(13)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230726, null)), 1, TextUnitKt.getSp(66), TextUnitKt.getSp(34), TextUnitKt.getSp(13)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230723, null)), 0, TextUnitKt.getSp(68), TextUnitKt.getSp(34), TextUnitKt.getSp(13)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230744, null)), 0, TextUnitKt.getSp(68), TextUnitKt.getSp(34), TextUnitKt.getSp(13)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 0, TextUnitKt.getSp(68), TextUnitKt.getSp(34), TextUnitKt.getSp(13)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230721, null)), 1, TextUnitKt.getSp(78), TextUnitKt.getSp(34), TextUnitKt.getSp(16)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230745, null)), 1, TextUnitKt.getSp(68), TextUnitKt.getSp(32), TextUnitKt.getSp(13)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230741, null)), 0, TextUnitKt.getSp(78), TextUnitKt.getSp(38), TextUnitKt.getSp(17)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230736, null)), 0, TextUnitKt.getSp(68), TextUnitKt.getSp(34), TextUnitKt.getSp(13)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230729, null)), 0, TextUnitKt.getSp(62), TextUnitKt.getSp(31), TextUnitKt.getSp(13)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230728, null)), 0, TextUnitKt.getSp(68), TextUnitKt.getSp(34), TextUnitKt.getSp(13)),
                new FontInfo(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230731, null)), 1, TextUnitKt.getSp(52), TextUnitKt.getSp(24), TextUnitKt.getSp(11))
            });
    }
}
