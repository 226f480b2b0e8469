/*
 * Shows an onboarding welcome screen that fades in a logo, a headline block and two action buttons
 * on a timed sequence. Before any layout, it calls trackEvent with a page-view subject inside
 * ET2CoroutineScope. Three remembered boolean flags drive three alpha animations, and a
 * LaunchedEffect started once flips those flags after fixed delays. A parameter-store flag chooses
 * between two pairs of headline and subhead strings. The two callbacks go straight to the buttons,
 * so the caller decides what each tap does.
 */
package com.peltador.android.onboarding.compose.welcome

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.Text

import com.peltador.android.eventtracker.pagetracker.scope.ET2CoroutineScope
import com.peltador.android.onboarding.R
import com.peltador.android.tpl.button.EmphasisButton
import com.peltador.android.tpl.button.StandardButton
import com.peltador.statsig.StatsigNewsParameterStore

import kotlinx.coroutines.delay

import unnamed.EventSubject
import unnamed.SpacingTokens
import unnamed.TplColors
import unnamed.TplTheme
import unnamed.TypographyTokens
import unnamed.toColor

/**
 * onPrimaryAction runs only from the emphasis button and onSecondaryAction only from the standard
 * button tagged as the login button; nothing else in the screen calls either one.
 */
@Composable
fun WelcomeScreen(
    onSecondaryAction: () -> Unit,
    onPrimaryAction: () -> Unit,
) {
    ET2CoroutineScope {
        trackEvent(EventSubject.PageView)
    }

    // BoxWithConstraints exposes maxHeight. The content uses it to make the column at least as
    // tall as the box, and to give the logo and the lower block half of that height each.
    BoxWithConstraints(
        modifier = Modifier
            .background(TplColors.Swatch14.toColor())
            .testTag(BoxTestTag),
    ) {
        // The minimum height keeps the column at least as tall as the box, and verticalScroll lets
        // it scroll when its content grows taller, for example on a short screen.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .background(TplColors.Swatch14.toColor())
                .heightIn(min = maxHeight)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = SpacingTokens.Edge),
        ) {
            // Each flag starts false, so its section is fully transparent on first composition.
            // remember keeps the effect's writes across recompositions, and once a flag is set to
            // true, nothing here sets it back.
            val isHeaderVisible = remember { mutableStateOf(false) }
            val isValuePropVisible = remember { mutableStateOf(false) }
            val isCtaVisible = remember { mutableStateOf(false) }

            // When a flag flips, animateFloatAsState tweens its alpha toward the new target over
            // 600 ms; for example, the logo goes from 0f to 1f between 300 ms and 900 ms after the
            // effect starts.
            val logoAlpha by animateFloatAsState(
                targetValue = if (isHeaderVisible.value) 1f else 0f,
                animationSpec = tween(durationMillis = 600),
            )
            val valuePropAlpha by animateFloatAsState(
                targetValue = if (isValuePropVisible.value) 1f else 0f,
                animationSpec = tween(durationMillis = 600),
            )
            val ctaAlpha by animateFloatAsState(
                targetValue = if (isCtaVisible.value) 1f else 0f,
                animationSpec = tween(durationMillis = 600),
            )

            TplTheme {
                // The logo's height is half the box's maxHeight, which pairs with the lower
                // block's minimum of the other half so the two together span the screen;
                // ContentScale.Fit scales the nameplate to fit that area without cropping.
                Image(
                    painter = painterResource(id = R.drawable.splash_nameplate),
                    contentDescription = "Example Gazette name plate",
                    modifier = Modifier
                        .alpha(logoAlpha)
                        .align(Alignment.CenterHorizontally)
                        .fillMaxSize()
                        .height(this@BoxWithConstraints.maxHeight / 2f),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                )

                // With a minimum height of half the screen, SpaceBetween pushes the text to the
                // top and the buttons to the bottom of this block whenever there is spare room.
                Column(
                    modifier = Modifier.heightIn(min = this@BoxWithConstraints.maxHeight / 2f),
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The flag is read on each composition: true selects the free-month strings
                    // for both lines and false selects the general ones, so the headline and
                    // subhead always switch together.
                    val freeMonthAppMessagingEnabled = StatsigNewsParameterStore.freeMonthAppMessagingEnabled
                    val headlineId = if (freeMonthAppMessagingEnabled) {
                        R.string.free_month_welcome_headline
                    } else {
                        R.string.understand_your_world
                    }
                    val subheadId = if (freeMonthAppMessagingEnabled) {
                        R.string.free_month_welcome_subhead
                    } else {
                        R.string.start_exploring_more_for_free
                    }

                    // The headline and subhead share a single alpha, so they fade in together as
                    // one block.
                    Column(
                        modifier = Modifier
                            .alpha(valuePropAlpha)
                            .fillMaxSize()
                            .padding(top = SpacingTokens.ValuePropTop),
                    ) {
                        Text(
                            text = stringResource(id = headlineId),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = SpacingTokens.TextGap),
                            color = TplColors.Swatch.toColor(),
                            textAlign = TextAlign.Center,
                            style = TypographyTokens.Heading32.copy(fontWeight = FontWeight.Bold),
                        )

                        // This spacer adds to the headline's bottom padding, so the gap between
                        // the two texts is twice SpacingTokens.TextGap.
                        Spacer(modifier = Modifier.height(SpacingTokens.TextGap))

                        Text(
                            text = stringResource(id = subheadId),
                            modifier = Modifier.fillMaxWidth(),
                            color = TplColors.Swatch.toColor(),
                            textAlign = TextAlign.Center,
                            style = TypographyTokens.Body14.copy(fontWeight = FontWeight.SemiBold),
                        )
                    }

                    Spacer(modifier = Modifier.height(SpacingTokens.SectionGap))

                    // Alpha changes only how the buttons are drawn, so they take up their layout
                    // space from the first frame and nothing shifts when they appear.
                    Column(
                        modifier = Modifier
                            .alpha(ctaAlpha)
                            .align(Alignment.CenterHorizontally),
                    ) {
                        // Applying widthIn before fillMaxWidth caps the fill at 300 dp: on a wide
                        // screen the button is 300 dp wide, and on a narrower one it fills the
                        // available width.
                        EmphasisButton(
                            onClick = { onPrimaryAction() },
                            modifier = Modifier
                                .widthIn(max = 300.dp)
                                .fillMaxWidth(),
                            content = {
                                Text(
                                    text = stringResource(R.string.welcome_primary_button),
                                )
                            },
                        )

                        // The bottom padding leaves an edge-sized gap below the last button when
                        // the column is scrolled to its end.
                        StandardButton(
                            onClick = { onSecondaryAction() },
                            modifier = Modifier
                                .padding(top = SpacingTokens.ButtonTop, bottom = SpacingTokens.Edge)
                                .widthIn(max = 300.dp)
                                .fillMaxWidth()
                                .testTag("onboarding_welcome_login_button"),
                            content = {
                                Text(
                                    text = stringResource(R.string.welcome_secondary_button),
                                )
                            },
                        )
                    }
                }

                // Fades in the logo, the value proposition and the buttons one after another.
                LaunchedEffect(Unit) {
                    // The logo starts at 300 ms, the value proposition at 1700 ms and the buttons
                    // at 2700 ms; with 600 ms fades, the buttons are fully opaque at 3300 ms.
                    // Keyed on Unit, the effect runs once per entry into composition.
                    delay(300)
                    isHeaderVisible.value = true
                    delay(1400)
                    isValuePropVisible.value = true
                    delay(1000)
                    isCtaVisible.value = true
                }
            }
        }
    }
}

/**
 * This tag is placed on the outer box, while the login button carries its own inline tag.
 */
private const val BoxTestTag = "onboarding_welcome_screen"
