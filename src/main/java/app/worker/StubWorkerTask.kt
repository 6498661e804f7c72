package app.worker

import androidx.work.CoroutineWorker
import app.worker.l_2

internal class StubWorkerTask(
    private val worker: CoroutineWorker,
    private val resultHolder: l_2<*>,
) {
  /**
   * error() throws IllegalStateException, so run never returns normally and k is never reached.
   */
  public suspend fun run() {
    // The worker provides no foreground info, so the result is never set.
    resultHolder.a.k(error("Not implemented"))
  }
}
