/*
 * A coroutine that starts a text input session for node through starter. Its first invokeSuspend
 * call hands itself to TextInputSessions.runSession as the continuation and suspends.
 */
package ui

import coroutines.CoroutineScope

import platform.TextInputSessions

import results.Results

import coroutinebase.SuspendBlock

import continuation.Continuation

import intrinsics.SuspendMarker

import failures.Failures

import functions.BinaryFunction

import core.UnitValue

class StartInputCoroutine(
    @JvmField val node: LegacyTextInputNode,
    @JvmField val starter: InputSessionStarter,
    continuation: Continuation
) : SuspendBlock(2, continuation), BinaryFunction {
    @JvmField
    var step: Int = 0

    override fun create(o: Any?, continuation: Continuation): Continuation {
        val sessionStarter = starter
        return StartInputCoroutine(node, sessionStarter, continuation)
    }

    /**
     * Runs a fresh copy bound to the continuation o1 and always reports COROUTINE_SUSPENDED,
     * whatever the copy returned.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        (create(o as CoroutineScope, o1 as Continuation) as StartInputCoroutine).invokeSuspend(UnitValue.INSTANCE)
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    /**
     * Step 0 checks the incoming result, moves to step 1 and starts the session. A resume at step
     * 1 throws what Failures.fromResult gives, and any other step throws IllegalStateException, so
     * this method only ever returns the suspend marker.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val current = step
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            throw Failures.fromResult(o)
        }
        Results.throwOnFailure(o)
        // The step is set before runSession, so a resume during the session takes the step-1 path.
        step = 1
        val sessionStarter = starter
        TextInputSessions.runSession(node, sessionStarter, this)
        return suspended
    }
}
