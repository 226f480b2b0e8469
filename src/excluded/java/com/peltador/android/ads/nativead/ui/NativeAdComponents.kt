/*
 * Renders a native ad in Compose by wrapping it in NativeAdTheme and choosing a loading indicator,
 * a video component or a display component from the runtime type of the ad view. The video path
 * keeps local mute and autoplay state, seeded from parameters, and pushes it into the
 * DigitalVideoAdView; it also pauses the view when the host lifecycle pauses and releases it when
 * it leaves composition. Each user toggle first goes to a veto callback (onVideoMuteChange or
 * onVideoAutoPlayChange), which returns true to consume the tap. Only if the tap is not consumed
 * does local state flip and the matching notify callback receive the new value. VideoPlayer embeds
 * the ad's own Android view, sized from the screen width and the ad's aspect ratio.
 */
package com.peltador.android.ads.nativead.ui

import android.util.DisplayMetrics
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.ads.core.data.models.adview.BannerAdView
import com.peltador.android.ads.core.data.models.adview.DigitalVideoAdView
import java.util.Locale

/**
 * Top-level entry point; isNativeAdAutoplayEnabled goes both to the theme and to the display
 * component, and the remaining parameters are only used on the video path.
 */
@Composable
fun NativeAdWrapper(
    adView: NativeAdView,
    modifier: Modifier = Modifier.fillMaxSize(),
    isMuted: Boolean = true,
    isAutoPlay: Boolean = true,
    showControls: Boolean = true,
    icons: MuteIcons = MuteIcons(
        muted = R.drawable.ic_mute,
        unmuted = R.drawable.ic_unmute
    ),
    isNativeAdAutoplayEnabled: Boolean = isNativeAdAutoplayEnabledByDefault(),
    onMuteChange: (Boolean) -> Unit = { isMuteChanged: Boolean -> },
    onAutoPlayChange: (Boolean) -> Unit = { isAutoPlayChanged: Boolean -> },
    onVideoMuteChange: (Boolean) -> Boolean = { false },
    onVideoAutoPlayChange: (Boolean) -> Boolean = { false }
) {
    NativeAdTheme(isNativeAdAutoplayEnabled) {
        Box(
            modifier = modifier.background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.TopStart
        ) {
            // Loading is centred, an Ad is dispatched on the concrete class of its nativeAd, and
            // any other view state or ad class leaves only the themed background box.
            when (adView) {
                is NativeAdView.Loading -> AdLoading(modifier = Modifier.align(Alignment.Center))

                is NativeAdView.Ad -> when (val nativeAd = adView.nativeAd) {
                    is DigitalVideoAdView -> {
                        DigitalVideoAdComponent(
                            nativeAdView = nativeAd,
                            isMuted = isMuted,
                            autoPlay = isAutoPlay,
                            showControls = showControls,
                            icons = icons,
                            onMuteChange = onMuteChange,
                            onAutoPlayChange = onAutoPlayChange,
                            onVideoMuteChange = onVideoMuteChange,
                            onVideoAutoPlayChange = onVideoAutoPlayChange
                        )
                    }

                    is BannerAdView -> {
                        DisplayAdComponent(nativeAd, isNativeAdAutoplayEnabled)
                    }

                    else -> Unit
                }

                else -> Unit
            }
        }
    }
}

/**
 * Any tap on the video area toggles playback, and the bottom overlay holds the texts, the
 * call-to-action button and the volume toggle.
 */
@Composable
fun DigitalVideoAdComponent(
    nativeAdView: DigitalVideoAdView,
    modifier: Modifier = Modifier,
    isMuted: Boolean,
    autoPlay: Boolean,
    showControls: Boolean,
    icons: MuteIcons,
    onMuteChange: (Boolean) -> Unit = { isMuteChanged: Boolean -> },
    onAutoPlayChange: (Boolean) -> Unit = { isAutoPlay: Boolean -> },
    onVideoMuteChange: (Boolean) -> Boolean,
    onVideoAutoPlayChange: (Boolean) -> Boolean
) {
    val dimens = LocalAdDimens.current
    val typography = LocalAdTypography.current
    val fontFamily = LocalAdFontFamily.current
    // Keyed on the parameter, so a new isMuted from the caller recreates the state and discards a
    // local toggle, while an unchanged parameter keeps the local value across recompositions.
    val isMutedState = remember(isMuted) { mutableStateOf(isMuted) }
    val isAutoPlayState = remember(autoPlay) { mutableStateOf(autoPlay) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Called on every recomposition rather than inside an effect, so the view always receives the
    // current local autoplay value, including right after a tap flips it.
    nativeAdView.setAutoPlay(isAutoPlayState.value)

    // Keyed on the view instance: a new instance disposes the old effect first, releasing the
    // previous view, and only then applies the initial mute to the new one; later mute changes
    // reach the view through VideoPlayer.
    DisposableEffect(nativeAdView) {
        nativeAdView.setMuted(isMutedState.value)
        // Only onPause is handled, so nothing here resumes playback when the host resumes.
        val lifeCycleObserver = object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                nativeAdView.pause()
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifeCycleObserver)
        // Releases the view before detaching the observer, so a pause cannot be triggered on it
        // through this observer afterwards.
        onDispose {
            nativeAdView.release()
            lifecycleOwner.lifecycle.removeObserver(lifeCycleObserver)
        }
    }

    // Watches the caller's autoPlay parameter, not the local state; it also runs on first
    // composition, so an initial false pauses immediately, while a change to true starts nothing
    // here.
    LaunchedEffect(autoPlay) {
        if (!autoPlay) {
            nativeAdView.pause()
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // Drawn first so every later sibling in the Box is layered above the video.
        VideoPlayer(
            view = nativeAdView,
            modifier = Modifier.align(Alignment.BottomCenter),
            isMuted = isMutedState.value
        )

        // The play button is visible exactly while local autoplay is off, so it follows the tap
        // overlay's toggles.
        if (!isAutoPlayState.value) {
            PlayButton(
                modifier = Modifier.align(alignment = Alignment.Center)
            )
        }

        // Full-size overlay that turns a tap anywhere on the video into a play/pause toggle; it
        // sits above the player and play button but below the bottom controls.
        Box(modifier = Modifier
            .fillMaxSize()
            .clickable {
                // The veto receives the state before the toggle. For example, with autoplay true
                // and a veto returning false, the view pauses, the state becomes false, the play
                // button appears and onAutoPlayChange(false) fires.
                if (onVideoAutoPlayChange(isAutoPlayState.value)) {
                    return@clickable
                }
                if (isAutoPlayState.value) {
                    nativeAdView.pause()
                } else {
                    nativeAdView.play(true)
                }
                isAutoPlayState.value = !isAutoPlayState.value
                onAutoPlayChange(isAutoPlayState.value)
            }
        )

        // Darkening gradient behind the top of the video
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.2f)
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Black.copy(alpha = 0.7f), Color.Transparent)
                    )
                )
                .align(Alignment.TopStart)
        )

        // Darkening gradient behind the ad texts and the volume control
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.15f),
                            Color.Black.copy(alpha = 0.25f),
                            Color.Black.copy(alpha = 0.4f),
                            Color.Black.copy(alpha = 0.5f)
                        )
                    )
                )
                .align(Alignment.BottomEnd)
        ) {
            // Texts take the left 80% of the width and the volume toggle sits at the end, both
            // aligned to the bottom edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimens.controlsStartPadding,
                        top = dimens.controlsTopPadding,
                        end = dimens.controlsEndPadding,
                        bottom = dimens.controlsBottomPadding
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                Column(modifier = Modifier.fillMaxWidth(0.8f)) {
                    AdLabel(
                        contentPadding = PaddingValues(
                            horizontal = dimens.adLabelHorizontalPadding,
                            vertical = dimens.adLabelVerticalPadding
                        ),
                        shape = RoundedCornerShape(dimens.adLabelShapeRound),
                        backgroundColor = AdLabelBackgroundColor,
                        fontSize = typography.adLabelFontSize
                    )
                    // A null or blank headline is skipped; Locale.ROOT keeps the uppercasing
                    // independent of the device locale.
                    nativeAdView.headline?.let {
                        if (!it.isBlank()) {
                            Spacer(modifier = Modifier.height(dimens.contentSpacing))
                            Text(
                                text = it.uppercase(Locale.ROOT),
                                color = Color.White,
                                fontSize = typography.fontSize,
                                fontWeight = FontWeight.Bold,
                                fontFamily = fontFamily,
                                style = TextStyle(
                                    letterSpacing = 1.5.sp,
                                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                                )
                            )
                        }
                    }
                    nativeAdView.body?.let {
                        if (!it.isBlank()) {
                            // The spacing check is on null only, so a blank headline, which is not
                            // drawn, still selects headlineBodySpacing.
                            Spacer(
                                modifier = Modifier.height(
                                    if (nativeAdView.headline != null) dimens.headlineBodySpacing else dimens.contentSpacing
                                )
                            )
                            Text(
                                text = it,
                                color = Color.White,
                                fontSize = typography.fontSize,
                                fontWeight = FontWeight.Medium,
                                fontFamily = fontFamily,
                                lineHeight = typography.lineHeight,
                                style = TextStyle(
                                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                                )
                            )
                        }
                    }
                    // Only a null call-to-action hides the button; the label text is passed back
                    // to the view when the button is clicked.
                    nativeAdView.callToAction?.let { callToAction ->
                        Spacer(modifier = Modifier.height(dimens.contentSpacing))
                        Button(
                            onClick = { nativeAdView.onCallToActionClick(callToAction) },
                            modifier = Modifier,
                            shape = CircleShape,
                            colors = ButtonDefaults.buttonColors().copy(
                                containerColor = CtaButtonContainerColor,
                                contentColor = CtaButtonContentColor
                            ),
                            contentPadding = PaddingValues(
                                horizontal = dimens.ctrButtonHorizontalPadding,
                                vertical = dimens.ctrButtonVerticalPadding
                            )
                        ) {
                            Text(
                                text = callToAction,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = fontFamily,
                                style = TextStyle(
                                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                                )
                            )
                        }
                    }
                }
                // onMuteToggle updates local state and then notifies the caller; onVideoMuteChange
                // acts as the veto checked before either happens.
                VolumeControl(
                    icons = icons,
                    isMuted = isMutedState.value,
                    onMuteToggle = {
                        isMutedState.value = it
                        onMuteChange(it)
                    },
                    onClick = onVideoMuteChange
                )
            }
        }
    }
}

/**
 * Lays out the ad's Android view at full width, with a minimum height of screen width divided by
 * aspect ratio. For example, 1080 px at 16:9 gives 607.5 px, about 231 dp at density 2.625; this
 * uses the display width, not the width of the composable.
 */
@Composable
fun VideoPlayer(
    view: DigitalVideoAdView,
    isMuted: Boolean,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val outMetrics: DisplayMetrics = context.resources.displayMetrics
    val density = LocalDensity.current
    val width = with(density) { (outMetrics.widthPixels / view.getAspectRatio()).toDp() }

    // The factory runs once for each AndroidView in composition, creating the ad's view with the
    // composition's context.
    AndroidView(
        factory = { context ->
            view.createView(context)
        },
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = width)
            .onGloballyPositioned {
                // Mute is applied again each time the layout callback fires, using the isMuted
                // value captured at the latest composition.
                if (isMuted) {
                    view.mute(false)
                } else {
                    view.unmute()
                }
            }
    )
}

/**
 * Draws a bordered circle whose fill is inset by playButtonPadding because padding comes after
 * border, leaving a ring between outline and fill; it has no click handling of its own.
 */
@Composable
fun PlayButton(modifier: Modifier = Modifier) {
    val dimens = LocalAdDimens.current
    Box(
        modifier = modifier
            .size(dimens.playButtonSize)
            .border(
                dimens.playButtonBorderWidth,
                PlayButtonBorderColor,
                CircleShape
            )
            .padding(dimens.playButtonPadding)
            .background(
                PlayButtonBackgroundColor,
                CircleShape
            )
            .clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The empty content description gives the icon no spoken label.
        Icon(
            painter = painterResource(R.drawable.ic_play),
            contentDescription = "",
            modifier = Modifier.size(dimens.playButtonIconSize),
            tint = Color.White
        )
    }
}

/**
 * onCheckedChange receives the requested new value. For example, with isMuted true a tap passes
 * false; if onClick(false) returns false, onMuteToggle(false) runs and the unmuted icon is shown
 * after recomposition.
 */
@Composable
fun VolumeControl(
    modifier: Modifier = Modifier,
    isMuted: Boolean,
    icons: MuteIcons,
    onMuteToggle: (Boolean) -> Unit,
    onClick: (Boolean) -> Boolean
) {
    val dimens = LocalAdDimens.current

    IconToggleButton(
        checked = isMuted,
        onCheckedChange = { if (!onClick(it)) onMuteToggle(it) },
        modifier = modifier.size(dimens.volumeControlSize)
    ) {
        // Color.Unspecified draws the drawable with its own colours instead of tinting it.
        Icon(
            painter = painterResource(
                if (isMuted) icons.muted else icons.unmuted
            ),
            contentDescription = "",
            tint = Color.Unspecified
        )
    }
}
