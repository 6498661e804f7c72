/*
 * Item renderer for lazy lists: invoke takes an item index and draws one cell chosen by kind.
 * Kinds 0 and 2 draw selectable colour swatches backed by an integer index state. Kind 1 draws a
 * native ad from a state that holds a list of ad holders. Any other kind shows a string resource
 * taken from a list of resource ids.
 */
package app.battery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * The real type of state depends on kind. A holder that does not match the kind throws a
 * ClassCastException at the cast.
 */
class ItemsLambda(private val kind: Int, private val state: Any?) {
    @androidx.compose.runtime.Composable
    fun invoke(scope: Any, index: Int) {
        when (kind) {
            0 -> {
                val color = app.font.AppColors2.stopColorList[index]
                val delegate = state as androidx.compose.runtime.MutableState<Any?>
                // A swatch is selected when the stored index equals this item's index. For
                // example, a stored value of 2 outlines only the third swatch.
                val isSel = (delegate.value as Number).toInt() == index
                // Keyed on index, so a reused slot that shows a different item gets a new action
                // bound to the correct index.
                val onClick = remember(index) { ColorIndexSetterAction(index, delegate, 0) }
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .background(color, RoundedCornerShape(8.dp))
                        .border(2.5.dp, if (isSel) app.font.AppColors.border() else app.font.shadowDark, RoundedCornerShape(8.dp))
                        .clickable(onClick = onClick)
                )
            }
            1 -> {
                val url = (state as androidx.compose.runtime.MutableState<List<app.ads.NativeAdHolder>>).value[index]
                app.ads.renderNativeAd(
                    url,
                    Modifier.fillMaxWidth(1.0f).heightIn(min = 80.dp).padding(horizontal = 4.dp),
                )
            }
            2 -> {
                val color = app.font.AppColors2.stopColorList[index]
                val delegate = state as androidx.compose.runtime.MutableState<Any?>
                val isSel = (delegate.value as Number).toInt() == index
                val onClick = remember(index) { ColorIndexSetterAction(index, delegate, 1) }
                // Unlike kind 0, an unselected swatch here gets a transparent border, so only the
                // chosen swatch shows an outline.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .background(color, RoundedCornerShape(8.dp))
                        .border(2.5.dp, if (isSel) app.font.AppColors.border() else Color.Transparent, RoundedCornerShape(8.dp))
                        .clickable(onClick = onClick)
                )
            }
            else -> {
                val label = androidx.compose.ui.res.stringResource(((state as List<Int>)[index]))
                androidx.compose.material3.Text(
                    label,
                    Modifier.height(40f.dp),
                    Color.White.copy(alpha = 0.55f),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
        return Unit
    }
}
