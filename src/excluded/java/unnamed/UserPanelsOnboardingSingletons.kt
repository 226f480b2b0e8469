/*
 * Defines a fixed set of composable sample and preview bodies for the user panels onboarding
 * screen. Each one is also held in a stored lambda property, so callers get the same instance
 * every time. The sample bodies look up sections in SectionCatalog by id. They pass them, with
 * hard-coded flags and no-op click handlers, into showUserPanelOption, showOptionGridPreview or
 * UserPanelsCtaButtons. Three preview functions hand stored lambdas to UserPanelsPreviewContainer
 * instead of calling the row functions directly.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

// Shared composable lambdas for the user panels onboarding components and their previews.
internal object UserPanelsOnboardingSingletons {
    /**
     * Object properties are initialised in declaration order when the object is first used. Each
     * lambda only calls its function when invoked, so the functions declared below can be
     * referenced here. Keeping the lambdas in vals gives a stable instance across recompositions.
     */
    val continueButtonLambda: @Composable (RowScope.() -> Unit) = { continueButton() }
    val componentPreviewLambda: @Composable (() -> Unit) = { componentPreview() }
    val panelPreviewLambda: @Composable (() -> Unit) = { panelPreview() }
    val previewWithIconLambda: @Composable (() -> Unit) = { previewWithIcon() }
    val defaultPanelLambda: @Composable (() -> Unit) = { defaultPanel() }
    val worldPanelItemLambda: @Composable (() -> Unit) = { worldPanelItem() }
    val worldPanelSelectedLambda: @Composable (() -> Unit) = { worldPanelSelected() }
    val todayPanelItemLambda: @Composable (() -> Unit) = { todayPanelItem() }
    val sciencePanelItemLambda: @Composable (() -> Unit) = { sciencePanelItem() }
    val wirecutterPanelItemLambda: @Composable (() -> Unit) = { wirecutterPanelItem() }
    val userPanelsLayoutLambda: @Composable (() -> Unit) = { userPanelsLayout() }
    val switchRowLambda: @Composable (() -> Unit) = { switchRow() }
    val switchRowPreviewLambda: @Composable (() -> Unit) = { switchRowPreview() }
    val toggleRowLambda: @Composable (() -> Unit) = { toggleRow() }
    val toggleRowPreviewLambda: @Composable (() -> Unit) = { toggleRowPreview() }
    val toggleRowEnabledPreviewLambda: @Composable (() -> Unit) = { toggleRowEnabledPreview() }
    val toggleRowDisabledPreviewLambda: @Composable (() -> Unit) = { toggleRowDisabledPreview() }

    @Composable
    public fun panelPreview() {
        // Passes only sections, so any other parameters of showOptionGridPreview keep their
        // declared defaults. Compare previewWithIcon, which passes an empty section list together
        // with a selection.
        showOptionGridPreview(
            sections = defaultSections,
        )
    }

    @Composable
    public fun todayPanelItem() {
        // first throws NoSuchElementException when no catalog entry has the id today, so this
        // preview fails instead of rendering nothing. Among the single-item samples, this is the
        // only one marked isDefault.
        showUserPanelOption(
            section = SectionCatalog.sections.first { it.id == "today" },
            isDefault = true,
            isSelected = false,
            isSwitchVisible = false,
            fontSize = 16.sp,
            shouldDisplayName = true,
            onClick = {},
            modifier = gridItemModifier,
            isLoading = false,
        )
    }

    @Composable
    public fun previewWithIcon() {
        showOptionGridPreview(
            sections = emptyList(),
            selectedSections = previewSelection,
        )
    }

    @Composable
    public fun defaultPanel() {
        showOptionGridPreview(
            sections = sectionNames,
        )
    }

    @Composable
    public fun toggleRowEnabledPreview() {
        UserPanelsCtaButtons(
            isEnabled = false,
            isNewUser = true,
            onAction = {},
            onSkip = {},
        )
    }

    @Composable
    public fun worldPanelItem() {
        // Omits isLoading, unlike the today and science samples, so the callee's default for that
        // parameter applies.
        showUserPanelOption(
            section = SectionCatalog.sections.first { it.id == "world" },
            isDefault = false,
            isSelected = false,
            isSwitchVisible = false,
            fontSize = 16.sp,
            shouldDisplayName = true,
            onClick = {},
            modifier = gridItemModifier,
        )
    }

    @Composable
    public fun worldPanelSelected() {
        // Differs from worldPanelItem only in isSelected = true, which lets the two states be
        // compared side by side.
        showUserPanelOption(
            section = SectionCatalog.sections.first { it.id == "world" },
            isDefault = false,
            isSelected = true,
            isSwitchVisible = false,
            fontSize = 16.sp,
            shouldDisplayName = true,
            onClick = {},
            modifier = gridItemModifier,
        )
    }

    @Composable
    public fun toggleRow() {
        // Uses isEnabled = false with isNewUser = false. switchRow sets isEnabled to true, and
        // toggleRowEnabledPreview keeps isEnabled false but sets isNewUser to true.
        UserPanelsCtaButtons(
            isEnabled = false,
            isNewUser = false,
            onAction = {},
            onSkip = {},
        )
    }

    @Composable
    public fun switchRow() {
        UserPanelsCtaButtons(
            isEnabled = true,
            isNewUser = false,
            onAction = {},
            onSkip = {},
        )
    }

    @Composable
    public fun sciencePanelItem() {
        // The only single-item sample with isSwitchVisible = true. Like the today sample, it
        // passes isLoading = false explicitly.
        showUserPanelOption(
            section = SectionCatalog.sections.first { it.id == "science" },
            isDefault = false,
            isSelected = false,
            isSwitchVisible = true,
            fontSize = 16.sp,
            shouldDisplayName = true,
            onClick = {},
            modifier = gridItemModifier,
            isLoading = false,
        )
    }

    @Composable
    public fun switchRowPreview() {
        // Passes the stored lambda rather than building a new one, so the container receives the
        // same instance on every recomposition.
        UserPanelsPreviewContainer(switchRowLambda)
    }

    @Composable
    public fun toggleRowPreview() {
        UserPanelsPreviewContainer(toggleRowLambda)
    }

    @Composable
    public fun toggleRowDisabledPreview() {
        // Wraps toggleRowEnabledPreviewLambda, so this preview renders the buttons with isEnabled
        // = false and isNewUser = true.
        UserPanelsPreviewContainer(toggleRowEnabledPreviewLambda)
    }

    @Composable
    public fun componentPreview() {
        showOptionGridPreview(
            sections = emptyList(),
        )
    }

    @Composable
    public fun RowScope.continueButton() {
        // As a RowScope extension, this can only be called inside a Row scope, which matches the
        // receiver type of continueButtonLambda. The colour is read from AppTheme.palette on each
        // composition. maxLines = 1 keeps the label on a single centred line.
        Text(
            text = stringResource(R.string.user_panels_continue),
            color = AppTheme.palette.textPrimary.toColor(),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = AppTypography.buttonLabel,
        )
    }

    @Composable
    public fun wirecutterPanelItem() {
        // Hides the section name and replaces the shared gridItemModifier with full width plus
        // panel padding. Its sizing therefore does not follow the other single-item samples.
        showUserPanelOption(
            section = SectionCatalog.sections.first { it.id == "wirecutter" },
            isDefault = false,
            isSelected = false,
            isSwitchVisible = false,
            fontSize = 16.sp,
            shouldDisplayName = false,
            onClick = {},
            modifier = Modifier.fillMaxWidth().padding(
                SpacingTokens.panelPadding,
            ),
        )
    }

    @Composable
    public fun userPanelsLayout() {
        // Lays out four samples as a two-by-two grid, with rowSpacing between the rows. Inside
        // each row, the two weight(1f) items split whatever width remains after itemSpacing. For
        // example, a 360 dp row with 8 dp spacing gives each item 176 dp.
        Column(
            modifier = Modifier.padding(
                SpacingTokens.panelPadding,
            ),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.rowSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.itemSpacing),
                verticalAlignment = Alignment.Top,
            ) {
                // The same flags as todayPanelItem, but weight(1f) replaces gridItemModifier so
                // the item takes half of the row.
                showUserPanelOption(
                    section = SectionCatalog.sections.first { it.id == "today" },
                    isDefault = true,
                    isSelected = false,
                    isSwitchVisible = false,
                    fontSize = 16.sp,
                    shouldDisplayName = true,
                    onClick = {},
                    modifier = Modifier.weight(1f),
                    isLoading = false,
                )
                showUserPanelOption(
                    section = SectionCatalog.sections.first { it.id == "world" },
                    isDefault = false,
                    isSelected = false,
                    isSwitchVisible = false,
                    fontSize = 16.sp,
                    shouldDisplayName = true,
                    onClick = {},
                    modifier = Modifier.weight(1f),
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.itemSpacing),
                verticalAlignment = Alignment.Top,
            ) {
                // The us entry is the only selected item in this layout, and science is the only
                // one showing its switch. Together the grid covers the default, plain, selected
                // and switch states.
                showUserPanelOption(
                    section = SectionCatalog.sections.first { it.id == "us" },
                    isDefault = false,
                    isSelected = true,
                    isSwitchVisible = false,
                    fontSize = 16.sp,
                    shouldDisplayName = true,
                    onClick = {},
                    modifier = Modifier.weight(1f),
                )
                showUserPanelOption(
                    section = SectionCatalog.sections.first { it.id == "science" },
                    isDefault = false,
                    isSelected = false,
                    isSwitchVisible = true,
                    fontSize = 16.sp,
                    shouldDisplayName = true,
                    onClick = {},
                    modifier = Modifier.weight(1f),
                    isLoading = false,
                )
            }
        }
    }
}
