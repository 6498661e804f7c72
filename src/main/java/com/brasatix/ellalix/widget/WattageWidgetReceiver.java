/*
 * Widget receiver built on GlanceAppWidgetReceiver that returns a VoltageTask as the widget to
 * render.
 */
package com.brasatix.ellalix.widget;

import widgets.VoltageTask;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class WattageWidgetReceiver extends GlanceAppWidgetReceiver {
    /**
     * Constructed with the receiver, so the override just reads this field.
     */
    public final VoltageTask wattageWidget = new VoltageTask();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return wattageWidget;
    }
}
