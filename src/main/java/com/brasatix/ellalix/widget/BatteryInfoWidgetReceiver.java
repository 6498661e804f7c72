/*
 * Binds one Glance widget to Android's widget broadcasts by returning a BatteryStateRefresher from
 * getGlanceAppWidget.
 */
package com.brasatix.ellalix.widget;

import app.battery2.BatteryStateRefresher;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class BatteryInfoWidgetReceiver extends GlanceAppWidgetReceiver {
    /**
     * Created with the receiver instance; the override below hands back this field rather than
     * building a new object.
     */
    public final BatteryStateRefresher batteryInfoWidget = new BatteryStateRefresher();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return batteryInfoWidget;
    }
}
