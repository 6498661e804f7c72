/*
 * Forwards a value from one consumer interface to a RequestHandle event chosen by kind: 0 means a
 * configuration change, 1 a memory trim level, 2 a picture-in-picture change, and any other value
 * a multi-window change. The argument is cast to the type that kind expects, so a mismatch throws
 * ClassCastException.
 */
package app.dialog;

import app.ui.util.RequestHandle;

import android.content.res.Configuration;

import y1.q_2;

import y1.c_2;

public final class ConsumerAdapter implements J1.a_2 {
    public final int kind;
    public final RequestHandle owner;

    public ConsumerAdapter(RequestHandle requestHandle, int kind) {
        this.kind = kind;
        this.owner = requestHandle;
    }

    @Override // J1.a_2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The owner is only told that a change happened; the Configuration object itself
                // is not passed on.
                Configuration newConfig = (Configuration) obj;
                this.owner.onConfigChanged();
                return;
            case 1:
                Integer level = (Integer) obj;
                // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                if (level.intValue() == 80) {
                    this.owner.onLowMemory();
                }
                return;
            case 2:
                c_2 value = (c_2) obj;
                this.owner.onPictureInPictureModeChanged(value.a);
                return;
            default:
                q_2 info = (q_2) obj;
                this.owner.onMultiWindowModeChanged(info.a);
                return;
        }
    }
}
