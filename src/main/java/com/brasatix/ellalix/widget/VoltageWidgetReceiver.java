/*
 * Receiver that gives Glance a VoltageLoader to compose this widget; it adds no broadcast handling
 * of its own.
 */
package com.brasatix.ellalix.widget;

import app.battery2.VoltageLoader;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class VoltageWidgetReceiver extends GlanceAppWidgetReceiver {
    /**
     * Eagerly created final field; getGlanceAppWidget returns this reference directly.
     */
    public final VoltageLoader voltageWidget = new VoltageLoader();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return voltageWidget;
    }
}
