package app.font;

import collections.CollectionsHelper;

import com.google.android.gms.internal.play_billing.A0_2;

import app.ellalix.support.BatteryComposablesKt;

import typography.ColorVariant;
import typography.FontStyle;

import java.util.List;

/**
 * Holds only static constants that are built once when the class initializes. It is abstract, so
 * it is never instantiated directly.
 */
public abstract class FontCatalog {
    /**
     * Field initializers and the static block run in textual order. fontItems reads
     * secondaryStyles, so these declarations must stay above the block or that read sees null.
     */
    public static final ColorVariant primaryStyles = BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230746, FontStyle.LIGHT, 12), A0_2.e(2131230748, FontStyle.NORMAL, 12), A0_2.e(2131230747, FontStyle.MEDIUM, 12), A0_2.e(2131230749, FontStyle.SEMI_BOLD, 12), A0_2.e(2131230745, FontStyle.BOLD, 12));
    /**
     * Every entry in fontItems passes this as its second argument.
     */
    public static final ColorVariant secondaryStyles = BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230727, FontStyle.NORMAL, 12), A0_2.e(2131230726, FontStyle.MEDIUM, 12));
    /**
     * Assigned in the static block before both lists, since each list includes it. Assigning it
     * later would put null into both lists.
     */
    public static final ColorVariant singleStyle;
    /**
     * Raw List whose elements are FontItem.
     */
    public static final List fontItems;
    /**
     * Raw List whose elements are FontInfo.
     */
    public static final List fontPresets;

    static {
        // Families used by an entry in both lists below
        final ColorVariant solwayFamily = BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230752, FontStyle.BOLD, 12));
        // Each of these instances is shared by both lists. Every other font listed twice gets a
        // separately built family in each list.
        final ColorVariant robotoPaintFamily = BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230739, null, 14));
        singleStyle = BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230738, null, 14));
        // This list has 22 entries. For each font, the 0/1 argument matches the one given to the
        // same font in fontPresets, so keep the two in step when editing either list.
        fontItems = CollectionsHelper.listOf(new FontItem[] { new FontItem(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230735, null, 14)), FontCatalog.secondaryStyles, 0, A0_2.z(17), A0_2.z(11), "Newwork Heavy"), new FontItem(robotoPaintFamily, FontCatalog.secondaryStyles, 1, A0_2.z(17), A0_2.z(11), "Roboto Paint"), new FontItem(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230733, null, 14)), FontCatalog.secondaryStyles, 0, A0_2.z(17), A0_2.z(11), "Monton"), new FontItem(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230725, null, 14)), FontCatalog.secondaryStyles, 1, A0_2.z(17), A0_2.z(11), "Hi Black"), new FontItem(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230753, null, 14)), FontCatalog.secondaryStyles, 0, A0_2.z(17), A0_2.z(11), "Squid"), new FontItem(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230736, null, 14)), FontCatalog.secondaryStyles, 1, A0_2.z(16), A0_2.z(10), "Nosifer"), new FontItem(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230720, null, 14)), FontCatalog.secondaryStyles, 0, A0_2.z(17), A0_2.z(11), "Audiowide"), new FontItem(solwayFamily, FontCatalog.secondaryStyles, 0, A0_2.z(17), A0_2.z(11), "Solway"), new FontItem(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230744, null, 14)), FontCatalog.secondaryStyles, 0, A0_2.z(17), A0_2.z(11), "SF Distance"), new FontItem(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230730, null, 14)), FontCatalog.secondaryStyles, 1, A0_2.z(17), A0_2.z(11), "Karnivod"), new FontItem(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230723, null, 14)), FontCatalog.secondaryStyles, 1, A0_2.z(16), A0_2.z(11), "Ethnocentric"), new FontItem(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230729, null, 14)), FontCatalog.secondaryStyles, 1, A0_2.z(17), A0_2.z(11), "Just Sans Outline"), new FontItem(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230724, null, 14)), FontCatalog.secondaryStyles, 0, A0_2.z(16), A0_2.z(11), "Fedra Mono"), new FontItem(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230754, null, 14)), FontCatalog.secondaryStyles, 0, A0_2.z(17), A0_2.z(11), "Strenuous"), new FontItem(FontCatalog.singleStyle, FontCatalog.secondaryStyles, 0, A0_2.z(17), A0_2.z(11), "Product Sans"), new FontItem(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230722, null, 14)), FontCatalog.secondaryStyles, 1, A0_2.z(19), A0_2.z(11), "DS Digital"), new FontItem(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230755, null, 14)), FontCatalog.secondaryStyles, 1, A0_2.z(17), A0_2.z(11), "Superdream"), new FontItem(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230751, null, 14)), FontCatalog.secondaryStyles, 0, A0_2.z(18), A0_2.z(11), "Sixties"), new FontItem(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230740, null, 14)), FontCatalog.secondaryStyles, 0, A0_2.z(17), A0_2.z(11), "Semibold Rails"), new FontItem(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230732, null, 14)), FontCatalog.secondaryStyles, 0, A0_2.z(17), A0_2.z(11), "Manbow"), new FontItem(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230731, null, 14)), FontCatalog.secondaryStyles, 0, A0_2.z(17), A0_2.z(11), "Library"), new FontItem(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230734, null, 14)), FontCatalog.secondaryStyles, 1, A0_2.z(15), A0_2.z(10), "Neuropol") });
        // This list has 30 entries and is not index-aligned with fontItems. One extra entry
        // follows the one sharing Squid's family id, and seven more come at the end, so a position
        // in one list does not name the same font in the other. Only the DS Digital and Sixties
        // entries use the longer constructor, with 0.86f and -2.
        fontPresets = CollectionsHelper.listOf(new FontInfo[] { new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230735, null, 14)), 0, A0_2.z(68), A0_2.z(34), A0_2.z(13)), new FontInfo(robotoPaintFamily, 1, A0_2.z(60), A0_2.z(34), A0_2.z(13)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230733, null, 14)), 0, A0_2.z(62), A0_2.z(30), A0_2.z(12)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230725, null, 14)), 1, A0_2.z(68), A0_2.z(30), A0_2.z(13)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230753, null, 14)), 0, A0_2.z(62), A0_2.z(26), A0_2.z(13)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230728, null, 14)), 0, A0_2.z(52), A0_2.z(24), A0_2.z(11)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230736, null, 14)), 1, A0_2.z(55), A0_2.z(24), A0_2.z(11)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230720, null, 14)), 0, A0_2.z(58), A0_2.z(28), A0_2.z(13)), new FontInfo(solwayFamily, 0, A0_2.z(68), A0_2.z(34), A0_2.z(13)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230744, null, 14)), 0, A0_2.z(68), A0_2.z(32), A0_2.z(13)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230730, null, 14)), 1, A0_2.z(70), A0_2.z(32), A0_2.z(13)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230723, null, 14)), 1, A0_2.z(59), A0_2.z(28), A0_2.z(13)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230729, null, 14)), 1, A0_2.z(66), A0_2.z(34), A0_2.z(13)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230724, null, 14)), 0, A0_2.z(68), A0_2.z(34), A0_2.z(13)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230754, null, 14)), 0, A0_2.z(68), A0_2.z(34), A0_2.z(13)), new FontInfo(FontCatalog.singleStyle, 0, A0_2.z(68), A0_2.z(34), A0_2.z(13)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230722, null, 14)), 1, A0_2.z(78), A0_2.z(34), A0_2.z(16), 0.86f, -2), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230755, null, 14)), 1, A0_2.z(68), A0_2.z(32), A0_2.z(13)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230751, null, 14)), 0, A0_2.z(78), A0_2.z(38), A0_2.z(17), 0.86f, -2), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230740, null, 14)), 0, A0_2.z(68), A0_2.z(34), A0_2.z(13)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230732, null, 14)), 0, A0_2.z(62), A0_2.z(31), A0_2.z(13)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230731, null, 14)), 0, A0_2.z(68), A0_2.z(34), A0_2.z(13)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230734, null, 14)), 1, A0_2.z(52), A0_2.z(24), A0_2.z(11)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230749, null, 14)), 0, A0_2.z(68), A0_2.z(34), A0_2.z(13)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230746, null, 14)), 0, A0_2.z(70), A0_2.z(35), A0_2.z(13)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230741, null, 14)), 1, A0_2.z(64), A0_2.z(32), A0_2.z(13)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230721, null, 14)), 0, A0_2.z(76), A0_2.z(32), A0_2.z(15)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230737, null, 14)), 1, A0_2.z(66), A0_2.z(32), A0_2.z(13)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230756, null, 14)), 0, A0_2.z(68), A0_2.z(34), A0_2.z(13)), new FontInfo(BatteryComposablesKt.buildFromVarargs(A0_2.e(2131230750, null, 14)), 1, A0_2.z(54), A0_2.z(26), A0_2.z(11)) });
    }
}
