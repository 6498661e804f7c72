/*
 * Captures the arguments of one composable call so that the call can be run again when the
 * composer restarts it. The call is either HomeScreen or the button call B1_2.f. Both constructors
 * fill the same loosely typed fields, and invoke casts them back according to kind. It passes the
 * saved default mask unchanged and the saved changed flags with their lowest bit set.
 */
package app.aod.ui

import B0.X
import C.p0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.main.HomeCallback
import com.brasatix.ellalix.viewmodel.HomeViewModel
import app.ellalix.support.B1_2
import g0.d0_2
import g0.j0_2
import g0.m0_2
import o0.f_2
import w.F_2

/**
 * Restart content shared by [HomeScreen] (kind 0) and a button (kind 1).
 * Kind 0 keeps its own arguments in the button's slots.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContent : (Composer, Int) -> Unit {
    /**
     * Selects the call that invoke runs: 0 runs HomeScreen, and any other value runs B1_2.f. The
     * constructors only ever set 0 or 1.
     */
    private val kind: Int
    private val onClick: () -> Unit
    /**
     * Typed Any? because the HomeScreen form stores a d0_2 here, so the cast in invoke has to
     * match the constructor that filled the field.
     */
    private val modifier: Any?
    private val enabled: Boolean
    private val shape: Any?
    private val colors: Any?
    private val border: Any?
    private val contentPadding: Any?
    private val content: Function<*>
    /**
     * Changed flags from the original call. invoke ORs in 1 and passes the result through
     * updateChangedFlags.
     */
    private val changedFlags: Int
    /**
     * Default-argument mask from the original call, passed back unchanged.
     */
    private val defaultFlags: Int

    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        shape: X,
        colors: d0.s_2,
        border: F_2,
        contentPadding: p0_2,
        content: f_2,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        kind = 1
        this.onClick = onClick
        this.modifier = modifier
        this.enabled = enabled
        this.shape = shape
        this.colors = colors
        this.border = border
        this.contentPadding = contentPadding
        this.content = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        primaryState: d0_2,
        secondaryState: m0_2,
        isBlackScreenVisible: j0_2,
        viewModel: HomeViewModel,
        enabled: Boolean,
        onClick: () -> Unit,
        onDismiss: () -> Unit,
        callback: HomeCallback,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        // Slot order must match invoke, which casts modifier to d0_2, shape to m0_2, colors to
        // j0_2, border to HomeViewModel, contentPadding to a function and content to HomeCallback.
        // A change on only one side throws ClassCastException.
        kind = 0
        this.modifier = primaryState
        this.shape = secondaryState
        this.colors = isBlackScreenVisible
        this.border = viewModel
        this.enabled = enabled
        this.onClick = onClick
        this.contentPadding = onDismiss
        this.content = callback
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                HomeScreen(
                    modifier as d0_2,
                    shape as m0_2,
                    colors as j0_2,
                    border as HomeViewModel,
                    enabled,
                    onClick,
                    contentPadding as () -> Unit,
                    content as HomeCallback,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
            }
            else -> {
                // The fields are cast back to the types under which the first constructor received
                // them.
                B1_2.f(
                    onClick,
                    modifier as Modifier,
                    enabled,
                    shape as X,
                    colors as d0.s_2,
                    border as F_2,
                    contentPadding as p0_2,
                    content as f_2,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    defaultFlags,
                )
            }
        }
    }
}
