/*
 * One Cleanable that handles many kinds of resource through a switch on kind. Each branch casts
 * target to a different type, so the creator must pair each kind with a target of the matching
 * type, or clean throws ClassCastException.
 */
package app.dispatch;

import android.view.ActionMode;

import actions.ActionSession;
import activityresult.LaunchTarget;
import coroutines.ContinuationHandle;
import lang.UnitValue;
import launch.LaunchHolder;
import material.JobHolder;
import material.SheetDialog;
import popup.GestureOverlay;
import popup.GestureSheet;
import resources.Resource;
import resources.ResourceHolder;
import runtime.Cleanable;
import selection.SessionState;
import tasks.TaskHandle;
import uiplatform.Invoker;
import widgets.Finisher;

/** Releases whatever {@code target} holds; {@code kind} tells which type it is. */
public final class CleanupTask implements Cleanable {

    /**
     * Values 0 to 10 select a specific branch. Any other value, including a negative one, falls to
     * the default branch and treats the target as a GestureOverlay.
     */
    public final int kind;

    public final Object target;

    public CleanupTask(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // runtime.Cleanable
    public final void clean() {
        switch (this.kind) {
            case 0:
                ((TaskState) this.target).callback = null;
                return;
            case 1:
                // The flag is deactivated and then detached, so a second clean finds null and does
                // nothing.
                FlagHolder flagHolder = (FlagHolder) this.target;
                Flag flag = flagHolder.flag;
                if (flag != null) {
                    flag.active = false;
                }
                flagHolder.flag = null;
                return;
            case 2:
                ((ReadyState) this.target).disposed = true;
                return;
            case 3:
                ((Finisher) this.target).finish();
                return;
            case 4:
                ActionSession actionSession = (ActionSession) this.target;
                SessionState sessionState = actionSession.selection;
                // Any pending task is cancelled before the selection is reset. The action mode is
                // then finished and cleared, so repeating the cleanup is harmless.
                TaskHandle taskHandle = sessionState.pendingTask;
                if (taskHandle != null) {
                    taskHandle.cancel();
                }
                sessionState.reset();
                ActionMode actionMode = actionSession.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionSession.actionMode = null;
                return;
            case 5:
                ResourceHolder resourceHolder = (ResourceHolder) this.target;
                // A null current value means there is nothing to close.
                Resource resource = (Resource) resourceHolder.current.getValue();
                if (resource != null) {
                    resource.close();
                    return;
                }
                return;
            case 6:
                ((Invoker) this.target).action.invoke();
                return;
            case 7:
                SheetDialog sheetDialog = (SheetDialog) this.target;
                // The sheet is dismissed before its composition is disposed. The gesture sheet
                // branch keeps the same order.
                sheetDialog.dismiss();
                sheetDialog.composition.dispose();
                return;
            case 8:
                ContinuationHandle continuationHandle = ((JobHolder) this.target).continuation;
                if (continuationHandle != null) {
                    // Cancels with a null cause. With no continuation, this branch does nothing.
                    continuationHandle.cancel(null);
                    return;
                }
                return;
            case 9:
                LaunchHolder launchHolder = (LaunchHolder) this.target;
                LaunchTarget launchTarget = launchHolder.target;
                // unit only records whether a launch target existed. A missing target throws
                // IllegalStateException instead of returning quietly.
                UnitValue unit = null;
                if (launchTarget != null) {
                    launchTarget.registry.unregister(launchTarget.key);
                    unit = UnitValue.INSTANCE;
                }
                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return;
            case 10:
                GestureSheet gestureSheet = (GestureSheet) this.target;
                gestureSheet.dismiss();
                gestureSheet.composition.dispose();
                return;
            default:
                GestureOverlay gestureOverlay = (GestureOverlay) this.target;
                // The overlay's composition is disposed first, and then the view is removed from
                // the window manager immediately, rather than later.
                gestureOverlay.disposeComposition();
                gestureOverlay.getClass();
                androidx.lifecycle.X.h(gestureOverlay, null);
                gestureOverlay.windowManager.removeViewImmediate(gestureOverlay);
                return;
        }
    }
}
