package com.peltador.android.features.you.youtab

import android.net.Uri
import com.peltador.android.widget.actions.WidgetDeepLinkRoutes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.peltador.android.R
import com.peltador.android.features.you.youtab.composable.YouTabContent
import com.peltador.android.features.you.youtab.composable.YouTabNavEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.MainTabState
import unnamed.TabData
import unnamed.TabFactory
import unnamed.findComponentActivity

/**
 * [TabFactory] for the You tab: the reader's saved articles, history, lists and account
 * ([YouTabContent] over [YouScreenViewModel]). The tab's deep links reach the screen through the
 * view model's deep link handler.
 */
class YouTabFactory : TabFactory {

    override val analyticsName: String = "you tab"

    override val tabData = TabData(
        iconRes = R.drawable.ic_you_tab,
        titleRes = R.string.you_tab_title,
        testTag = R.string.you_tab_testTag,
        rawRoute = "you",
    )

    override val isEnabled: Boolean
        get() = true

    @Composable
    override fun Content(mainTabState: MainTabState) {
        val viewModel: YouScreenViewModel = hiltViewModel()
        val context = LocalContext.current
        val activity = findComponentActivity()
        val scope = rememberCoroutineScope()
        // The screen's item taps come back to it as navigation events, which it handles itself.
        val navEvents = remember { MutableSharedFlow<YouTabNavEvent>() }
        YouTabContent(
            viewModel = viewModel,
            onSettingsClick = { viewModel.openAccountSettings(context) },
            onSignInClick = { activity?.let { scope.launch { viewModel.login(it) } } },
            onBackClick = { activity?.let(viewModel::navigateBack) },
            deepLinkFlow = viewModel.deeplinkState,
            onDeepLinkConsumed = viewModel::clearDeeplink,
            onItemClick = { event -> scope.launch { navEvents.emit(event) } },
            events = navEvents,
        )
    }

    override fun isDeepLinkUriSupported(deepLinkUri: Uri): Boolean =
        isEnabled && dropLastBackSlash(deepLinkUri).startsWith(YOU_TAB_DEEPLINK_URI)

    private companion object {
        /** The app's own scheme (as the widget routes spell it) and "you"; a link below it names the screen to open, and DeepLinkResolver passes the path on. */
        val YOU_TAB_DEEPLINK_URI = WidgetDeepLinkRoutes.PLAY_TAB_URI.substringBefore("://") + "://you"
    }
}
