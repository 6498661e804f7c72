/*
 * Stores the arguments for one SectionCard call: an icon, three texts, an item list, three
 * callbacks and two flag words. On each invoke it replays them into SectionCards.SectionCard with
 * the composer it is given.
 */
package app.ui.home;

import java.util.List;

import core.UnitValue;
import functions.BinaryLambda;
import functions.Callback;
import icons.IconAsset;
import runtime.Composer2;
import runtime.CompositionLocalsKt;
import sections.SectionCards;

public final class SectionCardLambda implements BinaryLambda {
    public final IconAsset modifier;
    public final String title;
    public final List items;
    public final String subtitle;
    public final String unit;
    public final Callback firstSlot;
    public final Callback secondSlot;
    public final Callback thirdSlot;
    public final int changed;
    public final int defaultFlags;

    /**
     * Callbacks are stored under shifted names: the thirdSlot parameter goes to firstSlot,
     * firstSlot to secondSlot, and secondSlot to thirdSlot.
     */
    public SectionCardLambda(IconAsset modifier, String str, List list, String str2, String str3, Callback thirdSlot, Callback firstSlot, Callback secondSlot, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.title = str;
        this.items = list;
        this.subtitle = str2;
        this.unit = str3;
        this.firstSlot = thirdSlot;
        this.secondSlot = firstSlot;
        this.thirdSlot = secondSlot;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj3) {
        // The second argument is cast to Integer only so that a wrong type or null fails here; its
        // value is never read.
        Composer2 composer = (Composer2) obj;
        ((Integer) obj3).getClass();
        // Bit 0 is forced on before conversion, so a stored 6 reaches changedFlags as 7 and a
        // stored 0 as 1.
        int changed = CompositionLocalsKt.changedFlags(this.changed | 1);
        int defaultFlags = this.defaultFlags;
        SectionCards.SectionCard(modifier, title, items, subtitle, unit, firstSlot, secondSlot, thirdSlot, composer, changed, defaultFlags);
        return UnitValue.INSTANCE;
    }
}
