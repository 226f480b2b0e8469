/*
 * Shows a dropdown that opens above its text field as a bubble whose bottom arrow points at the
 * field. Layout callbacks write the box's root X position and size, the field's own X and width,
 * and the popup's size into remembered state. Each write triggers a recomposition, and the popup
 * and arrow offsets are derived from those values. Every value starts at zero, so placement
 * settles only after a popup has been placed. When the popup would pass the view's right edge, it
 * is shifted left and the arrow offset is measured from the new left edge.
 */
package com.peltador.android.comments.ui.view.dropdowns

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.view.Dimens

/**
 * BubbleDropdownMenu uses the ExposedDropdownMenuBox composable.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BubbleDropdownMenu(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    textField: @Composable (Modifier) -> Unit,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    val view = LocalView.current
    val textFieldX = remember { mutableFloatStateOf(0f) }
    val textFieldWidth = remember { mutableIntStateOf(0) }
    val textFieldHeight = remember { mutableIntStateOf(0) }
    val textFieldArrowX = remember { mutableFloatStateOf(0f) }
    val textFieldArrowWidth = remember { mutableIntStateOf(0) }
    val popUpWidth = remember { mutableIntStateOf(0) }
    val popUpHeight = remember { mutableIntStateOf(0) }
    // The shift applies only once the popup has a width; e.g. a box at x=700 px, 300 wide, with a
    // 400 px popup in a 1080 px view gives 1400 > 1080, so it shifts.
    val popUpShouldAlignRightEdge = popUpWidth.intValue > 0 &&
        textFieldX.floatValue + textFieldWidth.intValue + popUpWidth.intValue > view.width
    // With the numbers above this is 1080-400-700 = -20 px, turned into dp, minus 1 dp, which
    // moves the popup left by that amount.
    val popUpOffset = if (popUpShouldAlignRightEdge) {
        with(density) {
            (view.width - popUpWidth.intValue - textFieldX.floatValue).toDp() - 1.dp
        }
    } else {
        0.dp
    }
    // The arrow offset is counted from the popup's left edge to the midpoint of the text field;
    // e.g. a field at x=100 px, 300 wide, with no shift gives 250-100 = 150 px.
    val popUpArrowOffset = with(density) {
        val textFieldArrowMidPoint = textFieldArrowX.floatValue + textFieldArrowWidth.intValue / 2f
        if (popUpShouldAlignRightEdge) {
            // In the shifted case the popup's left edge is taken as view width minus popup width,
            // less one border width in pixels.
            val popUpArrowNudge = Dimens.BORDER_WIDTH.toPx()
            val arrowOffsetX = view.width - popUpWidth.intValue - popUpArrowNudge
            (textFieldArrowMidPoint - arrowOffsetX).toDp()
        } else {
            (textFieldArrowMidPoint - textFieldX.floatValue).toDp()
        }
    }
    // Remembered so the text field gets the same modifier instance on every recomposition; it
    // records the field's own X and width for the arrow midpoint.
    val textFieldModifier = remember {
        Modifier.onGloballyPositioned {
            textFieldArrowX.floatValue = it.positionInRoot().x
            textFieldArrowWidth.intValue = it.size.width
        }
    }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier.onGloballyPositioned {
            // The box's position and size feed the right-edge check and the vertical offset.
            textFieldX.floatValue = it.positionInRoot().x // This will provide textFields global X position
            textFieldWidth.intValue = it.size.width
            textFieldHeight.intValue = it.size.height
        }
    ) {
        textField(textFieldModifier)
        val boundContentModifier = contentModifier.onPlaced {
            // onPlaced reports the popup's measured size, which feeds both the right-edge check
            // and yOffset.
            popUpWidth.intValue = it.size.width
            popUpHeight.intValue = it.size.height
        }
        // A negative offset equal to field height plus popup height lifts the menu above the
        // field, matching the BOTTOM arrow; it is zero until both are measured.
        val yOffset = with(density) { -(textFieldHeight.intValue + popUpHeight.intValue).toDp() }
        val colors = LocalCommentsTheme.current
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { onExpandedChange(false) },
            modifier = boundContentModifier,
            offset = DpOffset(popUpOffset, yOffset),
            shape = BubbleMenuShape(BubbleArrowPosition.BOTTOM, popUpArrowOffset),
            containerColor = colors.backgroundColor,
            border = BorderStroke(Dimens.BORDER_WIDTH, colors.strokeTertiary)
        ) {
            Column(
                // Shifts the content up and trims the same amount from its height
                modifier = Modifier.layout { measurable, constraints ->
                    val contentOffset = Dimens.MENU_CONTENT_OFFSET.roundToPx()
                    val placeable = measurable.measure(constraints)
                    // E.g. a measured height of 120 px with an 8 px offset reports 112 and places
                    // the content at y=-8; coerceAtLeast(0) keeps the height from going negative
                    // when the content is shorter than the offset.
                    layout(placeable.width, (placeable.height - contentOffset).coerceAtLeast(0)) {
                        placeable.place(0, -contentOffset)
                    }
                }
            ) {
                content()
            }
        }
    }
}
