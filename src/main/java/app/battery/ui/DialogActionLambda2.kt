/*
 * Zero-argument action that, depending on the index, writes the shared Boolean state and runs the
 * wrapped callback. Index 2 runs the callback before clearing state, while 0 and 1 clear state
 * first.
 */
package app.battery.ui

import androidx.compose.runtime.MutableState
import app.battery2.AodFlags

/**
 * Menu and dialog callbacks; [caseIndex] selects which action runs.
 */
class DialogActionLambda2(val callback: () -> Unit, val state: MutableState<Boolean>, val caseIndex: Int) : () -> Unit {
  override fun invoke() {
    when (caseIndex) {
      0 -> {
        state.value = false
        callback()
      }

      1 -> {
        state.value = false
        callback()
      }

      2 -> {
        callback()
        state.value = false
      }

      // Index 3 and the fallback also set the global AodFlags.isDialogShowing to the same value
      // they write to state.
      3 -> {
        AodFlags.isDialogShowing = true
        state.value = true
        callback()
      }

      else -> {
        state.value = false
        AodFlags.isDialogShowing = false
        callback()
      }
    }
  }
}
