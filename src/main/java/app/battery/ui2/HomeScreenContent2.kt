/*
 * Stores the home screen's arguments so the screen can later be invoked as a composable with no
 * parameters.
 */
package app.battery.ui2

import androidx.compose.runtime.Composable
import app.lambda.ColumnScopeBuilder
import com.brasatix.ellalix.viewmodel.HomeViewModel

// Recomposes the home screen with the captured arguments.
class HomeScreenContent2(private val owner: ColumnScopeBuilder, private val modifierState: Modifier2, private val primaryIcon: @Composable () -> Unit, private val secondaryIcon: @Composable () -> Unit, private val outlinedShareIcon: @Composable () -> Unit, private val variant: ProviderFactory, private val topContent: @Composable () -> Unit, private val middleContent: @Composable () -> Unit, private val bottomContent: @Composable () -> Unit, private val footerContent: @Composable () -> Unit, private val viewModel: HomeViewModel, private val onClose: () -> Unit) {
    @Composable
    operator fun invoke() {
        // Each stored value is passed unchanged and in constructor order, so a change to
        // HomeScreen's parameter list must be mirrored in the constructor.
        BatteryUtils.HomeScreen(owner, modifierState, primaryIcon, secondaryIcon, outlinedShareIcon, variant, topContent, middleContent, bottomContent, footerContent, viewModel, onClose)
    }
}
