/*
 * Renders one of four bold info notes, picked by kind, only while visible holds true. Kinds 0, 1
 * and 2 map to fixed string resources. Any other value, including negatives, falls through to the
 * last note. Because visible.value is read during composition, the item recomposes when that state
 * flips.
 */
package app.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brasatix.ellalix.R

@Composable
private fun LazyItemScope.InfoItemContent(
    kind: Int,
    visible: androidx.compose.runtime.MutableState<Boolean>,
    textStyle: TextStyle,
) {
    // Every branch has the same shape, Column, Spacer, bold Text and Spacer; only the string
    // resource differs. When visible is false, nothing is emitted and the item takes no height.
    when (kind) {
        0 -> if (visible.value) {
            Column {
                // A zero-height spacer adds no space, so each note starts flush at the top and
                // ends with 16 dp below it.
                Spacer(Modifier.height(0.dp))
                Text(stringResource(R.string.info_auto_triggered), fontWeight = FontWeight.SemiBold, style = textStyle)
                Spacer(Modifier.height(16.dp))
            }
        }

        1 -> if (visible.value) {
            Column {
                Spacer(Modifier.height(0.dp))
                Text(stringResource(R.string.info_disable_on_apps), fontWeight = FontWeight.SemiBold, style = textStyle)
                Spacer(Modifier.height(16.dp))
            }
        }

        2 -> if (visible.value) {
            Column {
                Spacer(Modifier.height(0.dp))
                Text(stringResource(R.string.info_alternative_method), fontWeight = FontWeight.SemiBold, style = textStyle)
                Spacer(Modifier.height(16.dp))
            }
        }

        else -> if (visible.value) {
            // This branch is reached for any kind other than 0, 1 or 2.
            Column {
                Spacer(Modifier.height(0.dp))
                Text(
                    stringResource(R.string.info_exclude_from_other_vendors),
                    fontWeight = FontWeight.SemiBold,
                    style = textStyle,
                )
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
