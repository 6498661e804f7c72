/*
 * Maps a color value to its position in AppColors2.stopColorList, returned as an Integer.
 */
package app.battery.ui3;

import app.compat.ComposeForwarders;
import app.font.AppColors2;

import kotlin.jvm.functions.Function1;

public final class PlanIndexFinder implements Function1 {
    public static final PlanIndexFinder instance = new PlanIndexFinder();

    @Override
    public final Object invoke(Object colorState) {
        long colorValue = ComposeForwarders.unboxColor(colorState);
        int index = AppColors2.stopColorList.indexOf(ComposeForwarders.boxColor(colorValue));
        // indexOf gives -1 for a color missing from the list, and clamping turns that into 0; for
        // example an unlisted color yields 0 and the third listed color yields 2.
        if (index < 0) {
            index = 0;
        }
        return Integer.valueOf(index);
    }
}
