package com.peltador.android.tabs

import android.net.Uri
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.peltador.android.utils.composeutils.FragmentContainerLayout
import unnamed.MainTabState
import unnamed.ScrollableToTop
import unnamed.TabData
import unnamed.TabFactory
import unnamed.findComponentActivity

/** The groups the main screen's tabs come in; every tab so far is in the default one. */
enum class TabGroup { Default }

/**
 * A main-screen tab whose content is a fragment ([createFragment]) in a container of its own
 * ([containerId]): the fragment is added when the tab first shows (one restored with the activity
 * is kept) and removed when the tab leaves. A reselected tab scrolls a fragment that can
 * ([ScrollableToTop]) back to its top. It takes no deep link unless a subclass says otherwise.
 */
open class FragmentTabFactory(
    override val analyticsName: String,
    override val tabData: TabData,
    val group: TabGroup,
    @IdRes private val containerId: Int,
    private val fragmentTag: String,
    private val createFragment: () -> Fragment,
) : TabFactory {

    override val isEnabled: Boolean
        get() = true

    @Composable
    override fun Content(mainTabState: MainTabState) {
        val fragmentManager = (findComponentActivity() as? FragmentActivity)?.supportFragmentManager ?: return
        FragmentContainerLayout(
            viewId = containerId,
            modifier = Modifier.fillMaxSize(),
            update = {
                // The container is attached by the time the transaction runs, so the fragment's
                // view finds it.
                if (fragmentManager.findFragmentByTag(fragmentTag) == null) {
                    fragmentManager.beginTransaction()
                        .replace(id, createFragment(), fragmentTag)
                        .commit()
                }
            },
        )
        DisposableEffect(fragmentManager) {
            onDispose {
                // Leaving the tab removes the fragment with its container.
                fragmentManager.findFragmentByTag(fragmentTag)?.let {
                    fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
            }
        }
        LaunchedEffect(mainTabState.scrollToItemFlow) {
            mainTabState.scrollToItemFlow.collect {
                (fragmentManager.findFragmentByTag(fragmentTag) as? ScrollableToTop)?.scrollToTop(true)
            }
        }
    }

    override fun isDeepLinkUriSupported(deepLinkUri: Uri): Boolean = false
}

/**
 * A tab of [group] showing the fragment [createFragment] makes, with its navigation icon and title;
 * its analytics name is also its route and its fragment's tag.
 */
fun createTabFactory(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    analyticsName: String,
    group: TabGroup,
    createFragment: () -> Fragment,
): TabFactory = FragmentTabFactory(
    analyticsName = analyticsName,
    tabData = TabData(iconRes = iconRes, titleRes = titleRes, rawRoute = analyticsName),
    group = group,
    containerId = View.generateViewId(),
    fragmentTag = analyticsName,
    createFragment = createFragment,
)
