package app.battery.ui3;

import app.battery.ui.ItemStateUpdater;

/**
 * No-argument click callback that reports one fixed index. The card remembers one per item.
 */
public final class SelectionCallback implements Z7.a_2 {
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
        return L7.C_2.a;
    }
}
