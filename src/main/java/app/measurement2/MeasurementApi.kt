/*
 * Turns the platform MeasurementManager's executor-and-callback methods into suspend functions
 * that subclasses can override. Each platform call runs inside suspendCancellableCoroutine. It
 * passes the manager an inline executor, which runs each task at once on the thread that delivers
 * it, and a ResumeCallback built from the continuation. The coroutine stays suspended until that
 * callback resumes it, or until the caller's coroutine is cancelled.
 */
package app.measurement2

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import app.compat.PendingRequest
import app.version.ResumeCallback
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

// Functionality for measurement api
abstract class MeasurementApi(val measurementManager: MeasurementManager) {

    open suspend fun registerWebSource(request: WebSourceRequest) {
        suspendCancellableCoroutine<Any> {
            PendingRequest.prepareWebSourceRequest()
            throw NullPointerException()
        }
    }

    /**
     * The result is typed Any, so callers must cast the status value that ResumeCallback delivers.
     */
    open suspend fun getStatus(): Any =
        suspendCancellableCoroutine { cont ->
            measurementManager.getMeasurementApiStatus({ it.run() }, ResumeCallback(cont))
        }

    open suspend fun processRegistrations(request: ContentCaptureType) {
        coroutineScope {
        }
    }

    /**
     * The source URI and input event go to the platform unchanged, and the function returns Unit
     * once the callback resumes the continuation.
     */
    open suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent) {
        suspendCancellableCoroutine<Unit> { cont ->
            measurementManager.registerSource(
                attributionSource,
                inputEvent,
                { it.run() },
                ResumeCallback(cont)
            )
        }
    }

    open suspend fun registerTrigger(trigger: Uri) {
        suspendCancellableCoroutine<Unit> { cont ->
            measurementManager.registerTrigger(trigger, { it.run() }, ResumeCallback(cont))
        }
    }

    open suspend fun clearData(request: CameraLauncherCallback) {
        suspendCancellableCoroutine<Any> {
            PendingRequest.prepareClearDataRequest()
            throw NullPointerException()
        }
    }

    open suspend fun deleteRegistrations(request: DeletionRequest) {
        suspendCancellableCoroutine<Any> {
            PendingRequest.prepareDeletionRequest()
            throw NullPointerException()
        }
    }
}
