/*
 * Wraps the arguments of one ResourceColors.SlotScaffold call so it can run later as a
 * two-argument function. invoke casts its first argument to a g0.s_2 composer and replays the call
 * with the four stored slots and the visible flag.
 */
package app.ellalix.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.ResourceColors;

public final class ContentScaffold implements Function2 {
    public final Function2 topSlot;
    public final Function2 centerSlot;
    public final Function2 bottomSlot;
    public final Function2 extraSlot;
    public final boolean visible;
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g0.s_2 composedClassData = (g0.s_2) obj;
        // The second invoke argument is never read. changedFlags goes on with bit 0 forced on
        // through g0.A_2.F, so 4 becomes 5 while 5 stays 5.
        ResourceColors.SlotScaffold(this.topSlot, this.centerSlot, this.bottomSlot, this.extraSlot, this.visible, composedClassData, g0.A_2.F(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public ContentScaffold(Function2 function2, Function2 function22, Function2 function23, Function2 function24, boolean z, int i) {
        this.topSlot = function2;
        this.centerSlot = function22;
        this.bottomSlot = function23;
        this.extraSlot = function24;
        this.visible = z;
        this.changedFlags = i;
    }
}
