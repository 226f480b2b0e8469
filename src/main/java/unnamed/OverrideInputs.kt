@file:JvmName("OverrideInputs")

package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/**
 * The local override dialog's inputs, one per override type: free text, an on/off switch and a
 * number field (the text fields labelled by OverrideInputsComposables). Each shows its starting value and reports
 * every edit.
 */
@Composable
fun StringInput(modifier: Modifier = Modifier, value: String, onValueChange: (String) -> Unit) {
    var text by remember { mutableStateOf(value) }
    OutlinedTextField(
        value = text,
        onValueChange = { text = it; onValueChange(it) },
        modifier = modifier,
        label = composable(OverrideInputsComposables.enterTextLambda),
    )
}

@Composable
fun BooleanInput(modifier: Modifier = Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    var on by remember { mutableStateOf(checked) }
    Switch(checked = on, onCheckedChange = { on = it; onCheckedChange(it) }, modifier = modifier)
}

/** Text that does not read as a number is shown but not reported. */
@Composable
fun NumberInput(modifier: Modifier = Modifier, value: Double, onValueChange: (Double) -> Unit) {
    var text by remember { mutableStateOf(value.toString()) }
    OutlinedTextField(
        value = text,
        onValueChange = { entered -> text = entered; entered.toDoubleOrNull()?.let(onValueChange) },
        modifier = modifier,
        label = composable(OverrideInputsComposables.enterNumberLambda),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
    )
}

/** A compiled composable lambda (the Java lambda holders' Function2 of composer and changed bits) as a composable. */
@Suppress("UNCHECKED_CAST")
private fun composable(lambda: Function2<*, *, *>): @Composable () -> Unit = lambda as @Composable () -> Unit
