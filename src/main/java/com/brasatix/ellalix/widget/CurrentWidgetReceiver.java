/*
 * Widget receiver that supplies a DurationFormat as its GlanceAppWidget, leaving broadcast
 * handling to the inherited Glance code.
 */
package com.brasatix.ellalix.widget;

import widgets.DurationFormat;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class CurrentWidgetReceiver extends GlanceAppWidgetReceiver {
    /**
     * Stored in a final field so each lookup through the override returns this same instance.
     */
    public final DurationFormat currentWidget = new DurationFormat();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return currentWidget;
    }
}
