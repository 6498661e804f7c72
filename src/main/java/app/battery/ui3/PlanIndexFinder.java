package app.battery.ui3;

import app.font.AppColors2;

public final class PlanIndexFinder implements Z7.c_2 {
    public static final PlanIndexFinder instance = new PlanIndexFinder();

    @Override
    public final Object invoke(Object colorState) {
        long colorValue = ((B0.w_2) colorState).a;
        int index = AppColors2.stopColorList.indexOf(new B0.w_2(colorValue));
        if (index < 0) {
            index = 0;
        }
        return Integer.valueOf(index);
    }
}
