/*
 * Starts periodic updates through the inherited startPeriodicUpdates, then provides
 * HealthComposables.proStatusWidgetContent as the widget content.
 */
package app.battery2

import android.content.Context
import app.base.WidgetBase
import app.widget.PaddingKt

class ProStatusAction : WidgetBase() {
    override suspend fun provideGlance(context: Context) {
        val stateFlow = BatteryWidget.stateFlow
        startPeriodicUpdates(context)
        PaddingKt.provideContent(HealthComposables.proStatusWidgetContent)
    }
}
