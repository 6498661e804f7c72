/*
 * Composes one of two dashboard section items for a lazy list, selected by variant. Variant 0
 * draws an accent-barred uppercase title, a full-width rounded card whose body is
 * SectionCardContent with index 0, and a trailing gap. Any other variant hands a string-resource
 * title and the index 1 SectionCardContent to createBorderWithGradient1. The captured context is
 * only forwarded to those bodies.
 */
package app.battery.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.sections.createBorderWithGradient1
import app.battery.theme.AccentColor
import app.battery.theme.AppFontFamily
import app.battery.theme.CardColor
import app.battery.theme.PrimaryTextColor
import java.util.Locale

class SectionHeaderContent(
    val context: Context,
    val variant: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(`$this$item`: LazyItemScope, `$composer`: Composer, `$changed`: Int) {
        when (variant) {
            0 -> {
                // With the changed flags masked with 0x51 equal to 0x10 and a skipping composer,
                // the earlier output is reused.
                if ((`$changed` and 0x51) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // The extra 10 dp bottom padding separates the title row from the card beneath
                    // it.
                    Row(
                        modifier = Modifier.padding(start = 4.dp, top = 4.dp, bottom = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Accent bar in front of the section title
                        Box(
                            modifier = Modifier
                                .width(3.dp)
                                .height(16.dp)
                                .background(AccentColor, RoundedCornerShape(2.dp))
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The title uses a raw resource id; Locale.ROOT keeps the uppercasing the
                        // same under every device locale.
                        Text(
                            text = stringResource(2131689777).uppercase(Locale.ROOT),
                            color = PrimaryTextColor.copy(alpha = 0.7f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFontFamily,
                            letterSpacing = 1.sp
                        )
                    }
                    // The card body is wrapped with rememberComposableLambda under a fixed key,
                    // which keeps one lambda instance for this call site across recompositions.
                    Surface(
                        modifier = Modifier.fillMaxWidth(1.0f),
                        shape = RoundedCornerShape(16.dp),
                        color = CardColor,
                        tonalElevation = 1.dp,
                        content = rememberComposableLambda(-1805648409, true, SectionCardContent(context, 0))
                    )
                    // A 16 dp gap below the card comes before the next list item.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
            else -> {
                if ((`$changed` and 0x51) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // Here createBorderWithGradient1 receives the named dashboard_extras_title
                    // string and a body keyed separately from variant 0's.
                    createBorderWithGradient1(
                        stringResource(app.battery.R.string.dashboard_extras_title),
                        rememberComposableLambda(-1519156911, true, SectionCardContent(context, 1))
                    )
                }
            }
        }
    }
}
