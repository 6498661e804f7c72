/*
 * Three chart composables over ChargingSession lists. Each opens a group with a fixed key and
 * returns early when its list is too short: empty for the hourly and daily rows, fewer than two
 * entries for the temperature graph. Otherwise it draws through w.y_2.a with a full-width modifier
 * and its own drawer. On both paths it then registers a RowsContent on the current composer scope,
 * so the same call can be replayed.
 */
package app.battery.ui3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.battery.ChargingSession;
import app.battery.ui2.ChartDrawer;

public abstract class TemperatureRows {
    public static final long OrangeColor = B0.D_2.e(4294948685L);
    public static final long AmberColor = B0.D_2.e(4293874512L);
    public static final long SlateColor = B0.D_2.e(4283289825L);

    public static final void showDailyRow(final List<ChargingSession> items, u0.p_2 modifier, g0.s_2 composer, final int $$changed) {
        composer.a0(-1546473639);
        u0.m_2 modifier2 = u0.m_2.a;
        if (items.isEmpty()) {
            // composer.r() may return null; then no replay is registered, and the function returns
            // early either way.
            g0.A0_2 composerScope = composer.r();
            if (composerScope != null) {
                composerScope.d = new RowsContent(items, modifier2, $$changed, 2);
                return;
            }
            return;
        }
        // The daily chart passes the raw sessions to ChartDrawer with 2 and gives 110 to C.A0_2.c;
        // the hourly row below uses 1 and 130.
        w.y_2.a(C.A0_2.c(C.A0_2.b(modifier2, 1.0f), 110), new ChartDrawer(2, items), composer, 0);
        g0.A0_2 composerScope2 = composer.r();
        if (composerScope2 != null) {
            composerScope2.d = new RowsContent(items, modifier2, $$changed, 3);
        }
    }

    public static final void showTemperatureGraph(final List<ChargingSession> items, u0.p_2 modifier, g0.s_2 composer, final int $$changed) {
        Float floatOrNull;
        composer.a0(-312809029);
        u0.m_2 modifier2 = u0.m_2.a;
        // A single session is treated like none: with one entry nothing is drawn, and replay id 4
        // is registered.
        if (items.size() < 2) {
            g0.A0_2 composerScope = composer.r();
            if (composerScope != null) {
                composerScope.d = new RowsContent(items, modifier2, $$changed, 4);
                return;
            }
            return;
        }
        List<ChargingSession> list = items;
        ArrayList arrayList = new ArrayList(t7.p_2.W(list));
        Iterator<ChargingSession> it = list.iterator();
        while (it.hasNext()) {
            // "°C" is removed before any lone "°", and the rest goes through Q7.m_2.c1 and
            // Q7.t_2.l0. For example, "36.5°C" becomes 36.5f, while "n/a" yields null and is
            // stored as 0.0f.
            String str = it.next().temperature;
            // Strip the degree suffix before parsing; unparsable values count as zero
            floatOrNull = Q7.t_2.l0(Q7.m_2.c1(Q7.u_2.q0(Q7.u_2.q0(str, "\u00b0C", "", false), "\u00b0", "", false)).toString());
            arrayList.add(Float.valueOf(floatOrNull != null ? floatOrNull.floatValue() : 0.0f));
        }
        // Only the parsed floats reach H.v_2 along with 3; the sessions themselves are kept only
        // for the replay callback.
        w.y_2.a(C.A0_2.c(C.A0_2.b(modifier2, 1.0f), 110), new H.v_2(3, arrayList), composer, 0);
        g0.A0_2 composerScope2 = composer.r();
        if (composerScope2 != null) {
            composerScope2.d = new RowsContent(items, modifier2, $$changed, 5);
        }
    }

    public static final void showHourlyRow(final List<ChargingSession> items, u0.p_2 modifier, g0.s_2 composer, final int $$changed) {
        composer.a0(-817166597);
        u0.m_2 modifier2 = u0.m_2.a;
        if (items.isEmpty()) {
            g0.A0_2 composerScope = composer.r();
            if (composerScope != null) {
                composerScope.d = new RowsContent(items, modifier2, $$changed, 0);
                return;
            }
            return;
        }
        w.y_2.a(C.A0_2.c(C.A0_2.b(modifier2, 1.0f), 130), new ChartDrawer(1, items), composer, 0);
        g0.A0_2 composerScope2 = composer.r();
        if (composerScope2 != null) {
            composerScope2.d = new RowsContent(items, modifier2, $$changed, 1);
        }
    }
}
