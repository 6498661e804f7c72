/*
 * Loading this class runs its static block once, which constructs an S_2 from 0.
 */
package app.dialog;

import r.S_2;

public final class
DialogDefaults {
    static {
        new S_2(0);
    }
}
