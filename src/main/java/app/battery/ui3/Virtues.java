/*
 * Defines the fixed list of AodSymbol entries and maps a style number, plus a symbol index for
 * style 41, to an Integer. Entries are identified by position: encodeVirtue folds the index into
 * style 41's value and resolveValue reads the entry at that index. indexOfCode turns each colour
 * into its position in AppColors2.stopColorList when the list is built. Other styles resolve
 * through PlanIndexFinder or a fixed stopCountDelta offset.
 */
package app.battery.ui3;

import app.compat.ComposeForwarders;
import app.font.AppColors2;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class Virtues {

    /**
     * 27 entries, indices 0 to 26, each built from a colour index, the symbol text, a premium flag
     * and a label. Labels repeat ("Heart" twice), so only position identifies an entry, and
     * inserting or reordering changes what every later index selects. Four entries use
     * stopCountDelta plus 0 to 3, the same slot numbers that resolveValue returns for its gradient
     * styles.
     */
    public static final List<AodSymbol> virtues = CollectionsKt.listOf(new AodSymbol[]{new AodSymbol(indexOfCode(AppColors2.colorBlush), "力", false, "Power"), new AodSymbol(indexOfCode(AppColors2.colorAmber), "⚡\ufe0e", false, "Bolt"), new AodSymbol(indexOfCode(AppColors2.colorInk), "龍", true, "Dragon"), new AodSymbol(indexOfCode(AppColors2.colorIvory), "愛", true, "Love"), new AodSymbol(indexOfCode(AppColors2.colorSage), "夢", true, "Dream"), new AodSymbol(indexOfCode(AppColors2.colorSand), "侍", true, "Samurai"), new AodSymbol(indexOfCode(AppColors2.colorSnow), "忍", false, "Endure"), new AodSymbol(indexOfCode(AppColors2.colorSnow), "禅", false, "Zen"), new AodSymbol(indexOfCode(AppColors2.colorBlush), "福", true, "Fortune"), new AodSymbol(indexOfCode(AppColors2.colorIvory), "心", false, "Heart"), new AodSymbol(indexOfCode(AppColors2.colorCoral), "光", true, "Light"), new AodSymbol(indexOfCode(AppColors2.colorRose), "火", false, "Fire"), new AodSymbol(indexOfCode(AppColors2.colorSlate), "水", false, "Water"), new AodSymbol(AppColors2.stopCountDelta, "和", true, "Harmony"), new AodSymbol(indexOfCode(AppColors2.colorBlue), "道", true, "The Way"), new AodSymbol(indexOfCode(AppColors2.colorSnow), "☯\ufe0e", false, "Yin Yang"), new AodSymbol(indexOfCode(AppColors2.colorBlue), "☮\ufe0e", false, "Peace"), new AodSymbol(indexOfCode(AppColors2.colorBlush), "☥", true, "Ankh"), new AodSymbol(AppColors2.stopCountDelta + 3, "∞", false, "Infinity"), new AodSymbol(AppColors2.stopCountDelta + 2, "\u03a9", true, "Omega"), new AodSymbol(indexOfCode(AppColors2.colorSage), "\u03a8", true, "Psi"), new AodSymbol(indexOfCode(AppColors2.colorBlush), "★", false, "Star"), new AodSymbol(indexOfCode(AppColors2.colorSand), "♥\ufe0e", false, "Heart"), new AodSymbol(AppColors2.stopCountDelta + 1, "사랑", true, "Love (Korean)"), new AodSymbol(indexOfCode(AppColors2.colorInk), "حب", true, "Love (Arabic)"), new AodSymbol(indexOfCode(AppColors2.colorInk), "﷽", false, "Bismillah"), new AodSymbol(indexOfCode(AppColors2.colorBlush), "ﷺ", true, "Salawat")});

    public static final List<AodSymbol> getVirtues() {
        // Returns the shared static list itself, so all callers see the same instance.
        return virtues;
    }

    // Style 41 stores the virtue index offset by 10000.
    public static final int encodeVirtue(int style, int virtueIndex) {
        // Example: encodeVirtue(41, 2) returns 10002; encodeVirtue(5, 2) returns 5, since
        // virtueIndex is ignored for every other style.
        return style == 41 ? virtueIndex + 10000 : style;
    }

    /**
     * For style 41 the result is the chosen symbol's colorIndex, or null when the lookup yields
     * null. Other styles map to a fixed colour or a gradient slot (stopCountDelta + n), and unlisted styles return
     * null.
     */
    public static final Integer resolveValue(int style, int virtueIndex) {
        if (style == 41) {
            // getOrNull guards the range: virtueIndex 26 yields the last entry's colorIndex, while
            // 27 or -1 fall through to the null return.
            AodSymbol aodSymbol = CollectionsKt.getOrNull(virtues, virtueIndex);
            if (aodSymbol != null) {
                return Integer.valueOf(aodSymbol.colorIndex);
            }
            return null;
        }
        // virtueIndex is not used from here on. Each colour branch returns
        // PlanIndexFinder.instance's result for the boxed colour, cast to Integer: a null result
        // passes through as null, and a non-Integer result throws ClassCastException.
        PlanIndexFinder planIndexFinder = PlanIndexFinder.instance;
        // Example: style 7 returns stopCountDelta + 2, style 42 returns stopCountDelta + 1, and
        // style 50 reaches default and returns null. Some colours are reached from more than one
        // case group, such as colorRose from 44/35 and from 48.
        switch (style) {
            case 1: 
            case 8: 
            case 21: 
            case 34: 
                return (Integer) planIndexFinder.invoke(ComposeForwarders.boxColor(AppColors2.colorBlue));
            case 0: 
                return (Integer) planIndexFinder.invoke(ComposeForwarders.boxColor(AppColors2.colorLavender));
            case 17: 
            case 22: 
                return (Integer) planIndexFinder.invoke(ComposeForwarders.boxColor(AppColors2.colorLavender));
            case 5: 
                return (Integer) planIndexFinder.invoke(ComposeForwarders.boxColor(AppColors2.colorInk));
            case 6: 
            case 16: 
            case 26: 
            case 29: 
                // These styles take gradient slot 0 (stopCountDelta + 0) rather than a fixed
                // colour. Slots 1 to 3 below work the same way.
                return Integer.valueOf(AppColors2.stopCountDelta + 0);
            case 12: 
                return (Integer) planIndexFinder.invoke(ComposeForwarders.boxColor(AppColors2.colorSand));
            case 13: 
                return (Integer) planIndexFinder.invoke(ComposeForwarders.boxColor(AppColors2.colorIvory));
            case 14: 
            case 38: 
                return (Integer) planIndexFinder.invoke(ComposeForwarders.boxColor(AppColors2.colorSnow));
            case 31: 
            case 30: 
                return (Integer) planIndexFinder.invoke(ComposeForwarders.boxColor(AppColors2.colorSage));
            case 7: 
            case 32: 
            case 37: 
            case 40: 
                return Integer.valueOf(AppColors2.stopCountDelta + 2);
            case 44: 
            case 35: 
                return (Integer) planIndexFinder.invoke(ComposeForwarders.boxColor(AppColors2.colorRose));
            case 3: 
            case 27: 
            case 11: 
                return (Integer) planIndexFinder.invoke(ComposeForwarders.boxColor(AppColors2.colorClay));
            case 49: 
            case 36: 
            case 23: 
            case 10: 
            case 2: 
                return Integer.valueOf(AppColors2.stopCountDelta + 3);
            case 43: 
                return (Integer) planIndexFinder.invoke(ComposeForwarders.boxColor(AppColors2.colorIvory));
            case 9: 
            case 15: 
            case 25: 
                return (Integer) planIndexFinder.invoke(ComposeForwarders.boxColor(AppColors2.colorSlate));
            case 33: 
                return (Integer) planIndexFinder.invoke(ComposeForwarders.boxColor(AppColors2.colorAmber));
            case 48: 
                return (Integer) planIndexFinder.invoke(ComposeForwarders.boxColor(AppColors2.colorRose));
            case 42: 
            case 4: 
            case 24: 
                return Integer.valueOf(AppColors2.stopCountDelta + 1);
            case 47: 
            case 39: 
                return (Integer) planIndexFinder.invoke(ComposeForwarders.boxColor(AppColors2.colorBlush));
            default: 
                return null;
        }
    }

    public static final int indexOfCode(long color) {
        // A colour missing from stopColorList yields 0 rather than -1, so that entry silently
        // takes slot 0's colour; every index produced here is non-negative.
        int indexOf = AppColors2.stopColorList.indexOf(ComposeForwarders.boxColor(color));
        if (indexOf < 0) {
            return 0;
        }
        return indexOf;
    }
}
