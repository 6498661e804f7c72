/*
 * Receives dialog cancel events for the DialogController passed at construction, and keeps that
 * controller as its owner.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogController owner;

    public DialogCancelListener(DialogController dialogController) {
        this.owner = dialogController;
    }

    @Override
    public final void onCancel(DialogInterface it) {
        // Cancelling needs no extra handling.
    }
}
