/*
 * Draws a clickable Material icon from a drawable and a string resource, with click handling,
 * padding and size set on one modifier chain.
 */
package com.peltador.android.designsystem.uicompose.composable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

/**
 * A tappable icon of [size], tinted [color], with [padding] around it inside the touch target;
 * [contentDescription] and [icon] are resource ids.
 */
@Composable
fun NavigationButtonIcon(
    size: Dp,
    padding: Dp,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes contentDescription: Int,
    @DrawableRes icon: Int,
) {
    // clickable comes before padding, so the tap area is the icon size plus padding on each side;
    // size 24dp with padding 12dp gives a 48dp square.
    Icon(
        painter = painterResource(icon),
        contentDescription = stringResource(contentDescription),
        modifier = modifier.clickable(onClick = onClick).padding(padding).size(size),
        tint = color,
    )
}
