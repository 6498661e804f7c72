/*
 * Adapts AdapterDataMapper.map to a UnaryOperator by reading the AdapterData from the shared
 * ObjectRef on every apply call, so a later change to the ref's element is seen, and by casting
 * the input to String.
 */
package app.task2

import adapter.AdapterData
import java.util.function.UnaryOperator
import kotlin.jvm.internal.Ref

class AdapterDataOperator(val adapterData: Ref.ObjectRef<Any?>) : UnaryOperator<Any?> {
    override fun apply(t: Any?): Any? {
        return AdapterDataMapper.map(adapterData.element as AdapterData, t as String)
    }
}
