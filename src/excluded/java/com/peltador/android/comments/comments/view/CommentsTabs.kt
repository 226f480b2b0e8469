/*
 * Shows a row of comment tabs. CommentsTabs turns each CommentTab in the list into a tab with a
 * single-line label and passes those tabs to CommentsTabRow, which chooses between two row
 * builders based on the tab count. The caller owns the selection: it passes selectedTabIndex in
 * and gets the tapped index back through onSelectedTab.
 */
package com.peltador.android.comments.comments.view

import androidx.compose.material.u0
import androidx.compose.runtime.Composable
import androidx.compose.ui.b
import com.peltador.android.comments.mvi.comments.viewmodel.CommentTab
import com.peltador.android.utils.composeutils.f
import unnamed.h26
import unnamed.ksg
import unnamed.lsa
import unnamed.n4h
import unnamed.rta
import unnamed.w5h
import unnamed.x4g
import unnamed.yn4

@Composable
fun CommentsTabRow(
    tabCount: Int,
    modifier: androidx.compose.ui.b = androidx.compose.ui.b.c,
    selectedTabIndex: Int = 0,
    containerColor: Long = lsa.Companion.a().a(),
    contentColor: Long = lsa.Companion.a().P(),
    tabs: @Composable () -> Unit
) {
    // More than three tabs use u0.c with zero edge padding, and three or fewer use u0.e. So four
    // tabs take the first branch and three take the second.
    if (tabCount > 3) {
        u0.c(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor,
            edgePadding = yn4.g(0),
            tabs = {
                tabs()
            }
        )
    } else {
        u0.e(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor,
            tabs = {
                tabs()
            }
        )
    }
}

@Composable
fun CommentsTabs(
    tabValues: List<CommentTab>,
    modifier: androidx.compose.ui.b = androidx.compose.ui.b.c,
    selectedTabIndex: Int = 0,
    onSelectedTab: (Int) -> Unit
) {
    CommentsTabRow(
        tabCount = tabValues.size,
        modifier = modifier,
        selectedTabIndex = selectedTabIndex,
        containerColor = lsa.Companion.a().a(),
        contentColor = lsa.Companion.a().P()
    ) {
        // Each tab's onClick captures that tab's position in the list, so tapping the third tab
        // calls onSelectedTab(2).
        tabValues.forEachIndexed { index, value ->
            val label = x4g.b(value.getTabName())
            // Selection is matched by index only, so an index outside the list marks no tab as
            // selected here.
            val isSelected = selectedTabIndex == index
            // The label is resolved once and reused for both the tab modifier and the text.
            val tabModifier = f.h(androidx.compose.ui.b.c, label)

            ksg.e(
                selected = isSelected,
                onClick = { onSelectedTab(index) },
                modifier = tabModifier,
                selectedContentColor = lsa.Companion.a().j(),
                text = {
                    n4h.l(
                        text = label,
                        color = if (isSelected) lsa.Companion.a().k() else lsa.Companion.a().o(),
                        fontSize = h26.b(14),
                        overflow = w5h.a.b(),
                        maxLines = 1,
                        style = lsa.Companion.c().s()
                    )
                }
            )
        }
    }
}

/**
 * Passes an empty tab list, which gives tabCount 0 and so takes the u0.e branch of CommentsTabRow.
 */
@Composable
private fun CommentsTabsPreview() {
    rta.c {
        CommentsTabs(
            tabValues = listOf(),
            onSelectedTab = {}
        )
    }
}
