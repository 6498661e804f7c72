package app.battery.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.font.FontCatalog

/** The date line under the AOD battery clock: medium weight in the app's base font, centred (callers set colour and size). */
fun clockTextStyle(): TextStyle = TextStyle(fontWeight = FontWeight.Medium, fontFamily = FontCatalog.primaryStyles, textAlign = TextAlign.Center)
