/*
 * Keeps a signal name string as a public field for Java callers.
 */
package app.signal

class SignalName(signalString: String) {
    @JvmField
    val signal: String = signalString
}
