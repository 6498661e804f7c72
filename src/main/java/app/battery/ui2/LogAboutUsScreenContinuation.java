package app.battery.ui2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import unnamed.AnalyticsLogger;
import async.CoroutineScope;
import collections.MapUtils;
import ellalix.util.EllaLixUtils;
import continuations.Continuation2;
import coroutines.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingleton;
import stdlib.Pair2;
import stdlib.Unit;

/**
 * Logs that the About Us screen was launched.
 */
public final class LogAboutUsScreenContinuation extends SuspendLambda implements Function2 {

    public LogAboutUsScreenContinuation(int i, Continuation2 continuation) {
        super(i, continuation);

    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The int passed to the constructor is not carried over; every copy is created with 2.
        return new LogAboutUsScreenContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogAboutUsScreenContinuation) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingleton coroutineSingleton = CoroutineSingleton.COROUTINE_SUSPENDED;
        EllaLixUtils.throwOnFailure(obj);
        FirebaseAnalytics firebaseAnalytics = AnalyticsLogger.analytics;
        // Each run logs one "screen_status" event with name "AboutUs" and status "launched".
        // Nothing here stops repeated runs from logging again.
        Map mapOf = MapUtils.mapOf(new Pair2("name", "AboutUs"), new Pair2("status", "launched"));
        AnalyticsLogger.logEvent("screen_status", mapOf);
        return Unit.a;
    }
}
