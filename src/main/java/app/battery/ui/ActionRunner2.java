/*
 * Defers an indexed call behind a no-argument invoke: id 0 passes index to an ActionRunner target
 * and returns unit, and any other id looks index up through the target's e field.
 */
package app.battery.ui;

public final class ActionRunner2 implements Z7.a_2 {
    public final int id;
    public final Object target;
    public final int index;

    public ActionRunner2(Object target, int index, int id) {
        this.id = id;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                ((ActionRunner) this.target).invoke(this.index);
                return L7.C_2.a;
            default:
                return ((f1.M_2) ((W.w_2) this.target).e).b_4.d(this.index);
        }
    }
}
