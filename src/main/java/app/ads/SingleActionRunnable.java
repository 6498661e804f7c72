/*
 * Runnable adapter for a FinishCallback: run calls target.invoke() exactly once. The three switch
 * arms make the identical call, so any kind value, including ones outside 0 and 1, behaves the
 * same.
 */
package app.ads;

public final class SingleActionRunnable implements Runnable {
    public final int kind;
    public final FinishCallback target;

    public SingleActionRunnable(FinishCallback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.invoke();
                return;
            case 1:
                this.target.invoke();
                return;
            default:
                this.target.invoke();
                return;
        }
    }
}
