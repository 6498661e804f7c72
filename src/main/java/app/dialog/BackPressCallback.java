/*
 * Sends a system back press to one of two handlers picked by the constructor. One is a Kotlin
 * function that is passed this callback. The other is an AodActivity, which handles the press only
 * while it is not finishing or destroyed. If the activity is closing or its handler throws, the
 * callback disables itself, so the dispatcher skips it on later presses.
 */
package app.dialog;

import android.util.Log;

import com.brasatix.ellalix.activity.AodActivity;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackPressCallback(boolean enabled, kotlin.jvm.functions.Function1 onBackPressed) {
        super(enabled);
        this.kind = 1;
        this.target = onBackPressed;
    }

    public BackPressCallback(AodActivity aodActivity) {
        super(true);
        this.kind = 2;
        this.target = aodActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        // kind comes only from the constructor: 1 or 2.
        switch (this.kind) {
            case 1:
                ((kotlin.jvm.functions.Function1) this.target).invoke(this);
                return;
            default:
                AodActivity activity = (AodActivity) this.target;
                try {
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        Log.d("AODActivity", "Ignoring back press - activity already closing/destroyed");
                        // Once disabled, the callback stays off unless something calls
                        // setEnabled(true) again.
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
