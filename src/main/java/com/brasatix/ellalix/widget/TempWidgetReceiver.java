/*
 * Exposes a PowerLoader to Glance as the widget behind this receiver; all broadcast handling is
 * inherited.
 */
package com.brasatix.ellalix.widget;

import app.battery2.PowerLoader;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class TempWidgetReceiver extends GlanceAppWidgetReceiver {
    /**
     * Final field built with the receiver and returned as is by getGlanceAppWidget.
     */
    public final PowerLoader tempWidget = new PowerLoader();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return tempWidget;
    }
}
