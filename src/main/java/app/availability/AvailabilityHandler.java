/*
 * Checks Google Play services availability when a message with code 1 arrives. For error codes 1,
 * 2, 3 or 9 it gets a resolution intent, wraps it in an activity pending intent, and passes both
 * to the availability object's g method. Other message codes are logged and dropped.
 */
package app.availability;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.internal.base.zau;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util.PendingIntentUtil;

/** A handler that checks Google Play services availability and reports user-resolvable errors. */
public final class AvailabilityHandler extends zau {
  public final GoogleApiAvailability availability;
  public final Context context;

  public AvailabilityHandler(GoogleApiAvailability availability, Context context) {
    // Uses the calling thread's looper if it has one, otherwise the main looper, so construction
    // works from threads without a looper.
    super(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    this.availability = availability;
    this.context = context.getApplicationContext();
  }

  @Override
  public final void handleMessage(Message message) {
    if (message.what != 1) {
      Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + message.what);
      return;
    }
    int errorCode = availability.b(context, GoogleApiAvailabilityLight.a);
    AtomicBoolean utilFlag = GooglePlayServicesUtilLight.a;
    // Only these error codes can be resolved by the user.
    if (errorCode != 1 && errorCode != 2 && errorCode != 3 && errorCode != 9) {
      return;
    }
    Intent intent = availability.a(context, errorCode, "");
    // A null resolution intent still reaches g, with a null pending intent.
    availability.g(context, errorCode, intent == null ? null : PendingIntentUtil.createActivityPendingIntent(context, intent));
  }
}
