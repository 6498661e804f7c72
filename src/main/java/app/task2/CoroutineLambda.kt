/*
 * Implements one suspend lambda class whose behaviour is picked by variant. create builds a new
 * instance with arity 2 and the same variant. invoke makes such an instance and runs its
 * invokeSuspend once with a Unit result. invokeSuspend does the work: variant 0 builds a vl0
 * through a pp0 builder, variant 1 returns c50.p(), and any other variant returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.task2

import ads_mobile_sdk.c50
import ads_mobile_sdk.pp0
import ads_mobile_sdk.rp0
import ads_mobile_sdk.vl0
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class CoroutineLambda(i: Int, d: Continuation<Any?>?, val variant: Int) : SuspendLambda(i, d), Function2<Any?, Any?, Any?> {
    /**
     * The argument o is dropped; only the completion and the variant are carried into the new
     * instance.
     */
    override fun create(o: Any?, d: Continuation<*>): Continuation<Unit> = (when (variant) {
        0 -> CoroutineLambda(2, d as Continuation<Any?>, 0)
        1 -> CoroutineLambda(2, d as Continuation<Any?>, 1)
        2 -> CoroutineLambda(2, d as Continuation<Any?>, 2)
        else -> CoroutineLambda(2, d as Continuation<Any?>, 3)
    }) as Continuation<Unit>

    /**
     * Variants 0 and 1 return whatever invokeSuspend returns; any other variant discards it and
     * returns Unit.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? = when (variant) {
        0 -> (create(o1, o2 as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit))
        1 -> (create(o1, o2 as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit))
        2 -> { (create(o1, o2 as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit)); Unit }
        else -> { (create(o1, o2 as Continuation<*>) as CoroutineLambda).invokeSuspend(Result.success(Unit)); Unit }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown before any work is done.
        result.getOrThrow()
        return when (variant) {
            0 -> {
                val builder: pp0 = vl0.w()
                builder.b()
                val native = builder.b_4 as vl0
                // The int from vl0.o is ORed with 4 and passed to vl0.r, so 1 becomes 5 and 6
                // stays 6.
                vl0.r(native, vl0.o(native) or 4)
                vl0.v(native)
                val built: rp0 = builder.a()
                built as vl0
            }
            1 -> c50.p()
            2, 3 -> Unit
            else -> Unit
        }
    }
}
