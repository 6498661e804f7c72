package ads

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.billing.BillingManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's component, written by hand in place of the one Hilt generates: the application holds
 * one instance (through AppComponentSupplier), each singleton is created once on its first get(),
 * activities get their @Inject fields from inject() and view models come from viewModelFactory.
 */
class AppComponent(val application: Application) {

    /** One instance per component, made on the first get(). */
    private fun <T> single(create: () -> T): Provider<T> {
        val instance = lazy(create)
        return Provider { instance.value }
    }

    val scopeProvider: Provider<CoroutineScope> = single { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    val billingManagerProvider: Provider<BillingManager> = single { BillingManager(application, scopeProvider.get()) }

    val billingManager: BillingManager get() = billingManagerProvider.get()

    /** Fills the @Inject fields of an activity (or other entry point) the app creates. */
    fun inject(target: Any) {
        when (target) {
            else -> Unit
        }
    }

    /** Creates the app's view models with their dependencies from this component. */
    val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val model: ViewModel = when (modelClass) {
                else -> throw IllegalArgumentException("Unknown view model " + modelClass.name)
            }
            @Suppress("UNCHECKED_CAST")
            return model as T
        }
    }

    companion object {
        /** The component of the running application. */
        @JvmStatic
        fun from(context: Context): AppComponent =
            (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    }
}
