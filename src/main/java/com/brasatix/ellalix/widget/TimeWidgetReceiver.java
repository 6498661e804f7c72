/*
 * Ties one home-screen widget to a HealthLoader, which is returned to the inherited Glance
 * receiver code on request.
 */
package com.brasatix.ellalix.widget;

import app.battery2.HealthLoader;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class TimeWidgetReceiver extends GlanceAppWidgetReceiver {
    /**
     * Allocated once per receiver object and handed out unchanged.
     */
    public final HealthLoader timeWidget = new HealthLoader();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return timeWidget;
    }
}
