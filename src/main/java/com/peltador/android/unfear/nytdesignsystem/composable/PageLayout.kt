/*
 * Lays out a PageModel as one lazy vertical list with three groups: a block for each carousel, a
 * single recently-viewed row when there are items, and a row for each section link. The carousel
 * and recently-viewed rows share the private Card layout. Every tap goes through one open lambda,
 * which passes the uri to the composition's reader handler. When each group enters the
 * composition, it reports its module name to the composition's interceptor: the carousel's title,
 * or one of the two constants at the end of the file.
 */
package com.peltador.android.unfear.nytdesignsystem.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.peltador.android.features.discovery.discoverytab.data.CarouselAsset
import com.peltador.android.features.discovery.discoverytab.data.CarouselBlock
import com.peltador.android.features.discovery.discoverytab.data.SectionLink
import com.peltador.android.unfear.core.composable.LocalUnfearInterceptor
import com.peltador.android.unfear.reader.handlers.LocalUnfearReaderHandlerProvider
import unnamed.AppTheme
import unnamed.MediaItem
import unnamed.PageModel

/**
 * Lays out a browse page in one scrolling list ([listState], below [contentPadding]): each carousel
 * as a title, subtitle and a row of cards, the recently viewed assets as a row, then one row per
 * link. A tap opens the item's uri through the composition's reader handler; each module shown is
 * reported to its interceptor.
 */
@Composable
fun PageLayout(
    page: PageModel,
    modifier: Modifier = Modifier,
    listState: LazyListState,
    contentPadding: PaddingValues = PaddingValues(),
) {
    val handler = LocalUnfearReaderHandlerProvider.current
    val interceptor = LocalUnfearInterceptor.current
    // The module name is taken but not used. When no handler is provided, taps do nothing.
    val open: (String, String) -> Unit = { _, uri -> handler?.openUri(uri) }
    LazyColumn(modifier = modifier, state = listState, contentPadding = contentPadding) {
        // These items have no key, so they are identified by their position in the list.
        items(page.carousels) { block ->
            LaunchedEffect(block.dataId) { interceptor?.onShown(block.title) }
            Carousel(block) { asset -> open(block.title, asset.uriForLink) }
        }
        // With an empty list, the fixed-key item is left out entirely, so it is never reported.
        if (page.recentlyViewed.isNotEmpty()) {
            item(key = "recently-viewed") {
                LaunchedEffect(Unit) { interceptor?.onShown(RECENTLY_VIEWED) }
                RecentlyViewed(page.recentlyViewed) { item -> open(RECENTLY_VIEWED, item.uri) }
            }
        }
        // Items are only created when links is non-empty, so the first() call below never runs on
        // an empty list.
        items(page.links) { link ->
            if (link === page.links.first()) {
                LaunchedEffect(Unit) { interceptor?.onShown(SECTIONS) }
            }
            LinkRow(link) { open(SECTIONS, link.url) }
        }
    }
}

@Composable
private fun Carousel(block: CarouselBlock, onClick: (CarouselAsset) -> Unit) {
    // Each carousel block has 12dp of vertical padding, which separates consecutive carousels.
    Column(modifier = Modifier.padding(vertical = 12.dp)) {
        Text(
            text = block.title,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = AppTheme.typography.titleMedium,
            color = AppTheme.colors.textPrimary,
        )
        // A blank subtitle leaves out its line, so the row of cards sits directly under the title.
        if (block.subtitle.isNotBlank()) {
            Text(
                text = block.subtitle,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = AppTheme.typography.bodySmall,
                color = AppTheme.colors.textSecondary,
            )
        }
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // A card uses the square image if present, then the large one. With neither, it gets
            // null and shows only its title.
            items(block.assets) { asset ->
                Card(asset.squareImage?.url ?: asset.largeImage?.url, asset.title) { onClick(asset) }
            }
        }
    }
}

@Composable
private fun RecentlyViewed(items: List<MediaItem>, onClick: (MediaItem) -> Unit) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(items) { item ->
            Card(item.imageUrl, item.headline) { onClick(item) }
        }
    }
}

@Composable
private fun Card(imageUrl: String?, title: String, onClick: () -> Unit) {
    // The fixed width, together with the 1:1 aspect ratio below, gives every image a 144 by 144dp
    // square.
    Column(modifier = Modifier.width(CARD_WIDTH).clickable(onClick = onClick)) {
        // Without an image, the card holds only its title and is shorter than its neighbours.
        if (imageUrl != null) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                contentScale = ContentScale.Crop,
            )
        }
        // The title is capped at three lines and ends in an ellipsis when it runs longer.
        Text(
            text = title,
            modifier = Modifier.padding(top = 4.dp),
            style = AppTheme.typography.bodyMedium,
            color = AppTheme.colors.textPrimary,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
private fun LinkRow(link: SectionLink, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(
            text = link.title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
            style = AppTheme.typography.bodyLarge,
            color = AppTheme.colors.textPrimary,
        )
        // The divider is drawn under every link, including the last one.
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
    }
}

/**
 * These module names are reported to the interceptor and passed to open.
 */
private const val RECENTLY_VIEWED = "recently viewed"
private const val SECTIONS = "sections"
/**
 * The width of every card, used for both carousel and recently-viewed cards.
 */
private val CARD_WIDTH = 144.dp
