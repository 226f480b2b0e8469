package com.peltador.android

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.peltador.android.designsystem.uicompose.composable.NytScaffold
import com.peltador.android.utils.composeutils.nestedscroll.ToolbarScrollObserver
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import unnamed.AppTheme
import unnamed.MainTabState
import unnamed.TabFactory

/**
 * The main screen: a bottom navigation over [tabs] and, above it, the content of the selected tab,
 * one navigation destination per tab (its name is the route). The selection follows
 * [MainActivity.currentTabRoute], and a tab chosen in the navigation goes back to the activity; a
 * reselected tab scrolls back to its top.
 */
@Composable
internal fun MainTabsHost(
    activity: MainActivity,
    tabs: List<TabFactory>,
) {
    // The screen opens on the activity's tab when it is shown, else on the first tab; first()
    // throws when no tab is shown.
    val startRoute = remember {
        tabs.firstOrNull { it.tabData.tabName() == activity.currentTabRoute.value }?.tabData?.tabName()
            ?: tabs.first().tabData.tabName()
    }
    val navController = rememberNavController()
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    // Remembered so every tab and the reselect handler share one flow; without replay, an event
    // no tab collects is dropped.
    val scrollToTopEvents = remember { MutableSharedFlow<Any?>() }
    val toolbarHeight = with(LocalDensity.current) { 56.dp.toPx() }
    val toolbarScroller = remember { ToolbarScrollObserver(toolbarHeight) }
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route

    LaunchedEffect(navController) {
        // A name of no shown tab leaves the tab as it is.
        activity.collectNextTab(navController)
    }

    NytScaffold(
        scaffoldState = scaffoldState,
        bottomBar = {
            val selectedIndex = tabs.indexOfFirst { it.tabData.tabName() == currentRoute }.coerceAtLeast(0)
            TabRow(
                selectedTabIndex = selectedIndex,
                modifier = Modifier.shadow(elevation = 12.dp),
                backgroundColor = AppTheme.colors.navigationSurface,
                contentColor = AppTheme.colors.navigationContent,
                indicator = {},
            ) {
                tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = selectedIndex == index,
                        unselectedContentColor = LocalContentColor.current.copy(alpha = 0.4f),
                        onClick = {
                            if (selectedIndex == index) {
                                scope.launch { scrollToTopEvents.emit(0) }
                            } else {
                                activity.selectTab(tab.tabData.tabName())
                            }
                        },
                        text = {
                            Text(
                                text = stringResource(tab.tabData.title),
                                style = AppTheme.typography.tabLabel,
                            )
                        },
                        icon = {
                            tab.tabData.iconRes?.let {
                                // A tab that asks for it (the Play tab while it is new) shows a dot on its icon.
                                val showBadge by remember(tab) { tab.badge }.collectAsState(initial = false)
                                BadgedBox(badge = { if (showBadge) Badge() }) {
                                    Icon(
                                        painter = painterResource(it),
                                        contentDescription = null,
                                        tint = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
                                    )
                                }
                            }
                        },
                    )
                }
            }
        },
        bottomBarElevation = 0.dp,
    ) { padding ->
        NavHost(
            navController = navController,
            startDestination = startRoute,
            modifier = Modifier.padding(padding),
        ) {
            tabs.forEach { tab ->
                composable(tab.tabData.tabName()) { entry ->
                    tab.Content(
                        MainTabState(
                            tab,
                            entry,
                            navController,
                            scrollToTopEvents,
                            toolbarScroller,
                            { id -> (id as? String)?.let(activity::selectTab) },
                            emptyFlow(),
                            scaffoldState,
                        ),
                    )
                }
            }
        }
    }
}
