/*
 * Abstract show, hide, dismiss and showing-state operations for a dialog.
 */
package app.dialog;

public abstract class DialogCallbacks {
    public abstract void show();
    public abstract boolean isShowing();
    public abstract void hide();
    public abstract void dismiss();
}
