/*
 * Receiver for one Glance widget; widget updates reach the LevelTask returned here through the
 * inherited receiver logic.
 */
package com.brasatix.ellalix.widget;

import widgets.LevelTask;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class BatteryRingWidgetReceiver extends GlanceAppWidgetReceiver {
    /**
     * Assigned once at construction and read back unchanged by getGlanceAppWidget.
     */
    public final LevelTask batteryRingWidget = new LevelTask();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return batteryRingWidget;
    }
}
