/*
 * Hosts the play tab as a Compose view and records one screen view per onCreate. Each time its
 * view is created, it marks the tab as no longer new. Scroll-to-top requests reach the composed
 * screen through a shared flow. The injected fields must be set before onCreate, because the
 * tracker is used there.
 */
package com.peltador.android.features.games.gameshub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.peltador.android.deeplink.ProvideUriHandler as NytUriHandler
import com.peltador.android.designsystem.uicompose.ui.NytTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.ScrollToTopHandler

class PlayTabFragment :
    BasePlayTabFragment(),
    ScrollToTopHandler {
    @Inject
    lateinit var playTabEventTracker: PlayTabEventTracker

    @Inject
    lateinit var playTabPreferencesStore: PlayTabPreferencesStore

    /**
     * This flow has no replay and no buffer. When nothing is collecting, an emitted value is lost;
     * when the screen is collecting, emit suspends until the value is taken.
     */
    private val scrollToTopFlow = MutableSharedFlow<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        playTabEventTracker.trackScreenView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        ComposeView(requireContext()).apply {
            // This runs in the fragment's lifecycle scope, so the write is cancelled if the
            // fragment is destroyed first.
            lifecycleScope.launch {
                playTabPreferencesStore.isNew(false)
            }
            setContent {
                NytUriHandler {
                    NytTheme {
                        PlayTabScreen(scrollToTopEvents = scrollToTopFlow)
                    }
                }
            }
        }

    /**
     * The visible flag is not read; index 0 is always emitted, and PlayTabScreen hands it to
     * state.scrollTo.
     */
    override fun scrollToTop(visible: Boolean) {
        lifecycleScope.launch {
            scrollToTopFlow.emit(0)
        }
    }
}
