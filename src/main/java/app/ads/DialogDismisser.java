/*
 * Dismisses the held dialog only when it is showing. Any Throwable from isShowing or dismiss,
 * including the NullPointerException of a null dialog, is logged under MetaLaunchInterstitial and
 * swallowed.
 */
package app.ads;

import android.app.Dialog;

import android.util.Log;

public final class DialogDismisser {
    public final Dialog dialog;

    public DialogDismisser(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void dismissDialog() {
        Dialog dialog = this.dialog;
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Throwable th) {
            Log.e("MetaLaunchInterstitial", "Loader dismiss failed", th);
        }
    }
}
