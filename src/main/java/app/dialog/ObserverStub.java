/*
 * Final class that implements E_2 and declares no members of its own.
 */
package app.dialog;

import androidx.lifecycle.E_2;

public final class ObserverStub implements E_2 {
}
