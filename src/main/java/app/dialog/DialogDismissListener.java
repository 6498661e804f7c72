/*
 * Receives dialog dismiss events for the DialogController passed at construction, and keeps that
 * controller as its owner.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogController owner;

    public DialogDismissListener(DialogController dialogController) {
        this.owner = dialogController;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        // Dismissing needs no extra handling.
    }
}
