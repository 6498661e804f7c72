/*
 * Renders the permission-request section as an item of a lazy list. invoke shows a SettingsSection
 * titled from R.string.permission_request, and its body is a remembered SettingsItemContent2 built
 * from the ten constructor values. The view models, mutable states, context and callback are
 * passed through unchanged, so both objects read and write the same state holders.
 */
package app.battery.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.components.SettingsSection
import com.brasatix.ellalix.R
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

class SettingsContent2(
    private val showBanner: Boolean,
    private val settingViewModel: SettingViewModel,
    private val homeViewModel: HomeViewModel,
    private val showSection: Boolean,
    private val showFooter: Boolean,
    private val settingsState: MutableState<Any?>,
    private val disabledState: MutableState<Any?>,
    private val context: Context,
    private val secondaryState: MutableState<Any?>,
    private val onAction: () -> Unit,
)
{
    @Composable
    operator fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int)
    {
        // Skips only when (changed and 81) equals 16 and the composer is skipping; for example,
        // changed 16 may skip, while 17 or 80 recompose. The scope argument is never read.
        if ((changed and 81) != 16 || !composer!!.skipping)
        {
            val title = stringResource(R.string.permission_request)
            // The body lambda is remembered under the fixed key 192924752, so the same wrapper is
            // kept across recompositions while its block is refreshed; changed is always the
            // constant 3072.
            SettingsSection(
                title = title,
                color = Color.Transparent,
                titleFontWeight = null,
                content = rememberComposableLambda(192924752, true,
                    SettingsItemContent2(
                        showBanner,
                        settingViewModel,
                        homeViewModel,
                        showSection,
                        showFooter,
                        settingsState,
                        disabledState,
                        context,
                        secondaryState,
                        onAction)),
                composer = composer,
                changed = 3072)
        }
        else
        {
            composer.skipToGroupEnd()
        }
    }
}
