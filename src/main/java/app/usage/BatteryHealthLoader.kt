/*
 * Prunes stored battery readings using a cutoff computed from the current time.
 */
package app.usage

import com.brasatix.ellalix.viewmodel.BatteryHealthViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext

class BatteryHealthLoader(private val viewModel: BatteryHealthViewModel) {

    suspend fun load() {

        val right = 365L

        // Readings older than a year are removed
        var cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(right)

        val model = viewModel

        val repository = model.repository

        // Runs the deletion on the repository's own dispatcher rather than on the caller's
        // context.
        withContext(repository.dispatcher) {
            repository.deleteReadingsBefore(cutoff)

        }

    }

}
