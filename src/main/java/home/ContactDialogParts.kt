package home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The parts of app.compat.ContactDialog. Its texts and field icons are those
// of the "Set Up Emergency SOS" pieces (ui2/SosScreenContent, ui/home/SosScreenContent, out).

/** Saves the three fields; usable while one of them holds text ([hasContent]). */
@Composable
fun ContactConfirmButton(
    accentColor: Color,
    onSave: (String, String, String) -> Any?,
    name: MutableState<String>,
    phone: MutableState<String>,
    note: MutableState<String>,
    hasContent: Boolean,
) {
    TextButton({ onSave(name.value, phone.value, note.value) }, enabled = hasContent,
        colors = ButtonDefaults.textButtonColors(contentColor = accentColor)) { Text("Save") }
}

@Composable
fun ContactDismissButton(onDismiss: () -> Unit) {
    TextButton(onDismiss) { Text("Cancel") }
}

/** The SOS row's icon. */
@Composable
fun ContactDialogIcon(accentColor: Color) {
    Icon(painterResource(2131165298), null, tint = accentColor)
}

/** The three fields, each edited in its own state. */
@Composable
fun ContactDialogFields(
    name: MutableState<String>,
    colors: TextFieldColors,
    phone: MutableState<String>,
    note: MutableState<String>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(name.value, { name.value = it }, label = { Text("Your name") },
            leadingIcon = { Icon(Icons.Outlined.Person, null) }, singleLine = true, colors = colors)
        OutlinedTextField(phone.value, { phone.value = it }, label = { Text("Emergency phone") },
            leadingIcon = { Icon(Icons.Outlined.Phone, null) }, singleLine = true, colors = colors)
        OutlinedTextField(note.value, { note.value = it }, label = { Text("Medical note or message") },
            leadingIcon = { Icon(Icons.Outlined.Description, null) }, colors = colors)
    }
}

object HomeComposables {
    @JvmField
    val contactDialogTitle: @Composable () -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text("Set Up Emergency SOS", fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Text(
                "Shown on your AOD lock screen so first responders can reach the right person.",
                fontSize = 12.sp, textAlign = TextAlign.Center,
            )
        }
    }
}
