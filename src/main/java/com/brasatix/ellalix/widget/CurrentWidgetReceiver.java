package com.brasatix.ellalix.widget;

import widgets.DurationFormat;

import f2.L_2;
import f2.c0_2;

public final class CurrentWidgetReceiver extends c0_2 {
    /**
     * Final and set at construction, so b() always returns this same non-null instance.
     */
    public final DurationFormat currentWidget = new DurationFormat();

    @Override
    public final L_2 b() {
        return currentWidget;
    }
}
