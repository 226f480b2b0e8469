/*
 * Builds a developer preview screen where a user picks a named feed and then sees it rendered. The
 * composable entry point collects the view model's UI state and keeps a dropdown-open flag and a
 * bottom sheet state. It passes these, plus one coroutine scope, down to the sheet's settings
 * section and to the floating button. Picking a feed calls into the view model, closes the
 * dropdown and runs a sheet call. The body then redraws from the new state, showing a spinner, an
 * error, the rendered component tree or a placeholder.
 */
package com.peltador.android.programmedfeed.ui.devsettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.programmedfeed.ui.renderer.ComponentRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.LocalFeedRendererConfig
import unnamed.ProgrammedFeedPreviewUiState
import unnamed.TplColors
import unnamed.TypographyTokens
import unnamed.toColor

/**
 * Runs from the floating button's click. The sheet calls suspend, so they are wrapped in a launch
 * on the composition's scope rather than called directly from the click lambda. Whether d or c
 * runs depends only on what g returns when the coroutine starts.
 */
private fun toggleBottomSheet(
    scope: CoroutineScope,
    bottomSheetState: BottomSheetState,
) {
    scope.launch {
        if (bottomSheetState.g()) {
            bottomSheetState.d()
        } else {
            bottomSheetState.c()
        }
    }
}

/**
 * Read and write helpers for the dropdown flag; writing to the MutableState recomposes every
 * composable that read it.
 */
private fun isDropdownExpanded(state: MutableState<Boolean>): Boolean = state.value

private fun setDropdownExpanded(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}

/**
 * Handles a tap on a dropdown item. The view model hears of the choice first and the dropdown
 * closes at once, while the sheet call waits for the launched coroutine to run.
 */
private fun selectFeed(
    model: ProgrammedFeedPreviewViewModel,
    feedName: String,
    scope: CoroutineScope,
    dropdownExpanded: MutableState<Boolean>,
    bottomSheetState: BottomSheetState,
) {
    model.onFeedSelected(feedName)
    setDropdownExpanded(dropdownExpanded, false)
    // Unlike the toggle, this always calls c without checking g.
    scope.launch {
        bottomSheetState.c()
    }
}

/**
 * Entry point; the view model defaults to one provided by Hilt, so callers normally pass only a
 * modifier.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProgrammedFeedPreviewScreen(
    modifier: Modifier = Modifier,
    viewModel: ProgrammedFeedPreviewViewModel = hiltViewModel(),
) {
    // Holds a State rather than its value, so each child reads it inside its own scope and
    // recomposes when the flow emits.
    val uiState = viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    // remember keeps the flag across recompositions; it resets to closed if the screen leaves
    // composition.
    val dropdownExpanded = remember { mutableStateOf(false) }
    // With the zero peek height set below, the collapsed sheet takes no visible space, so it
    // starts out of sight.
    val bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = bottomSheetState)
    // Keyed on Unit, so the feed list is requested once when the screen enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadFeeds()
    }
    BottomSheetScaffold(
        sheetContent = {
            PreviewSettingsSection(
                dropdownExpanded = dropdownExpanded,
                uiState = uiState,
                model = viewModel,
                scope = scope,
                bottomSheetState = bottomSheetState,
            )
        },
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = { TopAppBar(title = { Text("Programmed Feed Preview") }) },
        floatingActionButton = { FeedSelectorButton(scope, bottomSheetState) },
        sheetBackgroundColor = TplColors.background.toColor(),
        sheetPeekHeight = 0.dp,
        content = { paddingValues ->
            BottomSheetContent(viewModel, uiState, paddingValues)
        },
    )
}

/**
 * Chooses one of four views from the current state.
 */
@Composable
private fun BottomSheetContent(
    model: ProgrammedFeedPreviewViewModel,
    uiState: State<ProgrammedFeedPreviewUiState>,
    paddingValues: PaddingValues,
) {
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        val state = uiState.currentState()
        // Branches are checked top down, so loading wins over error and error wins over feed. For
        // example, a state with isLoading true and error set shows only the spinner.
        when {
            state.isLoading -> {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = TplColors.accent.toColor(),
                )
            }
            state.error != null -> {
                Text(
                    text = "Error: ${state.error}",
                    modifier = Modifier.align(Alignment.Center).padding(16.dp),
                    color = TplColors.error.toColor(),
                )
            }
            state.feed != null -> {
                val feedState = state.feed
                // Keyed on the feed value, so onFeedLoaded runs again whenever a feed that is not
                // equal to the last one arrives. The effect is cancelled if this branch leaves
                // composition.
                LaunchedEffect(feedState) {
                    model.onFeedLoaded()
                }

                Box(modifier = Modifier.fillMaxSize()) {
                    // A feed whose data or component model is null falls through to the empty-feed
                    // text instead of the renderer.
                    val componentModel = feedState?.feedData?.componentModel
                    if (componentModel != null) {
                        // Supplies the view model's renderer config to everything
                        // ComponentRenderer draws, through the composition local instead of
                        // through parameters.
                        CompositionLocalProvider(LocalFeedRendererConfig provides model.rendererConfig()) {
                            ComponentRenderer(componentModel)
                        }
                    } else {
                        Text(
                            text = "Empty feed",
                            modifier = Modifier.align(Alignment.Center).padding(16.dp),
                            color = TplColors.textSecondary.toColor(),
                        )
                    }
                }
            }
            else -> {
                Text(
                    text = "Tap the button to select a feed",
                    modifier = Modifier.align(Alignment.Center),
                    color = TplColors.textSecondary.toColor(),
                )
            }
        }
    }
}

/**
 * Reading value inside a composable registers the read, so the caller recomposes when the state
 * changes.
 */
private fun State<ProgrammedFeedPreviewUiState>.currentState(): ProgrammedFeedPreviewUiState = this.value

@Composable
private fun FeedSelectorButton(
    scope: CoroutineScope,
    bottomSheetState: BottomSheetState,
) {
    // Every click runs toggleBottomSheet; no state is kept here.
    val onClick = {
        toggleBottomSheet(scope, bottomSheetState)
    }
    FloatingActionButton(
        onClick = onClick,
        backgroundColor = TplColors.accent.toColor(),
        contentColor = TplColors.background.toColor(),
    ) {
        FeedItemLabel("Select feed")
    }
}

/**
 * Sheet content: a title, the feed dropdown and bottom spacing, all stacked from the top.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PreviewSettingsSection(
    dropdownExpanded: MutableState<Boolean>,
    uiState: State<ProgrammedFeedPreviewUiState>,
    model: ProgrammedFeedPreviewViewModel,
    scope: CoroutineScope,
    bottomSheetState: BottomSheetState,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "Preview Settings",
            modifier = Modifier.padding(bottom = 16.dp),
            color = TplColors.textPrimary.toColor(),
            style = TypographyTokens.sectionTitle,
        )
        // onExpandedChange ignores the Boolean the box proposes and flips the stored flag instead,
        // so each tap on the anchor toggles the menu between open and closed.
        ExposedDropdownMenuBox(
            expanded = isDropdownExpanded(dropdownExpanded),
            onExpandedChange = {
                setDropdownExpanded(
                    dropdownExpanded,
                    !isDropdownExpanded(dropdownExpanded),
                )
            },
            modifier = Modifier.fillMaxWidth(),
        ) {
            FeedDropdownMenu(uiState, dropdownExpanded, model, scope, bottomSheetState)
        }

        Spacer(modifier = Modifier.height(32.dp))
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ExposedDropdownMenuBoxScope.FeedDropdownMenu(
    uiState: State<ProgrammedFeedPreviewUiState>,
    dropdownExpanded: MutableState<Boolean>,
    model: ProgrammedFeedPreviewViewModel,
    scope: CoroutineScope,
    bottomSheetState: BottomSheetState,
) {
    val currentState = uiState.currentState()
    // Read-only with a no-op change handler, so the field only shows the selected feed name, or
    // the prompt text when none is selected.
    TextField(
        value = currentState.selectedFeed ?: "Select a feed",
        onValueChange = { },
        modifier = Modifier.fillMaxWidth(),
        readOnly = true,
        label = { Text("Feed") },
        trailingIcon = { DropdownArrowIcon(dropdownExpanded) },
        colors = TextFieldDefaults.textFieldColors(
            textColor = TplColors.textPrimary.toColor(),
            focusedIndicatorColor = TplColors.accent.toColor(),
            unfocusedIndicatorColor = TplColors.border.toColor(),
            focusedLabelColor = TplColors.accent.toColor(),
            unfocusedLabelColor = TplColors.textSecondary.toColor(),
            cursorColor = TplColors.accent.toColor(),
            backgroundColor = TplColors.background.toColor(),
        ),
    )

    // Tapping outside closes the menu through collapseDropdown and leaves the selection unchanged.
    ExposedDropdownMenu(
        expanded = isDropdownExpanded(dropdownExpanded),
        onDismissRequest = { collapseDropdown(dropdownExpanded) },
    ) {
        FeedDropdownItems(uiState, model, scope, dropdownExpanded, bottomSheetState)
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DropdownArrowIcon(dropdownExpanded: MutableState<Boolean>) {
    // The arrow icon reads the same flag, so it flips together with the menu.
    ExposedDropdownMenuDefaults.TrailingIcon(expanded = isDropdownExpanded(dropdownExpanded))
}

private fun collapseDropdown(dropdownExpanded: MutableState<Boolean>) =
    setDropdownExpanded(dropdownExpanded, false)

@Composable
private fun FeedDropdownItems(
    uiState: State<ProgrammedFeedPreviewUiState>,
    model: ProgrammedFeedPreviewViewModel,
    scope: CoroutineScope,
    dropdownExpanded: MutableState<Boolean>,
    bottomSheetState: BottomSheetState,
) {
    // Emits one item per feed name, in list order; an empty list gives an open menu with no items.
    // Each click lambda captures its own name, so a tap passes that exact string to selectFeed.
    uiState.currentState().feeds.forEach {
        DropdownMenuItem(
            onClick = {
                selectFeed(
                    model = model,
                    feedName = it,
                    scope = scope,
                    dropdownExpanded = dropdownExpanded,
                    bottomSheetState = bottomSheetState,
                )
            },
        ) {
            FeedItemLabel(it)
        }
    }
}

/**
 * Shared by the floating button's label and every menu item.
 */
@Composable
private fun FeedItemLabel(it: String) {
    Text(it)
}
