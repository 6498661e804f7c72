/*
 * Renders one tappable tile in a lazy row. The tile shows text built from the first two metadata
 * strings joined by a colon, formatted and drawn in the font at this index, inside a selection
 * frame, with an ad badge on ad-gated tiles. A tap either records the tile in the shared selection
 * state or asks HomeViewModel for a rewarded ad, depending on the shared boolean states. The index
 * must be valid for both adCounts and icons.
 */
package app.battery.ui

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.state.SelectionState
import app.ellalix.support.AdBadge
import app.ellalix.ui.AppUtils
import app.font.AppColors2
import app.font.selectionFrame
import com.brasatix.ellalix.viewmodel.HomeViewModel

class BillingItemsRenderer(
    val imageMetadata: Triple<String, String, String>,
    val homeViewModel: HomeViewModel,
    val adRemovedState: MutableState<Boolean>,
    val selectedState: MutableState<SelectionState>,
    val state2: MutableState<Boolean>,
    val state3: MutableState<Boolean>,
    val state4: MutableState<Boolean>,
    val adCounts: List<Int>,
    val icons: List<FontFamily>
) {

    @Composable
    fun renderItems(scope: LazyItemScope, index: Int) {
        with(scope) {
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .clickable(onClick = {
                        if (state3.value && state4.value) {
                            // When state3 and state4 are both true, a tap selects this tile only
                            // if state2 is also true. Otherwise the tap does nothing.
                            if (state2.value){
                                selectedState.value = SelectionState(index)
                            }

                        } else {
                            // In the other case, a tap shows a rewarded ad only when this tile's
                            // adCounts entry is exactly 1 and ads are not removed. Any other count
                            // ignores the tap.
                            if (adCounts[index] == 1) {
                                if (!adRemovedState.value) {
                                    homeViewModel.showRewardedAd()
                                }
                            }
                        }
                    })
                    .height(70.dp)
            ) {
                // The frame is drawn only when the shared selected index equals this tile's index.
                // Selecting one tile therefore removes the frame from the tile selected before.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .wrapContentSize()
                        .defaultMinSize(120.dp, 70.dp)
                        .height(70.dp)
                        .selectionFrame(
                            RoundedCornerShape(10.dp),
                            selectedState.value.selectedIndex == index
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = AppUtils.formatTimeText(
                            "${imageMetadata.first}:${imageMetadata.second}",
                            icons[index]
                        ),
                        modifier = Modifier.padding(horizontal = 20.dp),
                        color = AppColors2.clockText,
                        fontSize = 25.sp,
                        fontFamily = icons[index]
                    )
                }

                // The badge uses the same test as the ad branch of the click handler, so it marks
                // the tiles whose tap can show an ad.
                if (adCounts[index] == 1) {
                    if (!adRemovedState.value) {

                        Log.d("Billing", "Recomposed: isAdRemoved = $adRemovedState")
                        AdBadge(Modifier.size(35.dp, 15.dp).align(Alignment.BottomEnd))
                    }


                }
            }
        }
    }
}
