/*
 * Builds a vertically scrolling onboarding screen: a header slot supplied by the caller, a fixed
 * title and subtitle prompt, and a horizontal pager of game cards built from the given list.
 * OnboardingGamesScreen calls onCreate once when it enters composition and then lays out the
 * header, HeaderPrompt and ImagePager in that order. ImagePager sizes every card from the current
 * screen width and hands the size to GameCard. GameCard stacks a tinted header from
 * GamesCardHeader, a divider and a graphic inside one bordered card.
 */
package com.peltador.android.onboarding.compose.games

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.peltador.piano.PianoSpacing

import unnamed.AppTheme
import unnamed.OnboardingCardData
import unnamed.R

/**
 * The pager state is remembered here and passed down, so the selected page survives recomposition
 * of this screen.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun OnboardingGamesScreen(
    gameItems: List<OnboardingCardData>,
    pageHeaderContent: @Composable (Modifier) -> Unit,
    onCreate: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        val pagerState = rememberPagerState()

        // The Unit key means onCreate runs once each time this screen enters composition, not on
        // every recomposition; it runs in a coroutine after the first frame is composed.
        LaunchedEffect(key1 = Unit) {
            onCreate.invoke()
        }

        // The caller draws the header and receives a modifier that applies the same spacing_2 side
        // padding HeaderPrompt uses, so both line up.
        pageHeaderContent(
            Modifier
                .padding(horizontal = PianoSpacing.spacing_2.inDp.dp),
        )

        Spacer(modifier = Modifier.height(PianoSpacing.spacing_3.inDp.dp))

        //Games Screen Prompt
        HeaderPrompt()

        Spacer(modifier = Modifier.height(PianoSpacing.spacing_8.inDp.dp))

        //Horizontal Paging Images
            ImagePager(gameItems, pagerState)
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun ImagePager(
    gameItems: List<OnboardingCardData>,
    pagerState: PagerState,
) {
    // The configuration is read during composition, so the card sizes follow the current screen
    // width in dp.
    val config = LocalConfiguration.current
    val screenWidth = config.screenWidthDp

    //The card height is 1.6 times its width
    val cardHeightWidthRatio = 1.6

    //Game Items in the Horizontal Pager
    val getGameCardWidth = (screenWidth / cardHeightWidthRatio).toInt()
    // The width is truncated before it is multiplied back, so the height is only roughly the
    // screen width. For 360 dp: 360 / 1.6 = 225 wide, 225 × 1.6 = 360 tall. For 411 dp: 256.875
    // becomes 256 wide, and 409.6 becomes 409 tall.
    val getGameCardHeight = (getGameCardWidth * cardHeightWidthRatio).toInt()
    // This one value sets both the card border and the divider thickness in GameCard, so the two
    // always match.
    val strokeWidth = 3

    //Pager content padding around the cards
    val startPadding = PianoSpacing.spacing_2.inDp - 3
    // Each page's width is screenWidth minus both paddings. That works out to the card width plus
    // spacing_3 plus spacing_0_5, which leaves a gap after each card; the end padding is where the
    // following page is laid out.
    val finalPadding = (screenWidth - getGameCardWidth -
            startPadding - (PianoSpacing.spacing_3.inDp + PianoSpacing.spacing_0_5.inDp))

    Column(
        modifier = Modifier.fillMaxSize()
    ) {

        // There is one page per list item, so page always indexes gameItems in range. An empty
        // list renders no cards.
        HorizontalPager(
            count = gameItems.size,
            state = pagerState,
            contentPadding = PaddingValues(
                start = startPadding.dp,
                end = finalPadding.dp
            ),
        ) { page ->

            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                GameCard(
                    title = gameItems[page].cardTitle,
                    description = gameItems[page].cardDescription,
                    imageIcon = gameItems[page].cardIcon,
                    imageGraphic = gameItems[page].cardImage,
                    backgroundColor = gameItems[page].cardBG,
                    strokeWidth = strokeWidth,
                    itemWidth = getGameCardWidth,
                    itemHeight = getGameCardHeight
                )
            }
        }
    }
}

/**
 * The card has the exact size computed by ImagePager. The border and divider share
 * imageStrokeColor so the outline and separator read as one frame.
 */
@Composable
private fun GameCard(
    @StringRes title: Int,
    @StringRes description: Int,
    @DrawableRes imageIcon: Int,
    @DrawableRes imageGraphic: Int,
    @ColorRes backgroundColor: Int,
    strokeWidth: Int,
    itemHeight: Int,
    itemWidth: Int
) {
    val imageStrokeColor = AppTheme.colors.static01
    val imageStrokeStyle = BorderStroke(strokeWidth.dp, imageStrokeColor)

    Card(
        modifier = Modifier
            .height(itemHeight.dp)
            .width(itemWidth.dp),
        border = imageStrokeStyle
    )
    {
        // The column background is static13, so any area the header or graphic leaves uncovered
        // shows this colour instead of the header tint.
        Column(
            modifier = Modifier
                .background(AppTheme.colors.static13),
        ) {
            // GameCardHeader
            GamesCardHeader(backgroundColor, imageIcon, title, description)

            //Separator Divider
            Divider(
                color = imageStrokeColor,
                thickness = strokeWidth.dp
            )
            // fillMaxSize takes whatever height remains below the header and divider. FillHeight
            // scales the graphic to that height while keeping its aspect ratio, so its width may
            // not match the card.
            Image(
                painter = painterResource(id = imageGraphic),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(0.dp),
                contentScale = ContentScale.FillHeight
            )
        }
    }
}

/**
 * Only this header area takes the per-card colour resource; the rest of the card keeps the shared
 * background.
 */
@Composable
private fun GamesCardHeader(
    @ColorRes backgroundColor: Int,
    @DrawableRes imageIcon: Int,
    @StringRes title: Int,
    @StringRes description: Int,
) {
    Column(
        modifier = Modifier
            .background(colorResource(id = backgroundColor)),
    ) {
        // The icon is fixed at 40 dp and centred, 22 dp below the card's top edge. Crop fills that
        // square even when the drawable has another aspect ratio.
        Image(
            painter = painterResource(id = imageIcon),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 22.dp)
                .size(40.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Crop
        )

        Text(
            text = stringResource(
                id = title
            ),
            style = AppTheme.textStyles.MontserratMediumText5,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp)
                .align(Alignment.CenterHorizontally)
        )

        // This text has no top padding, so it sits directly under the title. The bottom padding
        // separates it from the divider.
        Text(
            text = stringResource(
                id = description
            ),
            style = AppTheme.textStyles.CardDescription,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
        )

    }
}

/**
 * Both strings are fixed resources, so every screen that uses this function shows the same prompt
 * whatever gameItems holds.
 */
@Composable
private fun HeaderPrompt() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = PianoSpacing.spacing_2.inDp.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.nso_games_screen_title),
            style = AppTheme.textStyles.MontserratMediumText1,
        )

        Spacer(modifier = Modifier.height(PianoSpacing.spacing_2.inDp.dp))

        Text(
            text = stringResource(R.string.nso_games_screen_subtitle),
            style = AppTheme.textStyles.ChoiceDescription,
        )
    }
}
