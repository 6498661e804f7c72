/*
 * Suspending wrapper that asks a drag state host to dispatch at default priority.
 */
package app.draggable

import app.ellalix.support.DragStateHost

import priority.DragPriority

class AnchorRefreshCoroutine(private val dataSource: DragStateHost) {
    suspend fun run() {
        dataSource.dispatchWithPriority(DragPriority.Default)
    }
}
