/*
 * A no-argument action that calls the target's invoke with the stored int and returns the unit
 * value.
 */
package app.battery.ui2;

public final class IntAction implements G7.a_2 {
    public final HomeActionLambda target;

    public final int argument;
    public final int mode;

    public IntAction(HomeActionLambda target, int versionCode, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = versionCode;
    }

    @Override
    public final Object invoke() {
        // Whether mode is 0 or any other value, the target receives argument and the unit value
        // comes back.
        switch (this.mode) {
            case 0:
                this.target.invoke(this.argument);
                return s7.z_2.a;
            default:
                this.target.invoke(this.argument);
                return s7.z_2.a;
        }
    }
}
