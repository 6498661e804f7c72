package state

/** Process-wide app state: started is cleared each time the main screen is created. */
object AppState {
    @JvmField
    var started = false
}
