/*
 * Provides a composition key for a view model store owner and a lookup that reads the owner from
 * the composer, opening a separate group for each branch.
 */
package ui.compose;

import events.UiEvent;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.X;
import androidx.lifecycle.k0_2;

import runtime.CompositionKey;
import runtime.GroupComposer;

public abstract class ViewModelStoreOwners {
    /**
     * The key read by currentViewModelStoreOwner; a null value from it sends the lookup to its
     * fallback branch.
     */
    public static final CompositionKey ViewModelStoreOwnerKey;

    static {
        UiEvent uiEvent = new UiEvent(20);
        ViewModelStoreOwnerKey = new CompositionKey(uiEvent);
    }

    // Falls back to the owner of the current view tree when none is provided.
    public static k0_2 currentViewModelStoreOwner(GroupComposer composer) {
        k0_2 owner = (k0_2) composer.consume(ViewModelStoreOwnerKey);
        if (owner == null) {
            // Each branch opens and closes its own group with a distinct key, so the composer can
            // tell on recomposition which branch ran.
            composer.startGroup(1260197609);
            // Reads the current LocalView, passes it to X.d and returns that result without
            // checking it.
            k0_2 viewTreeOwner = X.d((View) composer.consume(AndroidCompositionLocals_androidKt.LocalView));
            composer.endGroup(false);
            return viewTreeOwner;
        }
        composer.startGroup(1260196493);
        composer.endGroup(false);
        return owner;
    }
}
