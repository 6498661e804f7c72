/*
 * DispatchPolicy subclass whose constructor always passes 1 to the superclass.
 */
package compose.trace;

import dispatch.DispatchPolicy;

public final class ValueHolder extends DispatchPolicy {
    public ValueHolder(Object value) {
        super(1);
    }
}
