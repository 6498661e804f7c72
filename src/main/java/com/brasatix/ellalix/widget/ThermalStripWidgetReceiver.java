package com.brasatix.ellalix.widget;

import app.battery2.ThermalLoader;

import f2.L_2;
import f2.c0_2;

public final class ThermalStripWidgetReceiver extends c0_2 {
    /**
     * Final and set at construction, so b() always returns this same non-null instance.
     */
    public final ThermalLoader thermalStripWidget = new ThermalLoader();

    @Override
    public final L_2 b() {
        return thermalStripWidget;
    }
}
