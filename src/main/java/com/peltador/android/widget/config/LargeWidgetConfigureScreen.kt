/*
 * Draws the large-widget configuration form as a Scaffold: a scrolling body with a game radio
 * group and an audio radio group, a bottom bar with Cancel and Save, and an alert dialog on top
 * when the offline flag is set. All data comes in through LargeWidgetConfigureUiState and every
 * user action leaves through a callback, so the screen keeps no state of its own apart from scroll
 * position. One contentEnabled flag, computed at the top, gates the radio rows and the Save button
 * alike. Selection is by string key: "random" and "most_recent" are fixed keys, and every other
 * key is a gameId or a showUri.
 */
package com.peltador.android.widget.config

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.peltador.android.widget.R
import com.peltador.android.widget.domain.model.WidgetAudioShowOption
import com.peltador.android.widget.domain.model.WidgetShortcutItem
import unnamed.PrimaryButton
import unnamed.SecondaryButton
import unnamed.SpacingTokens
import unnamed.TplColors
import unnamed.TypographyTokens
import unnamed.toColor

@Composable
fun LargeWidgetConfigureScreen(
    state: LargeWidgetConfigureUiState,
    onGameSelected: (String) -> Unit,
    onAudioSelected: (String) -> Unit,
    onCancel: () -> Unit,
    onSave: () -> Unit,
    onOfflineDialogDismiss: () -> Unit,
) {
    // Go by where each value is passed, not by its name: textPrimary becomes the Scaffold
    // background, bgPrimary colours the dialog and bottom bar, and bgSecondary tints the dialog's
    // OK button.
    val textPrimary = TplColors.Swatch14.toColor()
    val bgPrimary = TplColors.Swatch15.toColor()
    val textSecondary = TplColors.Swatch01.toColor()
    val bgSecondary = TplColors.Swatch05.toColor()
    val error = TplColors.Swatch08.toColor()
    val divider = TplColors.Swatch12.toColor()

    // The dialog is drawn over the Scaffold, not instead of it, and stays up for as long as
    // showOfflineDialog is true. Both an outside tap and the OK button call
    // onOfflineDialogDismiss, so that handler must clear the flag.
    if (state.showOfflineDialog) {
        AlertDialog(
            onDismissRequest = onOfflineDialogDismiss,
            confirmButton = { offlineDialogContent(onOfflineDialogDismiss, bgSecondary) },
            text = { noNetworkMessage(textSecondary) },
            backgroundColor = bgPrimary,
            contentColor = textSecondary,
        )
    }

    // Any one of the three flags disables the form. For example, with offlineLocked=false,
    // saveInProgress=false and cacheWarmupInProgress=true, the result is false: the options grey
    // out and Save is disabled, while Cancel stays usable because it checks only saveInProgress.
    val contentEnabled =
        !state.offlineLocked &&
            !state.saveInProgress &&
            !state.cacheWarmupInProgress

    // The Scaffold measures the bottom bar and hands the resulting padding to the body lambda. The
    // body applies it, so the last rows can scroll clear of the buttons.
    Scaffold(
        backgroundColor = textPrimary,
        contentColor = textSecondary,
        bottomBar = {
            actionButtons(
                bgPrimary,
                state,
                onCancel,
                contentEnabled,
                onSave,
            )
        },
    ) { padding ->
        largeWidgetConfigureContent(textSecondary, state, contentEnabled, onGameSelected, divider, onAudioSelected, error, padding)
    }
}

/**
 * The whole row is the click and accessibility target, with a radio role. When enabled is false,
 * the selectable modifier ignores clicks and the label switches to the disabled swatch.
 */
@Composable
private fun RadioOptionRow(
    label: String,
    selected: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val textPrimary = TplColors.Swatch01.toColor()
    val textDisabled = TplColors.Swatch10.toColor()
    val accent = TplColors.Swatch05.toColor()
    val accentDisabled = TplColors.Swatch11.toColor()
    val textTertiary = TplColors.Swatch13.toColor()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = selected,
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick,
            )
            .padding(vertical = SpacingTokens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With these colours, an unselected enabled button uses the accentDisabled swatch. Once
        // disabled, the button uses textTertiary whether or not it is selected.
        RadioButton(
            selected = selected,
            onClick = null, // The row handles the click
            enabled = enabled,
            colors = RadioButtonDefaults.colors(
                selectedColor = accent,
                unselectedColor = accentDisabled,
                disabledColor = textTertiary,
            ),
        )
        Text(
            text = label,
            modifier = Modifier.padding(start = SpacingTokens.spacingSmall),
            color = if (enabled) textPrimary else textDisabled,
            style = TypographyTokens.body16,
        )
    }
}

/**
 * A plain Button is given text-button colours; the label repeats the same colour so that the
 * typography style does not override it.
 */
@Composable
private fun offlineDialogContent(onClick: () -> Unit, color: Color) {
    Button(
        onClick = onClick,
        colors =
            ButtonDefaults.textButtonColors(
                contentColor = color,
            ),
    ) {
        Text(
            stringResource(android.R.string.ok),
            color = color,
            style = TypographyTokens.overline11Spaced,
        )
    }
}

@Composable
private fun noNetworkMessage(color: Color) {
    Text(
        text = stringResource(R.string.widget_no_network_message),
        color = color,
        style = TypographyTokens.body16,
    )
}

/**
 * Modifier order matters here. Status-bar insets and the Scaffold padding come before
 * verticalScroll, so they stay fixed on screen. The horizontal padding comes after it and is
 * applied inside the scrolled content.
 */
@Composable
private fun largeWidgetConfigureContent(
    textSecondary: Color,
    state: LargeWidgetConfigureUiState,
    contentEnabled: Boolean,
    onGameSelected: (String) -> Unit,
    divider: Color,
    onAudioSelected: (String) -> Unit,
    error: Color,
    padding: PaddingValues,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = SpacingTokens.spacingLarge),
    ) {
        Text(
            text = stringResource(R.string.widget_config_text),
            modifier = Modifier.padding(bottom = SpacingTokens.spacingLarge),
            color = textSecondary,
            style = TypographyTokens.body16,
        )
        Text(
            text = stringResource(R.string.widget_config_game),
            color = textSecondary,
            style = TypographyTokens.label16,
        )
        Spacer(modifier = Modifier.height(SpacingTokens.spacingSmall))

        // The "random" key is always listed first. Its label reuses the same rotate string as the
        // audio group's "most_recent" row.
        RadioOptionRow(
            label = stringResource(R.string.widget_config_rotate),
            selected = state.selectedGameKey == "random",
            enabled = contentEnabled,
            onClick = { onGameSelected("random") },
        )
        // requireNotNull throws IllegalArgumentException during composition if any entry has a
        // null gameId, so the state must hold only entries that have an id.
        state.gameOptions.forEach { item ->
            val gameId = requireNotNull(item.gameId)
            RadioOptionRow(
                label = item.label,
                selected = state.selectedGameKey == gameId,
                enabled = contentEnabled,
                onClick = { onGameSelected(gameId) },
            )
        }

        Divider(
            modifier = Modifier.padding(vertical = SpacingTokens.spacingLarge),
            color = divider,
        )

        Text(
            text = stringResource(R.string.widget_config_podcast),
            color = textSecondary,
            style = TypographyTokens.label16,
        )
        Spacer(modifier = Modifier.height(SpacingTokens.spacingSmall))
        // "most_recent" is the audio group's fixed key. It is offered even when loading fails, so
        // with an empty showOptions list it is the only audio choice.
        RadioOptionRow(
            label = stringResource(R.string.widget_config_rotate),
            selected = state.selectedAudioKey == "most_recent",
            enabled = contentEnabled,
            onClick = { onAudioSelected("most_recent") },
        )
        // The error line sits between the fixed row and the show rows. It is purely informational
        // and does not change which rows are enabled.
        if (state.showsLoadError) {
            Text(
                text = stringResource(R.string.widget_config_error),
                modifier = Modifier.padding(vertical = SpacingTokens.spacingSmall),
                color = error,
                style = TypographyTokens.body12,
            )
        }
        // Selection is plain string equality on showUri, so two shows sharing a URI would both
        // render as selected, and clicking either one sends the same key.
        state.showOptions.forEach { option ->
            RadioOptionRow(
                label = option.showName,
                selected = state.selectedAudioKey == option.showUri,
                enabled = contentEnabled,
                onClick = { onAudioSelected(option.showUri) },
            )
        }

        // Trailing space keeps the last row from sitting flush against the bottom bar's padding
        // edge.
        Spacer(modifier = Modifier.height(SpacingTokens.spacingMedium))
    }
}

/**
 * Both buttons get weight 1F, so they split the row equally. Cancel and Save are gated by
 * different flags, so Cancel stays available during offline lock or cache warmup.
 */
@Composable
private fun actionButtons(
    bgPrimary: Color,
    state: LargeWidgetConfigureUiState,
    onCancel: () -> Unit,
    contentEnabled: Boolean,
    onSave: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(bgPrimary)
            .navigationBarsPadding()
            .padding(SpacingTokens.spacingLarge),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacingLarge),
    ) {
        SecondaryButton(
            text = stringResource(R.string.widget_config_cancel),
            modifier = Modifier.weight(1F),
            textStyle = TypographyTokens.overline11Spaced,
            onClick = onCancel,
            enabled = !state.saveInProgress,
        )
        // While saving, the label switches to the saving string. Because saveInProgress also makes
        // contentEnabled false, Save receives enabled=false at the same time.
        PrimaryButton(
            text =
                if (state.saveInProgress) {
                    stringResource(R.string.widget_config_saving)
                } else {
                    stringResource(R.string.widget_config_save)
                },
            modifier = Modifier.weight(1F),
            textStyle = TypographyTokens.overline11Spaced,
            enabled = contentEnabled,
            onClick = onSave,
        )
    }
}
