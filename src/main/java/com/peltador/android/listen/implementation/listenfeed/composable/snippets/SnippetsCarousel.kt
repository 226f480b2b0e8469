/*
 * Shows a list of composable snippets as a swipeable horizontal carousel, drawing the current page
 * at full size and the others slightly shrunk, and reports each newly current page to a callback.
 * One remembered pager state drives both the pager and an effect that watches its current page,
 * and the page count is read from the list size.
 */
package com.peltador.android.listen.implementation.listenfeed.composable.snippets

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Composable
internal fun SnippetsCarousel(
    snippets: List<@Composable () -> Unit>,
    modifier: Modifier = Modifier,
    initialPage: Int = 0,
    inactiveScale: Float = 0.95f,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp),
    onPageShown: (Int) -> Unit,
) {
    // An empty list draws nothing, and onPageShown is never called.
    if (snippets.isEmpty()) return
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { snippets.size },
        initialPageOffsetFraction = 0f,
    )
    // Keyed on the pager state, so collection starts once; snapshotFlow emits the initial page
    // first and then only on changes, so settling back on the same page is not reported twice.
    LaunchedEffect(key1 = pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { onPageShown(it) }
    }
    BoxWithConstraints(
        modifier = modifier
    ) {
        // Only the start padding, read for left-to-right layout, is used on both sides; e.g. 16.dp
        // padding in a 360.dp-wide carousel gives 328.dp pages.
        val padding = contentPadding.calculateStartPadding(LayoutDirection.Ltr)
        // Each page is narrower than the carousel by the padding on both sides, so neighbouring pages peek in.
        val pageWidth = maxWidth - padding * 2
        // The negative page spacing makes neighbouring pages overlap by 4.dp.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = padding),
            pageSize = PageSize.Fixed(
                pageWidth
            ),
            pageSpacing = (-4).dp,
            verticalAlignment = Alignment.CenterVertically
        ) { page ->
            val scale by animateFloatAsState(
                targetValue = if (page == pagerState.currentPage) 1f else inactiveScale,
                label = "snippetScaleAnimation"
            )

            // The graphicsLayer scale changes only drawing, not layout, so each page keeps its
            // fixed width while shrinking around its centre.
            Box(
                modifier = Modifier
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                    }
                    .fillMaxWidth()
            ) {
                snippets[page]()
            }
        }
    }
}
