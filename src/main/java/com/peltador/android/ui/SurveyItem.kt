/*
 * Shows a survey prompt row, with start-aligned text on the left and a button on the right that
 * reports taps through onClick. The button and the composable share one interaction source. The
 * composable reads the button's pressed state from that source and picks the button's background
 * colour from it on each recomposition.
 */
package com.peltador.android.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import unnamed.AppTheme
import unnamed.R

@Composable
fun SurveyItem(onClick: () -> Unit = {}) {
  // remember keeps a single interaction source across recompositions, and the same instance is
  // passed to the Button below, so presses on it are what drive isPressed.
  val interactionSource = remember { MutableInteractionSource() }
  val isPressed by interactionSource.collectIsPressedAsState()
  // The button background switches colour while it is held down
  val buttonColor = if (isPressed) AppTheme.colors.primaryPressed else AppTheme.colors.primary
  // This one value is used for the row's vertical padding, the text's padding on all sides, and
  // the button's top, end and bottom. The button has no start padding, so the text's end padding
  // is the gap between them.
  val padding = 15.dp
  Row(modifier = Modifier.padding(horizontal = 0.dp, vertical = padding).background(AppTheme.colors.background, RectangleShape), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
    // Weights 2.0 and 1.5 split the row width between text and button: the text gets 2/3.5, about
    // 57%, and the button about 43%.
    Text(text = stringResource(R.string.survey_item_text),
        modifier = Modifier.padding(padding).weight(2.0f),
        color = AppTheme.colors.primary,
        textAlign = TextAlign.Start,
        style = AppTheme.typography.body)
    Button(onClick = onClick, modifier = Modifier.padding(top = padding, end = padding, bottom = padding).weight(1.5f), interactionSource = interactionSource, colors = ButtonDefaults.buttonColors(backgroundColor = buttonColor)) {
      Text(text = stringResource(R.string.survey_button_text),
          color = AppTheme.colors.onPrimary,
          textAlign = TextAlign.Center,
          style = AppTheme.typography.button)
    }
  }
}
