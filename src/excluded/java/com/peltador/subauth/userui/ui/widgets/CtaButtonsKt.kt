/*
 * Draws a full-width, 40-unit-high call-to-action button with 4-unit rounded corners and a themed
 * label. One remembered interaction source is shared by the button, a ripple indication and a
 * pressed-state reader, so a press both draws the ripple and switches the background to the
 * pressed color.
 */
package com.peltador.subauth.userui.ui.widgets

import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.semantics
import com.peltador.subauth.userui.ui.theme.toColor
import unnamed.Dp
import unnamed.MaterialTheme
import unnamed.Modifier
import unnamed.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import unnamed.contentDescription
import unnamed.getValue
import unnamed.rememberRipple

@Composable
public fun CtaButton(
  label: String,
  accessibilityLabel: String = label,
  isEnabled: Boolean,
  onClick: () -> Unit,
) {
  // Kept across recompositions so the pressed state read below follows the same presses the Button
  // reports.
  val interactionSource = remember { MutableInteractionSource() }
  // A ripple tinted with the theme's content color, the same color as the label.
  val rounded = rememberRipple(color = MaterialTheme.colors.content.toColor())
  // Delegated state, so the button recomposes whenever a press starts or ends.
  val pressed by interactionSource.collectIsPressedAsState()

  // The background switches to the pressed color while the button is held down
  Button(colors = ButtonDefaults.buttonColors(
        backgroundColor = if (pressed) MaterialTheme.colors.pressed.toColor()
            else MaterialTheme.colors.background.toColor(),
        disabledBackgroundColor = MaterialTheme.colors.disabled.toColor(),
      ), shape = RoundedCornerShape(Dp(4f)), modifier = Modifier
      .indication(interactionSource,
        rounded).fillMaxWidth().height(Dp(40f)), enabled = isEnabled, interactionSource = interactionSource, contentPadding = PaddingValues(Dp(10f)),
    onClick = onClick) {
    // The accessibilityLabel parameter defaults to label, so screen readers hear the visible text
    // unless the caller passes a different description.
    Text(text = label, color = MaterialTheme.colors.content.toColor(), modifier = Modifier.semantics { contentDescription = accessibilityLabel })
  }
}
