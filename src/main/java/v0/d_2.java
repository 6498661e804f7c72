/*
 * Wraps one int so that two instances are equal and hash alike exactly when their ints match;
 * toString embeds that int in a fixed label.
 */
package v0;

import C5.A_2;

public final class d_2 {
    public final int a;

    public d_2(int type) {
        this.a = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof d_2)) {
            return false;
        }
        return this.a == ((d_2) obj).a;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return A_2.o(new StringBuilder("AndroidContentDataType(androidAutofillType="), this.a, ')');
    }
}
