/*
 * Builds a Compose bottom sheet for sharing content: a header row with a title and close button, a
 * preview image in one of three shapes, optional section, brand, byline and footer text, and a
 * horizontal row of share buttons. NYTShareBottomSheet works out the title and brand label from
 * its flags and url. It then passes the image to ShareSheetImage and the item list to
 * ShareSheetCarousel, which draws each item through ShareCircleButton. The sheet's visibility
 * drives the gift badge animation inside the square image, and each button's pressed state, read
 * from its own interaction source, picks its background in getButtonColor. getShareIconRes is the
 * only function here not marked composable.
 */
package com.peltador.android.share.sheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import kotlinx.coroutines.delay
import unnamed.NYTSpacing
import com.peltador.android.designsystem.uicompose.ui.NytTheme as NYTTheme
import unnamed.NYTThemeBottomSheet
import unnamed.NYTTypography
import unnamed.R
import unnamed.ShareSheetItem
import coil3.request.placeholder
import unnamed.isAthleticUrl
import unnamed.isCookingUrl
import unnamed.isGamesUrl
import unnamed.isWirecutterUrl

/**
 * Draws the whole share sheet inside NYTThemeBottomSheet. Dismiss requests from the sheet and the
 * close button both go to onDismiss. articleShareBottomSheet controls the sheet, and its isVisible
 * value also decides when the gift badge shows.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NYTShareBottomSheet(
    isGift: Boolean,
    isVideo: Boolean,
    isAudio: Boolean,
    isArticle: Boolean,
    footer: String?,
    url: String?,
    isHeadlines: Boolean,
    shareSheetImage: ShareImage,
    items: List<ShareSheetItem>,
    articleShareBottomSheet: SheetState,
    modifier: Modifier = Modifier,
    assetName: String? = null,
    byline: String? = null,
    sectionName: String? = null,
    onDismiss: () -> Unit,
) {
    // The flag is kept across recompositions by remember. While it is true, the effect below stays
    // in composition.
    var isLinkCopied by remember { mutableStateOf(false) }

    // This is null when url is null or when getShareIconRes finds no match, and a null label drops
    // the whole brand text block and its spacer below. With isHeadlines true, getShareIconRes
    // returns the audio label before it checks the url at all.
    val brandLabel = url?.let { link ->
        val labelRes = getShareIconRes(url = link, isAudio = isHeadlines)
        labelRes?.let { stringResource(it) }
    }

    // The effect sits inside this branch, so its lifetime follows the flag. Each time the flag
    // turns true, the effect enters composition and starts a fresh delay. When the flag turns
    // false, the effect leaves composition and its coroutine is cancelled with it.
    if (isLinkCopied) {
        // Clears the copied-link state again after three seconds.
        LaunchedEffect(Unit) {
            delay(3000)
            isLinkCopied = false
        }
    }

    NYTThemeBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = articleShareBottomSheet,
        modifier = modifier,
        containerColor = if (isSystemInDarkTheme()) NYTTheme.colors.backgroundSecondary else NYTTheme.colors.backgroundPrimary,
        dragHandle = { DragHandle(NYTTheme.colors.contentSecondary) },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = NYTSpacing.horizontalPadding, end = NYTSpacing.edgePadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title column all the width left after the close button, so a
            // long title wraps instead of pushing the button out of the row.
            Column(modifier = Modifier.weight(1f).padding(end = NYTSpacing.mediumSpacing)) {
                // The branches are checked in order, so earlier flags win: a sheet with both
                // isGift and isArticle shows the gift title. If none of the four flags is set, a
                // non-empty assetName is lowercased and added after a space. For example,
                // assetName "Recipe" gives the share-asset string followed by " recipe", while a
                // null or empty name gives the bare string.
                Text(
                    text = when {
                        isGift -> stringResource(R.string.gift_article)
                        isArticle -> stringResource(R.string.share_article)
                        isVideo -> stringResource(R.string.share_video)
                        isAudio -> stringResource(R.string.share_audio)
                        !assetName.isNullOrEmpty() ->
                            stringResource(R.string.share_asset) + " " + assetName.lowercase()
                        else -> stringResource(R.string.share_asset)
                    },
                    color = NYTTheme.colors.contentPrimary,
                    style = NYTTypography.titleStyle,
                )
                // Only gift sheets add the description line under the title, after an itemSpacing
                // gap.
                if (isGift) {
                    Spacer(modifier = Modifier.height(NYTSpacing.itemSpacing))
                    Text(
                        text = stringResource(R.string.gift_article_share_description),
                        color = NYTTheme.colors.contentPrimary,
                        style = NYTTypography.descriptionStyle,
                    )
                }
            }
            IconButton(
                onClick = onDismiss,
                colors = IconButtonDefaults.iconButtonColors(contentColor = NYTTheme.colors.contentPrimary),
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Tall images skip this spacer and the one after the image, so the tall preview sits
            // right under the header and right above the text below it.
            if (shareSheetImage !is ShareImage.Tall) {
                Spacer(modifier = Modifier.height(NYTSpacing.sectionSpacing))
            }
            // The section row appears only for a non-empty sectionName. It shows the name followed
            // by a 16dp checkmark, then a smallSpacing gap.
            if (!sectionName.isNullOrEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(NYTSpacing.itemSpacing),
                ) {
                    Text(
                        text = sectionName,
                        color = NYTTheme.colors.contentPrimary,
                        style = NYTTypography.labelStyle,
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_checkmark),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = NYTTheme.colors.contentPrimary,
                    )
                }
                Spacer(modifier = Modifier.height(NYTSpacing.smallSpacing))
            }
            // showBadge follows articleShareBottomSheet.isVisible, so the badge's enter animation
            // plays when the sheet becomes visible.
            ShareSheetImage(
                image = shareSheetImage,
                isGift = isGift,
                showBadge = articleShareBottomSheet.isVisible,
            )
            if (shareSheetImage !is ShareImage.Tall) {
                Spacer(modifier = Modifier.height(NYTSpacing.imageSpacing))
            }
            // The label is built from two spans. When isHeadlines is set, the first span is the
            // headlines string plus a space in contentPrimary. The second is the label itself in
            // contentTertiary, using the brand font size and family at semibold weight. The outer
            // style also sets semibold, so the prefix span is semibold too.
            brandLabel?.let { label ->
                Text(
                    text = buildAnnotatedString {
                        if (isHeadlines) {
                            withStyle(
                                style = SpanStyle(
                                    color = NYTTheme.colors.contentPrimary,
                                ),
                            ) {
                                append(stringResource(R.string.headlines) + " ")
                            }
                        }

                        withStyle(
                            style = SpanStyle(
                                color = NYTTheme.colors.contentTertiary,
                                fontSize = NYTTypography.brandStyle.fontSize,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = NYTTypography.brandStyle.fontFamily,
                            ),
                        ) {
                            append(label)
                        }
                    },
                    modifier = Modifier.padding(horizontal = NYTSpacing.smallSpacing),
                    textAlign = TextAlign.Center,
                    style = NYTTypography.brandStyle.copy(fontWeight = FontWeight.SemiBold),
                )
                Spacer(modifier = Modifier.height(NYTSpacing.smallSpacing))
            }
            // The byline and the footer each add their text and trailing spacer only when
            // non-null. An empty string still draws an empty Text and its spacer.
            byline?.let { byline ->
                Text(
                    text = byline,
                    modifier = Modifier.padding(horizontal = NYTSpacing.smallSpacing),
                    color = NYTTheme.colors.contentSecondary,
                    textAlign = TextAlign.Center,
                    style = NYTTypography.labelStyle,
                )
                Spacer(modifier = Modifier.height(NYTSpacing.smallSpacing))
            }
            // The two padding modifiers add up, so the footer is inset by horizontalPadding plus
            // smallSpacing on each side.
            footer?.let { footer ->
                Text(
                    text = footer,
                    modifier = Modifier
                        .padding(horizontal = NYTSpacing.horizontalPadding)
                        .padding(horizontal = NYTSpacing.smallSpacing),
                    color = NYTTheme.colors.contentPrimary,
                    textAlign = TextAlign.Center,
                    style = NYTTypography.footerStyle,
                )
                Spacer(modifier = Modifier.height(NYTSpacing.horizontalPadding))
            }
            // This spacer is always drawn, so when a footer is present the gap above the carousel
            // is twice horizontalPadding.
            Spacer(modifier = Modifier.height(NYTSpacing.horizontalPadding))
            ShareSheetCarousel(
                items = items,
            )
            Spacer(modifier = Modifier.height(NYTSpacing.sectionSpacing))
        }
    }
}

/**
 * Returns a string resource id for the brand label. isAudio wins over any url. After that, the url
 * checks run in a fixed order and the first match is returned, so the order only matters for a url
 * that more than one check accepts. Null means no label.
 */
fun getShareIconRes(
    url: String,
    isAudio: Boolean,
): Int? {
    return if (isAudio) R.string.audio
    else if (isAthleticUrl(url)) R.string.athletics
    else if (isWirecutterUrl(url)) R.string.wirecutter
    else if (isGamesUrl(url)) R.string.games
    else if (isCookingUrl(url)) R.string.cooking
    else null
}

/**
 * Draws a 32 by 4 dp pill: CircleShape on a 4dp-tall surface fully rounds the short ends. The
 * description is set through semantics because the inner Box has no content of its own for
 * accessibility services to read.
 */
@Composable
private fun DragHandle(
    color: Color,
) {
    val iconDescription = stringResource(R.string.drag_handle)
    Surface(
        modifier = Modifier
            .padding(top = NYTSpacing.edgePadding)
            .semantics {
                contentDescription = iconDescription
            },
        shape = CircleShape,
        color = color,
    ) {
        Box(modifier = Modifier.size(width = 32.dp, height = 4.dp))
    }
}

@Composable
private fun GiftArticleBadge(
    modifier: Modifier = Modifier,
    visible: Boolean,
) {
    // Only the enter transition is given. slideInVertically receives the badge's full height as
    // its starting offset, so the badge slides up from one badge height below over 500 ms. The
    // exit uses the AnimatedVisibility default.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInVertically(tween(durationMillis = 500)) { it },
    ) {
        Text(
            text = stringResource(R.string.gift_article),
            color = NYTTheme.colors.contentPrimary,
            style = NYTTypography.labelStyle,
        )
    }
}

/**
 * A non-null tint colors both the label and the icon; otherwise contentPrimary is used for both.
 * The label text also serves as the icon's content description, and each click calls item.onClick
 * at the moment of the click.
 */
@Composable
private fun ShareSheetCarousel(items: List<ShareSheetItem>) {
    val carouselItems = items
    LazyRow(
        contentPadding = PaddingValues(horizontal = NYTSpacing.horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(NYTSpacing.itemSpacing),
    ) {
        items(carouselItems.size) { index ->
            val item = carouselItems[index]
            val text = stringResource(item.labelRes)
            ShareCircleButton(
                text = text,
                iconRes = item.iconRes,
                textColor = item.tint ?: NYTTheme.colors.contentPrimary,
                contentDescription = text,
                iconTint = item.tint ?: NYTTheme.colors.contentPrimary,
                isLoading = item.isLoading,
                onClick = { item.onClick() },
            )
        }
    }
}

/**
 * Picks the layout from the image shape. All three branches load image.url through Coil with the
 * same placeholder drawable and no content description.
 */
@Composable
fun ShareSheetImage(
    image: ShareImage,
    isGift: Boolean,
    showBadge: Boolean,
    modifier: Modifier = Modifier,
) {
    when (image) {
        is ShareImage.Square -> {
            // A fixed 224dp height with aspect ratio 1 gives a 224 by 224 dp square, and Crop
            // fills it by cutting off the longer side. The Box lets the gift badge be aligned to
            // the top end over the image.
            Box(
                modifier = modifier.clip(RoundedCornerShape(NYTSpacing.mediumSpacing)),
            ) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(image.url)
                        .placeholder(R.drawable.icon_default_article_image)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .height(224.dp)
                        .aspectRatio(1f),
                    contentScale = ContentScale.Crop,
                )
                if (isGift) {
                    GiftArticleBadge(
                        modifier = Modifier.align(Alignment.TopEnd),
                        visible = showBadge,
                    )
                }
            }
        }

        is ShareImage.Wide -> {
            // The height is fixed at 224dp and FillHeight scales the image to that height, so the
            // width follows the image's own aspect ratio.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(image.url)
                    .placeholder(R.drawable.icon_default_article_image)
                    .build(),
                contentDescription = null,
                modifier = modifier
                    .height(224.dp)
                    .clip(RoundedCornerShape(NYTSpacing.imageCornerRadius)),
                contentScale = ContentScale.FillHeight,
            )
        }

        is ShareImage.Tall -> {
            // The tall image takes up to sixty percent of the screen height.
            val imageHeight = LocalConfiguration.current.screenHeightDp * 0.6
            // screenHeightDp is an Int in dp, so on an 800dp-tall screen the product is 480.0,
            // which is converted to Float and then to dp. As in the wide case, the width follows
            // the image's aspect ratio.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(image.url)
                    .placeholder(R.drawable.icon_default_article_image)
                    .build(),
                contentDescription = null,
                modifier = modifier
                    .height(imageHeight.toFloat().dp)
                    .clip(RoundedCornerShape(NYTSpacing.imageCornerRadius)),
                contentScale = ContentScale.FillHeight,
            )
        }
    }
}

/**
 * Draws a circle of buttonSize with a one-line label under it, inside a column of buttonWidth. A
 * label too long for that width ends with an ellipsis.
 */
@Composable
private fun ShareCircleButton(
    text: String,
    iconRes: Int,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = NYTTypography.buttonLabelStyle,
    textColor: Color = NYTTheme.colors.contentPrimary,
    contentDescription: String? = null,
    iconTint: Color = NYTTheme.colors.contentPrimary,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.width(NYTSpacing.buttonWidth),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // indication is null below, so press feedback comes only from this source.
        // collectIsPressedAsState turns press interactions into state, and that state recolors the
        // circle through getButtonColor.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()

        val buttonColor = getButtonColor(isSystemInDarkTheme(), isPressed)

        Box(
            modifier = Modifier
                .size(NYTSpacing.buttonSize)
                .clip(CircleShape)
                .background(buttonColor)
                .semantics(mergeDescendants = true) {
                    role = Role.Button
                }
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // While loading, a 20dp spinner takes the icon's place. The clickable modifier above
            // stays attached during loading.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = NYTTheme.colors.contentSecondary,
                )
            } else {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = contentDescription,
                    modifier = Modifier.size(24.dp),
                    tint = iconTint,
                )
            }
        }
        Spacer(modifier = Modifier.height(NYTSpacing.smallSpacing))
        Text(
            text = text,
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
    }
}

/**
 * Covers four cases. Dark and idle uses backgroundPrimary, and dark and pressed uses black at 16
 * percent alpha. Light and idle uses backgroundTertiary, and light and pressed uses that same
 * color at 60 percent alpha.
 */
@Composable
private fun getButtonColor(
    isDarkTheme: Boolean,
    isPressed: Boolean,
): Color {
    return if (isDarkTheme) {
        if (isPressed) {
            Color.Black.copy(alpha = 0.16f)
        } else {
            NYTTheme.colors.backgroundPrimary
        }
    } else {
        if (isPressed) {
            NYTTheme.colors.backgroundTertiary.copy(alpha = 0.6f)
        } else {
            NYTTheme.colors.backgroundTertiary
        }
    }
}
