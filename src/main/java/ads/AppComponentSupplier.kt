package ads

import android.app.Application
import dagger.hilt.android.internal.managers.ComponentSupplier

/**
 * Supplies the application's component to its ApplicationComponentManager, which asks once and
 * keeps the answer. kind is the merged-lambda selector the application passes (1: the component).
 */
class AppComponentSupplier(private val kind: Int, private val application: Application) : ComponentSupplier {
    override fun get(): Any = AppComponent(application)
}
