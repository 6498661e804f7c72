/*
 * Packs six unrelated one-argument callbacks into one class: branch picks which, and handler and
 * target are cast to whatever that branch needs. Branch 0 and the default look up a list item by
 * index and pass it on; 1 and 2 react to key events for edit mode and d-pad focus; 3 removes a
 * waiter under its list's lock; 4 builds a TrackedSnapshot with a fresh id. Each branch must be
 * paired with an argument, handler and target of the matching types, or the casts fail.
 */
package app.battery.ui2;

import android.view.InputDevice;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import async.CancellableWaiter;
import editing.ChartDrawer;
import app.util.Helpers;
import focus.SettingChangeHandler;
import focus.SettingChangeHandler2;
import functions.Function1;
import input.ScaffoldContent;
import input.ScaffoldContent2;
import lambdas.ItemTransform;
import layout.ItemLambda;
import platform.TextLayoutHolder;
import platform.TextLayoutHolderImpl;
import selection.EditMode;
import selection.EditMode2;
import selection.SelectionSupport;
import snapshot.IdSet;
import snapshot.SnapshotRegistry;
import snapshot.TrackedSnapshot;
import stdlib.Unit;
import sync.WaiterList;

/**
 * Single-argument function whose behaviour is chosen by {@code branch}.
 */
public final class EventDispatchLambda implements Function1 {
    /**
     * Fixed at construction; any value other than 0 to 4 reaches the default branch.
     */
    public final int branch;
    public final Object handler;
    public final Object target;

    public EventDispatchLambda(int branch, Object handler, Object target) {
        this.branch = branch;
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (branch) {
            case 0: {
                // arg must be a Number within the list's bounds; for example 2 on a three-item
                // list passes its last item to the ItemLambda.
                int page = ((Number) arg).intValue();
                Object tab = ((List) target).get(page);
                return ((ItemLambda) handler).invoke(tab);
            }
            case 1: {
                ScaffoldContent2 keyEvent = (ScaffoldContent2) arg;
                return invokeEditMode2Key(keyEvent);
            }
            case 2: {
                return invokeEditModeDpad(arg);
            }

            case 3: {
                // The throwable is only cast, never used; handler is the WaiterList and target the
                // waiter to drop.
                Throwable th = (Throwable) arg;
                WaiterList waiterList = (WaiterList) handler;
                Object lock = waiterList.lock;
                CancellableWaiter waiter = (CancellableWaiter) target;
                // Removal happens under the list's own lock, so it cannot interleave with other
                // code that takes that lock around waiters; removing a waiter that is not in the
                // list leaves the list unchanged.
                synchronized (lock) {
                    ((ArrayList) waiterList.waiters).remove(waiter);
                }
                return Unit.a;
            }
            case 4: {
                IdSet state = (IdSet) arg;
                long id;
                // Reading and bumping nextId in one locked step gives each snapshot a distinct id;
                // for example two calls starting at 7 get 7 and 8, leaving nextId at 9.
                synchronized (SnapshotRegistry.lock) {
                    id = SnapshotRegistry.nextId;
                    SnapshotRegistry.nextId = id + 1;
                }
                Function1 function1 = (Function1) handler;
                Function1 function12 = (Function1) target;
                return new TrackedSnapshot(id, state, function1, function12);
            }
            default: {
                int page = ((Number) arg).intValue();
                Object tab = ((List) target).get(page);
                return ((ItemTransform) handler).invoke(tab);
            }

        }
    }

    /**
     * Returns true, after deselecting on the ChartDrawer target, only when the edit mode handler
     * reports Selection, the key code is 4 and the event type test with 1 passes; every other
     * event returns false.
     */
    private boolean invokeEditMode2Key(ScaffoldContent2 keyEvent) {
        KeyEvent keyEvent2 = keyEvent.nativeEvent;
        EditMode2 editMode = (EditMode2) this.handler;
        if (editMode.handleState() == EditMode.Selection && keyEvent2.getKeyCode() == 4 && Helpers.isType(ScaffoldContent.eventType(keyEvent2), 1)) {
            ChartDrawer chartDrawer = (ChartDrawer) this.target;
            chartDrawer.deselect(null);
            return true;
        }
        return false;
    }

    /**
     * Maps d-pad arrows to handler.moveFocus with 5, 6, 3 and 4 for up, down, left and right, and
     * d-pad center to showing the target's input session. Each rejection path returns false: no
     * device, a device without the DPAD source, a virtual device whose source differs from the
     * checked value, an event whose type test with 2 fails, or one from the keyboard source.
     */
    private boolean invokeEditModeDpad(Object arg) {
        ScaffoldContent2 keyEvent = (ScaffoldContent2) arg;
        SettingChangeHandler changeHandler = null;
        KeyEvent nativeKeyEvent = keyEvent.nativeEvent;
        InputDevice device = nativeKeyEvent.getDevice();
        if (device != null) {
            if (device.supportsSource(InputDevice.SOURCE_DPAD)) {

                // 33554433: HDMI input source
                if (device.isVirtual() && nativeKeyEvent.getSource() != 33554433) {
                    return false;
                } else if (Helpers.isType(ScaffoldContent.eventType(nativeKeyEvent), 2) && nativeKeyEvent.getSource() != InputDevice.SOURCE_KEYBOARD) {
                    if (SelectionSupport.isKey(KeyEvent.KEYCODE_DPAD_UP, nativeKeyEvent)) {
                        changeHandler = (SettingChangeHandler2) this.handler;
                        return ((SettingChangeHandler2) changeHandler).moveFocus(5, true);
                    } else if (SelectionSupport.isKey(KeyEvent.KEYCODE_DPAD_DOWN, nativeKeyEvent)) {
                        changeHandler = (SettingChangeHandler2) this.handler;
                        return ((SettingChangeHandler2) changeHandler).moveFocus(6, true);
                    } else if (SelectionSupport.isKey(KeyEvent.KEYCODE_DPAD_LEFT, nativeKeyEvent)) {
                        changeHandler = (SettingChangeHandler2) this.handler;
                        return ((SettingChangeHandler2) changeHandler).moveFocus(3, true);
                    } else if (SelectionSupport.isKey(KeyEvent.KEYCODE_DPAD_RIGHT, nativeKeyEvent)) {
                        changeHandler = (SettingChangeHandler2) this.handler;
                        return ((SettingChangeHandler2) changeHandler).moveFocus(4, true);
                    } else if (SelectionSupport.isKey(KeyEvent.KEYCODE_DPAD_CENTER, nativeKeyEvent)) {
                        EditMode2 editMode = (EditMode2) this.target;
                        TextLayoutHolder inputSession = editMode.inputSession;
                        // With no input session nothing is shown, but the center key still returns
                        // true.
                        if (inputSession != null) {
                            ((TextLayoutHolderImpl) inputSession).show();
                        }
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
