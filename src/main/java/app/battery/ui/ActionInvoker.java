package app.battery.ui;

/**
 * Every value of the int, including values outside 0 to 4, runs action once and returns L7.C_2.a.
 */
public final class ActionInvoker implements Z7.a_2 {
    public final int unused;
    public final B8.Y action;

    public ActionInvoker(B8.Y action, int i) {
        this.unused = i;
        this.action = action;
    }

    public final Object invoke() {
        switch (this.unused) {
            case 0:
                this.action.invoke();
                return L7.C_2.a;
            case 1:
                this.action.invoke();
                return L7.C_2.a;
            case 2:
                this.action.invoke();
                return L7.C_2.a;
            case 3:
                this.action.invoke();
                return L7.C_2.a;
            case 4:
                this.action.invoke();
                return L7.C_2.a;
            default:
                this.action.invoke();
                return L7.C_2.a;
        }
    }
}
