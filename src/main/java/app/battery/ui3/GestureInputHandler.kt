/*
 * Installs tap handling on a pointer-input scope. Each tap runs one ScreenActionLambda, built from
 * the session flag, ads handler, activity, context and dialog state this object holds.
 */
package app.battery.ui3

import ads.AdsActionHandler
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.battery.ui.ScreenActionLambda
import kotlin.jvm.internal.Ref

class GestureInputHandler(
    private val sessionRef: Ref.BooleanRef,
    private val dataStore: AdsActionHandler,
    private val activity: Activity,
    private val context: Context,
    private val showDialog: MutableState<Boolean>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        val capturedSessionRef = sessionRef
        val capturedShowDialog = showDialog
        val capturedDataStore = dataStore
        val capturedActivity = activity
        val capturedContext = context

        // detectTapGestures suspends while the pointer input is active, and one action instance
        // receives every tap. The BooleanRef and MutableState are passed as objects, so reads and
        // writes reach the caller's values.
        detectTapGestures(
            onTap = ScreenActionLambda(
                capturedSessionRef,
                capturedDataStore,
                capturedActivity,
                capturedContext,
                capturedShowDialog
            )
        )
    }
}
