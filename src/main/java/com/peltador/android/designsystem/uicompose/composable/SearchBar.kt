/*
 * Draws a 40dp pill-shaped bar with a search icon and a hint string that acts only as a click
 * target; it holds no text state.
 */
package com.peltador.android.designsystem.uicompose.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.android.R
import unnamed.AppTheme

/**
 * A search box that is only a button: a rounded bar with the search icon and hint; a tap calls
 * [onClick], which opens the real search.
 */
@Composable
fun SearchBar(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // RoundedCornerShape(50) means 50 percent corners, so at 40dp high each corner has a 20dp
    // radius. clip comes before background and clickable, so fill and ripple follow the pill;
    // padding comes last, so it insets the content without shrinking the tap area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(50))
            .background(AppTheme.colors.background)
            .border(1.dp, AppTheme.colors.textTertiary, RoundedCornerShape(50))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription leaves the icon out of accessibility; the hint text beside it
        // labels the bar.
        Icon(imageVector = Icons.Filled.Search, contentDescription = null, tint = AppTheme.colors.textSecondary)
        Text(
            text = stringResource(R.string.search),
            modifier = Modifier.padding(start = 8.dp),
            color = AppTheme.colors.textSecondary,
        )
    }
}
