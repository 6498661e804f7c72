/*
 * A coroutine body that sends one Firebase Analytics event built from a name and a parameter map.
 * create copies the captured name and map into a fresh instance for each run. invoke calls that
 * instance's invokeSuspend directly, and it finishes without suspending. invokeSuspend turns the
 * map into a Bundle and logs it through the shared AnalyticsLogger.analytics field.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.Map;
import java.util.Set;

public final class AnalyticsLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String eventName;
   public final Map params;

   public AnalyticsLogCoroutine(String eventName, Map params, Continuation completion) {
      super(2, completion);
      this.eventName = eventName;
      this.params = params;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new AnalyticsLogCoroutine(this.eventName, this.params, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ((AnalyticsLogCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the coroutine was resumed with a failure, this rethrows it before a bundle is built or
      // anything is logged.
      ResultKt.throwOnFailure(result);
      Bundle bundle = new Bundle();

      String key;
      Object value;
      // Copy the supported value types into the event bundle; others are skipped.
      for(Map.Entry entry : (Set<Map.Entry>)this.params.entrySet()) {
         key = (String)entry.getKey();
         value = entry.getValue();
         if (value instanceof String) {
            bundle.putString(key, (String)value);
         } else if (value instanceof Integer) {
            // Each numeric type keeps its own bundle type: for example, 5 is stored with putInt
            // while 5L is stored with putLong.
            bundle.putInt(key, ((Number)value).intValue());
         } else if (value instanceof Long) {
            bundle.putLong(key, ((Number)value).longValue());
         } else if (value instanceof Double) {
            bundle.putDouble(key, ((Number)value).doubleValue());
         } else if (value instanceof Float) {
            bundle.putFloat(key, ((Number)value).floatValue());
         } else if (value instanceof Boolean) {
            bundle.putBoolean(key, ((Boolean)value).booleanValue());
         }
      }

      FirebaseAnalytics analytics = AnalyticsLogger.analytics;
      // If the analytics instance has not been set, the event is dropped without error and the
      // coroutine still returns Unit.
      if (analytics != null) {
         analytics.logEvent(this.eventName, bundle);
      }
      return Unit.INSTANCE;
   }
}
