/*
 * Applies one of three actions to an incoming value. kind chooses the action, and each action
 * targets the object held in payload.
 */
package app.battery.ui;

public final class DispatchFunction implements Z7.c_2 {
    public final int kind;
    public Object payload;

    /**
     * With no arguments, payload stays null, so invoke takes the default branch and changes
     * nothing.
     */
    public DispatchFunction() {
        this.kind = 2;
    }

    public DispatchFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                int index = ((Number) value).intValue();
                Object element = ((Object[]) this.payload)[index];
                return null;
            case 1:
                // Kind 1 expects a graphics.Matrix value and a LayoutNode payload, and it hands
                // the matrix's float values to the node's owner.
                float[] values = ((graphics.Matrix) value).values;
                owner.LayoutNode state = (owner.LayoutNode) this.payload;
                // Only forward the transform while the node is attached.
                if (state.isAttached()) {
                    owner.Owners.requireOwner(state).applyTransform(state, values);
                }
                return core.Unit.INSTANCE;
            default:
                // The default branch sets enabled on a Toggle payload. When payload is null, the
                // value is read but nothing is set.
                boolean booleanValue = (Boolean) value;
                input.Toggle target = (input.Toggle) this.payload;
                if (target != null) {
                    target.enabled = booleanValue;
                }
                return core.Unit.INSTANCE;
        }
    }
}
