package app.slider

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

/**
 * One whole-number setting on a slider (the alert cards of BatteryCardContent
 * call it): [title] and [subtitle] beside the current [value], and a slider over [valueRange] in
 * [steps] steps of 1 (the cards pass the range's width), handing each moved value to [onValueChange].
 */
@Composable
fun SettingSlider(
    value: Int,
    onValueChange: (Float) -> Unit,
    modifier: Modifier?,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
    title: String,
    subtitle: String,
) {
    Column((modifier ?: Modifier).fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleSmall)
                Text(subtitle, style = MaterialTheme.typography.bodySmall.copy(fontSize = 11.sp))
            }
            Text("$value", style = MaterialTheme.typography.titleSmall)
        }
        Slider(value.toFloat(), onValueChange, valueRange = valueRange, steps = steps - 1)
    }
}
