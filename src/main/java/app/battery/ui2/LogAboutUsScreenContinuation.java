/*
 * Coroutine body that records one analytics event named "screen_status" with the parameters name =
 * "AboutUs" and status = "launched" through AnalyticsLogger.logEvent. It never suspends and
 * returns Unit.INSTANCE once the call is made.
 */
package app.battery.ui2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import unnamed.AnalyticsLogger;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.MapsKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Logs that the About Us screen was launched.
 */
public final class LogAboutUsScreenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The arity comes from the caller; create always passes 2, the number of arguments invoke
     * takes.
     */
    public LogAboutUsScreenContinuation(int i, Continuation continuation) {
        super(i, continuation);

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogAboutUsScreenContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance and runs it, so every call logs the event again.
        return ((LogAboutUsScreenContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FirebaseAnalytics firebaseAnalytics = AnalyticsLogger.analytics;
        // The two pairs become key-value entries of the event's parameter map, keyed by "name" and
        // "status".
        Map mapOf = MapsKt.mapOf(new Pair("name", "AboutUs"), new Pair("status", "launched"));
        AnalyticsLogger.logEvent("screen_status", mapOf);
        return Unit.INSTANCE;
    }
}
