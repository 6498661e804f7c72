/*
 * Starts periodic updates through the inherited startPeriodicUpdates, then provides
 * ChargeComposables.widgetContent as the widget content.
 */
package app.battery2

import android.content.Context
import app.base.WidgetBase
import app.widget.PaddingKt

class WidgetUpdateAction : WidgetBase() {
    override suspend fun provideGlance(context: Context) {
        val stateFlow = BatteryWidget.stateFlow
        startPeriodicUpdates(context)
        PaddingKt.provideContent(ChargeComposables.widgetContent)
    }
}
