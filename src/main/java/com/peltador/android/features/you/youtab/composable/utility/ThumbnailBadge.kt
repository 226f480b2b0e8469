package com.peltador.android.features.you.youtab.composable.utility

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import unnamed.AppTheme
import unnamed.R
import unnamed.TplColors
import unnamed.asColor

/** What a badged thumbnail shows when its image can't load: the placeholder colour, under the badge. */
@Composable
fun badgePlaceholderPainter(): Painter = ColorPainter(TplColors.neutralSoft.asColor())

/** The gift badge drawn over a thumbnail: the gift icon on a round chip. */
@Composable
fun ThumbnailBadge() {
    Box(
        modifier = Modifier.size(24.dp).background(AppTheme.colors.background, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_gift_small),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = TplColors.iconTint.asColor(),
        )
    }
}
