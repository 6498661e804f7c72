/*
 * Runs one deferred action chosen by kind, casting target and payload to the types that branch
 * needs. Kind 0 passes a FilterModel to a callback. Kind 1 asks the launcher to pin a widget for a
 * ScreenEntry. Any other kind toggles the selected key held in a Compose MutableState.
 */
package app.battery.ui2

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

class TaskRunner : Function0<Unit> {
    private val kind: Int
    private val target: Any?
    private val payload: Any?

    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    override fun invoke() {
        when (this.kind) {
            0 -> (this.target as Function1<FilterModel, Unit>).invoke(this.payload as FilterModel)
            1 -> {
                val entry = this.payload as ScreenEntry
                val context = this.target as Context

                AppWidgetManager.getInstance(context).also { manager ->
                    val component = ComponentName(context, entry.target!!)
                    val title = entry.title

                    if (manager.isRequestPinAppWidgetSupported) {
                        manager.requestPinAppWidget(component, null, null)
                        // The toast is shown right after the request is made, without waiting for
                        // the user to answer the pin prompt.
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

            else -> {
                val screenState = this.target as MutableState<String?>
                val current = screenState.value
                val entry = this.payload as Map.Entry<*, *>

                // Choosing the key that is already selected clears it. With value "A" and key "A"
                // the state becomes null, while key "B" replaces it with "B".
                screenState.value = if (current == entry.key) null else entry.key as String
            }
        }
    }
}
