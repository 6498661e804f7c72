/*
 * Builds up to two settings rows. The language picker lists eleven fixed display names and maps
 * the stored language code in UserSettings to one of them as the current choice. Selections go to
 * an ActionHandler built from the view model, the context and the shared settings state. The
 * second row shows only an icon and a title and runs a NavigationAction when clicked.
 */
package app.battery.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.collections.CollectionsKt;
import app.compat.ComposeForwarders;
import androidx.compose.ui.graphics.ColorKt;


import android.content.Context;

import app.battery.ui2.BatteryUtils;
import app.battery.ui3.StatusRowKt;
import app.font.AppColors2;
import app.settings.UserSettings;
import com.brasatix.ellalix.viewmodel.SettingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class LanguageSettingsContent implements Function2 {
    public final boolean $languageEnabled;
    public final boolean $paymentEnabled;
    public final MutableState $settingsState;
    public final SettingViewModel $settingViewModel;
    /**
     * Shared by the language row's ActionHandler and the second row's NavigationAction.
     */
    public final Context context;

    public LanguageSettingsContent(boolean languageEnabled, boolean paymentEnabled, MutableState settingsState, SettingViewModel settingViewModel, Context context) {
        this.$languageEnabled = languageEnabled;
        this.$paymentEnabled = paymentEnabled;
        this.$settingsState = settingsState;
        this.$settingViewModel = settingViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the bit test on obj2 gives 2 and composer.getSkipping() is true, only composer.S() runs and
        // no row is built.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The replace group covers only the language row; the second row is emitted outside
            // any group.
            composer.startReplaceGroup(-1326076364);
            boolean languageEnabled = this.$languageEnabled;
            Context context = this.context;
            if (languageEnabled) {
                Painter icon = PainterResources_androidKt.painterResource(2131165300, composer, 0);
                String title = StringResources_androidKt.stringResource(2131689535, composer, 0);
                String subtitle = StringResources_androidKt.stringResource(2131689974, composer, 0);
                // These are exactly the strings the switch below can assign, so the current value
                // always equals one entry of this list.
                List languageNames = CollectionsKt.listOf(new String[]{"English", "Hindi", "Español", "Français", "العربية", "বাংলা", "Bahasa Indonesia", "Italiano", "Čeština", "Slovenčina", "Türkçe"});
                String languageName = "English";
                // Display name of the stored language code; unknown codes fall back to English
                String languageCode = ((UserSettings) this.$settingsState.getValue()).getLanguage();
                // The switch picks a case by hashCode and then confirms it with equals, so a
                // different string with the same hash still stays English. For example, "fr"
                // hashes to 102*31+114 = 3276, equals succeeds and the row shows Français.
                // getLanguage must return a non-null code, since hashCode is called on it
                // directly.
                switch (languageCode.hashCode()) {
                    case 3121:
                        if (languageCode.equals("ar")) {
                            languageName = "العربية";
                            break;
                        }
                        break;
                    case 3148:
                        if (languageCode.equals("bn")) {
                            languageName = "বাংলা";
                            break;
                        }
                        break;
                    case 3184:
                        if (languageCode.equals("cs")) {
                            languageName = "Čeština";
                            break;
                        }
                        break;
                    // The result of equals is unused here because languageName already holds "English".
                    case 3241:
                        languageCode.equals("en");
                        break;
                    case 3246:
                        if (languageCode.equals("es")) {
                            languageName = "Español";
                            break;
                        }
                        break;
                    case 3276:
                        if (languageCode.equals("fr")) {
                            languageName = "Français";
                            break;
                        }
                        break;
                    case 3329:
                        if (languageCode.equals("hi")) {
                            languageName = "Hindi";
                            break;
                        }
                        break;
                    case 3355:
                        if (languageCode.equals("id")) {
                            languageName = "Bahasa Indonesia";
                            break;
                        }
                        break;
                    case 3371:
                        if (languageCode.equals("it")) {
                            languageName = "Italiano";
                            break;
                        }
                        break;
                    case 3672:
                        if (languageCode.equals("sk")) {
                            languageName = "Slovenčina";
                            break;
                        }
                        break;
                    case 3710:
                        if (languageCode.equals("tr")) {
                            languageName = "Türkçe";
                            break;
                        }
                        break;
                }
                // Unlike the change handlers in HomeSettingsContent, this handler also receives
                // the context, along with the integer 6.
                ActionHandler actionHandler = new ActionHandler(this.$settingViewModel, context, this.$settingsState, 6);
                // ChartFormatters(16) is cast to Function1 and passed in the position where the
                // home rows pass StringMapLookup or MapLookup.
                BatteryUtils.ExpandableSection(icon, title, languageNames, languageName, subtitle, (kotlin.jvm.functions.Function1) new ChartFormatters(16), null, actionHandler, composer, 197000, 64);
                ComposeForwarders.horizontalDivider(ComposeForwarders.copyAlpha(0.06f, AppColors2.getDividerColor()), composer, 0);
            }
            composer.endReplaceGroup();
            // The second row has a null subtitle, no trailing content and a fixed color literal,
            // and clicking it runs NavigationAction with 10.
            if (this.$paymentEnabled) {
                Painter icon = PainterResources_androidKt.painterResource(2131165286, composer, 0);
                String title = StringResources_androidKt.stringResource(2131689979, composer, 0);
                long iconColor = ColorKt.Color(4294944550L);
                NavigationAction onClick = new NavigationAction(context, 10);
                StatusRowKt.statusRow(icon, title, null, false, onClick, 0L, iconColor, null, composer, 1572872, 172);
            }
        }
        // Unit is returned whether or not the pass was skipped.
        return Unit.INSTANCE;
    }
}
