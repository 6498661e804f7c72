/*
 * Holds a fixed set of parameterless composable lambdas that host screens pass into slot
 * parameters, so each block of headers, labels, icons, cards and rows can be reused without
 * arguments. Every member is a val on an object, so each lambda is built once and callers get the
 * same instance every time. Some slots read text and drawables through resource IDs via
 * stringResource and painterResource, and others use literal strings and fixed numbers; all of
 * them must be invoked from composition. No slot holds state or takes input, so what they show
 * changes only when this code changes.
 */
package app.ui.home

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
import charts.ChargingProfileChart
import charts.MetricCard
import charts.chargingProfileSamples
import glyphs.NavigationIcons
import kotlin.jvm.internal.NumberedStep
import theme.AppColors
import theme.AppTextStyles
import vectors.SupportIcons
import widgets.ProfileBadge

    /** Composable content blocks shared by several screens. */
    object SosScreenContent {
        /**
         * Places accent-colored text at the start and a faded copy of the same accent color on the
         * icon at the end, with SpaceBetween pushing them to opposite edges of whatever width the
         * parent gives the Row.
         */
        internal val headerSlot: @Composable () -> Unit = {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(2131689525),
                    color = AppColors.accent,
                    style = AppTextStyles.title(14.sp)
                )
                // Uses the same drawable ID as the trailing icon in trailingRowSlot, but tinted at
                // 60 percent accent alpha here instead of 35 percent primary-text alpha there.
                Icon(
                    painter = painterResource(2131165291),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = AppColors.accent.copy(alpha = 0.6f)
                )
            }
        }

        /**
         * Emits no UI, so a host that passes this in renders an empty slot that takes no space of
         * its own.
         */
        internal val placeholderSlot1: @Composable () -> Unit = {}

        internal val placeholderSlot2: @Composable () -> Unit = {}

        internal val titleSlot: @Composable () -> Unit = {
            Text(
                stringResource(2131689648),
                color = AppColors.textPrimary(),
                style = MaterialTheme.typography.titleLarge.copy(fontSize = 18.sp)
            )
        }

        internal val bodyTextSlot: @Composable () -> Unit = {
            Text(stringResource(2131689860), style = MaterialTheme.typography.bodyLarge)
        }

        internal val headlineSlot: @Composable () -> Unit = {
            Text(
                stringResource(2131689562),
                style = MaterialTheme.typography.titleLarge.copy(
                    color = AppColors.textPrimary(),
                    fontSize = 20.sp,
                    lineHeight = 26.sp
                )
            )
        }

        /**
         * Centers both lines horizontally inside the Column and also sets TextAlign.Center, so
         * text that wraps onto several lines stays centered line by line, not just as a block.
         */
        internal val sosSlot: @Composable () -> Unit = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    "Set Up Emergency SOS",
                    color = AppColors.textPrimary(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge.copy(fontSize = 18.sp)
                )
                // The 6dp gap separates the 18sp title from the smaller 12sp explanation below it.
                Spacer(Modifier.height(6.dp))
                Text(
                    "Shown on your AOD lock screen so first responders can reach the right person.",
                    color = AppColors.textSecondary(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp, lineHeight = 17.sp)
                )
            }
        }

        internal val nameSlot: @Composable () -> Unit = {
            Text("Your name", style = MaterialTheme.typography.bodyMedium)
        }

        internal val personIconSlot: @Composable () -> Unit = {
            Icon(Icons.Outlined.Person, contentDescription = null, modifier = Modifier.size(20.dp))
        }

        internal val phoneRowSlot: @Composable () -> Unit = {
            Text("Emergency phone", style = MaterialTheme.typography.bodyMedium)
        }

        internal val phoneIconSlot: @Composable () -> Unit = {
            Icon(Icons.Outlined.Phone, contentDescription = null, modifier = Modifier.size(20.dp))
        }

        internal val medicalNoteSlot: @Composable () -> Unit = {
            Text("Medical note or message", style = MaterialTheme.typography.bodyMedium)
        }

        internal val descriptionIconSlot: @Composable () -> Unit = {
            Icon(Icons.Outlined.Description, contentDescription = null, modifier = Modifier.size(20.dp))
        }

        /**
         * The Row wraps a single Text only to add 14dp of horizontal padding and vertical
         * centering, which gives the label a tap-sized area when a host uses it as button content.
         */
        internal val gotItSlot: @Composable () -> Unit = {
            Row(
                modifier = Modifier.padding(horizontal = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Got it",
                    color = AppColors.accent,
                    style = MaterialTheme.typography.labelLarge.copy(fontSize = 12.sp)
                )
            }
        }

        /**
         * Like the other empty slots, this draws nothing and adds no padding.
         */
        internal val emptySlot: @Composable () -> Unit = {}

        /**
         * Gives a content description, so accessibility services announce this icon; the icons
         * here with a null description are treated as decorative and skipped.
         */
        internal val backIconSlot: @Composable () -> Unit = {
            Icon(
                Icons.AutoMirrored.Rounded.ArrowBack,
                contentDescription = "Back",
                tint = AppColors.textPrimary()
            )
        }

        /**
         * A title at full primary color over body text at 70 percent alpha, both read from
         * resource IDs, with 16dp of padding all around and a 10dp gap between them.
         */
        internal val infoCardSlot: @Composable () -> Unit = {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    stringResource(2131689695),
                    color = AppColors.textPrimary(),
                    style = AppTextStyles.title(15.sp)
                )
                Spacer(Modifier.height(10.dp))
                Text(
                    stringResource(2131689694),
                    color = AppColors.textPrimary().copy(alpha = 0.7f),
                    style = AppTextStyles.body(13.sp)
                )
            }
        }

        /**
         * The step numbers are passed explicitly, so moving or removing a line means renumbering
         * the others by hand, and the 8dp spacedBy gap applies between each pair of steps.
         */
        internal val stepsSlot: @Composable () -> Unit = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                NumberedStep(1, stringResource(2131689950))
                NumberedStep(2, stringResource(2131689644))
                NumberedStep(3, stringResource(2131689680))
                NumberedStep(4, stringResource(2131689737))
                NumberedStep(5, stringResource(2131689645))
            }
        }

        /**
         * The leading circle, the two-line text block and the trailing indicator sit in one Row
         * that is centered vertically.
         */
        internal val communitySlot: @Composable () -> Unit = {
            Row(
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 34dp circle holds an 18dp icon in the middle, which leaves an 8dp tinted
                // ring on each side.
                Box(
                    modifier = Modifier
                        .size(34.dp)
                        .background(AppColors.accent.copy(alpha = 0.18f), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        SupportIcons.group(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = AppColors.accent
                    )
                }
                // weight(1f) lets the text column take all the width left after the circle and the
                // trailing icon, so the indicator stays at the far end.
                Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                    Text(
                        "Ask in WhatsApp Group",
                        style = MaterialTheme.typography.titleMedium.copy(color = AppColors.textPrimary())
                    )
                    Text(
                        "Get help from the community",
                        style = MaterialTheme.typography.bodySmall.copy(
                            color = AppColors.textPrimary().copy(alpha = 0.6f),
                            fontSize = 12.sp
                        )
                    )
                }
                // At 50 percent primary alpha, the indicator is dimmer than the 60 percent
                // subtitle above it.
                Icon(
                    NavigationIcons.openIndicator(),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = AppColors.textPrimary().copy(alpha = 0.5f)
                )
            }
        }

        /**
         * Emits nothing and adds no padding.
         */
        internal val emptyBodySlot: @Composable () -> Unit = {}

        /**
         * The Help and More icons share the same 22dp size and 70 percent alpha tint, so they look
         * the same when placed side by side in a toolbar.
         */
        internal val helpSlot: @Composable () -> Unit = {
            Icon(
                painter = painterResource(2131165298),
                contentDescription = "Help",
                modifier = Modifier.size(22.dp),
                tint = AppColors.textPrimary().copy(alpha = 0.7f)
            )
        }

        internal val moreButtonSlot: @Composable () -> Unit = {
            Icon(
                Icons.Rounded.MoreVert,
                contentDescription = "More",
                modifier = Modifier.size(22.dp),
                tint = AppColors.textPrimary().copy(alpha = 0.7f)
            )
        }

        internal val aboutSlot: @Composable () -> Unit = {
            Text("About", color = AppColors.textPrimary(), style = AppTextStyles.body(14.sp))
        }

        internal val settingsSlot: @Composable () -> Unit = {
            Text("Settings", color = AppColors.textPrimary(), style = AppTextStyles.body(14.sp))
        }

        /**
         * The outer SpaceBetween Row splits the content into a left group, made of an icon and a
         * label, and a single trailing icon at the far edge.
         */
        internal val trailingRowSlot: @Composable () -> Unit = {
            Row(
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The inner Row keeps the accent icon and its label 10dp apart, so the outer
                // arrangement treats them as one item.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(2131165304),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = AppColors.accent
                    )
                    Text(
                        stringResource(2131689709),
                        color = AppColors.textPrimary(),
                        style = AppTextStyles.title(14.sp)
                    )
                }
                // Reuses the drawable from headerSlot, dimmed to 35 percent primary alpha so it
                // reads as secondary to the label.
                Icon(
                    painter = painterResource(2131165291),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = AppColors.textPrimary().copy(alpha = 0.35f)
                )
            }
        }

        /**
         * Emits nothing and adds no padding.
         */
        internal val emptyContentSlot: @Composable () -> Unit = {}

        /**
         * Emits a Row, a caption, a Spacer and a second Row as siblings without a wrapping layout,
         * so the parent scope that invokes this slot decides whether they stack or line up. All
         * displayed values and sample series are fixed literals, not read from any state.
         */
        internal val batteryStatusSlot: @Composable () -> Unit = {
            Row(verticalAlignment = Alignment.Bottom) {
                // With Bottom alignment, the 40sp number and the 18sp percent sign share a bottom
                // edge, and the 5dp bottom padding on the sign raises it slightly off that line.
                Text("84", color = AppColors.textPrimary(), style = AppTextStyles.display(40.sp))
                Text(
                    "%",
                    modifier = Modifier.padding(start = 2.dp, bottom = 5.dp),
                    color = AppColors.textPrimary().copy(alpha = 0.55f),
                    style = AppTextStyles.display(18.sp)
                )
                // The weighted Spacer takes the leftover width, which pushes the power pill to the
                // end of the row.
                Spacer(Modifier.weight(1f))
                // RoundedCornerShape(50) is the percent overload, so the corners are half the
                // height and the box becomes a pill that fits its padded text.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .background(AppColors.accent.copy(alpha = 0.16f))
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                ) {
                    Text("7.9 W", color = AppColors.accent, style = AppTextStyles.title(13.sp))
                }
            }
            Text(
                "CHARGING",
                color = AppColors.textPrimary().copy(alpha = 0.5f),
                style = AppTextStyles.caption(9.5.sp, 1.4.sp)
            )
            Spacer(Modifier.height(14.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // Seven readings that rise from 4.02 to 4.13, and the last one matches the 4.13 V
                // label passed to the card.
                val voltageSamples = listOf(4.02f, 4.05f, 4.06f, 4.09f, 4.1f, 4.12f, 4.13f)
                MetricCard(
                    "Voltage",
                    "4.13 V",
                    2131165284,
                    AppColors.voltageColor,
                    Modifier.weight(1f),
                    voltageSamples,
                    {}
                )
                // Seven readings that mostly fall from 2.2 to 1.9, with 2.3 then 2.25 breaking the
                // trend early, and the last one matches the 1.9 A label.
                val currentSamples = listOf(2.2f, 2.3f, 2.25f, 2.1f, 2.0f, 1.95f, 1.9f)
                MetricCard(
                    "Current",
                    "1.9 A",
                    2131165310,
                    AppColors.currentColor,
                    Modifier.weight(1f),
                    currentSamples,
                    {}
                )
            }
        }

        /**
         * A header row with the title and a badge at opposite ends, a 10dp gap, and then the chart
         * drawn from the sample series chargingProfileSamples returns.
         */
        internal val chargingProfileSlot: @Composable () -> Unit = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Charging Profile",
                    color = AppColors.textPrimary(),
                    style = AppTextStyles.title(15.sp)
                )
                // The badge gets an 8dp corner radius and tight padding of 8 by 3 dp, so it reads
                // as a small tag next to the 15sp title.
                ProfileBadge(
                    shape = RoundedCornerShape(8.dp),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 3.dp)
                )
            }
            Spacer(Modifier.height(10.dp))
            ChargingProfileChart(chargingProfileSamples())
        }

        /**
         * Uses the same titleLarge at 18sp and primary color as the SOS heading, so the two screen
         * titles match.
         */
        internal val appLanguageSlot: @Composable () -> Unit = {
            Text(
                "App language",
                color = AppColors.textPrimary(),
                style = MaterialTheme.typography.titleLarge.copy(fontSize = 18.sp)
            )
        }

        /**
         * A content description is needed here because the icon is the only visible cue for
         * clearing the search field.
         */
        internal val clearSearchSlot: @Composable () -> Unit = {
            Icon(
                NavigationIcons.clear(),
                contentDescription = "Clear search",
                modifier = Modifier.size(18.dp),
                tint = AppColors.textPrimary().copy(alpha = 0.65f)
            )
        }
    }
