/*
 * Composable entry points for the subauth screens, each wrapping a shared component with colors
 * and text styles read from AppTheme. Every public composable follows one sequence: it opens a
 * restart group, folds each parameter's change state into a dirty bit mask, and skips the body
 * when nothing changed. Otherwise it resolves defaulted parameters, calls the wrapped component
 * with the mask bits moved to that component's parameter slots, and registers a restart lambda
 * through the matching update method. incorrectPasswordErrorDialog builds its alert dialog from
 * three remembered lambdas (title, message, button row) that share its resolved color and text
 * style. Parameter order matters throughout, because each parameter's change state lives in a
 * fixed three-bit group of the mask.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Reusable Compose components for the subauth screens.
 */
public abstract class SubauthComposeUi {

    /**
     * App bar for subauth screens with an optional back action.
     *
     * @param title The title text to display
     * @param showBack Whether to show the back button
     * @param backInvoked Callback when back button is pressed
     */
    public static final void subauthAppBar(String title, boolean showBack, Function0 backInvoked, Composer composer,
            int changed) {
        // dirty starts as the caller's flags. Each parameter owns a three-bit group (bits 1-3 for
        // title, 4-6 for showBack, 7-9 for backInvoked), and bit 0 forces execution.
        int dirty = changed;
        // getClass() on a null reference throws NullPointerException, so a null title or callback
        // fails here, before any group is opened.
        title.getClass();
        backInvoked.getClass();
        // Every path below must reach endRestartGroup so the composer's group stack stays
        // balanced; the same key is reused for tracing.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1325592056);
        // When the caller left title's group unknown, the composer is asked: 4 records a changed
        // value, 2 an unchanged one.
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changed(showBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(backInvoked) ? 256 : 128;
        }
        // The body runs unless every parameter is unchanged and bit 0 is clear. Example: all three
        // unchanged gives 2 + 16 + 128 = 146, so (dirty & 0x93) equals 146 and the body may be
        // skipped; a changed title sets 4 instead of 2, the masked value becomes 148 and the app
        // bar is emitted.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1325592056, dirty, -1,
                        "com.peltador.subauth.ui.ui.custom.SubauthAppBar (SubauthComposeUI.kt:240)");
            }
            AppTheme theme = AppTheme.INSTANCE;
            // topAppBar takes an extra first argument (null here), so dirty << 3 moves each group
            // up one slot and 0x1ff0 keeps slots 1-3 only: title, showBack and backInvoked.
            AppBarComposable.topAppBar(null, title, showBack, backInvoked,
                    ColorValues.colorValue(theme.colors(composerStartRestartGroup, 0).appBarBackground()),
                    ColorValues.colorValue(theme.colors(composerStartRestartGroup, 0).appBarContent()),
                    composerStartRestartGroup, dirty << 3 & 0x1ff0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the composer keeps the content emitted last time for this group.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A non-null scope lets the composer rerun just this composable later; the lambda
        // re-enters through updateSubauthAppBar with the original changed flags, not dirty.
        RestartScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((scopeComposer, scopeChanged) -> updateSubauthAppBar(title,
                    showBack, backInvoked, changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Reusable snack bar for subauth screens.
     *
     * @param hostState The host state for the snack bar
     * @param modifier The modifier to apply to the snack bar
     */
    public static final void subauthSnackBar(SnackbarStateHolder hostState, Modifier modifier, Composer composer,
            int changed, int defaults) {
        // modifier is not checked, because a defaulted modifier is replaced by Modifier.Companion
        // before it is used.
        hostState.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(-1046769268);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(hostState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 1 of defaults means the caller omitted modifier; it is then recorded as 0x30 so its
        // group counts as unchanged in the skip test.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        // Two tracked parameters: 0x13 covers bit 0 and the unchanged bit of both groups, and 18 =
        // 2 + 16 means both are unchanged.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default is applied only inside the executing branch, after change tracking,
                // so the omitted argument never reaches the composer's comparison.
                modifier = Modifier.Companion;
            }
            Modifier currentModifier = modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1046769268, dirty, -1,
                        "com.peltador.subauth.ui.ui.custom.SubauthSnackBar (SubauthComposeUI.kt:229)");
            }
            AppTheme theme = AppTheme.INSTANCE;
            TextStyle defaultStyle = theme.typography(composerStartRestartGroup, 0).snackbarText();
            // hostState and modifier hold the same first two slots in snackbar, so dirty & 0x7e
            // passes their groups through unshifted.
            SnackbarComposable.snackbar(hostState, currentModifier,
                    ColorValues.colorValue(theme.colors(composerStartRestartGroup, 0).snackbarBackground()),
                    defaultStyle,
                    ColorValues.colorValue(theme.colors(composerStartRestartGroup, 0).snackbarContent()),
                    composerStartRestartGroup, dirty & 0x7e, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Keeps the resolved modifier so the restart lambda captures Modifier.Companion rather
            // than the omitted argument.
            modifier = currentModifier;
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart still passes the original defaults, so a defaulted modifier is resolved
            // again on the next run rather than taken from this capture.
            Modifier scopeModifier = modifier;
            scopeUpdateScopeEndRestartGroup.updateScope((scopeComposer, scopeChanged) -> updateSubauthSnackBar(hostState,
                    scopeModifier, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Main CTA button for subauth actions.
     *
     * @param text The button text
     * @param contentDescription Optional description; the button text is used when null
     * @param enabled Whether the button is enabled
     * @param onClick Callback when button is clicked
     */
    public static final void subauthCtaButton(String text, String contentDescription, boolean enabled,
            Function0 onClick, Composer composer, int changed, int defaults) {
        // Groups: text in bits 1-3, contentDescription 4-6, enabled 7-9, onClick 10-12.
        int dirty = changed;
        text.getClass();
        onClick.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(-631747063);
        String buttonText = text;
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(text) ? 4 : 2) | changed;
        }
        // Bit 1 of defaults marks contentDescription as omitted; it is recorded as unchanged
        // (0x30) and set to null once the body runs.
        int descriptionDefault = defaults & 2;
        String currentDescription;
        if (descriptionDefault != 0) {
            dirty |= 0x30;
            currentDescription = contentDescription;
        } else if ((changed & 0x30) == 0) {
            currentDescription = contentDescription;
            dirty |= composerStartRestartGroup.changed(contentDescription) ? 32 : 16;
        } else {
            currentDescription = contentDescription;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClick) ? 2048 : 1024;
        }
        // Skipped only when bit 0 is clear and all four groups hold the unchanged value: 2 + 16 +
        // 128 + 1024 = 1170.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (descriptionDefault != 0) {
                currentDescription = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-631747063, dirty, -1,
                        "com.peltador.subauth.ui.ui.custom.SubauthCtaButton (SubauthComposeUI.kt:43)");
            }
            // A missing description falls back to the button text. Example: text "Continue" with
            // contentDescription omitted yields "Continue" as the description.
            String resolvedDescription = currentDescription == null ? buttonText : currentDescription;
            AppTheme theme = AppTheme.INSTANCE;
            long jColorValue = ColorValues.colorValue(theme.colors(composerStartRestartGroup, 0).ctaBackground());
            long jColorValue2 = ColorValues.colorValue(theme.colors(composerStartRestartGroup, 0).ctaContent());
            long jColorValue3 = ColorValues.colorValue(theme.colors(composerStartRestartGroup, 0).ctaSecondaryBackground());
            long jColorValue4 = ColorValues.colorValue(theme.colors(composerStartRestartGroup, 0).ctaContent());
            long jColorValue5 = ColorValues.colorValue(theme.colors(composerStartRestartGroup, 0).ctaSecondaryContent());
            // contentDescription is not forwarded as a tracked argument, so later groups move down
            // one slot: shifted & 0x70 takes enabled (original bits 7-9) into slot 1 and shifted &
            // 0x380 takes onClick (bits 10-12) into slot 2, matching ctaButton's text, enabled,
            // onClick order, while dirty & 0xe keeps text in slot 0.
            int shifted = dirty >> 3;
            CtaButtons.ctaButton(text, enabled, onClick, null, resolvedDescription, jColorValue, jColorValue2,
                    jColorValue3, jColorValue4, jColorValue5, null, null, composerStartRestartGroup,
                    dirty & 0xe | shifted & 0x70 | shifted & 0x380, 0, 3080);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Captures the description as resolved on this run (null when defaulted), not
            // resolvedDescription, so the fallback to the text is computed again on restart.
            String scopeDescription = currentDescription;
            scopeUpdateScopeEndRestartGroup.updateScope((scopeComposer, scopeChanged) -> updateSubauthCtaButton(text,
                    scopeDescription, enabled, onClick, changed, defaults, (Composer) scopeComposer,
                    (Integer) scopeChanged));
        }
    }

    /**
     * Subauth error dialog with standardized styling.
     *
     * @param text The error message
     * @param title Optional dialog title
     * @param dismissClicked Callback when dismiss button is clicked
     * @param okClicked Optional callback for OK action
     */
    public static final void subauthErrorDialog(String text, String title, Function0 dismissClicked,
            Function0 okClicked, Composer composer, int changed, int defaults) {
        // Groups: text 1-3, title 4-6, dismissClicked 7-9, okClicked 10-12. defaults bit 1 marks
        // title and bit 3 (value 8) marks okClicked.
        int dirty = changed;
        text.getClass();
        dismissClicked.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(819855115);
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(text) ? 4 : 2) | changed;
        }
        int titleDefault = defaults & 2;
        String currentTitle;
        if (titleDefault != 0) {
            dirty |= 0x30;
            currentTitle = title;
        } else if ((changed & 0x30) == 0) {
            currentTitle = title;
            dirty |= composerStartRestartGroup.changed(title) ? 32 : 16;
        } else {
            currentTitle = title;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(dismissClicked) ? 256 : 128;
        }
        // When okClicked is defaulted it is flagged unchanged (0xc00) and becomes null in the
        // body; that null is passed on to errorDialog as is.
        int okDefault = defaults & 8;
        Function0 currentOkClicked;
        if (okDefault != 0) {
            dirty |= 0xc00;
            currentOkClicked = okClicked;
        } else if ((changed & 0xc00) == 0) {
            currentOkClicked = okClicked;
            dirty |= composerStartRestartGroup.changedInstance(okClicked) ? 2048 : 1024;
        } else {
            currentOkClicked = okClicked;
        }
        if (composerStartRestartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (titleDefault != 0) {
                currentTitle = null;
            }
            if (okDefault != 0) {
                currentOkClicked = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(819855115, dirty, -1,
                        "com.peltador.subauth.ui.ui.custom.SubauthErrorDialog (SubauthComposeUI.kt:83)");
            }
            AppTheme theme = AppTheme.INSTANCE;
            // Flags are remapped to errorDialog's slots: text stays in slot 0 (dirty & 0xe),
            // dismissClicked moves from slot 2 to slot 1 (>> 3), okClicked stays in slot 3 (&
            // 0x1c00), and title moves from slot 1 to slot 7 (<< 18), matching its place as the
            // eighth argument.
            DialogComposables.errorDialog(text, dismissClicked, null, currentOkClicked, 0L,
                    ColorValues.colorValue(theme.colors(composerStartRestartGroup, 0).dialogText()),
                    theme.typography(composerStartRestartGroup, 0).dialogBody(), currentTitle, null,
                    composerStartRestartGroup, dirty & 0xe | dirty >> 3 & 0x70 | dirty & 0x1c00 | dirty << 18 & 0x1c00000,
                    276);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // Read after the branch so a defaulted callback is captured as null for the restart
        // lambda.
        Function0 scopeOkClicked = currentOkClicked;
        RestartScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            String scopeTitle = currentTitle;
            scopeUpdateScopeEndRestartGroup.updateScope((scopeComposer, scopeChanged) -> updateSubauthErrorDialog(text,
                    scopeTitle, dismissClicked, scopeOkClicked, changed, defaults, (Composer) scopeComposer,
                    (Integer) scopeChanged));
        }
    }

    /**
     * Subauth linkable text component for clickable links in text.
     *
     * @param modifier The modifier to apply to the text
     * @param text The text content with links
     * @param style Optional text style (defaults to the default text style)
     * @param links Optional links within the text
     * @param enabled Whether the links are enabled
     * @param linkClicked Callback when a link is clicked
     */
    public static final void subauthLinkableText(Modifier modifier, String text, TextStyle style, List links,
            boolean enabled, Function2 linkClicked, Composer composer, int changed, int defaults) {
        // Six tracked parameters in declaration order: modifier 1-3, text 4-6, style 7-9, links
        // 10-12, enabled 13-15, linkClicked 16-18. defaults bits 0, 2 and 3 mark modifier, style
        // and links as omitted.
        int dirty = changed;
        text.getClass();
        linkClicked.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(1619910490);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // modifier is the first parameter, so a defaulted one sets 6 on the caller's flags
            // directly instead of adding to an existing dirty value.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 32 : 16;
        }
        int styleDefault = defaults & 4;
        TextStyle currentStyle;
        if (styleDefault != 0) {
            dirty |= 0x180;
            currentStyle = style;
        } else if ((changed & 0x180) == 0) {
            currentStyle = style;
            dirty |= composerStartRestartGroup.changed(style) ? 256 : 128;
        } else {
            currentStyle = style;
        }
        int linksDefault = defaults & 8;
        List currentLinks;
        if (linksDefault != 0) {
            dirty |= 0xc00;
            currentLinks = links;
        } else if ((changed & 0xc00) == 0) {
            currentLinks = links;
            // changedInstance compares by instance, so a new list holding the same items still
            // counts as changed.
            dirty |= composerStartRestartGroup.changedInstance(links) ? 2048 : 1024;
        } else {
            currentLinks = links;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerStartRestartGroup.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(linkClicked) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536: all six groups unchanged with bit 0 clear.
        if (composerStartRestartGroup.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (styleDefault != 0) {
                // An omitted style falls back to TextStyle's default, and omitted links become
                // null.
                currentStyle = TextStyle.Companion.getDefault();
            }
            if (linksDefault != 0) {
                currentLinks = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1619910490, dirty, -1,
                        "com.peltador.subauth.ui.ui.custom.SubauthLinkableText (SubauthComposeUI.kt:65)");
            }
            long jColorValue = ColorValues.colorValue(AppTheme.INSTANCE.colors(composerStartRestartGroup, 0).link());
            // LinkableText takes text, links, enabled, linkClicked, modifier, style, so the groups
            // are rearranged: text from slot 1 to 0 (>> 3), links, enabled and linkClicked from
            // slots 3-5 to 1-3 (>> 6), modifier from slot 0 to 4 (<< 12) and style from slot 2 to
            // 5 (<< 9).
            int shifted = dirty >> 6;
            LinkableTextKt.LinkableText(text, currentLinks, enabled, linkClicked, currentModifier, currentStyle,
                    jColorValue, composerStartRestartGroup,
                    dirty >> 3 & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | dirty << 12 & 0xe000
                            | dirty << 9 & 0x70000,
                    0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart passes the original defaults back, so omitted parameters are resolved
            // again rather than taken from these captured values.
            Modifier scopeModifier = currentModifier;
            TextStyle scopeStyle = currentStyle;
            List scopeLinks = currentLinks;
            scopeUpdateScopeEndRestartGroup.updateScope((scopeComposer, scopeChanged) -> updateSubauthLinkableText(
                    scopeModifier, text, scopeStyle, scopeLinks, enabled, linkClicked, changed, defaults,
                    (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Incorrect password error dialog with an email code button.
     *
     * @param errorMessage The error message to display
     * @param onDismiss Callback when dialog is dismissed
     * @param onSendEmailCode Callback when the email code button is clicked
     * @param modifier Modifier to be applied to the dialog
     * @param color The dialog color, taken from the theme by default
     * @param titleColor The text color for the title, message and email code button
     * @param textStyle The text style for the message and email code button
     * @param title Optional dialog title; no title is shown when null
     * @param titleStyle The text style for the dialog title
     */
    public static final void incorrectPasswordErrorDialog(String errorMessage, Function0 onDismiss,
            Function0 onSendEmailCode, Modifier modifier, long color, long titleColor, TextStyle textStyle,
            String title, TextStyle titleStyle, Composer composer, int changed, int defaults) {
        // Nine tracked parameters use groups 0 to 8 (bits 1-27) in declaration order; defaults
        // bits 3-8 (values 8 through 0x100) mark modifier through titleStyle as omitted.
        int dirty = changed;
        errorMessage.getClass();
        onDismiss.getClass();
        onSendEmailCode.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(-864539522);
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(errorMessage) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onSendEmailCode) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= composerStartRestartGroup.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // color's default comes from the theme, so when omitted it is recorded as unchanged (8192)
        // without asking the composer; its group is cleared once the real default is known.
        if ((changed & 0x6000) == 0) {
            int colorFlag;
            if ((defaults & 0x10) == 0 && composerStartRestartGroup.changed(color)) {
                colorFlag = 16384;
            } else {
                colorFlag = 8192;
            }
            dirty |= colorFlag;
        }
        if ((0x30000 & changed) == 0) {
            int titleColorFlag;
            if ((defaults & 0x20) == 0 && composerStartRestartGroup.changed(titleColor)) {
                titleColorFlag = 131072;
            } else {
                titleColorFlag = 65536;
            }
            dirty |= titleColorFlag;
        }
        // currentTextStyle holds the caller's textStyle on every path here; the theme default
        // replaces it only inside the defaults block.
        TextStyle currentTextStyle;
        if ((0x180000 & changed) == 0) {
            int textStyleFlag;
            if ((defaults & 0x40) == 0) {
                currentTextStyle = textStyle;
                if (composerStartRestartGroup.changed(textStyle)) {
                    textStyleFlag = 1048576;
                } else {
                    textStyleFlag = 524288;
                }
            } else {
                currentTextStyle = textStyle;
                textStyleFlag = 524288;
            }
            dirty |= textStyleFlag;
        } else {
            currentTextStyle = textStyle;
        }
        // An omitted title is flagged 0xc00000 and resolved to null below, which leaves the dialog
        // without a title slot.
        int titleDefault = defaults & 0x80;
        if (titleDefault != 0) {
            dirty |= 0xc00000;
        } else {
            String checkedTitle = title;
            if ((changed & 0xc00000) == 0) {
                dirty |= composerStartRestartGroup.changed(checkedTitle) ? 8388608 : 4194304;
            }
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= (defaults & 0x100) == 0 && composerStartRestartGroup.changed(titleStyle) ? 67108864 : 33554432;
        }
        TextStyle currentTitleStyle;
        // 38347922 is 0x2492492, the unchanged bit of all nine groups; with these set and bit 0
        // clear, the dialog is skipped.
        if (composerStartRestartGroup.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            // Default values are computed inside their own defaults group so the composer can skip
            // recomputing them on a restart while keeping group positions aligned.
            composerStartRestartGroup.startDefaults();
            String resolvedTitle;
            // On a restart (bit 0 set) whose defaults are still valid, the defaults group is
            // skipped and the passed arguments are used as they are, since the restart lambda
            // captured them already resolved; only the groups of theme-derived parameters are
            // cleared.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    // Clearing a group to 0 marks that parameter's change state as unknown, since
                    // its value came from the theme rather than the caller.
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                currentTitleStyle = titleStyle;
                // 0xf1ffffff clears bits 25-27, the titleStyle group.
                dirty = (defaults & 0x100) != 0 ? dirty & 0xf1ffffff : dirty;
                resolvedTitle = title;
            } else {
                // First run or invalidated defaults: each omitted parameter gets its value from
                // Modifier.Companion or from AppTheme.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 0x10) != 0) {
                    color = ColorValues.colorValue(AppTheme.INSTANCE.colors(composerStartRestartGroup, 0).dialogBackground());
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    titleColor = ColorValues.colorValue(AppTheme.INSTANCE.colors(composerStartRestartGroup, 0).dialogText());
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40) != 0) {
                    currentTextStyle = AppTheme.INSTANCE.typography(composerStartRestartGroup, 0).dialogBody();
                    dirty &= ~0x380000;
                }
                // Example: with 0x80 set in defaults, resolvedTitle is null even when a non-null
                // title was passed.
                resolvedTitle = titleDefault != 0 ? null : title;
                if ((defaults & 0x100) != 0) {
                    // The default title style is derived from the theme's dialog body style
                    // together with a font weight.
                    currentTitleStyle = TextStyle.c(AppTheme.INSTANCE.typography(composerStartRestartGroup, 0).dialogBody(),
                            0L, 0L, FontWeight.Companion.m(), null, null, null, null, 0L, null, null, null, 0L, null,
                            null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
                    dirty &= 0xf1ffffff;
                } else {
                    currentTitleStyle = titleStyle;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-864539522, dirty, -1,
                        "com.peltador.subauth.ui.ui.custom.IncorrectPasswordErrorDialog (SubauthComposeUI.kt:109)");
            }
            ComposableContent titleContent;
            // A title lambda is only remembered when there is a title; each branch opens a replace
            // group with its own key so the composer can tell the two shapes apart when the title
            // appears or disappears.
            if (resolvedTitle != null) {
                composerStartRestartGroup.startReplaceGroup(1422609650);
                String shownTitle = resolvedTitle;
                long shownTitleColor = titleColor;
                TextStyle shownTitleStyle = currentTitleStyle;
                Function2 titleLambda = (lambdaComposer, lambdaChanged) -> dialogTitle(shownTitle, shownTitleColor,
                        shownTitleStyle, (Composer) lambdaComposer, (Integer) lambdaChanged);
                // title is overwritten with the resolved value so the restart lambda, through
                // finalTitle, passes the resolved title rather than the argument.
                title = resolvedTitle;
                titleContent = ComposableLambdaKt.rememberComposableLambda(509313675, true, titleLambda,
                        composerStartRestartGroup, 54);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                title = resolvedTitle;
                composerStartRestartGroup.startReplaceGroup(1423002544);
                composerStartRestartGroup.endReplaceGroup();
                titleContent = null;
            }
            // The dialog modifier combines the caller's modifier with a 300 dp value.
            Modifier dialogModifier = SizeKt.y(currentModifier, DpUnits.fromFloat(300.0F), 0.0F, 2, null);
            // The message text and the button row both reuse titleColor and textStyle, so these
            // are captured once for both lambdas.
            long contentColor = titleColor;
            TextStyle contentStyle = currentTextStyle;
            // Flags: onDismiss moves from slot 1 to slot 0 (>> 3), 0x6030 is a fixed value for the
            // two remembered lambdas in slots 1 and 4, and color moves from slot 4 to slot 6 (<<
            // 6), its place after onDismiss, content, modifier, title, text and a null argument.
            DialogLayouts.alertDialog(onDismiss,
                    ComposableLambdaKt.rememberComposableLambda(-457008442, true,
                            (Function2) (lambdaComposer, lambdaChanged) -> incorrectPasswordDialogContent(
                                    onSendEmailCode, onDismiss, contentColor, contentStyle,
                                    (Composer) lambdaComposer, (Integer) lambdaChanged),
                            composerStartRestartGroup, 54),
                    dialogModifier, titleContent,
                    ComposableLambdaKt.rememberComposableLambda(717083337, true,
                            (Function2) (lambdaComposer, lambdaChanged) -> errorText(errorMessage, contentColor,
                                    contentStyle, (Composer) lambdaComposer, (Integer) lambdaChanged),
                            composerStartRestartGroup, 54),
                    null, color, 0L, null, composerStartRestartGroup, dirty >> 3 & 0xe | 0x6030 | 0x380000 & dirty << 6,
                    416);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            // When skipped, the title style keeps the passed value so the restart lambda still has
            // one to capture.
            currentTitleStyle = titleStyle;
        }
        // Effectively final copy of title, needed for capture by the lambda below.
        String finalTitle = title;
        RestartScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            Modifier scopeModifier = currentModifier;
            long scopeColor = color;
            long scopeTitleColor = titleColor;
            TextStyle scopeTextStyle = currentTextStyle;
            TextStyle scopeTitleStyle = currentTitleStyle;
            // The restart passes the resolved color, title color and styles, so a restart with
            // valid defaults can skip the defaults group without reading the theme again.
            scopeUpdateScopeEndRestartGroup.updateScope((scopeComposer, scopeChanged) -> updateIncorrectPasswordErrorDialog(
                    errorMessage, onDismiss, onSendEmailCode, scopeModifier, scopeColor, scopeTitleColor,
                    scopeTextStyle, finalTitle, scopeTitleStyle, changed, defaults, (Composer) scopeComposer,
                    (Integer) scopeChanged));
        }
    }

    /**
     * Button row of the incorrect password dialog: the email code button and the dismiss button.
     */
    public static Unit incorrectPasswordDialogContent(Function0 onSendEmailCode, Function0 onDismiss, long textColor,
            TextStyle textStyle, Composer composer, int changed) {
        // The lambda has no tracked parameters of its own: it runs unless bit 1 is set and bit 0
        // is clear.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-457008442, changed, -1,
                        "com.peltador.subauth.ui.ui.custom.IncorrectPasswordErrorDialog.<anonymous> (SubauthComposeUI.kt:132)");
            }
            Arrangement.e horizontalArrangement = Arrangement.INSTANCE.f();
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = PaddingModifiers.padding(SizeKt.h(companion, 0.0F, 1, null),
                    DpUnits.fromFloat(8.0F), 0.0F, DpUnits.fromFloat(8.0F), DpUnits.fromFloat(10.0F), 2, null);
            LayoutPolicy rowPolicy = RowKt.b(horizontalArrangement, AlignmentValues.DEFAULTS.verticalAlignment(),
                    composer, 6);
            // The composite key hash is stored on the node, narrowed from long to int with
            // Long.hashCode.
            int compositeKeyHash = Long.hashCode(CompositionHelpers.currentCompositeKeyHash(composer, 0));
            CompositionLocals localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.e(composer, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.b();
            // Emitting a layout node needs an applier; without one
            // CompositionHelpers.throwNullApplier is called before any node is started.
            if (composer.getApplier() == null) {
                CompositionHelpers.throwNullApplier();
            }
            composer.startReusableNode();
            // On the first composition the row node is created; on later recompositions the
            // existing node at this position is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written to the node
            // through the updater, each with a setter taken from the node companion.
            Composer updater = NodeUpdater.of(composer);
            NodeUpdater.set(updater, rowPolicy, nodeCompanion.d());
            NodeUpdater.set(updater, localMap, nodeCompanion.f());
            NodeUpdater.set(updater, compositeKeyHash, nodeCompanion.c());
            NodeUpdater.init(updater, nodeCompanion.a());
            NodeUpdater.set(updater, materializedModifier, nodeCompanion.e());
            // The email code button takes the row's remaining width through a weight of 1; its
            // label is a remembered lambda that delegates to invokeEmailCodeLabel with the
            // dialog's text color and style.
            ButtonImpl.button(onSendEmailCode, RowScopeImpl.INSTANCE.weight(companion, 1.0F, false), false, null, null,
                    null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1534632679, true,
                            (ComposableFunction3) (scope, lambdaComposer, lambdaChanged) -> invokeEmailCodeLabel(
                                    textColor, textStyle, (ButtonRowScope) scope, (Composer) lambdaComposer,
                                    (Integer) lambdaChanged),
                            composer, 54),
                    composer, 805306368, 508);
            // An 8 dp spacer separates the email code button from the dismiss button.
            SpacerComposable.spacer(SizeKt.w(companion, DpUnits.fromFloat(8.0F)), composer, 6);
            // onDismiss is the same callback the alert dialog gets, so pressing this button and
            // dismissing the dialog run the same code.
            DialogComposables.dialogButton(null, onDismiss, 0L, null, composer, 0, 13);
            // Closes the node opened by startReusableNode; the two calls must pair.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Title of the incorrect password dialog, filling the width.
     */
    public static Unit dialogTitle(String title, long titleColor, TextStyle titleStyle, Composer composer,
            int changed) {
        // Runs unless bit 1 is set and bit 0 is clear, as in the button row lambda.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(509313675, changed, -1,
                        "com.peltador.subauth.ui.ui.custom.IncorrectPasswordErrorDialog.<anonymous> (SubauthComposeUI.kt:112)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidthModifier = SizeKt.h(companion, 0.0F, 1, null);
            Arrangement.n verticalArrangement = Arrangement.INSTANCE.j();
            AlignmentValues.Defaults alignments = AlignmentValues.DEFAULTS;
            // The title sits in its own column node, created or reused the same way as the button
            // row.
            LayoutPolicy columnPolicy = ColumnKt.a(verticalArrangement, alignments.horizontalAlignment(), composer, 0);
            int compositeKeyHash = Long.hashCode(CompositionHelpers.currentCompositeKeyHash(composer, 0));
            CompositionLocals localMap = composer.currentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.e(composer, fillWidthModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeConstructor = nodeCompanion.b();
            if (composer.getApplier() == null) {
                CompositionHelpers.throwNullApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Composer updater = NodeUpdater.of(composer);
            NodeUpdater.set(updater, columnPolicy, nodeCompanion.d());
            NodeUpdater.set(updater, localMap, nodeCompanion.f());
            NodeUpdater.set(updater, compositeKeyHash, nodeCompanion.c());
            NodeUpdater.init(updater, nodeCompanion.a());
            NodeUpdater.set(updater, materializedModifier, nodeCompanion.e());
            // The text is aligned with the column's horizontal alignment; its color and style are
            // the resolved title values from the dialog.
            ButtonComposable.text(title, ColumnLayout.INSTANCE.align(companion, alignments.horizontalAlignment()),
                    titleColor, 0L, null, null, null, 0L, null,
                    TextDefaults.withDefaults(TextDefaults.companion.defaultStyle()), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65016);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Message text of the incorrect password dialog.
     */
    public static Unit errorText(String errorMessage, long textColor, TextStyle textStyle, Composer composer,
            int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(717083337, changed, -1,
                        "com.peltador.subauth.ui.ui.custom.IncorrectPasswordErrorDialog.<anonymous> (SubauthComposeUI.kt:161)");
            }
            // The message uses the same color and style as the email code label, both taken from
            // the dialog's resolved values.
            ButtonComposable.text(errorMessage, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, textStyle, composer, 0, 0, 65530);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label of the email code button.
     */
    public static final Unit emailCodeLabel(long labelColor, TextStyle labelStyle, ButtonRowScope buttonScope,
            Composer composer, int changed) {
        // Null check on the button scope; a null scope throws before anything is composed.
        buttonScope.getClass();
        // (changed & 0x11) != 16 runs the label unless bit 4 is set and bit 0 is clear.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1534632679, changed, -1,
                        "com.peltador.subauth.ui.ui.custom.IncorrectPasswordErrorDialog.<anonymous>.<anonymous>.<anonymous> (SubauthComposeUI.kt:146)");
            }
            // The label text comes from a string resource, so it follows the device's locale.
            ButtonComposable.text(StringResources.stringResource(com.peltador.android.R.string.subauth_email_code_label, composer, 0), null,
                    labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0,
                    0, 65530);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwarder used by the button's remembered label lambda; it adds nothing to emailCodeLabel.
     */
    public static Unit invokeEmailCodeLabel(long labelColor, TextStyle labelStyle, ButtonRowScope buttonScope,
            Composer composer, int changed) {
        return emailCodeLabel(labelColor, labelStyle, buttonScope, composer, changed);
    }

    /**
     * Restart entry for subauthSnackBar: ignoredFlags from the scope is discarded, and changed | 1
     * sets the force bit before updateChangedFlags adjusts the flags for the restarted call.
     */
    public static Unit updateSubauthSnackBar(SnackbarStateHolder hostState, Modifier modifier, int changed,
            int defaults, Composer composer, int ignoredFlags) {
        subauthSnackBar(hostState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Same restart pattern for subauthAppBar; it has no defaults mask to pass back.
     */
    public static Unit updateSubauthAppBar(String title, boolean showBack, Function0 backInvoked, int changed,
            Composer composer, int ignoredFlags) {
        subauthAppBar(title, showBack, backInvoked, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for subauthLinkableText; the original defaults go back in, so omitted
     * parameters are resolved again.
     */
    public static Unit updateSubauthLinkableText(Modifier modifier, String text, TextStyle style, List links,
            boolean enabled, Function2 linkClicked, int changed, int defaults, Composer composer, int ignoredFlags) {
        subauthLinkableText(modifier, text, style, links, enabled, linkClicked, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for incorrectPasswordErrorDialog; the resolved values plus bit 0 let it reuse
     * them when defaults are still valid.
     */
    public static Unit updateIncorrectPasswordErrorDialog(String errorMessage, Function0 onDismiss,
            Function0 onSendEmailCode, Modifier modifier, long color, long titleColor, TextStyle textStyle,
            String title, TextStyle titleStyle, int changed, int defaults, Composer composer, int ignoredFlags) {
        incorrectPasswordErrorDialog(errorMessage, onDismiss, onSendEmailCode, modifier, color, titleColor, textStyle,
                title, titleStyle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for subauthCtaButton, forcing execution through bit 0.
     */
    public static Unit updateSubauthCtaButton(String text, String contentDescription, boolean enabled,
            Function0 onClick, int changed, int defaults, Composer composer, int ignoredFlags) {
        subauthCtaButton(text, contentDescription, enabled, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for subauthErrorDialog, passing back the original changed flags and defaults
     * mask.
     */
    public static Unit updateSubauthErrorDialog(String text, String title, Function0 dismissClicked,
            Function0 okClicked, int changed, int defaults, Composer composer, int ignoredFlags) {
        subauthErrorDialog(text, title, dismissClicked, okClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
