/*
 * Coroutine body that logs a single analytics event, "screen_status" with name "AboutUs" and
 * status "launched", through AnalyticsLogger.logEvent and then completes with Unit. invoke does
 * not suspend. It builds a fresh job through create and runs invokeSuspend on it directly, so each
 * call logs exactly once. invokeSuspend has no suspension points and always returns Unit.INSTANCE.
 */
package app.battery.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.AnalyticsLogger;

public final class AboutScreenAnalyticsJob extends SuspendLambda implements Function2 {
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // obj is ignored. Arity 2 matches the two-argument invoke below.
        return new AboutScreenAnalyticsJob(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AboutScreenAnalyticsJob job = (AboutScreenAnalyticsJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped, and invoke always returns Unit.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c8.a_2.V(obj);
        FirebaseAnalytics analytics = AnalyticsLogger.analytics;
        AnalyticsLogger.logEvent("screen_status", M7.D_2.c0(
                new Pair("name", "AboutUs"),
                new Pair("status", "launched")));
        return Unit.INSTANCE;
    }

    public AboutScreenAnalyticsJob(int arity, Continuation completion) {
        super(arity, completion);
    }
}
