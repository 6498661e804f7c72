/*
 * Adapts a zzdy to the zzlb interface and forwards each call to the service field. The void
 * methods wrap their arguments in a task object and pass it to service.f. The getters a, j, k and
 * l do the same, but also supply a fresh zzdk receiver and then read a String back from it. The
 * methods b, f, h and q call service directly and return its value unchanged.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.internal.measurement.C_2;
import com.google.android.gms.internal.measurement.D_2;
import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.internal.measurement.zzdk;
import com.google.android.gms.internal.measurement.zzdy;
import com.google.android.gms.measurement.internal.zzlb;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge implements zzlb {
   public final zzdy service;

   public MeasurementBridge(zzdy service) {
      this.service = service;
   }

   @Override
   public final String a() {
      zzdy service = this.service;
      // A new receiver is made on each call, so a call reads its result only from its own
      // receiver.
      zzdk receiver = new zzdk();
      // a and j use the same task class and differ only in the last argument: 0 here and 1 in j.
      service.f(new C_2(service, receiver, 0));
      // The value read back goes to H0 with String.class and is then cast. This getter passes 50
      // to G0, where j, k and l pass 500.
      return (String) zzdk.H0(receiver.G0(50L), String.class);
   }

   @Override
   public final int b(String value) {
      return service.a(value);
   }

   @Override
   public final void c(String first, String second, Bundle bundle) {
      zzdy service = this.service;
      service.f(new x_2(service, first, second, bundle, 1));
   }

   @Override
   public final void d(String value) {
      zzdy service = this.service;
      // d and e share B_2 and differ only in the trailing 1 or 0.
      service.f(new B_2(service, value, 1));
   }

   @Override
   public final void e(String value) {
      zzdy service = this.service;
      service.f(new B_2(service, value, 0));
   }

   @Override
   public final Map f(String first, String second, boolean flag) {
      return service.e(first, second, flag);
   }

   @Override
   public final void g(String first, String second, Bundle bundle) {
      zzdy service = this.service;
      // Unlike c, g uses I_2, passing null before the two strings and two true flags after the
      // bundle.
      service.f(new I_2(service, null, first, second, bundle, true, true));
   }

   @Override
   public final long h() {
      return service.b();
   }

   @Override
   public final String j() {
      zzdy service = this.service;
      zzdk receiver = new zzdk();
      service.f(new C_2(service, receiver, 1));
      return (String) zzdk.H0(receiver.G0(500L), String.class);
   }

   @Override
   public final String k() {
      zzdy service = this.service;
      zzdk receiver = new zzdk();
      // k and l share D_2 and are told apart by 1 here and 0 in l.
      service.f(new D_2(service, receiver, 1));
      return (String) zzdk.H0(receiver.G0(500L), String.class);
   }

   @Override
   public final String l() {
      zzdy service = this.service;
      zzdk receiver = new zzdk();
      service.f(new D_2(service, receiver, 0));
      return (String) zzdk.H0(receiver.G0(500L), String.class);
   }

   @Override
   public final List q(String first, String second) {
      return service.d(first, second);
   }

   @Override
   public final void zza(Bundle bundle) {
      zzdy service = this.service;
      service.f(new w_2(service, bundle, 0));
   }
}
