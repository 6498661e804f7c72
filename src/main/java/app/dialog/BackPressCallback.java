package app.dialog;

import app.ui.util.RequestHandle;

import android.util.Log;

import com.brasatix.ellalix.activity.AodActivity;

import e.v_2;

public final class BackPressCallback extends v_2 {
    public final int kind;
    public final Object target;

    /**
     * Kind 0 starts disabled.
     */
    public BackPressCallback(RequestHandle requestHandle) {
        super(false);
        this.kind = 0;
        this.target = requestHandle;
    }

    public BackPressCallback(boolean enabled, v1.a_2 onBackPressed) {
        super(enabled);
        this.kind = 1;
        this.target = onBackPressed;
    }

    /**
     * Kind 2 starts enabled.
     */
    public BackPressCallback(AodActivity aodActivity) {
        super(true);
        this.kind = 2;
        this.target = aodActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        // kind comes only from the constructor: 0, 1 or 2.
        switch (this.kind) {
            case 0:
                ((RequestHandle) this.target).handleBackPress();
                throw null;
            case 1:
                ((v1.a_2) this.target).invoke(this);
                return;
            default:
                AodActivity activity = (AodActivity) this.target;
                try {
                    // Skips a finishing or destroyed activity and disables itself, so later
                    // presses skip this activity.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        Log.d("AODActivity", "Ignoring back press - activity already closing/destroyed");
                        setEnabled(false);
                        return;
                    }
                    activity.handleBackPress();
                    return;
                } catch (Exception e) {
                    Log.e("AODActivity", "Error handling back press: " + e.getMessage());
                    setEnabled(false);
                    return;
                }
        }
    }

}
