package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** Coroutine block that suspends until [deferred] completes and returns its value. */
fun <T> awaitValue(deferred: Deferred<T>): suspend CoroutineScope.() -> T = { deferred.await() }
