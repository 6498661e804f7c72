/*
 * Extends GlanceAppWidgetReceiver and supplies a ThermalLoader, so the inherited receiver logic
 * has a widget to update.
 */
package com.brasatix.ellalix.widget;

import app.battery2.ThermalLoader;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class ThermalStripWidgetReceiver extends GlanceAppWidgetReceiver {
    /**
     * Held for the receiver's lifetime; replacing it would change which widget Glance draws for
     * this provider.
     */
    public final ThermalLoader thermalStripWidget = new ThermalLoader();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return thermalStripWidget;
    }
}
