package com.brasatix.ellalix.widget;

import widgets.BatteryWidget;

import f2.L_2;
import f2.c0_2;

public final class BatteryWidgetReceiver extends c0_2 {
    /**
     * Final and set at construction, so b() always returns this same non-null instance.
     */
    public final BatteryWidget batteryWidget = new BatteryWidget();

    @Override
    public final L_2 b() {
        return batteryWidget;
    }
}
