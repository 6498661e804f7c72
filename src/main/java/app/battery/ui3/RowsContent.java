/*
 * Replay callbacks for the three TemperatureRows composables. classId picks the target: 0 and 1
 * call showHourlyRow, 2 and 3 call showDailyRow, and 4 or any other value calls
 * showTemperatureGraph. Each TemperatureRows function stores one of these on its composer scope,
 * using the even id on its early-return path and the odd id after drawing. invoke replays the call
 * with the stored items and modifier and ignores the unboxed Integer argument.
 */
package app.battery.ui3;

import java.util.List;

public final class RowsContent implements G7.e_2 {
    public final int $r8$classId;
    public final List $items;
    public final u0.p_2 $modifier;
    public final int $$changed;

    public RowsContent(List list, u0.p_2 modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.$items = list;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by every branch: the saved changed bits get their lowest bit set and pass through
        // g0.A_2.F, the same step AppIconContent uses before its replay.
        int updateChangedFlags;
        switch (this.$r8$classId) {
            // The two ids in each pair behave the same here; they differ only in which return path
            // of the composable created them.
            case 0: {
                g0.s_2 composer = (g0.s_2) obj;
                ((Integer) obj2).intValue();
                List list = this.$items;
                u0.p_2 modifier = this.$modifier;
                updateChangedFlags = g0.A_2.F(this.$$changed | 1);
                TemperatureRows.showHourlyRow(list, modifier, composer, updateChangedFlags);
                return s7.z_2.a;
            }
            case 1: {
                g0.s_2 composer2 = (g0.s_2) obj;
                ((Integer) obj2).intValue();
                List list2 = this.$items;
                u0.p_2 modifier2 = this.$modifier;
                updateChangedFlags = g0.A_2.F(this.$$changed | 1);
                TemperatureRows.showHourlyRow(list2, modifier2, composer2, updateChangedFlags);
                return s7.z_2.a;
            }
            case 2: {
                g0.s_2 composer3 = (g0.s_2) obj;
                ((Integer) obj2).intValue();
                List list3 = this.$items;
                u0.p_2 modifier3 = this.$modifier;
                updateChangedFlags = g0.A_2.F(this.$$changed | 1);
                TemperatureRows.showDailyRow(list3, modifier3, composer3, updateChangedFlags);
                return s7.z_2.a;
            }
            case 3: {
                g0.s_2 composer4 = (g0.s_2) obj;
                ((Integer) obj2).intValue();
                List list4 = this.$items;
                u0.p_2 modifier4 = this.$modifier;
                updateChangedFlags = g0.A_2.F(this.$$changed | 1);
                TemperatureRows.showDailyRow(list4, modifier4, composer4, updateChangedFlags);
                return s7.z_2.a;
            }
            case 4: {
                g0.s_2 composer5 = (g0.s_2) obj;
                ((Integer) obj2).intValue();
                List list5 = this.$items;
                u0.p_2 modifier5 = this.$modifier;
                updateChangedFlags = g0.A_2.F(this.$$changed | 1);
                TemperatureRows.showTemperatureGraph(list5, modifier5, composer5, updateChangedFlags);
                return s7.z_2.a;
            }
            // Id 5, written after the temperature graph is drawn, lands here, and so does any id
            // outside 0 to 4.
            default: {
                g0.s_2 composer6 = (g0.s_2) obj;
                ((Integer) obj2).intValue();
                List list6 = this.$items;
                u0.p_2 modifier6 = this.$modifier;
                updateChangedFlags = g0.A_2.F(this.$$changed | 1);
                TemperatureRows.showTemperatureGraph(list6, modifier6, composer6, updateChangedFlags);
                return s7.z_2.a;
            }
        }
    }
}
