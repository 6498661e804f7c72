/*
 * Adapts an InteractionCallback to Runnable so it can be posted or scheduled. run calls
 * target.invoke() once, and every kind value, including unknown ones, takes that same path.
 */
package app.ads;

import interaction.InteractionCallback;

public final class ActionRunnable implements Runnable {

    public final InteractionCallback target;
    public final int kind;

    public ActionRunnable(InteractionCallback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.invoke();
                return;
            default:
                target.invoke();
                return;
        }
    }
}
