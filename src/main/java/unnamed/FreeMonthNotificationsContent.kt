/*
 * Shows an onboarding step that asks the user to allow notifications, and routes its buttons
 * either to the runtime permission request or to the system notification settings.
 * FreeMonthNotificationsScreenScaffold owns the state. It registers the permission launcher, works
 * out whether the settings banner applies, and passes that one flag to both the body and the
 * bottom button bar. Tapping the banner sets a saveable flag and opens the app's notification
 * settings. A lifecycle observer, added inside a DisposableEffect, clears that flag on the next
 * resume and submits a null view event. Every way forward reaches the caller through
 * submitViewEvent, with either an event string or null.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.peltador.android.tpl.button.PrimaryButton
import com.peltador.android.tpl.button.SecondaryButton
import com.peltador.android.comments.conversations.LifecycleObserverDisposable
import unnamed.SpacingTokens as Dimens

/**
 * Caps the Lottie animation's width: fillMaxWidth after widthIn fills the row up to 264dp and no
 * further.
 */
internal val AnimationSize = 264.dp
/**
 * Caps the width of the title and subtitle texts so long lines stay centred and narrow on wide
 * screens.
 */
internal val BodyWidth = 326.dp
@Composable
private fun FreeMonthNotificationsScaffoldContent(
    showGoToSettings: Boolean,
    showGoToSettingsState: MutableState<Boolean>,
    context: Context,
) {
    // The toggle value is written into the saveable flag before settings open, so the resume
    // observer can tell the user left for settings. The banner always passes true.
    FreeMonthNotificationsContent(
        showGoToSettings = showGoToSettings,
        onNotificationToggle = { notificationsEnabled ->
            showGoToSettingsState.value = notificationsEnabled
            context.openNotificationSettings()
        },
    )
}

@Composable
private fun FreeMonthNotificationsScaffoldBody(
    showGoToSettings: Boolean,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    notificationPermission: String,
    submitViewEvent: (String?) -> Unit,
    onNotNow: () -> Unit,
) {
    // Skip calls onNotNow before submitting "not-right-now", so any state the caller changes is in
    // place before the flow is told to move on.
    CTAButtons(
        showGoToSettings = showGoToSettings,
        onContinue = {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On Android 13 and later, the view event is sent from the launcher's result
                // callback, after the user answers, rather than here. This keeps it from being
                // sent twice.
                permissionLauncher.launch(notificationPermission)
            } else {
                // No runtime notification permission exists before Android 13
                submitViewEvent("turn-on-notifications")
            }
        },
        onSkip = {
            onNotNow()
            submitViewEvent("not-right-now")
        },
    )
}

/**
 * A null or true showGoToSettings never shows the banner. Only an explicit false does, and only
 * below Android 13. onNotNow defaults to doing nothing.
 */
@Composable
fun FreeMonthNotificationsScreenScaffold(
    submitViewEvent: (String?) -> Unit,
    onPermissionResult: (Boolean) -> Unit,
    showGoToSettings: Boolean? = null,
    onNotNow: () -> Unit = {},
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // rememberSaveable keeps the "went to settings" flag through configuration changes and
    // saved-state restoration while the settings screen is in front, so the return can still be
    // detected.
    val showGoToSettingsState = rememberSaveable { mutableStateOf(false) }

    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        onPermissionResult(isGranted)
        // Sent whether or not the permission was granted. The grant itself reaches only
        // onPermissionResult.
        submitViewEvent("turn-on-notifications")
    }

    val notificationPermission = Manifest.permission.POST_NOTIFICATIONS

    // Example: SDK 31 with showGoToSettings = false gives true, while SDK 33 with false, or SDK 31
    // with null, gives false.
    val internalShowGoToSettings =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
            showGoToSettings == false

    // Keyed on the lifecycle owner. If the owner changes, onDispose removes the old observer
    // before a new one is added, so a resume is never handled twice.
    DisposableEffect(lifecycleOwner) {
        val lifecycleEventObserver = observeResumeLifecycle(
            lifecycleOwner = lifecycleOwner,
            submitViewEvent = submitViewEvent,
            showGoToSettingsState = showGoToSettingsState,
        )
        onDispose {
            lifecycleEventObserver.dispose()
        }
    }

    // Both slots get the same derived flag, so the disabled Continue button and the dimmed content
    // always agree.
    OnboardingScaffold(
        bottomBar = {
            FreeMonthNotificationsScaffoldBody(
                showGoToSettings = internalShowGoToSettings,
                permissionLauncher = permissionLauncher,
                notificationPermission = notificationPermission,
                submitViewEvent = submitViewEvent,
                onNotNow = onNotNow,
            )
        },
        content = {
            FreeMonthNotificationsScaffoldContent(
                showGoToSettings = internalShowGoToSettings,
                showGoToSettingsState = showGoToSettingsState,
                context = context,
            )
        },
    )
}

/**
 * Adds the observer straight away and returns a handle whose dispose removes it, which is the
 * shape DisposableEffect's onDispose needs.
 */
private fun observeResumeLifecycle(
    lifecycleOwner: LifecycleOwner,
    submitViewEvent: (String?) -> Unit,
    showGoToSettingsState: MutableState<Boolean>,
): LifecycleObserverDisposable {
    // Returning from the system settings screen moves the flow on
    val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME &&
            showGoToSettingsState.value
        ) {
            // Cleared before submitting, so a later resume with no trip to settings submits
            // nothing.
            showGoToSettingsState.value = false
            // A null event marks the return from settings, keeping it apart from the two button
            // event strings.
            submitViewEvent(null)
        }
    }
    // A lifecycle that is already resumed replays ON_RESUME to a newly added observer. If the flag
    // was restored as true, the return is therefore handled at once.
    lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    return LifecycleObserverDisposable(
        lifecycleOwner = lifecycleOwner,
        observer = lifecycleObserver,
    )
}

/**
 * Dims the animation and texts to 40% alpha while showGoToSettings is true, and draws the settings
 * banner over the top of the box. The banner reports true through onNotificationToggle.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun FreeMonthNotificationsContent(
    showGoToSettings: Boolean,
    modifier: Modifier = Modifier,
    onNotificationToggle: (Boolean) -> Unit,
) {
    // The composition loads asynchronously. animation.value stays null until it is ready, and
    // LottieAnimation draws nothing until then.
    val animation = rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.push_animation),
    )
    val scrollState = rememberScrollState()
    // Read during composition, so the bottom fade is composed only while the content overflows in
    // either direction, and it updates as scrolling changes that.
    val isScrollEnabled = scrollState.canScrollBackward || scrollState.canScrollForward

    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .testTag(Tags.SCREEN),
    ) {
        val isTablet = TabletChecker.isTablet(LocalContext.current)
        val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

        // Tablets scale the top gap with the available height. For maxHeight 1000dp, portrait
        // gives 250dp and landscape gives 100dp. Phones use a fixed spacing token.
        val topPadding = if (isTablet) {
            if (isLandscape) maxHeight * 0.1f else maxHeight * 0.25f
        } else {
            Dimens.spacingXLarge
        }

        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(
                        start = Dimens.spacingLarge,
                        top = topPadding,
                        end = Dimens.spacingLarge,
                    ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The animation is decorative, so invisibleToUser hides it from accessibility
            // services. It loops for as long as it is on screen.
            LottieAnimation(
                composition = animation.value,
                modifier =
                    Modifier
                        .widthIn(max = AnimationSize)
                        .fillMaxWidth()
                        .padding(bottom = Dimens.spacingXLarge)
                        .thenIf(showGoToSettings) { alpha(0.4f) }
                        .semantics { invisibleToUser() },
                iterations = LottieConstants.IterateForever,
            )

            Text(
                modifier = Modifier
                    .widthIn(max = BodyWidth)
                    .fillMaxWidth()
                    .padding(bottom = Dimens.spacingMedium),
                text = stringResource(R.string.free_month_notifications_title),
                style = TypographyTokens.heading16.copy(fontSize = 26.sp, fontFamily = TitleFontFamily),
                color = if (showGoToSettings) {
                    // Uses the same 0.4 alpha as the animation, so the whole body fades evenly
                    // while the banner is up.
                    TplColors.textPrimary.asDarkOnly().color.copy(alpha = 0.4f)
                } else {
                    TplColors.textPrimary.asDarkOnly().color
                },
                textAlign = TextAlign.Center,
            )

            Text(
                modifier = Modifier
                    .widthIn(max = BodyWidth)
                    .fillMaxWidth(),
                text = stringResource(R.string.notifications_subtitle),
                style = TypographyTokens.body12,
                color = if (showGoToSettings) {
                    TplColors.textSecondary.asDarkOnly().color.copy(alpha = 0.4f)
                } else {
                    TplColors.textSecondary.asDarkOnly().color
                },
                textAlign = TextAlign.Center,
            )
        }

        if (isScrollEnabled) {
            // The tint is drawn at 10% alpha so the fade stays faint over the text underneath.
            val gradientColor = TplColors.accent.swapped().color.copy(alpha = 0.1f)
            // In a dark system theme a fixed literal colour replaces the divider token for the
            // line.
            val lineColor = if (isSystemInDarkTheme()) Color(0xFF424242) else TplColors.dividerColor.color
            // Composed after the Column inside the box, so this 10dp strip paints over the bottom
            // edge of the scrolled content.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
                    .align(Alignment.BottomCenter)
                    .drawBehind { drawGradientBorder(gradientColor, lineColor) },
            )
        }

        // Has no align modifier, so it sits at the box's top-start. Because it is full-width and
        // composed last, it covers the top of the content.
        if (showGoToSettings) {
            GoToSettingsBanner { onNotificationToggle(true) }
        }
    }
}

@Composable
private fun CTAButtons(
    showGoToSettings: Boolean,
    onContinue: () -> Unit,
    onSkip: () -> Unit,
) {
    // One string serves as the visible label, the accessibility description and the test tag.
    val skipDesc = stringResource(R.string.skip)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Dimens.spacingLarge, top = Dimens.spacingSmall, end = Dimens.spacingLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TplTheme {
            // Continue is disabled while the banner shows, so in that state the only ways forward
            // are skip or the settings button.
            CTAContinueButton(
                modifier = Modifier
                    .widthIn(max = 294.dp)
                    .fillMaxWidth()
                    .padding(bottom = Dimens.spacingXSmall)
                    .align(Alignment.CenterHorizontally),
                onClick = onContinue,
                showGoToSettings = showGoToSettings,
            )
        }

        // The semantics block declares a Button role for this plain text.
        // minimumInteractiveComponentSize gives it a touch target of at least 48dp.
        LabelText(
            text = skipDesc,
            style = TypographyTokens.buttonLabel,
            color = TplColors.textPrimary.asDarkOnly().color,
            modifier = Modifier
                .semantics {
                    role = Role.Button
                    contentDescription = skipDesc
                }
                .clickable(onClick = onSkip)
                .minimumInteractiveComponentSize()
                .padding(bottom = Dimens.spacingSmall)
                .testTag(skipDesc),
        )
    }
}

@Composable
private fun GoToSettingsBanner(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Uses the swapped swatch as background and swapped text colour, so the banner contrasts with
    // the screen behind it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(TplColors.swatch16.swapped().asDarkOnly().color)
            .padding(
                start = Dimens.spacingMediumLarge,
                top = Dimens.spacingLarge,
                end = Dimens.spacingMediumLarge,
                bottom = Dimens.spacingXLarge,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.go_to_settings_title),
            modifier = Modifier
                .wrapContentWidth()
                .padding(bottom = Dimens.spacingSmall),
            color = TplColors.textPrimary.swapped().asDarkOnly().color,
            textAlign = TextAlign.Center,
            style = TypographyTokens.heading48,
        )

        TplTheme {
            GoToSettingsButton(onClick)
        }
    }
}

@Composable
private fun GoToSettingsButton(onClick: () -> Unit) {
    // Copies the outlined button style, replacing only the content colour with the swapped
    // button-content colour to suit the banner background.
    SecondaryButton(
        onClick = onClick,
        modifier = Modifier
            .wrapContentSize()
            .padding(bottom = Dimens.spacingXSmall)
            .testTag(stringResource(R.string.go_to_settings)),
        style = LocalButtonStyles.current.outlined.copy(contentColor = TplColors.buttonContent.swapped()),
    ) {
        Text(text = stringResource(R.string.go_to_settings))
    }
}

@Composable
private fun CTAContinueButton(modifier: Modifier, onClick: () -> Unit, showGoToSettings: Boolean) {
    // Tagged with its localized label, so tests find it by the text a user sees.
    PrimaryButton(
        onClick = onClick,
        modifier = modifier
            .testTag(stringResource(R.string.user_panels_continue)),
        enabled = !showGoToSettings,
    ) {
        Text(text = stringResource(R.string.user_panels_continue))
    }
}

/**
 * Opens the system notification page for this app's own package. The Intent action needs Android
 * 8.0 or later.
 */
private fun Context.openNotificationSettings() {
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    startActivity(intent)
}

/**
 * The vertical gradient runs from transparent at 1dp to the tint at 10dp, and the rect fills the
 * whole box. The line sits at y = 10dp, the bottom edge of the 10dp strip, so half its stroke
 * falls below the box.
 */
private fun DrawScope.drawGradientBorder(
    gradientColor: Color,
    lineColor: Color,
) {
    drawRect(
        brush = Brush.verticalGradient(
            colors = listOf(Color.Transparent, gradientColor),
            startY = 1.dp.toPx(),
            endY = 10.dp.toPx(),
        ),
    )
    drawLine(
        color = lineColor,
        start = Offset(0f, 10.dp.toPx()),
        end = Offset(size.width, 10.dp.toPx()),
        strokeWidth = Dimens.dividerThickness.toPx(),
    )
}

/**
 * Previews the banner alone, with a click handler that does nothing.
 */
@ThemedPreviews
@Composable
private fun GoToSettingsBannerPreview() {
    DamsonTheme {
        GoToSettingsBanner(onClick = {})
    }
}

/**
 * SCREEN tags the root BoxWithConstraints so UI tests can find this step.
 */
internal object Tags {
    public const val SCREEN: String = "onboarding_free_month_notifications_screen"
}

/**
 * The free month notifications step in the form the onboarding nav graph calls: [onAdvance] gets
 * the view events, [onAlertsChanged] the permission result, [alertsOn] whether notifications can
 * be shown now (false shows the settings banner below Android 13). The "not now" exit reaches
 * [onAdvance] as "not-right-now", which already moves the flow on (the view model's nextScreen), so
 * [onContinue] is not run as well (that would skip the next step).
 */
@Composable
fun FreeMonthNotificationsContent(
    onAdvance: (String?) -> Unit,
    onAlertsChanged: (Boolean) -> Unit,
    alertsOn: Boolean,
    onContinue: () -> Unit,
) {
    // onNotNow keeps its default of doing nothing, so skip has its effect only through onAdvance.
    FreeMonthNotificationsScreenScaffold(
        submitViewEvent = onAdvance,
        onPermissionResult = onAlertsChanged,
        showGoToSettings = alertsOn,
    )
}
