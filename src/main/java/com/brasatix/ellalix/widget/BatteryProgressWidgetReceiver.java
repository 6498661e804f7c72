/*
 * GlanceAppWidgetReceiver subclass whose only job is naming the GlanceAppWidget that draws this
 * widget's content.
 */
package com.brasatix.ellalix.widget;

import widgets.FinalTask;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class BatteryProgressWidgetReceiver extends GlanceAppWidgetReceiver {
    /**
     * Public and final, so it stays fixed for the receiver's lifetime and other code can read it
     * directly.
     */
    public final FinalTask batteryProgressWidget = new FinalTask();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return batteryProgressWidget;
    }
}
