package app.battery.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The labelled fields of ContactFormLambda's row (in no file; written from its calls). */
object ContactFields {
    /** One value under its label. */
    @JvmStatic
    @Composable
    fun Field(label: String, value: String, modifier: Modifier) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(label)
            Text(value)
        }
    }

    /** The line between two fields. */
    @JvmStatic
    @Composable
    fun Separator() {
        VerticalDivider(Modifier.height(32.dp))
    }
}
