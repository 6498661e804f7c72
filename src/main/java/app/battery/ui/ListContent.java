/*
 * Composable content that draws the charging screen from a list of items. Both branches of kind
 * make the same drawChargingScreen call, so every kind value renders identically.
 */
package app.battery.ui;

import java.util.List;

import app.battery.ui3.ChargingScreenContent;
import app.core.Unit;
import app.functions.Function2;
import app.runtime.Composer;

public final class ListContent implements Function2 {

    /**
     * Typed as Object but set only from a List parameter, so the casts to List below hold.
     */
    public final Object items;
    public final int kind;

    public ListContent(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        // Case 0 and the default branch are identical, so changing kind has no visible effect.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // A masked flag value of 2 on a skipping composer skips the draw; any other value
                // draws.
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChargingScreenContent.drawChargingScreen((List) items, composer, 8);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChargingScreenContent.drawChargingScreen((List) items, composer, 8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
