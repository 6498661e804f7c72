/*
 * Renders a Compose upgrade screen from store prices given in micros, lets the user pick one plan
 * and hands that choice to the caller. PremiumScreen converts the prices and keeps the chosen
 * BillingPeriod in remembered state. Each PriceOption card writes its own period into that state
 * on tap, so the next recomposition moves the highlight to it, and the Continue button reads the
 * state at click time. PriceOption works out a higher comparison price for its period and passes
 * all card content to PricingCardContent. A restore button, shown only under extra conditions,
 * calls restorePurchases and reports back through onBack, while PriceLabel draws a price with a
 * line through it.
 */
package app.premium.ui

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.AdHolder
import app.billing.BillingPeriod
import app.billing.PricingCardContent
import app.font.AppColors
import app.font.AppTypography
import com.brasatix.ellalix.R
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Locale

/**
 * Premium screen: header, benefit list, selectable plans (monthly, yearly, lifetime)
 * and the purchase button.
 */
@Composable
fun PremiumScreen(
    lifetimePriceMicros: Long,
    lifetimeCurrency: String,
    monthlyPriceMicros: Long,
    monthlyCurrency: String,
    yearlyPriceMicros: Long,
    yearlyCurrency: String,
    onBack: () -> Unit,
    activity: Activity?,
    viewModel: HomeViewModel,
    showLaunchButton: Boolean,
    onOpenAdBlockScreen: (BillingPeriod) -> Any?
) {
    // Convert micros to display prices
    val lifetimePrice = lifetimePriceMicros / 1_000_000.0
    // Micros are millionths of the currency unit, so 4_990_000 becomes 4.99. Dividing by a Double
    // literal keeps the fraction that Long division would drop.
    val monthlyPrice = monthlyPriceMicros / 1_000_000.0
    val yearlyPrice = yearlyPriceMicros / 1_000_000.0
    
    // Calculate per-month price for yearly subscription
    val yearlyPerMonth = if (yearlyPrice > 0) yearlyPrice / 12 else 0.0
    
    // Default selected plan is yearly
    val selectedPlan = remember { mutableStateOf(BillingPeriod.YEARLY) }
    
    // wrapContentHeight lets the column take only the height its content needs, and verticalScroll
    // lets it scroll when the plans and buttons are taller than the space available.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
    ) {
        // Header
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The title and subtitle are fixed English text, not string resources, unlike the plan
            // titles further down.
            Text(
                "AccuCharge Premium",
                color = Color(AppColors.colorHeadline.toULong()),
                letterSpacing = 0.5.sp,
                style = MaterialTheme.typography.titleLarge.copy(fontSize = 25.sp, letterSpacing = 0.5.sp)
            )
            Text(
                "Unlock the full AccuCharge experience",
                color = Color.White.copy(alpha = 0.5f),
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // Benefits with indicators
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(7.dp)
        ) {
            // The benefit rows are static labels that do not depend on any price or selection, and
            // each one gets the same check-mark badge from FeatureRow.
            FeatureRow("PRO Widgets — Full Info & Overview (4×2)")
            FeatureRow("Remove all ads")
            FeatureRow("Battery health & capacity tracking")
            FeatureRow("Unlimited AOD screen customization")
            FeatureRow("Priority support")
        }

        Spacer(modifier = Modifier.height(10.dp))

        // Pricing options
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // A zero or negative monthly price hides the card completely, so it can neither be
            // selected nor shown as highlighted.
            if (monthlyPrice > 0) {
                PriceOption(
                    title = stringResource(R.string.monthly),
                    price = monthlyPrice,
                    symbol = monthlyCurrency,
                    highlighted = selectedPlan.value == BillingPeriod.MONTHLY,
                    onClick = {
                        selectedPlan.value = BillingPeriod.MONTHLY
                    },
                    period =  BillingPeriod.MONTHLY,
                )
            }

            if (yearlyPrice > 0) {
                // Example of the description: a yearly price of 29.99 gives 29.99 / 12 = 2.4991…,
                // which "%.2f" rounds to "2.50". The currency string is put in front as given,
                // with no space. Locale.getDefault() decides the decimal separator, so some
                // locales show "2,50".
                PriceOption(
                    title = stringResource(R.string.yearly),
                    price = yearlyPrice,
                    symbol = yearlyCurrency,
                    highlighted = selectedPlan.value == BillingPeriod.YEARLY,
                    onClick = {
                        selectedPlan.value = BillingPeriod.YEARLY
                    },
                    period =  BillingPeriod.YEARLY,
                    selected = true,
                    // Description shows per-month breakdown if we have a yearly price
                    description = if(yearlyPerMonth > 0) "$yearlyCurrency${String.format(Locale.getDefault(), "%.2f", yearlyPerMonth)}/mo" else null

                )
            }

            // Unlike the other two plans, the lifetime card has no price check, so it is drawn
            // even when lifetimePriceMicros is zero.
            PriceOption(
                title = stringResource(R.string.lifetime),
                price = lifetimePrice,
                symbol = lifetimeCurrency,
                highlighted = selectedPlan.value == BillingPeriod.LIFETIME,
                onClick = {
                    selectedPlan.value = BillingPeriod.LIFETIME
                },
                period = BillingPeriod.LIFETIME,
                selected = true
            )
        }

        Spacer(modifier = Modifier.height(14.dp))

        // The lambda reads selectedPlan.value when it is clicked, not when it is composed, so it
        // always sends the latest selection. The return value of onOpenAdBlockScreen is ignored.
        Button(
            onClick = {
                onOpenAdBlockScreen(selectedPlan.value)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp)
                .height(48.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(AppColors.colorMist.toULong()))
        ) {
            Text("Continue")
        }

        // The restore button needs three things: the caller's flag, a non-null AdHolder.ad and,
        // below, a non-null activity. If any one is missing, only the closing spacer follows
        // Continue.
        if (showLaunchButton && AdHolder.ad != null) {
            Spacer(modifier = Modifier.height(8.dp))

            if (activity != null) {
                showPurchaseDialog(
                    activity = activity,
                    onDismiss = { onBack() },
                    homeViewModel = viewModel
                )
            }
        }

        Spacer(modifier = Modifier.height(4.dp))
    }
}

/**
 * Draws one benefit line: a small tinted square holding a check icon, a gap, then the text.
 */
@Composable
fun FeatureRow(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The badge uses colorMist at 15% alpha as its background and the same colour at full
        // strength for the icon, so the two match in hue but differ in strength.
        Surface(
            modifier = Modifier.size(18.dp),
            shape = RoundedCornerShape(4.dp),
            color = Color(AppColors.colorMist.toULong()).copy(alpha = 0.15f)
        ) {
            // contentDescription is null because the icon is decoration next to text that already
            // carries the meaning.
            Icon(
                Icons.Default.Check,
                contentDescription = null,
                tint = Color(AppColors.colorMist.toULong()),
                modifier = Modifier.padding(3.dp)
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text,
            color = Color.White.copy(alpha = 0.85f),
            fontSize = 12.sp,
            style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp, lineHeight = 14.sp)
        )
    }
}

@Composable
fun PriceOption(
    title: String,
    price: Double,
    symbol: String,
    modifier: Modifier = Modifier,
    highlighted: Boolean,
    onClick: () -> Unit,
    period: BillingPeriod,
    selected: Boolean = false,
    description: String? = null,
) {
    // Reference price shown next to the actual price
    val priceMultiplier = when(period) {
        // The else branch covers LIFETIME and any other BillingPeriod value.
        BillingPeriod.MONTHLY -> 1.2
        BillingPeriod.YEARLY -> 1.8
        else -> 2.0
    }
    // Example: a monthly price of 4.99 gives 5.988, a yearly price of 29.99 gives 53.982 and a
    // lifetime price of 49.99 (the else branch) gives 99.98. A price of zero gives zero.
    val comparePrice = priceMultiplier * price
    // highlighted alone decides the container colour, the resting elevation and the border. The
    // card itself keeps no selection state, so the caller must pass onClick to change what
    // highlighted will be.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = Color(if (highlighted) 0xFF556B55 else 0xFF252525)),
        elevation = CardDefaults.cardElevation(
            defaultElevation = if (highlighted) 4.dp else 1.dp,
            pressedElevation = 4.dp
        ),
        border = if (highlighted) BorderStroke(1.5.dp, Color(AppColors.colorMist.toULong())) else BorderStroke(1.dp, Color.White.copy(alpha = 0.06f))
    ) {
        // Every value is passed through unchanged, including selected, which is separate from
        // highlighted.
        PricingCardContent(
            highlighted = highlighted,
            title = title,
            selected = selected,
            period = period,
            symbol = symbol,
            price = price,
            comparePrice = comparePrice,
            description = description
        )
    }
}

/**
 * Despite its name, this composable shows a button inline rather than a dialog. Its loading flag
 * is local to this composition, so it starts false every time the button enters the tree.
 */
@Composable
fun showPurchaseDialog(activity: Activity, onDismiss: () -> Unit, homeViewModel: HomeViewModel) {
    val context = LocalContext.current
    val isLoading = remember { mutableStateOf(false) }
    // enabled is tied to isLoading, so after one tap the button ignores further taps until
    // restorePurchases runs its callback. If that callback never runs, the button stays disabled.
    OutlinedButton(
        onClick = {
            isLoading.value = true
            homeViewModel.billingStatus.restorePurchases(false) {
                // The flag is cleared before onDismiss, so the button becomes usable again even if
                // the screen stays visible after onBack.
                isLoading.value = false
                onDismiss()
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp),
        enabled = !isLoading.value,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.Transparent,
            contentColor = Color.White.copy(alpha = 0.5f)
        ),
        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.15f))
    ) {
        // While a restore is pending, an 18dp spinner replaces the label, which keeps the button's
        // height stable.
        if (isLoading.value) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
        } else {
            Text("Restore purchase")
        }
    }
}

/**
 * Shows a prefix and a price to two decimals, crossed out and drawn at half opacity.
 */
@Composable
fun PriceLabel(text: String, price: Double) {
    // alpha on the Box applies to the text and the line together, so both fade to the same degree.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .alpha(0.5f)
    ) {
        // Example: text "$" with price 5.988 gives "$5.99". Rounding follows the default locale's
        // formatting.
        Text(
            text = "$text${String.format(Locale.getDefault(), "%.2f", price)}",
            color = Color(AppColors.colorInk.toULong()),
            fontWeight = FontWeight.Bold,
            fontSize = 11.sp,
            style = AppTypography.boldLabel(11.sp)
        )
        // Strike-through line over the price
        Canvas(modifier = Modifier.matchParentSize()) {
            // matchParentSize makes the Canvas exactly as large as the text's box, and it is drawn
            // after the Text, so the line lies on top. It runs at mid-height across the full
            // width.
            drawLine(
                color = Color(AppColors.colorInk.toULong()),
                start = Offset(0f, size.height / 2),
                end = Offset(size.width, size.height / 2),
                strokeWidth = 1.dp.toPx()
            )
        }
    }
}
