package app.battery.ui2

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.Toast
import java.io.IOException

/**
 * The constructor's kind decides how invoke casts target and payload, so a mismatched pair fails
 * with ClassCastException.
 */
class TaskRunner : Function0<Unit> {
    private val kind: Int
    private val target: Any?
    private val payload: Any?

    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * This constructor fixes kind 2 and stores the connection as payload and the reader as target,
     * the reverse of the argument order.
     */
    constructor(connection: k8.p_2, reader: k8.t_2) {
        this.kind = 2
        this.payload = connection
        this.target = reader
    }

    override fun invoke() {
        when (this.kind) {
            0 -> (this.target as Function1<FilterModel, Unit>).invoke(this.payload as FilterModel)
            1 -> {
                val entry = this.payload as ScreenEntry
                val context = this.target as Context

                AppWidgetManager.getInstance(context).also { manager ->
                    val component = ComponentName(context, entry.target)
                    val title = entry.title

                    // Without pin support, the code only shows a longer toast with manual steps.
                    if (manager.isRequestPinAppWidgetSupported) {
                        // No callback is passed, so the toast shows whether or not the user
                        // accepts the pin.
                        manager.requestPinAppWidget(component, null, null)
                        Toast.makeText(
                            context,
                            "Place \"$title\" anywhere on your home screen",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            context,
                            "Long press on your home screen \u2192 Widgets \u2192 find $title",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            2 -> {
                val connection = this.payload as k8.p_2
                val reader = this.target as k8.t_2

                // Reads frames until the stream ends, then closes the connection with matching error codes.
                var connectionErrorCode = k8.b_2.INTERNAL_ERROR
                var streamErrorCode = k8.b_2.INTERNAL_ERROR
                var streamException: IOException? = null

                try {
                    reader.b(this)
                    while (reader.a(false, this)) {
                    }
                    // Only a normal end of the read loop gives NO_ERROR. A non-IO exception keeps
                    // INTERNAL_ERROR for both codes and still propagates.
                    connectionErrorCode = k8.b_2.NO_ERROR
                    streamErrorCode = k8.b_2.CANCEL
                } catch (exception: IOException) {
                    streamException = exception
                    connectionErrorCode = k8.b_2.PROTOCOL_ERROR
                    streamErrorCode = k8.b_2.PROTOCOL_ERROR
                } finally {
                    // This runs on every exit, so the connection always gets the codes set above.
                    connection.a(connectionErrorCode, streamErrorCode, streamException)
                    e8.b_2.b(reader)
                }
            }

            else -> {
                val screenState = this.target as g0.f0_2<String?>
                val current = screenState.value
                val entry = this.payload as Map.Entry<*, *>

                // Selecting the current key again clears it to null. Any other key replaces it.
                screenState.value = if (current == entry.key) null else entry.key as String
            }
        }
    }
}
