/*
 * No-argument callback that hands its fixed index, boxed as an Integer, to the ItemStateUpdater
 * and returns Unit; VirtueCardContent creates and remembers these for its tiles.
 */
package app.battery.ui3;

import app.battery.ui.ItemStateUpdater;

public final class SelectionCallback implements kotlin.jvm.functions.Function0 {
    public final ItemStateUpdater $onSelect;
    public final int index;

    public SelectionCallback(ItemStateUpdater onSelect, int index) {
        this.$onSelect = onSelect;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Integer boxedIndex = Integer.valueOf(this.index);
        this.$onSelect.invoke(boxedIndex);
        return kotlin.Unit.INSTANCE;
    }
}
