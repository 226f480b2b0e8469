/*
 * Shows a paged, pull-to-refresh list of the articles the user has shared, under a sticky top bar
 * and a gift-info banner, each row ending in a shared-time label and an icon. The ViewModel
 * supplies the paged items and the refreshing flag. Row taps, gift reshares and banner clicks go
 * back to the ViewModel. Reshare results come back as a flow that ShareEventCollector turns into a
 * tap event and then a gift share sheet. The header's measured height is kept in state, and the
 * refresh spinner uses it to sit just below the top bar.
 */
@file:OptIn(androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi::class)

package com.peltador.android.features.you.youtab.composable.utility

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.peltador.android.features.you.youtab.utility.shared.ArticlesYouSharedViewModel
import com.peltador.android.utils.TimeStampUtil
import java.util.Locale
import unnamed.Logger as AppLog
import unnamed.AppTheme
import unnamed.ArticleRowLayout
import unnamed.Dimens
import unnamed.HeadlineContainer
import unnamed.LoadingSpinner
import unnamed.LocalSurfaceStyle
import com.peltador.android.features.you.youtab.utility.models.SharedMediaItem as MediaItem
import unnamed.R
import unnamed.SurfaceColors
import unnamed.TopBar
import unnamed.TplColors
import unnamed.TypographyTokens
import unnamed.asColor
import unnamed.currentComponentActivity
import unnamed.formatSharedTime
import unnamed.hasThumbnailBadge
import unnamed.isCompact
import unnamed.loading
import unnamed.rememberSurfaceStyle
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass

/**
 * Help-page address used in two places: as the link annotation on the banner's learn-more text and
 * as the argument to viewModel.openUrl when that link is tapped.
 */
private const val GIFT_HELP_URL = "https://help.publisher.example/gift-articles"

/**
 * Gives each row a LazyColumn key. Gifts are keyed by their url alone. Standard shares join uri
 * and epoch second, so one article shared twice (for example at seconds 42 and 99) gets two
 * different keys, "u_42" and "u_99".
 */
private val MediaItem.stableKey: String
    get() = when (this) {
        is MediaItem.Gift -> url
        is MediaItem.StandardShare -> "${uri}_${sharedAt.epochSecond}"
    }

/**
 * Needs ExperimentalMaterialApi because it uses the Material pull-refresh state and modifier.
 */
@ExperimentalMaterialApi
@Composable
fun ArticlesYouSharedScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ArticlesYouSharedViewModel = hiltViewModel(),
) {
    val context: Context = LocalContext.current
    val configDensity = LocalDensity.current
    // The activity can be null. Then no window size class is calculated and the layout falls back
    // to phone spacing.
    val activity = currentComponentActivity()
    val windowSizeClass = activity?.let { calculateWindowSizeClass(it) }
    // A tablet here means any window whose size class exists and is not compact.
    val isTablet = windowSizeClass != null && !isCompact(windowSizeClass)
    // The paging items feed the row count, the keys and the per-index lookups in the list below.
    val collectedArticles = viewModel.sharedArticles.collectAsLazyPagingItems()
    // One refreshing flag drives two things: the pull-refresh state and whether the spinner shows
    // at full size.
    val isRefreshing by viewModel.refreshingStateFlow.collectAsStateWithLifecycle()

    // Opens the gift share sheet for each share event emitted by the ViewModel.
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so the collector subscribes once when the screen enters
        // composition and is cancelled when it leaves. Each emitted action sends a tap event
        // before it opens the share sheet.
        viewModel.reshareResults.collect(ShareEventCollector(viewModel, context))
    }

    // Header height in DP; converted from px when the header is measured
    var headerOffsetDp by remember { mutableStateOf(0.dp) }

    val listState = rememberLazyListState()
    // derivedStateOf only recomputes when the scroll position changes. It passes a new Boolean on
    // to the top bar only when the flag actually flips, not on every scroll frame.
    val isListScrolled by remember {
        derivedStateOf {
            // The list counts as scrolled once the first item has left the top, or once it has
            // moved up by at least 10 pixels.
            listState.firstVisibleItemIndex > 0 ||
                listState.firstVisibleItemScrollOffset >= 10
        }
    }
    // onRefresh calls viewModel.refresh. The indicator stays in its refreshing state until the
    // ViewModel's refreshing flow turns false again.
    val pullToRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = viewModel::refresh,
    )
    // Horizontal inset shared by the banner, the rows and every divider, so they all line up.
    val safePadding = if (isTablet) Dimens.spacing24 else Dimens.spacing16

    // Every descendant reads the neutral surface style from this composition local.
    CompositionLocalProvider(LocalSurfaceStyle provides rememberSurfaceStyle(color = SurfaceColors.neutral)) {
        // pullRefresh sits on the Box that wraps the list, so overscroll from the LazyColumn's
        // nested scroll reaches the pull state.
        Box(
            modifier = Modifier
                .pullRefresh(state = pullToRefreshState)
                .fillMaxSize(),
        ) {
            LazyColumn(
                modifier = modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.background),
                state = listState,
            ) {
                // ── Header ────────────────────────────────────
                stickyHeader {
                    // The top bar's pixel height is stored on each size change. The spinner's top
                    // padding reads it, so the spinner appears below the bar rather than over it.
                    TopBar(
                        title = stringResource(R.string.articles_you_shared_title),
                        isScrolled = isListScrolled,
                        onBack = onBack,
                        modifier = Modifier.onSizeChanged { size ->
                            headerOffsetDp = with(configDensity) { size.height.toDp() }
                        },
                    )
                }

                // ── Gift info banner ──────────────────────────
                // Explains gift articles and links to the help page
                item {
                    // Clicking the link hands the help address to the ViewModel to open, using the
                    // current context.
                    GiftInfoBanner(
                        onClick = {
                            viewModel.openUrl(
                                context,
                                GIFT_HELP_URL,
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = safePadding, vertical = Dimens.spacing16),
                    )

                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = safePadding),
                        color = TplColors.swatch11.asColor(),
                    )
                }

                // ── List items ────────────────────────────────
                items(
                    count = collectedArticles.itemCount,
                    key = collectedArticles.itemKey { it.stableKey },
                ) { index ->
                    val item = collectedArticles[index] ?: return@items

                    // Sends a view event for the item's uri
                    LaunchedEffect(item.uri) { viewModel.sendViewEvent(item.uri) }

                    // The ViewModel's time utility is passed to each row, which uses it to format
                    // the shared-time labels.
                    val timeStampUtil = viewModel.timeStampUtil
                    // The activity may be null when it is passed to openArticle. Reshare acts only
                    // on gifts; for standard shares it just logs.
                    SharedArticleItemRow(
                        item = item,
                        timeStampUtil = timeStampUtil,
                        onClick = {
                            viewModel.openArticle(
                                activity,
                                item
                            )
                        },
                        onReshare = {
                            when (item) {
                                is MediaItem.Gift -> viewModel.reshareGift(item)
                                is MediaItem.StandardShare -> {
                                    // Standard shares have no reshare action on this screen.
                                    AppLog.i("Standard share has no reshare action in See-All (uri=${item.uri})")
                                }
                            }
                        },
                        modifier = Modifier.padding(horizontal = safePadding),
                    )

                    // Dividers go only between rows, never after the last one. With 3 items,
                    // dividers follow indices 0 and 1.
                    if (index < collectedArticles.itemCount - 1) {
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = safePadding),
                            color = TplColors.swatch11.asColor(),
                        )
                    }
                }
            }

            // Fully shown while refreshing, otherwise scaled and faded with the pull progress
            val indicatorScale = if (isRefreshing) 1f else pullToRefreshState.progress.coerceIn(0f, 1f)
            // The spinner is left out entirely when the scale is 0. Pull progress is clamped to
            // 0–1, so a half pull (0.5) draws it at half size and half opacity, and over-pulling
            // never grows it past full size.
            if (indicatorScale > 0f) {
                LoadingSpinner(
                    color = TplColors.textPrimary.asColor(),
                    trackColor = AppTheme.indicatorColors.track,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = headerOffsetDp)
                        .graphicsLayer {
                            scaleX = indicatorScale
                            scaleY = indicatorScale
                            alpha = indicatorScale
                        }
                        .loading(isRefreshing),
                    indeterminate = true,
                )
            }
        }
    }
}

@Composable
fun GiftInfoBanner(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same color is used for the body text and for the underlined link.
    val textColor = TplColors.textPrimary.asColor()
    val content = stringResource(R.string.gift_info_content)
    val boldContent = stringResource(R.string.gift_info_content_bold)
    val learnMore = stringResource(R.string.gift_info_learn_more)
    val annotatedText = buildAnnotatedString {
        append(content)
        // Only the first place the bold phrase appears inside the content string is bolded. If the
        // phrase is missing (indexOf gives −1), no bold style is added.
        val boldStart = content.indexOf(boldContent)
        if (boldStart >= 0) {
            addStyle(SpanStyle(fontWeight = FontWeight.Bold), boldStart, boldStart + boldContent.length)
        }
        append(" ")
        // Because a linkInteractionListener is set, tapping the link calls onClick instead of
        // letting Compose open the url on its own.
        withLink(
            LinkAnnotation.Url(
                url = GIFT_HELP_URL,
                styles = TextLinkStyles(
                    style = SpanStyle(color = textColor, textDecoration = TextDecoration.Underline),
                ),
                linkInteractionListener = { onClick() },
            )
        ) {
            append(learnMore)
        }
    }
    Text(
        text = annotatedText,
        modifier = modifier,
        style = TypographyTokens.body.copy(color = textColor),
    )
}

@Composable
fun SharedArticleItemRow(
    item: MediaItem,
    timeStampUtil: TimeStampUtil,
    onClick: () -> Unit,
    onReshare: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The shared label is worked out once from the item's subtype, and the footer receives only a
    // String and a Boolean.
    val isGift = item is MediaItem.Gift
    val sharedLabel = when (item) {
        is MediaItem.Gift -> giftSharedLabel(item, timeStampUtil)
        is MediaItem.StandardShare -> standardSharedLabel(item, timeStampUtil)
    }
    // The badge flag sets both the error painter and whether the badge is drawn over the
    // thumbnail.
    val hasBadge = hasThumbnailBadge(item)
    ArticleRowLayout(
        modifier = modifier,
        onClick = onClick,
        thumbnail = {
            BoxWithConstraints(contentAlignment = Alignment.Center) {
                // The thumbnail is a square 24% of the available width. For example, 400dp of
                // width gives a 96dp image.
                val imageSize = maxWidth * 0.24f
                // The placeholder shows while the image loads. If loading fails, badged items show
                // the badge placeholder and all other items show the generic article placeholder.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(item.imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    placeholder = painterResource(R.drawable.ic_placeholder_vector),
                    error = if (hasBadge) badgePlaceholderPainter() else painterResource(R.drawable.ic_article_placeholder),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(imageSize),
                )
                // The badge is drawn after the image in the centered box, so it sits on top of it.
                if (hasBadge) {
                    ThumbnailBadge()
                }
            }
        },
        footer = {
            SharedArticleItemFooter(sharedLabel, isGift, onReshare)
        },
        headline = {
            HeadlineContainer {
                Text(
                    text = item.headline,
                    color = TplColors.textPrimary.asColor(),
                    style = TypographyTokens.headline,
                )
            }
        },
    )
}

@Composable
fun SharedArticleItemFooter(
    sharedLabel: String,
    isGift: Boolean,
    onReshare: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = Dimens.spacingMedium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Locale.ROOT keeps the uppercase form the same on every device; locale-specific rules
        // such as the Turkish dotted i are not applied. The weight lets the label take all the
        // space the icon does not use.
        Text(
            text = sharedLabel.uppercase(Locale.ROOT),
            modifier = Modifier.weight(1f),
            color = TplColors.textSecondary.asColor(),
            style = TypographyTokens.label,
        )
        Spacer(Modifier.width(Dimens.spacingSmall))
        // Only gifts get a clickable icon that calls onReshare. Standard shares show a plain share
        // icon with no click handler.
        if (isGift) {
            Icon(
                painter = painterResource(R.drawable.ic_gift_small),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clickable { onReshare() },
                tint = TplColors.iconTint.asColor(),
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.user_stored_item_share),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = TplColors.iconTint.asColor(),
            )
        }
    }
}

/**
 * Formats the time from epoch milliseconds. An expired gift gets a suffix, giving "Gift article
 * shared <time> | Expired".
 */
fun giftSharedLabel(item: MediaItem.Gift, timeStampUtil: TimeStampUtil): String {
    val sharedTime = formatSharedTime(item.sharedAt.toEpochMilli(), timeStampUtil)
    if (item.isExpired) {
        return "Gift article shared $sharedTime | Expired"
    }
    return "Gift article shared $sharedTime"
}

/**
 * Gives "Shared <time>", with the time formatted the same way as for gifts.
 */
fun standardSharedLabel(item: MediaItem.StandardShare, timeStampUtil: TimeStampUtil): String =
    "Shared " + formatSharedTime(item.sharedAt.toEpochMilli(), timeStampUtil)
