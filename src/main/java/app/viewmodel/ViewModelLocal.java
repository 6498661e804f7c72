/*
 * Finds the ViewModelStoreOwner for the current composition, reading viewModelOwnerLocal first and
 * the view tree second.
 */
package app.viewmodel;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import g0.E_2;
import g0.N_2;
import g0.a0;
import g0.s_2;

public abstract class ViewModelLocal {
    public static final N_2 viewModelOwnerLocal = new N_2(new E_2(7), a0.e);

    public static ViewModelStoreOwner currentViewModelOwner(s_2 composer) {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) composer.j(viewModelOwnerLocal);
        if (owner == null) {
            composer.Y(1260197609);
            // Fall back to the owner attached to the current view tree
            owner = ViewTreeViewModelStoreOwner.get((View) composer.j(AndroidCompositionLocals_androidKt.f));
        } else {
            composer.Y(1260196493);
        }
        // Each branch opens a composer.Y group that is closed here. The result can still be null
        // when the view tree has no owner.
        composer.p(false);
        return owner;
    }
}
