/*
 * Calls the worker's i() once and passes its value, or any Throwable, to g.
 */
package app.worker

import androidx.work.CoroutineWorker

internal class WorkerDoWorkTask(
  private val worker: CoroutineWorker,
 ) {
  public suspend fun run() {
    try {
      val res = worker.i()
      worker.g.k(res)
    } catch (e: Throwable) {
      worker.g.l(e)
    }
  }
}
