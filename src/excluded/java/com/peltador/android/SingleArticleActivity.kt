/*
 * Draws a bottom navigation bar with one item per tab factory, showing an icon, a label and a
 * small dot indicator for each. DummyNavigation marks an item as selected when its route equals
 * selectedTab. A click launches onTabSelected in a coroutine. Each item also registers a second
 * copy of itself through composablePositions, keyed by route; clicking that copy both selects the
 * tab and closes it. MainIcon shows a Lottie animation when the looked-up app state enables one,
 * and otherwise falls back to a drawable. MainLabel shows the tab text with an optional content
 * description.
 */
package com.peltador.android

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.peltador.android.utils.composeutils.composablePositions
import com.peltador.android.utils.composeutils.contentDescriptionOrNull
import kotlinx.coroutines.launch

@Composable
fun DummyNavigation(
    mainTabFactories: List<TabFactory>,
    onTabSelected: suspend (Context, TabFactory) -> Unit,
    selectedTab: String
) {
    BottomNavigation(
        backgroundColor = AppTheme.colors.background,
        contentColor = contentColorFor(NavigationTheme.containerColor)
    ) {
        // This scope is tied to the composition, so click coroutines are cancelled when the bar
        // leaves it.
        val scope = rememberCoroutineScope()
        val context = LocalContext.current

        for (mainTabFactory in mainTabFactories) {
            val tabRoute = mainTabFactory.tabInfo().route
            val isSelected = tabRoute == selectedTab
            // The lambda is remembered with no keys, so it keeps the scope, context and factory
            // captured on first composition at this loop position.
            val onClick = remember {
                {
                    // The trailing Unit makes the lambda return Unit instead of the launched Job,
                    // which matches the onClick parameter type.
                    scope.launch {
                        onTabSelected(context, mainTabFactory)
                    }; Unit
                }
            }
            // The item is drawn a second time inside the positioned content; clicking it there also closes it.
            val itemModifier = Modifier.composablePositions(
                key = tabRoute,
            ) { modifier, size, onClickClose ->
                Row(
                    modifier = modifier.size(size)
                ) {
                    // This copy uses explicit onSurface colours. The in-bar item below instead
                    // takes its unselected colour from LocalContentColor.
                    BottomNavigationItem(
                        selected = isSelected,
                        onClick = {
                            onClick()
                            onClickClose()
                        },
                        icon = { MainIcon(mainTabFactory, isSelected) },
                        modifier = Modifier,
                        label = { MainLabel(mainTabFactory) },
                        selectedContentColor = MaterialTheme.colors.onSurface,
                        unselectedContentColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
                    )
                }
            }
            // This is the item shown in the bar; its modifier registers it under tabRoute for the
            // positioned copy.
            BottomNavigationItem(
                selected = isSelected,
                onClick = onClick,
                icon = { MainIcon(mainTabFactory, isSelected) },
                modifier = itemModifier,
                label = { MainLabel(mainTabFactory) },
                unselectedContentColor = LocalContentColor.current.copy(alpha = ContentAlpha.medium)
            )
        }
    }
}

@Composable
private fun RowScope.MainIcon(mainTabFactory: TabFactory, isSelected: Boolean) {
    // The flag records whether an animation was drawn, so the static icon is used only as a
    // fallback.
    var renderAnimation = false

    val applicationContext = LocalContext.current.applicationContext
    // The lookup runs once per composition of this icon. Any exception becomes null, which skips
    // the animation path.
    val lottie = remember {
        try {
            ComponentLookup.get(applicationContext, AppState::class.java)
        } catch (exception: Exception) {
            null
        }
    }?.lottie()

    if (lottie != null && lottie.isEnabled) {
        // The animation map is keyed by selection state: true picks the selected composition and
        // false the unselected one. A missing key yields null.
        val composition = mainTabFactory.tabInfo().animation()[isSelected]

        if (composition?.composition() != null) {
            renderAnimation = true

            val lottieComposition = composition.composition()
            LottieAnimation(
                composition = lottieComposition,
                progress = composition.progress(),
                contentScale = ContentScale.Fit,
                modifier = Modifier.size(size = 28.dp),
            )
        }
    }

    // Reached when animation is disabled, unavailable or has no composition. If resId is also
    // null, the tab shows no icon.
    if (!renderAnimation) {
        mainTabFactory.tabInfo().resId()?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                tint = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
            )
        }
    }

    // The state reads as TabState.Initial until the flow emits. The dot fades in only while the
    // state equals TabState.Visible.
    val state by mainTabFactory.state().collectAsState(TabState.Initial)
    AnimatedVisibility(
        visible = (state == TabState.Visible),
        enter = fadeIn(initialAlpha = 0f),
        exit = fadeOut(targetAlpha = 0f),
    ) {
        Box(
            modifier = Modifier
                .size(8.dp)
                .background(color = MaterialTheme.colors.secondary, shape = CircleShape)
        )
    }
}

@Composable
private fun MainLabel(mainTabFactory: TabFactory) {
    // This is null when the tab has no description resource, and the label then gets a plain
    // Modifier.
    val contentDescription = mainTabFactory.tabInfo().contentDescriptionRes()?.let {
        stringResource(id = it)
    }
    Text(
        text = stringResource(id = mainTabFactory.tabInfo().textRes()),
        modifier = contentDescription?.let { Modifier.contentDescriptionOrNull(it) } ?: Modifier,
        style = MaterialTheme.typography.caption
    )
}
