/*
 * Renders one of three Compose layouts for a device detail dialog, chosen by an integer mode
 * stored in the instance, whose call operator acts as the composable. In list mode, tapping an
 * option writes it into a shared MutableState and passes it to a callback. That same value state
 * decides which radio button is selected, and in card mode it sets the heading and description
 * text. The surface mode does not draw the card itself; it builds a new card-mode instance from
 * its own fields and invokes it inside a rounded 280 dp surface.
 */
package app.battery.ui3

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.AndroidComposeUtils
import app.battery.theme.AppColors

/**
 * Compose content for the device detail dialog. [kind] selects the detail card (0),
 * the dialog surface wrapping that card (1) or the list of selectable options (2).
 */
class DeviceInfoContent private constructor(
    val kind: Int,
    val choice1Text: String?,
    val choice2Text: String?,
    val choice3Text: String?,
    val valueState: MutableState<String>,
    val detailState: MutableState<String>,
    val viewState: MutableState<View?>?,
    val choices: List<String>,
    val onChoice: ((String) -> Unit)?,
    val labelFor: ((String) -> String?)?,
    val formatLabel: ((String) -> String)?,
) {

    /**
     * Builds a card or surface instance; the list fields get an empty choice list and null
     * callbacks, so any kind other than 0 or 1 falls to the list branch and draws an empty column.
     */
    constructor(
        choice1Text: String?,
        choice2Text: String?,
        choice3Text: String?,
        valueState: MutableState<String>,
        detailState: MutableState<String>,
        viewState: MutableState<View?>?,
        kind: Int,
    ) : this(kind, choice1Text, choice2Text, choice3Text, valueState, detailState, viewState, emptyList(), null, null, null)

    /**
     * Builds a list instance with kind fixed at 2; the three choice texts and the view state are
     * null, and the list branch never reads them.
     */
    constructor(
        choices: List<String>,
        onChoice: (String) -> Unit,
        valueState: MutableState<String>,
        detailState: MutableState<String>,
        labelFor: ((String) -> String?)?,
        formatLabel: ((String) -> String)?,
    ) : this(2, null, null, null, valueState, detailState, null, choices, onChoice, labelFor, formatLabel)

    @Composable
    operator fun invoke() {
        // Any value other than 0 or 1 takes the list branch, not only 2.
        when (kind) {
            0 -> {
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Joins both states, so value "Voltage" and detail "4.2 V" show "Voltage :
                        // 4.2 V"; reading both states here makes the card recompose when either
                        // one changes.
                        Text(
                            text = "${valueState.value} : ${detailState.value}",
                            color = Color.White,
                            style = MaterialTheme.typography.titleLarge,
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    HorizontalDivider(color = Color.Gray.copy(alpha = 0.3f))
                    Spacer(Modifier.height(8.dp))
                    // Compares the current value with the three choice texts in order, so if two
                    // texts are equal the first one wins; a null choice text never equals the
                    // non-null value, and an unmatched value gets the generic sentence built from
                    // it.
                    val text = when (valueState.value) {
                        choice1Text -> stringResource(2131689739)
                        choice2Text -> stringResource(2131689738)
                        choice3Text -> stringResource(2131689671)
                        else -> "This is your device's ${valueState.value} detail."
                    }
                    Text(
                        text = text,
                        color = Color.LightGray,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = "Last updated: just now",
                        modifier = Modifier.align(Alignment.End),
                        color = Color.Gray,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Spacer(Modifier.height(16.dp))
                    // With no view state or a null view, nothing is placed after the final spacer.
                    val view = viewState?.value
                    if (view != null) {
                        AndroidComposeUtils.setContentInView(
                            Modifier.width(280.dp).align(Alignment.CenterHorizontally),
                            view,
                        )
                    }
                }
            }

            1 -> {
                LaunchedEffect(Unit) { }
                Surface(
                    modifier = Modifier.width(280.dp).wrapContentHeight(),
                    shape = RoundedCornerShape(12.dp),
                    color = AppColors.cardBackground,
                ) {
                    // The nested card shares the same state objects, so writes to valueState from
                    // the list or elsewhere also recompose it; kind comes last in this
                    // constructor's parameter order.
                    DeviceInfoContent(choice1Text, choice2Text, choice3Text, valueState, detailState, viewState, 0)()
                }
            }

            else -> {
                Column {
                    // Each option's click lambda is remembered, keyed on the option and the
                    // callback, so recomposition reuses it until either one changes.
                    choices.forEachIndexed { index, option ->
                        val onClick = remember<() -> Unit>(option, onChoice) {
                            {
                                // The shared value is set before onChoice runs, so the callback
                                // already sees the new selection in valueState.
                                valueState.value = option
                                onChoice?.invoke(option)
                            }
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(10.dp))
                                .clickable(onClick = onClick)
                                .padding(horizontal = 4.dp, vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A null onClick leaves the row's clickable as the only click target,
                            // so tapping the button or the label goes through the same handler.
                            RadioButton(
                                selected = valueState.value == option,
                                onClick = null,
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = AppColors.accent,
                                    unselectedColor = Color.Gray,
                                ),
                            )
                            // The label falls back in order: labelFor's result if it is non-null,
                            // else formatLabel's result, else the raw option string.
                            Text(
                                text = labelFor?.invoke(option) ?: formatLabel?.invoke(option) ?: option,
                                modifier = Modifier.padding(start = 8.dp),
                                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 15.sp),
                            )
                        }
                        // Dividers go only between rows: with three choices, indices 0 and 1 get
                        // one and index 2 does not; the 48 dp start padding indents them.
                        if (index < choices.size - 1) {
                            Divider(
                                modifier = Modifier.padding(start = 48.dp),
                                color = AppColors.contentColor().copy(alpha = 0.05f),
                            )
                        }
                    }
                }
            }
        }
    }
}
