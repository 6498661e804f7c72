/*
 * Draws one small, fixed piece of Compose UI chosen by an integer. The class holds only that
 * index, and its invoke operator switches on it. Each companion lambda builds an instance with a
 * fixed index and calls it at once. Some branches draw inline, while others go to private builders
 * for the help row, info row, battery statistics and charging profile blocks, which in turn use
 * BatteryComposables, ChargingScreenContent, ProfileBadge and StepItem. Instances share no mutable
 * state, so the order in which the lambdas are called does not change what any one of them draws.
 */
package app.battery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.ui3.BatteryComposables
import app.battery.ui3.ChargingScreenContent
import app.font.AppColors
import app.font.AppTextStyles
import components.ProfileBadge
import components.StepItem
import formatters.SparklineFormatter
import rowicons.RowIcons
import searchicons.SearchIcons
import vectors.HelpIcons

/** Screen sections; [index] selects which one [invoke] draws. */
internal class BatteryScreenContent(private val index: Int) {

    /**
     * Lays out one row with a tinted circular badge, a two-line title and subtitle, and a trailing
     * icon; it is reached only through index 18.
     */
    @Composable
    private fun buildHelpSection() {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 18 dp icon sits centred in a 34 dp circle, leaving (34 - 18) / 2 = 8 dp on each
            // side; the circle is the accent colour at 18% alpha.
            Box(
                modifier = Modifier.size(34.dp).background(AppColors.accent.copy(alpha = 0.18f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(HelpIcons.groupIcon(), null, Modifier.size(18.dp), tint = AppColors.accent)
            }
            // weight(1f) gives this column all the width left after the badge and trailing icon,
            // so long text wraps here instead of pushing the trailing icon out of the row.
            Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                Text(
                    "Ask in WhatsApp Group",
                    style = MaterialTheme.typography.titleMedium.copy(color = AppColors.contentColor())
                )
                // The 12 sp size overrides the bodySmall font size, and the 0.6 alpha makes the
                // subtitle dimmer than the title above it.
                Text(
                    "Get help from the community",
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = AppColors.contentColor().copy(alpha = 0.6f),
                        fontSize = 12.sp
                    )
                )
            }
            Icon(
                RowIcons.trailingIcon(),
                null,
                Modifier.size(18.dp),
                tint = AppColors.contentColor().copy(alpha = 0.5f)
            )
        }
    }

    /**
     * Draws a single icon with the content description "More", so accessibility services can
     * announce it; it is reached through index 21.
     */
    @Composable
    private fun buildMoreButton() {
        Icon(
            Icons.Rounded.MoreVert,
            "More",
            Modifier.size(22.dp),
            tint = AppColors.contentColor().copy(alpha = 0.7f)
        )
    }

    /**
     * Groups an icon and a title on the left and a dimmed icon on the right. The row has no
     * fillMaxWidth, so SpaceBetween only opens a gap when the parent imposes a minimum width wider
     * than the content.
     */
    @Composable
    private fun buildInfoSection() {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The drawable and string come from resource ids, so changing them means changing
                // the app's resources, not this code.
                Icon(painterResource(2131165304), null, Modifier.size(18.dp), tint = AppColors.accent)
                Text(
                    stringResource(2131689730),
                    color = AppColors.contentColor(),
                    style = AppTextStyles.titleStyle(14.sp)
                )
            }
            // This trailing drawable is the same id used in the index 0 row; here it is tinted
            // with the content colour at 35% alpha instead of the accent.
            Icon(
                painterResource(2131165291),
                null,
                Modifier.size(18.dp),
                tint = AppColors.contentColor().copy(alpha = 0.35f)
            )
        }
    }

    @Composable
    private fun buildEmptySection() {}

    /**
     * Emits a Row, a Text, a Spacer and a second Row as siblings with no container of its own, so
     * the caller must place it in a Column for them to stack; inside a Box they would overlap.
     */
    @Composable
    private fun buildBatteryStats() {
        Row(verticalAlignment = Alignment.Bottom) {
            Text("84", color = AppColors.contentColor(), style = AppTextStyles.displayStyle(40.sp))
            // With the row aligned to Bottom, the 5 dp bottom padding lifts the smaller 18 sp "%"
            // above the base of the 40 sp number.
            Text(
                "%",
                Modifier.padding(start = 2.dp, bottom = 5.dp),
                color = AppColors.contentColor().copy(alpha = 0.55f),
                style = AppTextStyles.displayStyle(18.sp)
            )
            // The weighted spacer takes all free width, which pushes the power pill to the row's
            // end.
            Spacer(Modifier.weight(1f))
            // Modifier order matters here. clip comes before background so the fill is painted in
            // the circle shape, giving a pill on a box wider than it is tall. The padding comes
            // after the background, so it pads inside the pill.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(AppColors.accent.copy(alpha = 0.16f))
                    .padding(horizontal = 12.dp, vertical = 6.dp)
            ) {
                Text("7.9 W", color = AppColors.accent, style = AppTextStyles.titleStyle(13.sp))
            }
        }
        Text(
            "CHARGING",
            color = AppColors.contentColor().copy(alpha = 0.5f),
            style = AppTextStyles.captionStyle(9.5.sp, 1.4.sp)
        )
        Spacer(Modifier.height(14.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both cards get weight(1f), so they split the width left after the 10 dp gap equally.
            // Each card gets a seven-value series whose last value matches its text: the voltage
            // series rises from 4.02 to 4.13, and the current series falls from 2.2 to 1.9.
            BatteryComposables.StatCard(
                "Voltage",
                "4.13 V",
                2131165284,
                AppColors.voltageColor,
                Modifier.weight(1f),
                listOf(4.02f, 4.05f, 4.06f, 4.09f, 4.1f, 4.12f, 4.13f),
                SparklineFormatter(14)
            )
            BatteryComposables.StatCard(
                "Current",
                "1.9 A",
                2131165310,
                AppColors.currentColor,
                Modifier.weight(1f),
                listOf(2.2f, 2.3f, 2.25f, 2.1f, 2.0f, 1.95f, 1.9f),
                SparklineFormatter(14)
            )
        }
    }

    /**
     * Like buildBatteryStats, this builder emits sibling nodes: a header row, a spacer and the
     * chart. It must therefore sit in a Column.
     */
    @Composable
    private fun buildChargingProfile() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Charging Profile", color = AppColors.contentColor(), style = AppTextStyles.titleStyle(15.sp))
            // PaddingValues takes start, top, end and bottom in that order, giving 8 dp on the
            // sides and 3 dp above and below.
            ProfileBadge(
                shape = RoundedCornerShape(8.dp),
                contentPadding = PaddingValues(8.dp, 3.dp, 8.dp, 3.dp)
            )
        }
        Spacer(Modifier.height(10.dp))
        // createSampleCurve is called directly, without remember, so its result is rebuilt and
        // passed to drawChargingScreen on every recomposition.
        ChargingScreenContent.drawChargingScreen(ChargingScreenContent.createSampleCurve())
    }

    /**
     * Uses the same colour and titleLarge 18 sp style as index 3, but with fixed text instead of a
     * string resource.
     */
    @Composable
    private fun buildAppLanguage() {
        Text(
            "App language",
            color = AppColors.contentColor(),
            style = MaterialTheme.typography.titleLarge.copy(fontSize = 18.sp)
        )
    }

    /**
     * Indices 0 to 28 each have a branch; every other value, including negatives and 29, falls to
     * else and draws the clear-search icon.
     */
    @Composable
    operator fun invoke() {
        when (index) {
            // Uses the same drawable as the trailing icon in buildInfoSection, but tinted with the
            // accent colour at 60% alpha.
            0 -> Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(stringResource(2131689528), color = AppColors.accent, style = AppTextStyles.titleStyle(14.sp))
                Icon(
                    painterResource(2131165291),
                    null,
                    Modifier.size(18.dp),
                    tint = AppColors.accent.copy(alpha = 0.6f)
                )
            }
            1 -> {}
            2 -> {}
            3 -> Text(
                stringResource(2131689669),
                color = AppColors.contentColor(),
                style = MaterialTheme.typography.titleLarge.copy(fontSize = 18.sp)
            )
            // This Text has no colour and its style sets none, so it takes whatever content colour
            // the caller provides.
            4 -> Text(stringResource(2131689885), style = MaterialTheme.typography.bodyLarge)
            5 -> Text(
                stringResource(2131689565),
                style = MaterialTheme.typography.titleLarge.copy(
                    color = AppColors.contentColor(),
                    fontSize = 20.sp,
                    lineHeight = 26.sp
                )
            )
            // CenterHorizontally centres each text block in the column, and TextAlign.Center
            // centres the wrapped lines inside each block; both are needed for multi-line text to
            // look centred.
            6 -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    "Set Up Emergency SOS",
                    color = AppColors.contentColor(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge.copy(fontSize = 18.sp)
                )
                Spacer(Modifier.height(6.dp))
                Text(
                    "Shown on your AOD lock screen so first responders can reach the right person.",
                    color = AppColors.secondaryContentColor(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp, lineHeight = 17.sp)
                )
            }
            // Indices 7 to 12 alternate between a label and an outlined icon. None of them sets a
            // colour or tint, so all follow the caller's content colour.
            7 -> Text("Your name", style = MaterialTheme.typography.bodyMedium)
            8 -> Icon(Icons.Outlined.Person, null, Modifier.size(20.dp))
            9 -> Text("Emergency phone", style = MaterialTheme.typography.bodyMedium)
            10 -> Icon(Icons.Outlined.Phone, null, Modifier.size(20.dp))
            11 -> Text("Medical note or message", style = MaterialTheme.typography.bodyMedium)
            12 -> Icon(Icons.Outlined.Description, null, Modifier.size(20.dp))
            // The row holds one Text, so its only effect is the 14 dp horizontal padding around
            // the label.
            13 -> Row(
                modifier = Modifier.padding(horizontal = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Got it",
                    color = AppColors.accent,
                    style = MaterialTheme.typography.labelLarge.copy(fontSize = 12.sp)
                )
            }
            14 -> {}
            // No size modifier is given, so the Material 3 Icon default size of 24 dp applies.
            15 -> Icon(Icons.AutoMirrored.Rounded.ArrowBack, "Back", tint = AppColors.contentColor())
            // Title and body both come from string resources; the body uses 70% alpha content
            // colour to set it apart from the title.
            16 -> Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    stringResource(2131689716),
                    color = AppColors.contentColor(),
                    style = AppTextStyles.titleStyle(15.sp)
                )
                Spacer(Modifier.height(10.dp))
                Text(
                    stringResource(2131689715),
                    color = AppColors.contentColor().copy(alpha = 0.7f),
                    style = AppTextStyles.bodyStyle(13.sp)
                )
            }
            // Step numbers are passed by hand, so reordering or inserting a line means renumbering
            // the rest.
            17 -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                StepItem(1, stringResource(2131689975))
                StepItem(2, stringResource(2131689665))
                StepItem(3, stringResource(2131689701))
                StepItem(4, stringResource(2131689762))
                StepItem(5, stringResource(2131689666))
            }
            18 -> buildHelpSection()
            19 -> {}
            // Uses the same 22 dp size and 0.7 alpha as buildMoreButton, with "Help" as the
            // content description.
            20 -> Icon(
                painterResource(2131165298),
                "Help",
                Modifier.size(22.dp),
                tint = AppColors.contentColor().copy(alpha = 0.7f)
            )
            21 -> buildMoreButton()
            // Indices 22 and 23 share bodyStyle at 14 sp and differ only in their fixed text.
            22 -> Text("About", color = AppColors.contentColor(), style = AppTextStyles.bodyStyle(14.sp))
            23 -> Text("Settings", color = AppColors.contentColor(), style = AppTextStyles.bodyStyle(14.sp))
            24 -> buildInfoSection()
            25 -> buildEmptySection()
            // Indices 26 and 27 emit several sibling nodes, so the caller's layout decides how
            // those nodes are arranged.
            26 -> buildBatteryStats()
            27 -> buildChargingProfile()
            28 -> buildAppLanguage()
            else -> Icon(
                SearchIcons.clearIcon(),
                "Clear search",
                Modifier.size(18.dp),
                tint = AppColors.contentColor().copy(alpha = 0.65f)
            )
        }
    }

    /**
     * Each value is a composable lambda that creates a new BatteryScreenContent with a fixed index
     * on every composition and calls it. The names do not follow index order: size0 draws index 17
     * while size1 draws 15.
     */
    companion object {
        val privacySection0: @Composable () -> Unit = { BatteryScreenContent(0)() }
        val privacySection1: @Composable () -> Unit = { BatteryScreenContent(1)() }
        val privacySection2: @Composable () -> Unit = { BatteryScreenContent(2)() }
        val privacySection3: @Composable () -> Unit = { BatteryScreenContent(3)() }
        val privacySection4: @Composable () -> Unit = { BatteryScreenContent(4)() }
        val privacySection5: @Composable () -> Unit = { BatteryScreenContent(5)() }
        val privacySection6: @Composable () -> Unit = { BatteryScreenContent(6)() }
        val privacySection7: @Composable () -> Unit = { BatteryScreenContent(7)() }
        val privacySection8: @Composable () -> Unit = { BatteryScreenContent(8)() }
        val privacySection9: @Composable () -> Unit = { BatteryScreenContent(9)() }
        /**
         * navigationMenuItem0 and navigationMenuItem1 draw indices 10 and 11, the phone icon and
         * the medical-note label.
         */
        val navigationMenuItem0: @Composable () -> Unit = { BatteryScreenContent(10)() }
        val navigationMenuItem1: @Composable () -> Unit = { BatteryScreenContent(11)() }
        val value0: @Composable () -> Unit = { BatteryScreenContent(12)() }
        val value1: @Composable () -> Unit = { BatteryScreenContent(13)() }
        val value2: @Composable () -> Unit = { BatteryScreenContent(14)() }
        val size1: @Composable () -> Unit = { BatteryScreenContent(15)() }
        val size2: @Composable () -> Unit = { BatteryScreenContent(16)() }
        val size0: @Composable () -> Unit = { BatteryScreenContent(17)() }
        val items0: @Composable () -> Unit = { BatteryScreenContent(18)() }
        val items1: @Composable () -> Unit = { BatteryScreenContent(19)() }
        val integerRes3: @Composable () -> Unit = { BatteryScreenContent(20)() }
        val stringRes0: @Composable () -> Unit = { BatteryScreenContent(21)() }
        val stringRes1: @Composable () -> Unit = { BatteryScreenContent(22)() }
        val integerRes4: @Composable () -> Unit = { BatteryScreenContent(23)() }
        val integerRes5: @Composable () -> Unit = { BatteryScreenContent(24)() }
        val integerRes6: @Composable () -> Unit = { BatteryScreenContent(25)() }
        val integerRes7: @Composable () -> Unit = { BatteryScreenContent(26)() }
        val integerRes8: @Composable () -> Unit = { BatteryScreenContent(27)() }
        val integerRes9: @Composable () -> Unit = { BatteryScreenContent(28)() }
        /**
         * Index 29 has no branch of its own, so this falls to else and draws the clear-search
         * icon.
         */
        val stringRes2: @Composable () -> Unit = { BatteryScreenContent(29)() }
    }
}
