/*
 * A coroutine body that, each time it runs, logs one "screen_status" analytics event marking the
 * Help screen as launched. invoke gets a fresh instance from create and runs invokeSuspend with
 * Unit, so nothing is carried between runs.
 */
package app.battery.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class LogHelpScreenEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public LogHelpScreenEffect(int i, kotlin.coroutines.Continuation completion) {
        super(i, completion);
    }

    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // create ignores value and this instance's own int, and always passes 2 to the superclass.
        return new LogHelpScreenEffect(2, completion);
    }

    public final Object invoke(Object scope, Object completion) {
        return ((LogHelpScreenEffect) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so in that case no event is logged.
        kotlin.ResultKt.throwOnFailure(result);
        FirebaseAnalytics firebaseAnalytics = unnamed.AnalyticsLogger.analytics;
        unnamed.AnalyticsLogger.logEvent("screen_status", kotlin.collections.MapsKt.mutableMapOf(new kotlin.Pair("name", "Help"), new kotlin.Pair("status", "launched")));
        return kotlin.Unit.INSTANCE;
    }
}
