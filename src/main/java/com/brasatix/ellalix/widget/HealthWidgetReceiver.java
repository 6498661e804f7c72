/*
 * Pairs this widget receiver with a ChargeStateLoader, which Glance uses to render the widget when
 * the receiver handles an update.
 */
package com.brasatix.ellalix.widget;

import app.battery2.ChargeStateLoader;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class HealthWidgetReceiver extends GlanceAppWidgetReceiver {
    /**
     * Created alongside the receiver; the override only returns it and does no work of its own.
     */
    public final ChargeStateLoader healthWidget = new ChargeStateLoader();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return healthWidget;
    }
}
