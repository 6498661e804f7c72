/*
 * Registers the BatteryWidget Glance widget with the platform by extending GlanceAppWidgetReceiver
 * and returning it from the required override.
 */
package com.brasatix.ellalix.widget;

import app.battery2.BatteryWidget;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class BatteryWidgetReceiver extends GlanceAppWidgetReceiver {
    /**
     * One instance per receiver object; the final modifier stops it being swapped after
     * construction.
     */
    public final BatteryWidget batteryWidget = new BatteryWidget();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return batteryWidget;
    }
}
