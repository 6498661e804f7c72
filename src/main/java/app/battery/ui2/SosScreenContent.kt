/*
 * Draws one fixed piece of the SOS and help screens in Jetpack Compose. Each instance holds only
 * an integer id, and Content maps that id to its UI through one when expression. The companion
 * object creates a named instance for each id from 0 to 25, so callers choose a piece by reference
 * rather than by number. Nothing is shared between instances and no state is kept across
 * recompositions, so Content can be called in any order or any number of times.
 */
package app.battery.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.FontCatalog
import app.theme.ThemeColors
import app.ui.util2.ListItemLabel
import icons.CommunityIcons

/** Small composable pieces of the screens; [id] selects which one [Content] draws. */
class SosScreenContent(@JvmField val id: Int) {

    /**
     * Emits the same accent-coloured label row as branch 11, with 14dp side padding; only id 22
     * reaches it.
     */
    @Composable
    private fun buildEmergencyContent() {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "Got it",
                color = ThemeColors.Accent,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontCatalog.Main
            )
        }
    }

    /**
     * Emits no UI, so id 24 takes up no layout space, just like the ids mapped to Unit.
     */
    @Composable
    private fun buildEmptyContent() {
    }

    /**
     * Must be called from a composable scope; the result depends only on id and the current string
     * resources.
     */
    @Composable
    fun Content() {
        // No branch keeps state or has side effects, so recomposing with the same id always draws
        // the same tree.
        when (id) {
            // Ids 0, 12, 13, 16, 19 and 23 all emit nothing; 24 also emits nothing, through
            // buildEmptyContent.
            0 -> Unit
            // The text is loaded with stringResource, so it follows the device locale; id 17 draws
            // exactly the same text and style.
            1 -> Text(
                stringResource(2131689607),
                color = ThemeColors.TextPrimary,
                fontSize = 18.sp,
                fontFamily = FontCatalog.Main
            )
            2 -> Text(stringResource(2131689761), fontFamily = FontCatalog.Main)
            // Putting colour, size and weight in one TextStyle lets the 26sp line height go with
            // them, so wrapped lines stay evenly spaced.
            3 -> Text(
                stringResource(2131689538),
                style = TextStyle(
                    color = ThemeColors.TextPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontCatalog.Main,
                    lineHeight = 26.sp
                )
            )
            // Centres the heading and its explanation as one block; textAlign keeps wrapped lines
            // centred inside each Text as well.
            4 -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    "Set Up Emergency SOS",
                    color = ThemeColors.TextPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontCatalog.Main,
                    textAlign = TextAlign.Center
                )
                // Keeps a 6dp gap between the heading and the secondary line.
                Spacer(Modifier.height(6.dp))
                Text(
                    "Shown on your AOD lock screen so first responders can reach the right person.",
                    color = ThemeColors.TextSecondary,
                    fontSize = 12.sp,
                    fontFamily = FontCatalog.Main,
                    textAlign = TextAlign.Center,
                    lineHeight = 17.sp
                )
            }
            5 -> Text("Your name", fontSize = 13.sp, fontFamily = FontCatalog.Main)
            // The icons in branches 6, 8 and 10 pass null as the content description, so
            // accessibility services treat them as decoration; the labels in 5, 7 and 9 carry the
            // meaning.
            6 -> Icon(Icons.Outlined.Person, null, Modifier.size(20.dp))
            7 -> Text("Emergency phone", fontSize = 13.sp, fontFamily = FontCatalog.Main)
            8 -> Icon(Icons.Outlined.Phone, null, Modifier.size(20.dp))
            9 -> Text("Medical note or message", fontSize = 13.sp, fontFamily = FontCatalog.Main)
            10 -> Icon(Icons.Outlined.Description, null, Modifier.size(20.dp))
            // Branch 11 builds the same row as buildEmergencyContent, so a style change must be
            // made in both places to keep ids 11 and 22 the same.
            11 -> Row(
                modifier = Modifier.padding(horizontal = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Got it",
                    color = ThemeColors.Accent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontCatalog.Main
                )
            }
            12 -> Unit
            13 -> Unit
            // Puts five ListItemLabel entries 8dp apart, each with its position number from 1 to 5
            // and a localised string; changing the order also changes the numbers.
            14 -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                ListItemLabel(1, stringResource(2131689813))
                ListItemLabel(2, stringResource(2131689603))
                ListItemLabel(3, stringResource(2131689634))
                ListItemLabel(4, stringResource(2131689668))
                ListItemLabel(5, stringResource(2131689604))
            }
            // Lays out a list row from left to right: a round icon badge, a two-line text column
            // and a trailing arrow.
            15 -> Row(
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 34dp circle is filled with the accent colour at 18% alpha, and the icon
                // inside uses the full accent colour, so the badge stays readable on any
                // background.
                Box(
                    modifier = Modifier
                        .size(34.dp)
                        .background(ThemeColors.Accent.copy(alpha = 0.18f), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(CommunityIcons.groupIcon(), null, Modifier.size(18.dp), ThemeColors.Accent)
                }
                // weight(1f) gives the text column all the row width left after the 34dp badge and
                // the 18dp arrow, which pushes the arrow to the end edge.
                Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                    Text(
                        "Ask in WhatsApp Group",
                        style = TextStyle(
                            color = ThemeColors.TextPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = FontCatalog.Main
                        )
                    )
                    Text(
                        "Get help from the community",
                        style = TextStyle(
                            color = ThemeColors.TextPrimary.copy(alpha = 0.6f),
                            fontSize = 12.sp,
                            fontFamily = FontCatalog.Main
                        )
                    )
                }
                // The auto-mirrored arrow flips in right-to-left layouts, so it always points
                // toward the end edge.
                Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    null,
                    Modifier.size(18.dp),
                    ThemeColors.TextPrimary.copy(alpha = 0.5f)
                )
            }
            16 -> Unit
            // Draws the same text as id 1; the two ids stay separate constants, so each can be
            // restyled on its own.
            17 -> Text(
                stringResource(2131689607),
                color = ThemeColors.TextPrimary,
                fontSize = 18.sp,
                fontFamily = FontCatalog.Main
            )
            18 -> Text(stringResource(2131689761), fontFamily = FontCatalog.Main)
            19 -> Unit
            20 -> Text(
                stringResource(2131689773),
                color = ThemeColors.TextPrimary,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontCatalog.Main
            )
            // The text colour is TextPrimary at 78% alpha, which makes this body text softer than
            // the title in branch 20.
            21 -> Text(
                stringResource(2131689772),
                color = ThemeColors.TextPrimary.copy(alpha = 0.78f),
                fontSize = 14.sp,
                fontFamily = FontCatalog.Main,
                lineHeight = 20.sp
            )
            // Ids 22 and 24 call private helpers instead of building the UI inline.
            22 -> buildEmergencyContent()
            23 -> Unit
            // Id 24 ends the explicit branches; the else below handles 25 and any other value, so
            // ProBadge (25) and an out-of-range id such as 26 or -1 all draw the PRO badge.
            24 -> buildEmptyContent()
            else -> Text(
                "PRO",
                Modifier.padding(horizontal = 5.dp, vertical = 2.dp),
                color = Color(0xFF1A1A1A),
                fontSize = 8.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontCatalog.Main
            )
        }
    }

    /**
     * Holds one shared instance per id; an instance holds nothing except its id, so reusing the
     * same instance across screens is fine.
     */
    companion object {
        @JvmField val Empty = SosScreenContent(0)
        @JvmField val Title = SosScreenContent(1)
        @JvmField val Body = SosScreenContent(2)
        @JvmField val Headline = SosScreenContent(3)
        @JvmField val SosHeader = SosScreenContent(4)
        @JvmField val NameLabel = SosScreenContent(5)
        @JvmField val PersonIcon = SosScreenContent(6)
        @JvmField val PhoneLabel = SosScreenContent(7)
        @JvmField val PhoneIcon = SosScreenContent(8)
        @JvmField val MedicalNoteLabel = SosScreenContent(9)
        @JvmField val DescriptionIcon = SosScreenContent(10)
        @JvmField val GotItButton = SosScreenContent(11)
        @JvmField val BlankContent = SosScreenContent(12)
        @JvmField val NoContent = SosScreenContent(13)
        @JvmField val StepsList = SosScreenContent(14)
        @JvmField val WhatsAppGroupRow = SosScreenContent(15)
        @JvmField val EmptySlot = SosScreenContent(16)
        @JvmField val SectionTitle = SosScreenContent(17)
        @JvmField val BodyText = SosScreenContent(18)
        @JvmField val BlankSlot = SosScreenContent(19)
        @JvmField val EmphasisText = SosScreenContent(20)
        @JvmField val DescriptionText = SosScreenContent(21)
        @JvmField val GotItLabel = SosScreenContent(22)
        @JvmField val NoSlotContent = SosScreenContent(23)
        @JvmField val EmptyBody = SosScreenContent(24)
        /**
         * The else branch is the only branch that draws the badge, so an id added after 25 must
         * get its own when branch first, or it will draw the badge as well.
         */
        @JvmField val ProBadge = SosScreenContent(25)
    }
}
