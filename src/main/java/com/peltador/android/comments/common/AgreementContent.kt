package com.peltador.android.comments.common

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.Role

import com.peltador.android.comments.R
import com.peltador.android.comments.common.analytics.AgreementLink
import com.peltador.subauth.ui.purr.webview.PurrUIWebViewActivity

import unnamed.AppTheme
import unnamed.LocalThemeState
import unnamed.Logger
import unnamed.SpacingTokens
import unnamed.TypographyTokens

private val ButtonShape = RoundedCornerShape(size = 3.dp)

@Composable
@Preview
private fun AgreementSheetContentPreview() {
    AppTheme {
        AgreementActions(
            buttonText = "Agree",
            message = "You need to agree before you can comment.",
            enabled = true,
            onClick = {},
        )
    }
}

/**
 * onClick fires whether or not enabled is true, because enabled only changes the alpha. Callers
 * must ignore or handle taps in the not-enabled state themselves.
 */
@Composable
internal fun AgreementActions(
    buttonText: String,
    message: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.medium),
    ) {
        // Dimmed rather than hidden when not enabled; the button stays tappable.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 44.dp)
                .alpha(if (enabled) 1f else DISABLED_BUTTON_ALPHA),
            shape = ButtonShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = LocalThemeState.current.buttonBackground,
                contentColor = LocalThemeState.current.buttonContent,
            ),
        ) {
            Text(
                text = buttonText,
                style = TypographyTokens.label16,
            )
        }
        // The message is shown in both states, below the button.
        Text(
            text = message,
            color = LocalThemeState.current.textTertiary,
            style = TypographyTokens.body16,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Applied as a layer alpha over the whole button. Colors and click handling do not change.
 */
private const val DISABLED_BUTTON_ALPHA: Float = 0.5f

/** Rendered width reserved for a bullet's marker column ("•"). */
private val BulletMarkerWidth: Dp = SpacingTokens.medium

/** Start padding that lines trailing text up with the bullet text:
 *  the marker width plus the gap between marker and text. */
private val BulletTextIndent: Dp = SpacingTokens.medium + SpacingTokens.small

/** Drawn checkbox size; the tap target around it is larger. */
private val CheckboxSize: Dp = SpacingTokens.large
/**
 * Width and height of the touch area differ. The checkbox is centered inside it at CheckboxSize.
 */
private val CheckboxTapWidth: Dp = SpacingTokens.xLarge
private val CheckboxTapHeight: Dp = SpacingTokens.xxLarge

@Composable
internal fun AgreementBody(
    title: String,
    intro: String,
    bullets: List<String>,
    onLinkClick: (AgreementLink) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both values are remember keys for every parsed text below. If either changes, all link spans
    // are rebuilt.
    val linkStyle = agreementLinkStyle()
    val onLink = rememberLinkOpener(onLinkClick)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.large),
    ) {
        Text(
            text = title,
            color = LocalThemeState.current.textPrimary,
            style = TypographyTokens.label24,
        )
        Text(
            text = remember(intro, linkStyle, onLink) {
                // Every link in the intro is reported as ReadMore, whatever its label, and routes
                // to the browser because ReadMore does not open in app.
                parseMarkdownLinks(intro, linkStyle) { _, url ->
                    onLink(
                        AgreementLink.ReadMore,
                        url
                    )
                }
            },
            color = LocalThemeState.current.textSecondary,
            style = TypographyTokens.body16,
        )
        Column(verticalArrangement = Arrangement.spacedBy(SpacingTokens.small)) {
            // Each bullet is parsed on its own, so a link cannot span two bullets.
            bullets.forEach { item ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingTokens.small),
                    verticalAlignment=Alignment.CenterVertically
                ) {
                    Text(
                        text = "•",
                        color = LocalThemeState.current.textSecondary,
                        style = TypographyTokens.body16,
                        modifier = Modifier.width(BulletMarkerWidth),
                    )
                    Text(
                        text = remember(item, linkStyle, onLink) {
                            // Bullet links are reported as ReadMore as well, the same as intro
                            // links.
                            parseMarkdownLinks(item, linkStyle) { _, url ->
                                onLink(
                                    AgreementLink.ReadMore,
                                    url
                                )
                            }
                        },
                        color = LocalThemeState.current.textSecondary,
                        style = TypographyTokens.body16,
                    )
                }
            }
        }
        val readMore = stringResource(R.string.commenter_agreement_read_more)
        // The start padding equals the marker width plus the row gap, so this line lines up with
        // the bullet text rather than the bullet marker.
        Text(
            text = remember(readMore, linkStyle, onLink) {
                // The read-more resource string is parsed for markdown links just like
                // caller-supplied text, and its links are reported as ReadMore.
                parseMarkdownLinks(readMore, linkStyle) { _, url ->
                    onLink(
                        AgreementLink.ReadMore,
                        url
                    )
                }
            },
            color = LocalThemeState.current.textSecondary,
            style = TypographyTokens.body16,
            modifier = Modifier.padding(start = BulletTextIndent),
        )
    }
}

/**
 * This is composable because it reads theme colors. Links take the secondary text color and no
 * underline, so only the link handling sets them apart from body text.
 */
@Composable
internal fun agreementLinkStyle(): TextLinkStyles =
    TextLinkStyles(
        style = SpanStyle(
            color = LocalThemeState.current.textSecondary,
            textDecoration = TextDecoration.None,
        ),
    )

/**
 * Whether a link opens in the in-app WebView ([PurrUIWebViewActivity]) instead
 * of the system browser. Only the terms of service and privacy policy links
 * open in app; everything else goes to the system browser like a normal
 * external link.
 */
internal val AgreementLink.opensInApp: Boolean
    get() = this == AgreementLink.TermsOfService || this == AgreementLink.PrivacyPolicy

/**
 * Composition-scoped link opener shared by every markdown-link site in the
 * agreement UI. Routing follows [opensInApp]: document links open in
 * [PurrUIWebViewActivity] and fall back to the system browser if that fails;
 * other links go straight to the system browser via `openUri`.
 *
 * Fires [onTapped] for every tap, regardless of destination.
 */
@Composable
private fun rememberLinkOpener(onTapped: (AgreementLink) -> Unit): (AgreementLink, String) -> Unit {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // Reading onTapped through updated state lets the opener below stay keyed only on uriHandler
    // and context. The same lambda instance survives new onTapped values, so the remember blocks
    // that use onLink as a key do not parse their text again.
    val currentOnTapped by rememberUpdatedState(onTapped)
    // The opener is rebuilt only when the UriHandler or Context changes. The lambda captures these
    // two values directly.
    return remember(uriHandler, context) {
        { link, url ->
            routeAgreementLink(
                link = link,
                url = url,
                onTapped = currentOnTapped,
                openInApp = { context.startActivity(PurrUIWebViewActivity.createIntent(context, it)) },
                openInBrowser = { uriHandler.openUri(it) },
                onInAppFailed = { t -> Logger.e(t) },
            )
        }
    }
}

/**
 * Pure link-routing core of [rememberLinkOpener]; lambdas stand in for
 * Context/UriHandler.
 */
internal fun routeAgreementLink(
    link: AgreementLink,
    url: String,
    onTapped: (AgreementLink) -> Unit,
    openInApp: (String) -> Unit,
    openInBrowser: (String) -> Unit,
    onInAppFailed: (Throwable) -> Unit,
) {
    // The tap is reported before any navigation, so it is counted even when opening the link
    // fails.
    onTapped(link)
    // Only document links try the in-app view first. Every other link, and any document link whose
    // in-app open threw, reaches the browser call below.
    if (link.opensInApp) {
        try {
            // A successful in-app open returns here, so the browser never opens as well.
            // Exceptions thrown by openInBrowser are not caught and reach the caller.
            openInApp(url)
            return
        } catch (e: Exception) {
            onInAppFailed(e)
        }
    }
    openInBrowser(url)
}

/**
 * Checkbox + markdown consent sentence (e.g. "I agree to \[Terms\] and
 * \[Privacy\]."). Links report their own [AgreementLink] type via
 * [AgreementLink.fromConsentLine]; the tapped document opens via the same
 * in-app/browser routing as the other agreement links.
 *
 * @param showError when true the checkbox outline turns the error color and a
 *   screen-reader error is announced.
 */
@Composable
internal fun AgreementConsentRow(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onLinkClick: (AgreementLink) -> Unit,
    modifier: Modifier = Modifier,
    showError: Boolean = false,
) {
    val linkStyle = agreementLinkStyle()
    val onLink = rememberLinkOpener(onLinkClick)
    // One string serves both the one-off announcement and the persistent semantics error, so the
    // two always say the same thing.
    val errorMessage = stringResource(R.string.commenter_agreement_consent_required)
    val view = LocalView.current

    // Announce the error to TalkBack only when it first becomes present, not on
    // recomposition.
    androidx.compose.runtime.LaunchedEffect(showError) {
        if (showError) {
            view.announceForAccessibility(errorMessage)
        }
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The box owns the tap; the checkbox inside it is only visual.
        val interactionSource = remember { MutableInteractionSource() }
        // The error semantics go on the toggleable box, which is the node screen readers focus.
        // The inner Checkbox has no change handler.
        val errorModifier = if (showError) {
            Modifier.semantics { error(errorMessage) }
        } else {
            Modifier
        }
        Box(
            modifier = Modifier
                // Tap target larger than the drawn checkbox.
                .size(CheckboxTapWidth, CheckboxTapHeight)
                // Give the large tap touch target a semantics Role.Checkbox,
                // the inner checkbox is the decoration.
                .toggleable(
                    value = checked,
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Checkbox,
                    onValueChange = onCheckedChange,
                )
                .then(errorModifier),
            contentAlignment = Alignment.Center,
        ) {
            // The inner checkbox is just the visual indicator. Its
            // own tap target is stripped (no change handler and the
            // minimum interactive size disabled) so we don't overlap
            // touch regions.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
            ) {
                Checkbox(
                    checked = checked,
                    onCheckedChange = null,
                    modifier = Modifier.size(CheckboxSize),
                    colors = CheckboxDefaults.colors(
                        checkedColor = LocalThemeState.current.controlSelected,
                        uncheckedColor =  if (showError == true) LocalThemeState.current.error else LocalThemeState.current.controlOutline,
                        checkmarkColor = AppTheme.palette.checkmark
                    ),
                )
            }
        }
        Text(
            text = remember(linkStyle, text, onLink) {
                // Only the consent line uses the link label. Both label and url go to
                // fromConsentLine to pick the reported type, and the same url is then opened.
                parseMarkdownLinks(text, linkStyle) { label, url ->
                    // Recover the specific document this link opens so the
                    // tap is reported with its own type.
                    onLink(AgreementLink.fromConsentLine(label, url), url)
                }
            },
            color = LocalThemeState.current.textSecondary,
            style = TypographyTokens.body16,
        )
    }
}
