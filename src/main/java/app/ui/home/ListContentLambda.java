/*
 * Composes the stats panel for a stored list of items. Both kind values take the same path: items
 * is cast to a List and passed to renderStatsPanel unless the composer allows skipping.
 */
package app.ui.home;

import java.util.List;
import stats.StatsPanelKt;

public final class ListContentLambda implements functions.BinaryLambda {
    public final int kind;
    /**
     * Declared as Object but set only from the constructor's List parameter, so the casts in
     * invoke hold.
     */
    public final Object items;

    public ListContentLambda(int kind, List list) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                runtime.Composer2 composer2 = (runtime.Composer2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer2.canSkip()) {
                    StatsPanelKt.renderStatsPanel((List) this.items, composer2, 8);
                } else {
                    // When skipped, the composer jumps to the end of this group and keeps the
                    // panel it already holds.
                    composer2.skipToGroupEnd();
                }
                return core.UnitValue.INSTANCE;
            default:
                runtime.Composer2 composer3 = (runtime.Composer2) composerArg;
                if ((((Number) changed).intValue() & 11) != 2 || !composer3.canSkip()) {
                    StatsPanelKt.renderStatsPanel((List) this.items, composer3, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return core.UnitValue.INSTANCE;
        }
    }
}
