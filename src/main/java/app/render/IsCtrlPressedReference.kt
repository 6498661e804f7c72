/*
 * A Kotlin property reference whose get casts the receiver to M0.b_2 and returns
 * a.isCtrlPressed().
 */
package app.render

import kotlin.jvm.internal.PropertyReference1Impl

class IsCtrlPressedReference(ownerClass: Class<*>, name: String, signature: String, arity: Int) :
    PropertyReference1Impl(ownerClass, name, signature, arity) {
    override fun get(receiver: Any?): Any? {
        return (receiver as M0.b_2).a.isCtrlPressed()
    }

    companion object {
        const val ARITY = 0

        // Creates the property reference when the class is loaded.
        init {
            // The JVM descriptor names a method that takes an android.view.KeyEvent and returns a
            // boolean (Z).
            IsCtrlPressedReference(
                M0.c_2::class.java,
                "isCtrlPressed",
                "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z",
                1
            )
        }
    }
}
