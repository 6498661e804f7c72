/*
 * Builds, once at class initialization, a set of Compose font families and two ordered lists of
 * font settings that callers read by position. The two multi-weight families are plain field
 * initializers. The static block then creates a few families that both lists share, assigns
 * singleStyle, and builds fontItems from FontEntry records and fontPresets from FontInfo records.
 * Java runs static initializers in textual order, so the typed view fonts and the get accessor,
 * which come after the block, both see the finished preset list. No code here changes any field or
 * list after that.
 */
package app.font;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.compat.ComposeForwarders;
import app.theme.FontEntry;

import java.util.List;

/**
 * Holds only static state, so it acts as a constant table. Its fields are filled when the class is
 * first used, not when instances are created.
 */
public abstract class FontCatalog {
    /**
     * One family with five weights, light through bold, each loaded from its own resource. Two of
     * these resources, the semibold and light ones, appear again near the end of fontPresets as
     * single families with no weight given.
     */
    public static final FontFamily primaryStyles = FontFamilyKt.FontFamily(ComposeForwarders.font(2131230746, FontWeight.Companion.getLight()), ComposeForwarders.font(2131230748, FontWeight.Companion.getNormal()), ComposeForwarders.font(2131230747, FontWeight.Companion.getMedium()), ComposeForwarders.font(2131230749, FontWeight.Companion.getSemiBold()), ComposeForwarders.font(2131230745, FontWeight.Companion.getBold()));
    /**
     * A two-weight family, normal and medium. Every fontItems entry passes this same instance as
     * its second argument, so changing it changes the secondary text of all 22 items at once.
     */
    public static final FontFamily secondaryStyles = FontFamilyKt.FontFamily(ComposeForwarders.font(2131230727, FontWeight.Companion.getNormal()), ComposeForwarders.font(2131230726, FontWeight.Companion.getMedium()));
    /**
     * A blank final that the static block assigns before building either list. Both lists read it
     * through the qualified name FontCatalog.singleStyle. Java's definite-assignment check does
     * not cover that form, so if the assignment moved below the lists it would still compile and
     * the entries would receive null.
     */
    public static final FontFamily singleStyle;
    /**
     * Raw List whose elements are FontEntry.
     */
    public static final List fontItems;
    /**
     * A raw List of the 30 FontInfo presets. The typed field fonts refers to this same list
     * object, so reading through either one gives the same elements.
     */
    public static final List fontPresets;

    static {
        // Families used by an entry in both lists below
        final FontFamily solwayFamily = FontFamilyKt.FontFamily(ComposeForwarders.font(2131230752, FontWeight.Companion.getBold()));
        // Each list gets this one instance, as it does with solwayFamily and singleStyle. Every
        // other font that appears in both lists is built twice from the same resource, giving
        // separate FontFamily objects per list.
        final FontFamily robotoPaintFamily = FontFamilyKt.FontFamily(ComposeForwarders.font(2131230739, null));
        // This is the family that the fifteenth fontItems entry and the sixteenth preset use.
        singleStyle = FontFamilyKt.FontFamily(ComposeForwarders.font(2131230738, null));
        // The 22 entries follow a fixed argument order: the entry's own family, the shared
        // secondaryStyles, a flag that is always 0 or 1, a larger size from 15 to 19 sp, a smaller
        // size of 10 or 11 sp, and a display label. Positions here do not match fontPresets past
        // index 4, so code that maps one list to the other must not assume equal indices.
        fontItems = CollectionsKt.listOf(new FontEntry[] { new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230735, null)), FontCatalog.secondaryStyles, 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Newwork Heavy"), new FontEntry(robotoPaintFamily, FontCatalog.secondaryStyles, 1, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Roboto Paint"), new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230733, null)), FontCatalog.secondaryStyles, 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Monton"), new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230725, null)), FontCatalog.secondaryStyles, 1, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Hi Black"), new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230753, null)), FontCatalog.secondaryStyles, 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Squid"), new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230736, null)), FontCatalog.secondaryStyles, 1, TextUnitKt.getSp(16), TextUnitKt.getSp(10), "Nosifer"), new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230720, null)), FontCatalog.secondaryStyles, 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Audiowide"), new FontEntry(solwayFamily, FontCatalog.secondaryStyles, 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Solway"), new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230744, null)), FontCatalog.secondaryStyles, 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "SF Distance"), new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230730, null)), FontCatalog.secondaryStyles, 1, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Karnivod"), new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230723, null)), FontCatalog.secondaryStyles, 1, TextUnitKt.getSp(16), TextUnitKt.getSp(11), "Ethnocentric"), new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230729, null)), FontCatalog.secondaryStyles, 1, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Just Sans Outline"), new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230724, null)), FontCatalog.secondaryStyles, 0, TextUnitKt.getSp(16), TextUnitKt.getSp(11), "Fedra Mono"), new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230754, null)), FontCatalog.secondaryStyles, 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Strenuous"), new FontEntry(FontCatalog.singleStyle, FontCatalog.secondaryStyles, 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Product Sans"), new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230722, null)), FontCatalog.secondaryStyles, 1, TextUnitKt.getSp(19), TextUnitKt.getSp(11), "DS Digital"), new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230755, null)), FontCatalog.secondaryStyles, 1, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Superdream"), new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230751, null)), FontCatalog.secondaryStyles, 0, TextUnitKt.getSp(18), TextUnitKt.getSp(11), "Sixties"), new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230740, null)), FontCatalog.secondaryStyles, 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Semibold Rails"), new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230732, null)), FontCatalog.secondaryStyles, 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Manbow"), new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230731, null)), FontCatalog.secondaryStyles, 0, TextUnitKt.getSp(17), TextUnitKt.getSp(11), "Library"), new FontEntry(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), FontCatalog.secondaryStyles, 1, TextUnitKt.getSp(15), TextUnitKt.getSp(10), "Neuropol") });
        // Indices 0 to 4 use the same fonts as fontItems 0 to 4. Index 5 is a font that fontItems
        // does not have, so every fontItems index i of 5 or more matches preset i + 1. For
        // example, the last item at index 21 matches preset 22. Presets 23 to 29 have no matching
        // item. Two entries, indices 16 and 18, use the seven-argument FontInfo.of overload and
        // pass the same two extra values; the rest use the five-argument form.
        fontPresets = CollectionsKt.listOf(new FontInfo[] { FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230735, null)), 0, TextUnitKt.getSp(68), TextUnitKt.getSp(34), TextUnitKt.getSp(13)), FontInfo.of(robotoPaintFamily, 1, TextUnitKt.getSp(60), TextUnitKt.getSp(34), TextUnitKt.getSp(13)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230733, null)), 0, TextUnitKt.getSp(62), TextUnitKt.getSp(30), TextUnitKt.getSp(12)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230725, null)), 1, TextUnitKt.getSp(68), TextUnitKt.getSp(30), TextUnitKt.getSp(13)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230753, null)), 0, TextUnitKt.getSp(62), TextUnitKt.getSp(26), TextUnitKt.getSp(13)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230728, null)), 0, TextUnitKt.getSp(52), TextUnitKt.getSp(24), TextUnitKt.getSp(11)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230736, null)), 1, TextUnitKt.getSp(55), TextUnitKt.getSp(24), TextUnitKt.getSp(11)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230720, null)), 0, TextUnitKt.getSp(58), TextUnitKt.getSp(28), TextUnitKt.getSp(13)), FontInfo.of(solwayFamily, 0, TextUnitKt.getSp(68), TextUnitKt.getSp(34), TextUnitKt.getSp(13)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230744, null)), 0, TextUnitKt.getSp(68), TextUnitKt.getSp(32), TextUnitKt.getSp(13)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230730, null)), 1, TextUnitKt.getSp(70), TextUnitKt.getSp(32), TextUnitKt.getSp(13)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230723, null)), 1, TextUnitKt.getSp(59), TextUnitKt.getSp(28), TextUnitKt.getSp(13)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230729, null)), 1, TextUnitKt.getSp(66), TextUnitKt.getSp(34), TextUnitKt.getSp(13)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230724, null)), 0, TextUnitKt.getSp(68), TextUnitKt.getSp(34), TextUnitKt.getSp(13)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230754, null)), 0, TextUnitKt.getSp(68), TextUnitKt.getSp(34), TextUnitKt.getSp(13)), FontInfo.of(FontCatalog.singleStyle, 0, TextUnitKt.getSp(68), TextUnitKt.getSp(34), TextUnitKt.getSp(13)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230722, null)), 1, TextUnitKt.getSp(78), TextUnitKt.getSp(34), TextUnitKt.getSp(16), 0.86f, -2.0f), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230755, null)), 1, TextUnitKt.getSp(68), TextUnitKt.getSp(32), TextUnitKt.getSp(13)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230751, null)), 0, TextUnitKt.getSp(78), TextUnitKt.getSp(38), TextUnitKt.getSp(17), 0.86f, -2.0f), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230740, null)), 0, TextUnitKt.getSp(68), TextUnitKt.getSp(34), TextUnitKt.getSp(13)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230732, null)), 0, TextUnitKt.getSp(62), TextUnitKt.getSp(31), TextUnitKt.getSp(13)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230731, null)), 0, TextUnitKt.getSp(68), TextUnitKt.getSp(34), TextUnitKt.getSp(13)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230734, null)), 1, TextUnitKt.getSp(52), TextUnitKt.getSp(24), TextUnitKt.getSp(11)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230749, null)), 0, TextUnitKt.getSp(68), TextUnitKt.getSp(34), TextUnitKt.getSp(13)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230746, null)), 0, TextUnitKt.getSp(70), TextUnitKt.getSp(35), TextUnitKt.getSp(13)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230741, null)), 1, TextUnitKt.getSp(64), TextUnitKt.getSp(32), TextUnitKt.getSp(13)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230721, null)), 0, TextUnitKt.getSp(76), TextUnitKt.getSp(32), TextUnitKt.getSp(15)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230737, null)), 1, TextUnitKt.getSp(66), TextUnitKt.getSp(32), TextUnitKt.getSp(13)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230756, null)), 0, TextUnitKt.getSp(68), TextUnitKt.getSp(34), TextUnitKt.getSp(13)), FontInfo.of(FontFamilyKt.FontFamily(ComposeForwarders.font(2131230750, null)), 1, TextUnitKt.getSp(54), TextUnitKt.getSp(26), TextUnitKt.getSp(11)) });
    }

    /** fontPresets typed as FontInfo (declared after the static block, so the list is already built). */
    @SuppressWarnings("unchecked")
    public static final List<FontInfo> fonts = (List<FontInfo>) fontPresets;

    /** The preset at [index] in fontPresets (a FontInfo), as the Kotlin cards read it. */
    public static FontInfo get(int index) {
        // The cast always succeeds because every element added above is a FontInfo. Valid indices
        // are 0 to 29, and any index outside that range makes List.get throw
        // IndexOutOfBoundsException.
        return (FontInfo) fontPresets.get(index);
    }
}
