/*
 * Draws the onboarding notifications step and turns the reader's choices into NotificationsAdvance
 * values for the caller. RegiNotificationsScreenScaffold holds the behaviour. It works out whether
 * settings-only mode applies, then either requests the notification permission or advances
 * directly. It also watches the lifecycle so that a return from the system settings is reported.
 * It passes a bottom bar of CTAButtons and a body from the layout overload of
 * RegiNotificationsContent to OnboardingScaffold. The other RegiNotificationsContent overload only
 * maps nav-graph parameters onto the scaffold, and openNotificationSettings opens this app's page
 * in the system notification settings.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.peltador.android.onboarding.compose.notifications.NotificationsAdvance
import com.peltador.android.tpl.button.PrimaryButton as ContinueButton
import com.peltador.android.tpl.button.SecondaryButton as StandardButton
import androidx.compose.ui.platform.testTag
import unnamed.LabelText as ActionText
import unnamed.SpacingTokens as Dimens
import unnamed.TabletChecker.isTablet

/**
 * Connects the step's callbacks. Continue requests the permission on Android 13 and later, and
 * otherwise advances with TurnOn at once. Skip calls sendToSettings and then advances with
 * NotRightNow. The banner marks the reader as sent to settings before opening them. title and
 * subtitle default to the standard notification strings, and header defaults to none.
 */
@Composable
fun RegiNotificationsScreenScaffold(
    advance: (NotificationsAdvance) -> Unit,
    permissionResult: (Boolean) -> Unit,
    canDisplayNotifications: Boolean? = null,
    sendToSettings: () -> Unit = {},
    @StringRes title: Int = R.string.notifications_title,
    @StringRes subtitle: Int = R.string.notifications_subtitle,
    header: ScreenHeader? = null,
) {
    // Read here in composition, because the settings intent is started from a click callback where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // Keys the lifecycle effect below, so a new owner gets the observer added again and the old
    // one removed.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Set when the user was sent to the system settings, cleared on return
    var returnedFromSettings by rememberSaveable { mutableStateOf(false) }
    // Below Android 13 notifications can only be re-enabled from the system settings
    val isRegistered =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && canDisplayNotifications == false

    // The result callback reports the grant first and then advances with TurnOn, whether the
    // permission was granted or denied, so a denial still moves the flow on.
    val permissionsLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            permissionResult(granted)
            advance(NotificationsAdvance.TurnOn)
        }

    // Adds an observer for as long as this owner stays the same. The returned
    // LifecycleObserverDisposable removes it when the effect leaves composition or the owner
    // changes. The flag is read when the event arrives, not when the observer is built.
    // rememberSaveable keeps it through an activity recreation while the reader is in the
    // settings.
    DisposableEffect(lifecycleOwner) {
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME && returnedFromSettings) {
                    // Cleared before advancing, so a later resume, such as after leaving the app
                    // and coming back, does not report the return a second time.
                    returnedFromSettings = false
                    advance(NotificationsAdvance.ReturnedFromSettings)
                }
            }
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }

    // The string value of the POST_NOTIFICATIONS permission, which exists from Android 13 on; it
    // is only launched behind the TIRAMISU check below.
    val notificationsPermission = "android.permission.POST_NOTIFICATIONS"
    // isRegistered needs both conditions. On Android 12 with canDisplayNotifications false it is
    // true, which disables continue and shows the banner. On Android 13 with false, or with the
    // default null on any version, it is false, and continue asks for the permission.
    OnboardingScaffold(
        bottomBar = {
            CTAButtons(
                isRegistered = isRegistered,
                onContinue = {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The dialog's result arrives in the launcher callback above, which
                        // performs the advance, so none is done here.
                        permissionsLauncher.launch(notificationsPermission)
                    } else {
                        // Before Android 13 there is no runtime notification permission to ask
                        // for, so continue advances straight away.
                        advance(NotificationsAdvance.TurnOn)
                    }
                },
                onNotRightNow = {
                    sendToSettings()
                    advance(NotificationsAdvance.NotRightNow)
                },
            )
        },
        content = {
            RegiNotificationsContent(
                isRegistered = isRegistered,
                title = title,
                subtitle = subtitle,
                header = header,
                onGoToSettings = { sent ->
                    returnedFromSettings = sent
                    openNotificationSettings(context)
                },
            )
        },
    )
}

/**
 * The notifications step in the form the onboarding nav graph calls: [onAdvance] gets how the
 * reader leaves the step, [onAlertsChanged] the permission result, [alertsOn] whether notifications
 * can be shown now (false shows the settings banner below Android 13). Declining reaches [onAdvance]
 * as [NotificationsAdvance.NotRightNow], which already moves the flow on, so [onSkip] is not run as
 * well (that would skip the next step). The built scaffold draws no step counter, so
 * [onboardingState] is not shown here.
 */
@Composable
fun RegiNotificationsContent(
    onAdvance: (NotificationsAdvance) -> Unit,
    onAlertsChanged: (Boolean) -> Unit,
    alertsOn: Boolean,
    onSkip: () -> Unit,
    @StringRes title: Int,
    @StringRes subtitle: Int,
    onboardingState: StepCounterState?,
) {
    // Leaves sendToSettings at its empty default and header at null, so skip only advances and no
    // header is drawn.
    RegiNotificationsScreenScaffold(
        advance = onAdvance,
        permissionResult = onAlertsChanged,
        canDisplayNotifications = alertsOn,
        title = title,
        subtitle = subtitle,
    )
}

/**
 * Lays out the step body: an animation, an optional header, and the title and subtitle in a
 * scrolling column. It adds a bottom shadow while the column can scroll, and the settings banner
 * when isRegistered is true. isRegistered also dims the animation and both texts to 0.4 alpha. The
 * banner calls onGoToSettings with true.
 */
@Composable
fun RegiNotificationsContent(
    isRegistered: Boolean,
    @StringRes title: Int,
    @StringRes subtitle: Int,
    header: ScreenHeader?,
    modifier: Modifier = Modifier,
    onGoToSettings: (Boolean) -> Unit,
) {
    // Loaded asynchronously from the raw resource; the delegated value is null until loading
    // finishes, and the animation stays empty until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.push_animation))
    val scrollState = rememberScrollState()

    // True whenever the content is taller than the viewport, scrolled or not; these values are
    // state, so the shadow appears or goes away as layout and scrolling change.
    val requiresScroll = scrollState.canScrollBackward || scrollState.canScrollForward

    BoxWithConstraints(
        modifier = modifier.fillMaxSize().testTag("onboarding_regi_notifications_screen"),
    ) {
        // Tablets push the content down by a share of the available height instead of a fixed gap.
        val isTablet = isTablet(LocalContext.current)
        val isLandscape =
            LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

        // maxHeight is the height BoxWithConstraints measured with. A phone always gets
        // largeSpacing. A landscape tablet with 800.dp gets 80.dp, and a portrait tablet with
        // 1200.dp gets 300.dp.
        val topPadding =
            when {
                !isTablet -> Dimens.largeSpacing
                isLandscape -> maxHeight * 0.1f
                else -> maxHeight * 0.25f
            }

        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(
                        start = Dimens.screenHorizontalPadding,
                        top = topPadding,
                        end = Dimens.screenHorizontalPadding,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Loops without end and is hidden from accessibility services. The bottom gap is
            // dropped when a header sits right under the animation, since the header row then
            // follows directly.
            LottieAnimation(
                composition = composition,
                modifier =
                    Modifier
                        .widthIn(max = 264.dp)
                        .fillMaxWidth()
                        .padding(bottom = if (header == null) Dimens.largeSpacing else 0.dp)
                        .thenIf(isRegistered) { alpha(0.4f) }
                        .semantics { hideFromAccessibility() },
                iterations = LottieConstants.IterateForever,
            )

            if (header != null) {
                ScreenHeaderContent(header, Modifier.padding(bottom = Dimens.sectionSpacing))
            }

            // Title and subtitle are capped at 326.dp wide and centred; in settings-only mode
            // their colour is copied at 0.4 alpha, matching the animation's alpha modifier.
            Text(
                text = stringResource(title),
                modifier =
                    Modifier
                        .widthIn(max = 326.dp)
                        .fillMaxWidth()
                        .padding(bottom = Dimens.sectionSpacing),
                color =
                    if (!isRegistered) {
                        TplColors.primaryText.toColor()
                    } else {
                        TplColors.primaryText.toColor().copy(alpha = 0.4f)
                    },
                textAlign = TextAlign.Center,
                style = TypographyTokens.headline.copy(fontSize = 26.sp, fontFamily = titleFontFamily),
            )

            Text(
                text = stringResource(subtitle),
                modifier = Modifier.widthIn(max = 326.dp).fillMaxWidth(),
                color =
                    if (!isRegistered) {
                        TplColors.secondaryText.toColor()
                    } else {
                        TplColors.secondaryText.toColor().copy(alpha = 0.4f)
                    },
                textAlign = TextAlign.Center,
                style = TypographyTokens.body,
            )
        }

        // Fading shadow with a divider line at the bottom edge while the content can scroll
        if (requiresScroll) {
            // isSystemInDarkTheme is a composable read, so the colours are picked here, outside
            // drawBehind; dark theme gets a fixed grey line and light theme the separator colour.
            val shadowColor = TplColors.shadow.swapped().resolve().copy(alpha = 0.1f)
            val lineColor =
                if (isSystemInDarkTheme()) Color(0xFF424242) else TplColors.separator.resolve()
            // A 10.dp strip pinned to the bottom of the box. The gradient runs from transparent at
            // 1.dp to the shadow colour at 10.dp, and a hairline is drawn along the strip's bottom
            // edge at y = 10.dp.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(10.dp)
                    .align(Alignment.BottomCenter)
                    .drawBehind {
                        drawRect(
                            brush =
                                Brush.verticalGradient(
                                    colors = listOf(Color.Transparent, shadowColor),
                                    startY = 1.dp.toPx(),
                                    endY = 10.dp.toPx(),
                                ),
                        )
                        drawLine(
                            color = lineColor,
                            start = Offset(0f, 10.dp.toPx()),
                            end = Offset(size.width, 10.dp.toPx()),
                            strokeWidth = Dimens.hairline.toPx(),
                        )
                    },
            )
        }

        // Drawn after the column and the shadow, so it sits on top of them; with no alignment it
        // takes the box's default top-start place across the full width.
        if (isRegistered) {
            GoToSettingsBanner(onClick = { onGoToSettings(true) })
        }
    }
}

/**
 * Bottom bar with the continue button, which is disabled in settings-only mode, and a text-styled
 * skip action.
 */
@Composable
private fun CTAButtons(
    isRegistered: Boolean,
    onContinue: () -> Unit,
    onNotRightNow: () -> Unit,
) {
    // Read once and used for the visible label, the accessibility description and the test tag.
    val skipText = stringResource(R.string.skip)

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimens.screenHorizontalPadding,
                    top = Dimens.smallSpacing,
                    end = Dimens.screenHorizontalPadding,
                ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TplTheme {
            // Its test tag is the localized continue text, the same string as its label.
            ContinueButton(
                onClick = onContinue,
                modifier =
                    Modifier
                        .widthIn(max = maxButtonWidth)
                        .fillMaxWidth()
                        .padding(bottom = Dimens.buttonSpacing)
                        .align(Alignment.CenterHorizontally)
                        .testTag(stringResource(R.string.user_panels_continue)),
                enabled = !isRegistered,
            ) {
                Text(text = stringResource(R.string.user_panels_continue))
            }
        }

        // Plain text made clickable. The semantics block marks it as a button for accessibility
        // services, and minimumInteractiveComponentSize keeps its touch target at least the
        // Material minimum, although the text itself is small.
        ActionText(
            skipText,
            TypographyTokens.action,
            TplColors.primaryText.toColor(),
            Modifier
                .semantics {
                    role = Role.Button
                    contentDescription = skipText
                }
                .clickable { onNotRightNow() }
                .minimumInteractiveComponentSize()
                .padding(bottom = Dimens.smallSpacing)
                .testTag(skipText),
        )
    }
}

/**
 * Settings-only banner with a title and a settings button; its colours use the swapped variants of
 * the theme tokens.
 */
@Composable
private fun GoToSettingsBanner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The padding values are positional: start and end take bannerHorizontalPadding, top takes
    // screenHorizontalPadding and bottom takes largeSpacing.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(TplColors.swatch16.swapped().toColor())
                .padding(
                    Dimens.bannerHorizontalPadding,
                    Dimens.screenHorizontalPadding,
                    Dimens.bannerHorizontalPadding,
                    Dimens.largeSpacing,
                ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.go_to_settings_title),
            modifier = Modifier.wrapContentHeight().padding(bottom = Dimens.smallSpacing),
            color = TplColors.primaryText.swapped().toColor(),
            textAlign = TextAlign.Center,
            style = TypographyTokens.bannerTitle,
        )

        TplTheme {
            // Starts from the theme's secondary button style and only replaces its content colour.
            StandardButton(
                onClick = onClick,
                modifier =
                    Modifier
                        .wrapContentWidth()
                        .padding(bottom = Dimens.buttonSpacing)
                        .testTag(stringResource(R.string.go_to_settings)),
                style =
                    LocalButtonStyles.current.secondary.copy(
                        contentColor = TplColors.buttonContent.swapped(),
                    ),
            ) {
                Text(text = stringResource(R.string.go_to_settings))
            }
        }
    }
}

/**
 * Opens the system page for this app's notifications, using the string values of
 * Settings.ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE; the package name selects the
 * app. startActivity throws ActivityNotFoundException if no activity handles the action.
 */
fun openNotificationSettings(context: Context) {
    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
    intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
    context.startActivity(intent)
}
