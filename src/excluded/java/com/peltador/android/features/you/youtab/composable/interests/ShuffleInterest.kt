/*
 * Renders a shuffle interest module as an endlessly scrolling, snapping image carousel, paired
 * with the headline and save toggle of whichever item sits at its center. ShuffleInterest picks a
 * stacked layout for compact windows and a side-by-side one otherwise. Both layouts size the
 * images from the screen width and create one LazyListState, which is shared by ImageCarousel and
 * by a derived current item. Each CarouselItem reads that same list state to measure how close it
 * is to the viewport center; this drives its alpha, draw order, dim overlay, one-time impression
 * event, and whether a tap opens it. The title and save icon crossfade as the centered item
 * changes, and taps on the centered image or the headline reach onAssetClick with params from
 * buildTrackingEvent.
 */
package com.peltador.android.features.you.youtab.composable.interests

import androidx.activity.ComponentActivity
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.peltador.android.interests.InterestType
import com.peltador.android.interests.db.Interest
import com.peltador.android.interests.db.InterestAsset
import com.peltador.android.navigation.NavigationSource
import com.peltador.android.saved.SaveHandler
import com.peltador.android.utils.SaveOrigin
import com.peltador.android.utils.composeutils.LifecycleAwareLaunchedEffect
import kotlin.math.abs
import kotlinx.coroutines.flow.Flow
import unnamed.AppTextStyles
import unnamed.AppTheme
import unnamed.AssetClickParams
import unnamed.BasicSaveableAsset
import unnamed.PreferenceTrackingParam
import unnamed.R
import unnamed.SaveableAsset
import unnamed.currentComponentActivity
import unnamed.headlineFontFamily
import unnamed.isCompact
import unnamed.preferenceTrackingMap
import unnamed.screenWidthDp
import unnamed.themeTagName

/**
 * Chooses the layout; apart from sendShuffleInterestImpression, every parameter is passed through
 * unchanged to the chosen layout.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun ShuffleInterest(
    interest: Interest.ShuffleInterest,
    index: Int,
    trackingParams: List<PreferenceTrackingParam>,
    onAssetClick: (AssetClickParams, ComponentActivity?) -> Unit,
    saveHandler: SaveHandler,
    assetHasBeenViewed: (String) -> Flow<Boolean>,
    sendShuffleInterestImpression: () -> Unit,
    sendAssetImpressionEvent: (Interest.PersonalizedItem, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on Unit, so the module impression fires once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        sendShuffleInterestImpression()
    }
    val activity = currentComponentActivity()
    // Without an activity no size class is computed, so the null case falls through to the tablet
    // layout below.
    val windowSizeClass = if (activity != null) calculateWindowSizeClass(activity) else null
    if (windowSizeClass != null && isCompact(windowSizeClass)) {
        // Compact windows stack the carousel above the title and save row.
        ShuffleCompactLayout(
            shuffleItems = interest.items,
            trackingParams = trackingParams,
            sendAssetImpressionEvent = sendAssetImpressionEvent,
            onAssetClick = onAssetClick,
            index = index,
            assetHasBeenViewed = assetHasBeenViewed,
            saveHandler = saveHandler,
            modifier = modifier
        )
    } else {
        // Used for non-compact windows and whenever no activity is available.
        ShuffleTabletLayout(
            shuffleItems = interest.items,
            sendAssetImpressionEvent = sendAssetImpressionEvent,
            onAssetClick = onAssetClick,
            index = index,
            trackingParams = trackingParams,
            assetHasBeenViewed = assetHasBeenViewed,
            saveHandler = saveHandler,
            modifier = modifier
        )
    }
}

/**
 * Stacked variant: full-width carousel on top, three-line headline and save icon underneath.
 */
@Composable
private fun ShuffleCompactLayout(
    shuffleItems: List<Interest.PersonalizedItem>,
    trackingParams: List<PreferenceTrackingParam>,
    sendAssetImpressionEvent: (Interest.PersonalizedItem, Int) -> Unit,
    onAssetClick: (AssetClickParams, ComponentActivity?) -> Unit,
    index: Int,
    assetHasBeenViewed: (String) -> Flow<Boolean>,
    saveHandler: SaveHandler,
    modifier: Modifier = Modifier
) {
    val activity = currentComponentActivity()
    // Images take 61% of the screen width in dp, e.g. a 400 dp screen gives 244 dp; 240 dp is used
    // when no activity is available.
    val imageSize = if (activity != null) (screenWidthDp(activity) * 0.61).toFloat().dp else 240.dp
    // Dp divided by Dp yields a plain Float, e.g. 244 dp gives 195.2. The carousel uses it as
    // negative item spacing, so neighbouring items start 244 - 195.2 = 48.8 dp apart and overlap
    // by 80% of their width. computeCenterFraction reuses the same number as a pixel threshold.
    val itemSpacing = imageSize / 1.25.dp
    // Start in the middle of the (practically endless) list so the carousel can scroll both ways.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = 1073741823,
        initialFirstVisibleItemScrollOffset = ((-imageSize) / 2.2.dp).toInt()
    )

    // Recomputed only when the layout info read inside changes. It is null while nothing is laid
    // out or no item is near the center, which leaves the title empty and makes the save tap do
    // nothing. index % size maps the huge list index back onto shuffleItems, so the list must not
    // be empty.
    val currentItem by remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            if (layoutInfo.visibleItemsInfo.isEmpty()) return@derivedStateOf null
            val itemInfo = computeCenterFraction(layoutInfo, itemSpacing) ?: return@derivedStateOf null
            shuffleItems[itemInfo.index % shuffleItems.size]
        }
    }

    // The caller's modifier gets 16 dp horizontal padding.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Shares listState with currentItem above, so scrolling here is what changes the title
        // below.
        ImageCarousel(
            listState = listState,
            itemSpacing = itemSpacing,
            shuffleItems = shuffleItems,
            sendAssetImpressionEvent = sendAssetImpressionEvent,
            onAssetClick = onAssetClick,
            index = index,
            trackingParams = trackingParams,
            activity = activity,
            itemWidth = imageSize,
            assetHasBeenViewed = assetHasBeenViewed,
            modifier = Modifier.padding(bottom = 20.dp, top = 8.dp)
        )

        // maxLines also becomes minLines in CurrentItemTitle, so this area keeps a three-line
        // height while the centered item changes.
        CurrentItemTitleAndSaveState(
            currentItem = currentItem,
            saveHandler = saveHandler,
            assetHasBeenViewed = assetHasBeenViewed,
            index = index,
            trackingParams = trackingParams,
            shuffleItems = shuffleItems,
            onAssetClick = onAssetClick,
            activity = activity,
            maxLines = 3,
            textStyle = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = headlineFontFamily,
                lineHeight = 1.2.em,
                letterSpacing = 0.01.em
            ),
            modifier = Modifier.padding(bottom = 16.dp)
        )
    }
}

/**
 * Side-by-side variant for wider windows: the carousel and the headline each take half of the row.
 */
@Composable
private fun ShuffleTabletLayout(
    shuffleItems: List<Interest.PersonalizedItem>,
    sendAssetImpressionEvent: (Interest.PersonalizedItem, Int) -> Unit,
    onAssetClick: (AssetClickParams, ComponentActivity?) -> Unit,
    index: Int,
    trackingParams: List<PreferenceTrackingParam>,
    assetHasBeenViewed: (String) -> Flow<Boolean>,
    saveHandler: SaveHandler,
    modifier: Modifier = Modifier
) {
    val activity = currentComponentActivity()
    // Half the compact size, screen width * 0.305, e.g. an 800 dp screen gives 244 dp, with the
    // same 240 dp fallback.
    val imageSize = if (activity != null) (screenWidthDp(activity) * 0.5 * 0.61).toFloat().dp else 240.dp
    // Same derivation as the compact layout, so the overlap is again 80% of the image width.
    val itemSpacing = imageSize / 1.25.dp

    // Start in the middle of the (practically endless) list so the carousel can scroll both ways.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = 1073741823,
        initialFirstVisibleItemScrollOffset = ((-imageSize) / 2.2.dp).toInt()
    )

    // Same center lookup as the compact layout: null when nothing qualifies, otherwise the slot
    // index taken modulo the list size.
    val currentItem by remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            if (layoutInfo.visibleItemsInfo.isEmpty()) return@derivedStateOf null
            val centerIndex = computeCenterFraction(layoutInfo, itemSpacing) ?: return@derivedStateOf null
            shuffleItems[centerIndex.index % shuffleItems.size]
        }
    }

    // Both children get weight 1, so after the 20 dp spacer the remaining width is split equally.
    Row(
        modifier = modifier.padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        ImageCarousel(
            listState = listState,
            itemSpacing = itemSpacing,
            shuffleItems = shuffleItems,
            sendAssetImpressionEvent = sendAssetImpressionEvent,
            onAssetClick = onAssetClick,
            index = index,
            trackingParams = trackingParams,
            activity = activity,
            itemWidth = imageSize,
            assetHasBeenViewed = assetHasBeenViewed,
            modifier = Modifier
                .padding(bottom = 20.dp, top = 8.dp)
                .weight(1f)
        )

        Spacer(modifier = Modifier.width(20.dp))

        // Four lines here; these also act as the minimum height through minLines.
        CurrentItemTitleAndSaveState(
            currentItem = currentItem,
            saveHandler = saveHandler,
            assetHasBeenViewed = assetHasBeenViewed,
            index = index,
            trackingParams = trackingParams,
            shuffleItems = shuffleItems,
            onAssetClick = onAssetClick,
            activity = activity,
            maxLines = 4,
            textStyle = AppTextStyles.shuffleHeadline,
            modifier = Modifier
                .padding(bottom = 20.dp)
                .weight(1f)
        )
    }
}

// Finds the visible item whose center lies within a third of the item spacing around the viewport center
private fun computeCenterFraction(layoutInfo: LazyListLayoutInfo, itemSpacing: Float): LazyListItemInfo? {
    // Integer division, e.g. a 1080 px viewport end gives a center of 540.
    val viewportCenter = layoutInfo.viewportEndOffset / 2
    // Truncated before dividing, e.g. 195.2 becomes 195 and then 65, giving bounds of 475 and 605.
    val halfThreshold = (itemSpacing.toInt() / 3)
    val lowerBound = viewportCenter - halfThreshold
    val upperBound = layoutInfo.viewportEndOffset / 2 + halfThreshold

    // firstOrNull returns the leftmost matching item, and null when none qualifies, for example
    // mid-scroll between two items.
    return layoutInfo.visibleItemsInfo.firstOrNull { itemInfo ->
        val itemCenter = itemInfo.offset + itemInfo.size / 2
        // Both bounds are excluded, so with the numbers above an item center from 476 to 604
        // matches.
        itemCenter in lowerBound + 1..<upperBound
    }
}

/**
 * BoxWithConstraints exposes the incoming constraints, so each CarouselItem can measure its
 * distance from the carousel's own center.
 */
@Composable
private fun ImageCarousel(
    listState: LazyListState,
    itemSpacing: Float,
    shuffleItems: List<Interest.PersonalizedItem>,
    sendAssetImpressionEvent: (Interest.PersonalizedItem, Int) -> Unit,
    onAssetClick: (AssetClickParams, ComponentActivity?) -> Unit,
    index: Int,
    trackingParams: List<PreferenceTrackingParam>,
    activity: ComponentActivity?,
    itemWidth: Dp,
    assetHasBeenViewed: (String) -> Flow<Boolean>,
    modifier: Modifier = Modifier
) {
    BoxWithConstraints(
        modifier = modifier
    ) {
        // The scroll position comes entirely from the caller's listState, which also starts it
        // near the middle of the slots.
        LazyRow(
            modifier = Modifier.wrapContentSize(),
            state = listState,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(-itemSpacing.dp),
            flingBehavior = rememberSnapFlingBehavior(lazyListState = listState),
            reverseLayout = false,
        ) {
            // Int.MAX_VALUE slots, each mapped onto shuffleItems in CarouselItem. i is the slot
            // index, while index stays the module's position and is forwarded as trackingIndex.
            items(Int.MAX_VALUE) { i ->
                CarouselItem(
                    scope = this@BoxWithConstraints,
                    shuffleItems = shuffleItems,
                    index = i,
                    listState = listState,
                    sendAssetImpressionEvent = sendAssetImpressionEvent,
                    onAssetClick = onAssetClick,
                    trackingIndex = index,
                    trackingParams = trackingParams,
                    activity = activity,
                    imageSize = itemWidth,
                    assetHasBeenViewed = assetHasBeenViewed
                )
            }
        }
    }
}

/**
 * One overlapping square in the carousel, faded, layered and shaded according to its distance from
 * the center.
 */
@Composable
private fun CarouselItem(
    scope: BoxWithConstraintsScope,
    shuffleItems: List<Interest.PersonalizedItem>,
    index: Int,
    listState: LazyListState,
    sendAssetImpressionEvent: (Interest.PersonalizedItem, Int) -> Unit,
    onAssetClick: (AssetClickParams, ComponentActivity?) -> Unit,
    trackingIndex: Int,
    trackingParams: List<PreferenceTrackingParam>,
    activity: ComponentActivity?,
    imageSize: Dp,
    assetHasBeenViewed: (String) -> Flow<Boolean>,
) {
    // With 5 items, the starting slot 1073741823 shows item 1073741823 % 5 = 3.
    val item = shuffleItems[index % shuffleItems.size]
    // Half the carousel's maximum width in pixels; it is captured once by the remembered
    // derivation below.
    val viewportCenter = scope.constraints.maxWidth / 2
    // Ranges from 0.4 to 1 and falls linearly with distance from the center: with viewportCenter
    // 540 and an item center at 600, 1 - (60 / 540) * 0.6 = 0.933. A slot missing from the visible
    // items reports 0.85.
    val centerFraction by remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val firstVisibleIndex = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
            if (firstVisibleIndex == null) return@derivedStateOf 0.85f
            val itemCenter = firstVisibleIndex.offset + firstVisibleIndex.size / 2
            val fraction = 1f - (abs(itemCenter - viewportCenter).toFloat() / viewportCenter).coerceAtMost(1f) * 0.6f
            return@derivedStateOf fraction
        }
    }

    // Requires a distance under a tenth of viewportCenter, e.g. under 54 px when viewportCenter is
    // 540; the off-screen value 0.85 never qualifies.
    val isCenteredItem by remember {
        derivedStateOf {
            centerFraction > 0.94f
        }
    }

    // Held in this slot's composition, so a slot that is disposed after scrolling away and later
    // composed again can report once more.
    var hasSentImpression by remember { mutableStateOf(false) }

    // Relaunches whenever isCenteredItem flips, and only the first move to centered sends. The
    // reported index is the item's first position in shuffleItems, not the slot index.
    LaunchedEffect(isCenteredItem) {
        if (isCenteredItem && !hasSentImpression) {
            hasSentImpression = true
            sendAssetImpressionEvent(item, shuffleItems.indexOf(item))
        }
    }

    // Starts as not viewed until the flow emits; viewed items get the translucent background wash
    // below.
    val hasBeenViewed by assetHasBeenViewed(item.asset.url).collectAsState(initial = false)

    // Alpha follows centerFraction (0.4 to 1), and zIndex reaches 10 for a centered item, so the
    // item nearest the center draws above the neighbours it overlaps.
    Surface(
        modifier = Modifier
            .wrapContentSize()
            .alpha(centerFraction)
            .zIndex(10 * centerFraction)
            .clickable {
                // Passes the centered flag along, so taps on side items are ignored.
                onItemClicked(onAssetClick, item, trackingIndex, shuffleItems, trackingParams, activity, isCenteredItem)
            },
        shape = RectangleShape,
        elevation = 3.dp
    ) {
        // Square crop at imageSize, with the same placeholder drawable shown while loading and on
        // error.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(item.asset.imageUrl).crossfade(true).build(),
            contentDescription = null,
            placeholder = painterResource(id = R.drawable.ic_placeholder_vector),
            error = painterResource(id = R.drawable.ic_placeholder_vector),
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(imageSize).aspectRatio(1f),
        )
        // Darkens items the further they are from the center
        val dimFraction by remember {
            derivedStateOf {
                // dimFraction maps 1 to 0 and 0.85 or less to 1. A centred item gets no shade, and
                // 0.925 gives 0.5, which is an overlay alpha of 0.25.
                (1f - (centerFraction - 0.85f) / (1f - 0.85f)).coerceAtMost(1f)
            }
        }
        // Black at half of dimFraction, so at most alpha 0.5, which is also what a slot reported
        // as not visible (0.85) receives.
        Box(
            modifier = Modifier
                .size(imageSize)
                .background(Color.Black.copy(alpha = dimFraction * 0.5f))
        )
        // Drawn after the image and the dim layer, so the viewed wash sits on top of both.
        if (hasBeenViewed) {
            Box(
                modifier = Modifier
                    .size(imageSize)
                    .background(AppTheme.colors.background.copy(alpha = 0.6f))
            )
        }
    }
}

/**
 * Headline and save toggle for the centered item; both crossfade when it changes.
 */
@Composable
private fun CurrentItemTitleAndSaveState(
    currentItem: Interest.PersonalizedItem?,
    saveHandler: SaveHandler,
    assetHasBeenViewed: (String) -> Flow<Boolean>,
    index: Int,
    trackingParams: List<PreferenceTrackingParam>,
    shuffleItems: List<Interest.PersonalizedItem>,
    onAssetClick: (AssetClickParams, ComponentActivity?) -> Unit,
    activity: ComponentActivity?,
    maxLines: Int,
    textStyle: TextStyle,
    modifier: Modifier = Modifier
) {
    // Reset from saveHandler.isSaved whenever currentItem changes, and a null item counts as not
    // saved. SaveIcon also writes this state from its save and unsave callbacks.
    val saved = remember(currentItem) {
        mutableStateOf(currentItem?.asset?.let { saveHandler.isSaved(it.toSaveAsset()) } ?: false)
    }
    // Switches the headline to the secondary color once the current item has been viewed.
    val hasBeenViewed by assetHasBeenViewed(currentItem?.asset?.url ?: "").collectAsState(initial = false)

    // snapshotFlow emits again only when snapshot state read during isSaved changes. This keeps
    // saved in step with saves made elsewhere, with null mapped to false.
    LifecycleAwareLaunchedEffect(currentItem) {
        snapshotFlow {
            currentItem?.asset?.let { saveHandler.isSaved(it.toSaveAsset()) }
        }.collect { saved.value = it ?: false }
    }

    // The title box takes all spare width, and the icon keeps its own size at the end.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Box(
            modifier = Modifier.weight(1f)
        ) {
            // During the 700 ms transition the old and new headlines are both composed while one
            // fades into the other.
            Crossfade(
                targetState = currentItem,
                animationSpec = tween(700),
                label = "ShuffleHeadlineCrossFade"
            ) { item ->
                CurrentItemTitle(
                    textStyle = textStyle,
                    onAssetClick = onAssetClick,
                    index = index,
                    shuffleItems = shuffleItems,
                    trackingParams = trackingParams,
                    activity = activity,
                    maxLines = maxLines,
                    hasBeenViewed = hasBeenViewed,
                    item = item
                )
            }
        }
        // Keyed on the URL and the saved flag together, so the icon fades both when the item
        // changes and when a save or unsave completes; only the flag is read back out.
        Crossfade(
            targetState = currentItem?.asset?.url to saved.value,
            animationSpec = tween(700),
            label = "ShuffleSaveIconCrossFade",
            modifier = Modifier.padding(start = 8.dp)
        ) { (_, isSaved) ->
            SaveIcon(currentItem, isSaved, saveHandler, saved)
        }
    }
}

/**
 * Toggle icon; the save state it shows comes from the crossfade target, not from savedState
 * directly.
 */
@Composable
private fun SaveIcon(
    item: Interest.PersonalizedItem?,
    isSaved: Boolean,
    handler: SaveHandler,
    savedState: MutableState<Boolean>
) {
    Icon(
        painter = painterResource(id = if (isSaved) R.drawable.ic_saved else R.drawable.ic_save),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .clickable {
                // A null item means nothing is centered, so the tap does nothing.
                val asset: SaveableAsset? = item?.asset?.toSaveAsset()
                if (asset != null) {
                    // Toggles from the state this icon was drawn with. The callback's reported
                    // result, not the request, is what updates savedState and through it the
                    // crossfade.
                    if (isSaved) {
                        handler.unsave(null, asset, SaveOrigin.SHUFFLE_INTEREST) { saved ->
                            savedState.value = saved
                        }
                    } else {
                        handler.save(null, asset, SaveOrigin.SHUFFLE_INTEREST) { saved ->
                            savedState.value = saved
                        }
                    }
                }
            },
        tint = AppTheme.colors.iconPrimary
    )
}

/**
 * Tappable headline whose color reflects whether the item has been viewed.
 */
@Composable
private fun CurrentItemTitle(
    textStyle: TextStyle,
    onAssetClick: (AssetClickParams, ComponentActivity?) -> Unit,
    index: Int,
    shuffleItems: List<Interest.PersonalizedItem>,
    trackingParams: List<PreferenceTrackingParam>,
    activity: ComponentActivity?,
    maxLines: Int,
    hasBeenViewed: Boolean,
    item: Interest.PersonalizedItem?,
) {
    // Only the color is overridden; size, weight and family come from the layout's style.
    val style = if (hasBeenViewed) {
        textStyle.copy(color = AppTheme.colors.contentSecondary)
    } else {
        textStyle.copy(color = AppTheme.colors.contentPrimary)
    }
    // minLines equals maxLines, so short headlines pad to the same height and the row does not
    // jump; a null item shows no text.
    Text(
        text = item?.asset?.headline ?: "",
        modifier = Modifier.clickable {
            // Unlike image taps there is no centered check here, since item is already the
            // centered one.
            item?.let {
                onAssetClick(buildTrackingEvent(it, index, shuffleItems.indexOf(it), trackingParams), activity)
            }
        },
        maxLines = maxLines,
        minLines = maxLines,
        style = style
    )
}

/**
 * Guard for carousel taps: only the centered item reports a click.
 */
private fun onItemClicked(
    onAssetClick: (AssetClickParams, ComponentActivity?) -> Unit,
    item: Interest.PersonalizedItem,
    index: Int,
    shuffleItems: List<Interest.PersonalizedItem>,
    trackingParams: List<PreferenceTrackingParam>,
    activity: ComponentActivity?,
    isCenteredItem: Boolean
) {
    if (isCenteredItem) {
        onAssetClick(buildTrackingEvent(item, index, shuffleItems.indexOf(item), trackingParams), activity)
    }
}

/**
 * index is the module's position, sent as a string in indexInModule, and itemIndex becomes
 * assetIndex. Promo and interactive asset types are flagged as advertisements, and the section,
 * source and node fields all use the shuffle type.
 */
private fun buildTrackingEvent(
    item: Interest.PersonalizedItem,
    index: Int,
    itemIndex: Int,
    trackingParams: List<PreferenceTrackingParam>
): AssetClickParams {
    return AssetClickParams(
        assetUri = item.asset.uri,
        assetSource = InterestType.SHUFFLE.type,
        assetUrl = item.asset.url,
        sectionName = InterestType.SHUFFLE.type,
        sectionType = InterestType.SHUFFLE.type,
        isAdvertisement = item.asset.assetType == "promo" || item.asset.assetType == "interactive",
        isPullQuote = false,
        location = null,
        assetIndex = itemIndex,
        display = NavigationSource.YOU_TAB_SHUFFLE,
        referringSource = null,
        indexInModule = index.toString(),
        moduleName = "you tab",
        assetCategory = "interests-hub",
        nodeType = InterestType.SHUFFLE.type,
        themeTagName = themeTagName(item.theme),
        preferenceTrackingKVMap = preferenceTrackingMap(trackingParams),
    )
}

/**
 * Keeps only url and uri; every isSaved, save and unsave call above receives an asset built this
 * way.
 */
fun InterestAsset.toSaveAsset(): SaveableAsset = BasicSaveableAsset(url, uri)
