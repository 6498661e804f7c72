/*
 * Suspending adapter that awaits the next pointer event for one fixed pass.
 */
package app.draggable

import gestures.awaitEventForPass
import pointer.PointerPass
import pointer.PointerScope

class BridgeCoroutine(private val target: PointerPass) {
    suspend fun run(scope: PointerScope): Any? {
        return awaitEventForPass(scope, target)
    }
}
