package com.brasatix.ellalix.widget;

import app.battery2.CapacityLoader;

import f2.L_2;
import f2.c0_2;

public final class SourceWidgetReceiver extends c0_2 {
    /**
     * Final and set at construction, so b() always returns this same non-null instance.
     */
    public final CapacityLoader sourceWidget = new CapacityLoader();

    @Override
    public final L_2 b() {
        return sourceWidget;
    }
}
