/*
 * Binder interface for receiving the names of invalidated tables. Its descriptor is built at class
 * load by replacing each '$' with '.'.
 */
package app.db;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidation(String[] tables) throws RemoteException;
}
