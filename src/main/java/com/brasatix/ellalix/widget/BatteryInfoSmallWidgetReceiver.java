/*
 * Hooks a home-screen widget into Glance: the receiver handles widget broadcasts and hands
 * rendering to the GlanceAppWidget it returns.
 */
package com.brasatix.ellalix.widget;

import app.battery2.BatteryStateUpdater;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class BatteryInfoSmallWidgetReceiver extends GlanceAppWidgetReceiver {
    /**
     * Built once with the receiver, so every getGlanceAppWidget call on this instance returns the
     * same object.
     */
    public final BatteryStateUpdater smallBatteryInfoWidget = new BatteryStateUpdater();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return smallBatteryInfoWidget;
    }
}
