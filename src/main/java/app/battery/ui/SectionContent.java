/*
 * Draws an expandable section from values captured at construction: an icon, title, item list,
 * subtitle, caption and three slot callbacks. invoke takes a composer and a flag argument and
 * forwards all stored values to the section composable. The stored change flags are adjusted
 * before they are passed on.
 */
package app.battery.ui;

import app.battery.ui2.BatteryUtils;
import runtime.ComposeNodeHelper;
import runtime.Composer;

import java.util.List;

public final class SectionContent implements functions.Function2 {
    public final String caption;
    public final String title;
    public final List items;
    public final String subtitle;
    public final functions.Function1 leadingSlot;
    public final functions.Function1 trailingSlot;
    public final functions.Function1 bottomSlot;
    /**
     * Change flags captured when this callback was built, adjusted on every call before they reach
     * the section.
     */
    public final int changedFlags;
    /**
     * Passed on to the section unchanged.
     */
    public final int defaultFlags;
    public final icons.IconPainter icon;

    public SectionContent(icons.IconPainter icon, String title, List items, String subtitle, String caption, functions.Function1 leadingSlot, functions.Function1 trailingSlot, functions.Function1 bottomSlot, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.title = title;
        this.items = items;
        this.subtitle = subtitle;
        this.caption = caption;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.bottomSlot = bottomSlot;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag argument must be a non-null Integer, or the earlier cast check throws; the
        // stored changed flags get their lowest bit set before conversion, so for example 4
        // becomes 5, and 5 stays 5.
        BatteryUtils.ExpandableSection(this.icon, this.title, this.items, this.subtitle, this.caption, this.leadingSlot, this.trailingSlot, this.bottomSlot, composer, ComposeNodeHelper.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return lang.Unit.INSTANCE;
    }
}
