/*
 * Binder marker interface whose descriptor is the dotted form of the embedded name.
 */
package app.db;

import android.os.IInterface;

public interface MultiInstanceInvalidationService extends IInterface {
    static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
