package com.peltador.android.tabs.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import com.peltador.android.utils.composeutils.nestedscroll.ToolbarScrollObserver
import unnamed.AppTheme

/** The receiver of a main tab's toolbar title. */
interface MainTopAppBarScope

private object DefaultMainTopAppBarScope : MainTopAppBarScope

/**
 * A main tab's toolbar: [title] centred, [actions] at the end. It moves up with the list as
 * [scrollObserver] reports, and comes back when the list is scrolled back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainTopAppBar(
    scrollObserver: ToolbarScrollObserver,
    title: @Composable MainTopAppBarScope.() -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
) {
    CenterAlignedTopAppBar(
        title = { DefaultMainTopAppBarScope.title() },
        modifier = modifier.fillMaxWidth().offset { IntOffset(0, scrollObserver.scrollOffset.toInt()) },
        actions = actions,
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = AppTheme.colors.appBarBackground,
            titleContentColor = AppTheme.colors.headerText,
        ),
    )
}
