/*
 * Shows an icon button that opens a dropdown of caller-supplied actions. One remembered boolean
 * drives the menu. Tapping the button first calls the interaction callback and then sets the
 * boolean true. Dismissing the menu or choosing a row sets it false again. The icon is a vector
 * built inline from three stroked bar outlines, and each row takes its label, colour and click
 * action from its ContextMenuItem.
 */
@file:JvmName("ContextMenuKt")

package com.peltador.android.designsystem.uicompose.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.n
import androidx.compose.foundation.layout.w
import androidx.compose.foundation.layout.y
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import unnamed.AppTheme
import unnamed.ContextMenuItem
import unnamed.vb
import unnamed.xj1

/**
 * The open or closed state is held inside, so callers cannot open or close the menu themselves;
 * they only hear about button taps through sendTabOnKebabMenuInteraction.
 */
@Composable
fun ContextMenu(
    menuItems: List<ContextMenuItem>,
    modifier: Modifier = Modifier,
    alignment: vb = vb.n(),
    sendTabOnKebabMenuInteraction: () -> Unit,
) {
    // Starts false, so the menu is closed on first composition. Because it is snapshot state,
    // writing it recomposes the DropdownMenu with the new expanded value.
    var showOptions by remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .f()
            .y(alignment)
            .n(xj1.h(20))
    ) {
        // The callback runs on every tap, including a tap while the menu is already open, when
        // setting the flag to true changes nothing.
        IconButton(
            onClick = {
                sendTabOnKebabMenuInteraction()
                showOptions = true
            },
            content = {
                ImageVector.Builder(
                    name = "options",
                    defaultWidth = 20.0.dp,
                    defaultHeight = 20.0.dp,
                    viewportWidth = 20.0f,
                    viewportHeight = 20.0f
                ).path(
                    fill = null,
                    fillAlpha = 1.0f,
                    stroke = SolidColor(Color.Black),
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 1.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The first bar starts at (0,3), curves up to (1,2), runs 18 right to (19,2),
                    // then curves to (20,3). It mirrors down to (19,4), goes back to x=1 and
                    // curves to (0,3). The result is a 20-by-2 outline with rounded ends, centred
                    // on y=3.
                    moveTo(x = 0.0f, y = 3.0f)
                    curveTo(x1 = 0.0f, y1 = 2.448f, x2 = 0.448f, y2 = 2.0f, x3 = 1.0f, y3 = 2.0f)
                    horizontalLineToRelative(dx = 18.0f)
                    curveToRelative(dx1 = 0.552f, dy1 = 0.0f, dx2 = 1.0f, dy2 = 0.448f, dx3 = 1.0f, dy3 = 1.0f)
                    reflectiveCurveToRelative(dx1 = -0.448f, dy1 = 1.0f, dx2 = -1.0f, dy2 = 1.0f)
                    horizontalLineTo(x = 1.0f)
                    curveToRelative(dx1 = -0.552f, dy1 = 0.0f, dx2 = -1.0f, dy2 = -0.448f, dx3 = -1.0f, dy3 = -1.0f)
                    close()
                    // Same shape shifted down and centred on y=10: the relative curve from (0,10)
                    // reaches (1,9), as the first bar's absolute curve reached (1,2).
                    moveTo(x = 0.0f, y = 10.0f)
                    curveToRelative(dx1 = 0.0f, dy1 = -0.552f, dx2 = 0.448f, dy2 = -1.0f, dx3 = 1.0f, dy3 = -1.0f)
                    horizontalLineToRelative(dx = 18.0f)
                    curveToRelative(dx1 = 0.552f, dy1 = 0.0f, dx2 = 1.0f, dy2 = 0.448f, dx3 = 1.0f, dy3 = 1.0f)
                    reflectiveCurveToRelative(dx1 = -0.448f, dy1 = 1.0f, dx2 = -1.0f, dy2 = 1.0f)
                    horizontalLineTo(x = 1.0f)
                    curveToRelative(dx1 = -0.552f, dy1 = 0.0f, dx2 = -1.0f, dy2 = -0.448f, dx3 = -1.0f, dy3 = -1.0f)
                    close()
                    // The third bar is centred on y=17, so the bars sit 7 units apart inside the
                    // 20-unit viewport.
                    moveTo(x = 0.0f, y = 17.0f)
                    curveToRelative(dx1 = 0.0f, dy1 = -0.552f, dx2 = 0.448f, dy2 = -1.0f, dx3 = 1.0f, dy3 = -1.0f)
                    horizontalLineToRelative(dx = 18.0f)
                    curveToRelative(dx1 = 0.552f, dy1 = 0.0f, dx2 = 1.0f, dy2 = 0.448f, dx3 = 1.0f, dy3 = 1.0f)
                    reflectiveCurveToRelative(dx1 = -0.448f, dy1 = 1.0f, dx2 = -1.0f, dy2 = 1.0f)
                    horizontalLineTo(x = 1.0f)
                    curveToRelative(dx1 = -0.552f, dy1 = 0.0f, dx2 = -1.0f, dy2 = -0.448f, dx3 = -1.0f, dy3 = -1.0f)
                    close()
                }.build().let {
                    // Icon tints with LocalContentColor by default, so the current content colour
                    // replaces the black stroke set on the path.
                    Icon(
                        imageVector = it,
                        contentDescription = ""
                    )
                }
            }
        )

        // Context Menu
        DropdownMenu(
            expanded = showOptions,
            onDismissRequest = {
                showOptions = false
            },
            modifier = Modifier.background(AppTheme.colors.background)
        ) {
            // Rows appear in list order, and an empty list still lets the menu open with no rows.
            // A row with a null colour falls back to the theme text colour. Clicking runs the
            // item's action before closing the menu.
            menuItems.forEach { menuItem ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = menuItem.text,
                            modifier = Modifier.w().h(),
                            color = menuItem.color ?: AppTheme.colors.text
                        )
                    },
                    onClick = {
                        menuItem.onClick()
                        showOptions = false
                    }
                )
            }
        }
    }
}
