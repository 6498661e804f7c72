/*
 * Runnable that calls AdsActionHandler.invoke(null) once when run, passing no argument. Every kind
 * value follows the same path.
 */
package app.ads;

import ads.AdsActionHandler;

public final class DelayedInvoker implements Runnable {

    public final int kind;
    public final AdsActionHandler target;

    public DelayedInvoker(AdsActionHandler target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.invoke(null);
                return;
            default:
                target.invoke(null);
                return;
        }
    }
}
