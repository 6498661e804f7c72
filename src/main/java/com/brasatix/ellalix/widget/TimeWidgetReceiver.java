package com.brasatix.ellalix.widget;

import app.battery2.HealthLoader;

import f2.L_2;
import f2.c0_2;

public final class TimeWidgetReceiver extends c0_2 {
    /**
     * Final and set at construction, so b() always returns this same non-null instance.
     */
    public final HealthLoader timeWidget = new HealthLoader();

    @Override
    public final L_2 b() {
        return timeWidget;
    }
}
