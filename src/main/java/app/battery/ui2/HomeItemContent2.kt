/*
 * Builds one of five 100 dp black preview tiles for a lazy list item, choosing the tile by
 * variant. Each tile draws a white border when the uiState's chargeLimitSingleRing equals that
 * tile's value and a half-transparent gray one otherwise. Each tile also attaches a HomeItemClick
 * built from a per-tile code, the view model and uiState. Because the border reads uiState.value
 * during composition, a change to that setting recomposes the tiles and moves the highlight. The
 * inner widget receives the view model and itemSpacing, always with darkTheme set to true.
 */
package app.battery.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.cards.BatteryStatusCard
import app.battery.cards.ChargingPanel
import app.battery.info.BatteryInfoCard
import app.battery.widgets.ProgressIndicator
import app.battery.widgets.StatusCardSummary
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel

class HomeItemContent2(
    val uiState: MutableState<UserSettings>,
    val viewModel: HomeViewModel,
    val itemSpacing: Float,
    val variant: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(`$this$item`: LazyItemScope, `$composer`: Composer, `$changed`: Int) {
        // Variant to highlight value and click code: 0 uses 11 and 3, 1 uses 7 and 4, 2 uses 1 and
        // 10, 3 uses 0 and 5, and any other value uses 15 and 15. For example, variant 2 is
        // white-bordered only while chargeLimitSingleRing is 1.
        when (variant) {
            0 -> {
                // When the changed flags masked with 0x51 equal 0x10 and the composer allows
                // skipping, the group's earlier output is kept and nothing below runs; every
                // branch repeats this check.
                if ((`$changed` and 0x51) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // The outer Box only anchors the tile at the top start; unlike the last branch
                    // it adds no padding.
                    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                        Box(
                            modifier = Modifier
                                .width(100.dp)
                                .height(100.dp)
                                .background(Color.Black, RoundedCornerShape(8.dp))
                                // The selected style gets a white border
                                .border(
                                    2.dp,
                                    if (uiState.value.chargeLimitSingleRing == 11) Color.White else Color.Gray.copy(alpha = 0.5f),
                                    RoundedCornerShape(8.dp)
                                )
                                .clickable(onClick = HomeItemClick(3, viewModel, uiState)),
                            contentAlignment = Alignment.Center
                        ) {
                            // The indicator is inset to 78 dp inside the 100 dp tile and takes
                            // itemSpacing as its itemWidth.
                            ProgressIndicator(
                                modifier = Modifier.size(78.dp),
                                itemWidth = itemSpacing,
                                textSize = 12.sp,
                                viewModel = viewModel,
                                darkTheme = true
                            )
                        }
                    }
                }
            }
            // Same 100 dp tile as variant 0 but without an outer wrapper Box.
            1 -> {
                if ((`$changed` and 0x51) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    Box(
                        modifier = Modifier
                            .width(100.dp)
                            .height(100.dp)
                            .background(Color.Black, RoundedCornerShape(8.dp))
                            .border(
                                2.dp,
                                if (uiState.value.chargeLimitSingleRing == 7) Color.White else Color.Gray.copy(alpha = 0.5f),
                                RoundedCornerShape(8.dp)
                            )
                            .clickable(onClick = HomeItemClick(4, viewModel, uiState)),
                        contentAlignment = Alignment.Center
                    ) {
                        // Here itemSpacing becomes the title size, and the 5 dp top padding shifts
                        // the summary down within its 78 dp area.
                        StatusCardSummary(
                            modifier = Modifier.size(78.dp).padding(top = 5.dp),
                            darkTheme = true,
                            titleSize = itemSpacing,
                            textSize = 12.sp,
                            viewModel = viewModel
                        )
                    }
                }
            }
            2 -> {
                if ((`$changed` and 0x51) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    Box(
                        modifier = Modifier
                            .width(100.dp)
                            .height(100.dp)
                            .background(Color.Black, RoundedCornerShape(8.dp))
                            .border(
                                2.dp,
                                if (uiState.value.chargeLimitSingleRing == 1) Color.White else Color.Gray.copy(alpha = 0.5f),
                                RoundedCornerShape(8.dp)
                            )
                            .clickable(onClick = HomeItemClick(10, viewModel, uiState)),
                        contentAlignment = Alignment.Center
                    ) {
                        // This card is given the full 100 dp tile size with a 6 dp stroke and 30
                        // dp inner radius, and itemSpacing is used as its status size.
                        BatteryStatusCard(
                            size = 100.dp,
                            strokeWidth = 6.dp,
                            innerRadius = 30.dp,
                            textSize = 12.sp,
                            viewModel = viewModel,
                            iconSize = 32.dp,
                            statusSize = itemSpacing,
                            darkTheme = true
                        )
                    }
                }
            }
            3 -> {
                if ((`$changed` and 0x51) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    Box(
                        modifier = Modifier
                            .width(100.dp)
                            .height(100.dp)
                            .background(Color.Black, RoundedCornerShape(8.dp))
                            .border(
                                2.dp,
                                if (uiState.value.chargeLimitSingleRing == 0) Color.White else Color.Gray.copy(alpha = 0.5f),
                                RoundedCornerShape(8.dp)
                            )
                            .clickable(onClick = HomeItemClick(5, viewModel, uiState)),
                        contentAlignment = Alignment.Center
                    ) {
                        // Laid out like the variant 1 summary: 78 dp, 5 dp top padding,
                        // itemSpacing as title size.
                        BatteryInfoCard(
                            modifier = Modifier.size(78.dp).padding(top = 5.dp),
                            darkTheme = true,
                            titleSize = itemSpacing,
                            textSize = 12.sp,
                            viewModel = viewModel
                        )
                    }
                }
            }
            else -> {
                // Catch-all branch: any variant outside 0 to 3, including negatives, lands here.
                if ((`$changed` and 0x51) == 0x10 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // Only this branch pads the tile by 8 dp on the left and right, so its item is
                    // 16 dp wider than the other tiles.
                    Box(modifier = Modifier.padding(horizontal = 8.dp), contentAlignment = Alignment.TopStart) {
                        Box(
                            modifier = Modifier
                                .width(100.dp)
                                .height(100.dp)
                                .background(Color.Black, RoundedCornerShape(8.dp))
                                .border(
                                    2.dp,
                                    if (uiState.value.chargeLimitSingleRing == 15) Color.White else Color.Gray.copy(alpha = 0.5f),
                                    RoundedCornerShape(8.dp)
                                )
                                .clickable(onClick = HomeItemClick(15, viewModel, uiState)),
                            contentAlignment = Alignment.Center
                        ) {
                            // The smallest inner widget, 64 dp with 8 sp text, taking itemSpacing
                            // as itemWidth.
                            ChargingPanel(
                                modifier = Modifier.size(64.dp),
                                viewModel = viewModel,
                                textSize = 8.sp,
                                itemWidth = itemSpacing,
                                darkTheme = true
                            )
                        }
                    }
                }
            }
        }
    }
}
