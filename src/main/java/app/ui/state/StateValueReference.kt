/*
 * Reads through the receiver bound at construction, with the kind choosing how. The first
 * constructor takes name, signature and flags from its caller, and the second binds an i_2
 * receiver under classSimpleName with kind 2.
 */
package app.ui.state

import S7.E_2
import X7.i_2
import g0.k1_2
import kotlin.jvm.internal.q_2

class StateValueReference : q_2 {
    @JvmField val kind: Int

    /**
     * Flags comes first here but goes last to super.
     */
    constructor(flags: Int, kind: Int, owner: Class<*>, boundReceiver: Any?, name: String, signature: String) :
        super(boundReceiver, owner, name, signature, flags) {
        this.kind = kind
    }

    constructor(boundReceiver: i_2) :
        super(boundReceiver, E_2::class.java, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1) {
        this.kind = 2
    }

    public override fun get(): Any? {
        when (kind) {
            // Any kind but 2 reads a k1_2 holder's value, so a receiver of another type throws
            // ClassCastException.
            0 -> return (receiver as k1_2<*>).value
            1 -> return (receiver as k1_2<*>).value
            // Simple class name of the bound receiver.
            2 -> return receiver.javaClass.simpleName
            3 -> return (receiver as k1_2<*>).value
            else -> return (receiver as k1_2<*>).value
        }
    }
}
