/*
 * Wraps a lambda as a LiveData Observer; equality follows the wrapped lambda, so two wrappers of
 * one lambda match when an observer is removed.
 */
package app.activity.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateObserver(
    private val delegate: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = delegate

    override fun onChanged(t: Any?) {
        delegate(t)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                delegate == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = delegate.hashCode()
}
