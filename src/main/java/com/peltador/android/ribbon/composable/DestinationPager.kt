package com.peltador.android.ribbon.composable

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration

/**
 * The ribbon's pager of destinations: a horizontal pager that keeps [beyondViewportPageCount]
 * pages composed on each side, snaps with a stiff spring past 40% of a page, and takes four times
 * the usual touch slop, so a vertical scroll inside a page is not read as a swipe.
 */
@Composable
fun DestinationPager(
    pagerState: PagerState,
    beyondViewportPageCount: Int,
    modifier: Modifier = Modifier,
    pageContent: @Composable (page: Int) -> Unit,
) {
    CustomTouchSlopProvider(LocalViewConfiguration.current.touchSlop * 4f) {
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            beyondViewportPageCount = beyondViewportPageCount,
            flingBehavior = PagerDefaults.flingBehavior(
                state = pagerState,
                snapAnimationSpec = spring(stiffness = 1500f),
                snapPositionalThreshold = 0.4f,
            ),
        ) { page ->
            pageContent(page)
        }
    }
}

/** Gives [content] a view configuration whose touch slop is [touchSlop]; the rest is the current one. */
@Composable
fun CustomTouchSlopProvider(touchSlop: Float, content: @Composable () -> Unit) {
    val current = LocalViewConfiguration.current
    CompositionLocalProvider(
        LocalViewConfiguration provides object : ViewConfiguration by current {
            override val touchSlop: Float = touchSlop
        },
        content = content,
    )
}
