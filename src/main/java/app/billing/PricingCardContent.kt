/*
 * Lays out one plan card as a single row with two columns at opposite edges. It formats only the
 * current price itself and passes the reference price to PriceLabel.
 */
package app.billing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.premium.ui.PriceLabel
import java.util.Locale

/**
 * Body of one plan card of the Pro sheet (PriceOption): the plan name and its note on the left; the store's
 * price with the currency code on the right, above the struck-through reference price.
 */
@Composable
fun PricingCardContent(
    highlighted: Boolean,
    title: String,
    selected: Boolean,
    period: BillingPeriod,
    symbol: String,
    price: Double,
    comparePrice: Double,
    description: String?,
) {
    // SpaceBetween keeps the name column at the start and the price column at the end, and
    // vertical centring lines them up when their heights differ.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(title, color = Color.White, fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Medium, fontSize = 15.sp)
            // When description is null, the left column holds only the title.
            if (description != null) {
                Text(description, color = Color.White.copy(alpha = 0.6f), fontSize = 11.sp)
            }
        }
        Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(2.dp)) {
            // Formats the price with two decimals in the device locale, so 4.5 becomes "4.50" or
            // "4,50", with the symbol in front and no space.
            Text(
                "$symbol${String.format(Locale.getDefault(), "%.2f", price)}",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
            )
            // Passes the raw reference price, so PriceLabel decides how it is formatted.
            PriceLabel(symbol, comparePrice)
        }
    }
}
