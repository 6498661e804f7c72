/*
 * One callback type whose `kind` picks the behaviour, with `target` and `extra` cast to different
 * types per kind. Kind 0 and any unlisted kind look up the list element at the given index and
 * pass it on. Kinds 1 to 3 react to a key event and return whether it was handled. Kind 4 removes
 * a listener from an owner's list under that owner's lock. Kind 5 allocates a unique id and wraps
 * the input with the two stored callbacks.
 */
package app.battery.ui;

import android.view.InputDevice;
import android.view.KeyEvent;

import app.battery.ui3.ChartLambdaSwitch;

import java.util.ArrayList;
import java.util.List;

public final class KeyEventHandler implements Z7.c_2 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public KeyEventHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                // The argument is an index into `extra`; an index outside the list throws
                // `IndexOutOfBoundsException` before the formatter is called.
                return ((ChartFormatters)this.target).invoke(((List)this.extra).get(((Number)o).intValue()));
            case 1: {
                KeyEvent event = ((M0.b_2)o).a;
                boolean handled = false;
                // Back key leaves selection mode
                if (((L.c0_2)this.target).a() == L.S_2.Selection && event.getKeyCode() == 4 && M0.c_2.S(event) == 1) {
                    ((W.e0_2)this.extra).g(null);
                    // This is only reached when the state is `Selection`, the key code is 4 and
                    // the `S` check returns 1; every other event stays unhandled.
                    handled = true;
                }
                return handled;
            }
            case 2: {
                KeyEvent event = ((M0.b_2)o).a;
                z0.l_2 handler = (z0.l_2)this.target;
                InputDevice device = event.getDevice();
                boolean handled = false;
                // D-pad keys move focus, the center key confirms
                if (device != null && device.supportsSource(513) && (!device.isVirtual() || event.getSource() == 33554433) && M0.c_2.S(event) == 2 && event.getSource() != 257) {
                    // At most one branch runs, checked in the order 19 to 23. The result is
                    // whatever `g` returns for the code passed, so a move that `g` rejects stays
                    // unhandled.
                    if (L.Z_2.h(19, event)) {
                        handled = ((z0.o_2)handler).g(5, true);
                    } else if (L.Z_2.h(20, event)) {
                        handled = ((z0.o_2)handler).g(6, true);
                    } else if (L.Z_2.h(21, event)) {
                        handled = ((z0.o_2)handler).g(3, true);
                    } else if (L.Z_2.h(22, event)) {
                        handled = ((z0.o_2)handler).g(4, true);
                    } else if (L.Z_2.h(23, event)) {
                        V0.U0_2 listener = ((L.c0_2)this.extra).c;
                        if (listener != null) {
                            ((V0.v0_2)listener).b();
                        }
                        // Reported as handled even when no listener is attached and nothing was
                        // called.
                        handled = true;
                    }
                }
                return handled;
            }
            case 3: {
                KeyEvent event = ((M0.b_2)o).a;
                // Always returns false, so the event is never consumed. The only effect is
                // resetting the `extra` state to false when `target.b()` is false.
                if (!((app.ellalix.support.Y2_2)this.target).b()) {
                    Boolean falseValue = Boolean.FALSE;
                    ((g0.d0_2)this.extra).setValue(falseValue);
                }
                return Boolean.FALSE;
            }
            case 4: {
                Throwable throwable = (Throwable)o;
                G2.o_2 owner = (G2.o_2)this.target;
                Object lock = owner.b;
                m8.l_2 listener = (m8.l_2)this.extra;
                // Locks on `owner.b`, so the removal from `owner.c` cannot interleave with other
                // code that locks the same object.
                synchronized (lock) {
                    ((ArrayList)owner.c).remove(listener);
                }
                return L7.C_2.a;
            }
            case 5: {
                s0.l_2 input = (s0.l_2)o;
                long id;
                // Take the next id under the shared lock
                synchronized (s0.n_2.c) {
                    id = s0.n_2.e;
                    s0.n_2.e = 1 + id;
                }
                Z7.c_2 first = (Z7.c_2)this.target;
                Z7.c_2 second = (Z7.c_2)this.extra;
                return new s0.c_2(id, input, first, second);
            }
            default:
                // Any `kind` other than 0 to 5 lands here; it indexes `extra` like kind 0 but
                // hands the element to a `ChartLambdaSwitch`.
                return ((ChartLambdaSwitch)this.target).invoke(((List)this.extra).get(((Number)o).intValue()));
        }
    }
}
