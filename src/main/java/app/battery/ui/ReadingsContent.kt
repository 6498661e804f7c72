/*
 * Renders a readings card in one of two layouts, chosen by the constructor that built the object.
 * The first constructor leaves tag at 0 and stores values for ReadingsChartDraw, so invoke routes
 * to ReadingsContent1. That layout draws the chart in a Canvas and adds a count caption. The
 * second constructor sets tag to 1 and stores strings and an optional callback, so invoke routes
 * to ReadingsContent2, a compact header card placed over BatteryComposables.ReadingsChart. The
 * title, text and action fields are untyped because each constructor stores different types in
 * them, and each layout casts them back to what its own constructor stored.
 */
package app.battery.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.ui3.BatteryComposables
import app.font.AppColors2
import app.font.AppTextStyles
import com.brasatix.ellalix.R
import java.util.Locale

class ReadingsContent
{
    // Holds 0 after the first constructor and 1 after the second; invoke picks the layout from it,
    // and the casts inside each layout depend on it matching the constructor that filled the
    // fields.
    private var tag = 0
    // Only its size is read here: with fewer than two entries, both layouts leave out the chart.
    private var readings: List<BatteryReadingEntity>
    // Layout 0 passes it to the chart draw and needs it above zero to draw at all; layout 1 uses
    // it as the drawable resource id of the header icon.
    private var index = 0
    // This color goes to the chart in both layouts, and layout 1 also uses it to tint the header
    // icon.
    private var timestamp: Color = Color.Unspecified
    // Typed Any? because the constructors store different types here: an f1.O_2 for layout 0, or
    // the header String for layout 1.
    private var title: Any? = null
    // Holds a TextStyle for the chart draw, or the main value String shown in layout 1.
    private var text: Any? = null
    // Holds an r1.c_2 for the chart draw, or a nullable callback in layout 1, where only its
    // null-ness is read.
    private var action: Any? = null

    constructor(
        index: Int,
        timestamp: Color,
        title: f1.O_2,
        text: TextStyle,
        readings: List<BatteryReadingEntity>,
        action: r1.c_2)
    {
        this.readings = readings
        this.index = index
        this.timestamp = timestamp
        this.title = title
        this.text = text
        this.action = action
    }
    constructor(readings: List<BatteryReadingEntity>,
                timestamp: Color,
                index: Int,
                title: String,
                text: String,
                action: (() -> Unit)?,
                )
    {
        // Marks the object for the compact card layout, whose code casts title and text back to
        // String.
        tag = 1
        this.readings = readings
        this.index = index
        this.timestamp = timestamp
        this.title = title
        this.text = text
        this.action = action
    }

    @Composable
    operator fun invoke(composer: Composer?, changed: Int)
    {
        if(tag == 0)
        {
            // Content is skipped only when (changed and 11) equals 2 and the composer reports
            // skipping; for example, changed 2 may skip, while changed 3 gives 3 and recomposes.
            if ((changed and 11 != 2) || !composer!!.skipping) ReadingsContent1(composer)
            else composer.skipToGroupEnd()
        }
        else
        {
            if ((changed and 11 != 2) || !composer!!.skipping) ReadingsContent2(composer)
            else composer.skipToGroupEnd()
        }
    }

    @Composable
    private fun ReadingsContent1(composer: Composer?)
    {
        Column(Modifier.padding(16.dp))
        {
            Text(
                text = stringResource(R.string.readings_title),
                color = AppColors2.textColor(),
                style = AppTextStyles.headingStyle(15.sp)
            )

            Spacer(Modifier.height(12.dp))

            // Needs both a list of at least two readings and a positive index; for example, 5
            // readings with index 0 still show the no-readings text.
            if(readings.size >= 2 && index > 0)
            {
                Box(Modifier.fillMaxWidth(1.0f).height(130.dp))
                {
                    // These casts hold because tag 0 means the first constructor stored exactly
                    // these types; the draw gets the same six values in constructor order.
                    Canvas(Modifier.fillMaxSize(),
                        onDraw = ReadingsChartDraw(index, timestamp, title as f1.O_2, text as TextStyle, readings, action as r1.c_2))
                }
                Spacer(Modifier.height(8.dp))
                Row(Modifier.fillMaxWidth(1.0f),
                    horizontalArrangement = Arrangement.SpaceBetween)
                {
                    // The left caption is the list size, so 12 entries give "12 readings"; the
                    // right caption is always the fixed "100%" text.
                    Text(
                        text = readings.size.toString() + " readings",
                        color = AppColors2.textColor().copy(alpha = 0.45f),
                        style = AppTextStyles.captionStyle(9.sp, 0.4.sp))
                    Text(
                        text = "100%",
                        color = AppColors2.textColor().copy(alpha = 0.45f),
                        style = AppTextStyles.captionStyle(9.sp, 0.4.sp))
                }
            }
            else Text(
                text = stringResource(R.string.no_reading_available),
                color = AppColors2.textColor().copy(alpha = 0.45f),
                style = AppTextStyles.bodyStyle(12.sp))
        }
    }

    @Composable
    private fun ReadingsContent2(composer: Composer?)
    {
        Box(Modifier.height(104.dp))
        {
            // With fewer than two readings the chart is left out, and only the header and value
            // rows are shown.
            if(readings.size >= 2)
                // Drawn before the Column so the text paints over it; the 60dp top padding keeps
                // the chart in the lower 44dp of the 104dp box.
                BatteryComposables.ReadingsChart(
                    readings,
                    timestamp,
                    Modifier.fillMaxSize().padding(top = 60.dp))

            Column(Modifier
                .fillMaxSize()
                .padding(14.dp, 12.dp, 14.dp, 12.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp))
                {
                    Row(Modifier.fillMaxWidth(1.0f),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically)
                    {
                        // Here index is used as a drawable resource id, tinted with the stored
                        // color.
                        Icon(painterResource(index), contentDescription = null,
                            modifier = Modifier.size(16.dp), tint = timestamp)
                        // Locale.ROOT makes the uppercasing give the same result whatever the
                        // device locale is.
                        Text(
                            text = (title as String).uppercase(Locale.ROOT),
                            color = AppColors2.textColor().copy(alpha = 0.55f),
                            style = AppTextStyles.captionStyle(9.5.sp, 1.sp))
                    }
                    // weight(1f) gives the value row all the height left after the header row and
                    // the 6dp spacing.
                    Box(Modifier.fillMaxWidth(1.0f).weight(1.0f))
                    {
                        Row(Modifier.fillMaxWidth(1.0f),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically)
                        {
                            // weight with fill = false lets the text take only the width it needs
                            // without pushing the icon out; longer values are cut to one line with
                            // an ellipsis.
                            Text(
                                text = text as String,
                                modifier = Modifier.weight(1.0f, fill = false),
                                color = AppColors2.textColor(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTextStyles.headingStyle(19.sp))
                            // Trailing hint icon only when the card has an action
                            if(action != null)
                                Icon(painterResource(2131165291), contentDescription = null,
                                    modifier = Modifier.size(18.dp),
                                    tint = AppColors2.textColor().copy(alpha = 0.35f))
                        }
                    }
                }
        }
    }
}
