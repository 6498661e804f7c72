/*
 * Connects a Glance widget to widget broadcasts; the inherited receiver code asks
 * getGlanceAppWidget which widget to compose.
 */
package com.brasatix.ellalix.widget;

import widgets.ScaleTask;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class ChargeDashboardWidgetReceiver extends GlanceAppWidgetReceiver {
    /**
     * Holds the ScaleTask that this receiver exposes; it is constructed eagerly with the receiver.
     */
    public final ScaleTask chargeDashboardWidget = new ScaleTask();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return chargeDashboardWidget;
    }
}
