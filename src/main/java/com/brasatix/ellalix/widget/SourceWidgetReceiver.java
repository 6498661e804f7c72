/*
 * Glance receiver whose single override returns the CapacityLoader that produces this widget's
 * content.
 */
package com.brasatix.ellalix.widget;

import app.battery2.CapacityLoader;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class SourceWidgetReceiver extends GlanceAppWidgetReceiver {
    /**
     * Constructed eagerly and never reassigned, since the field is final.
     */
    public final CapacityLoader sourceWidget = new CapacityLoader();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return sourceWidget;
    }
}
