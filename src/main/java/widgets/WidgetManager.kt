package widgets

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * App-wide handle on the home-screen widgets, injected into MainActivity (ActivityInjector takes it
 * from the app component). The widgets keep themselves current: each one starts the battery updates
 * (BatteryWidgetUpdater2.startPeriodicUpdates) when it is drawn.
 */
@Singleton
class WidgetManager @Inject constructor(@ApplicationContext val context: Context)
