/*
 * Hosts the discovery tab as a Compose screen inside a fragment. The injected tracker, timestamp
 * utility and URI handler are passed down to DiscoveryScreen, with the tracker also wrapped in an
 * impression interceptor. Scroll-to-top requests become emissions on a shared flow that the screen
 * receives.
 */
package com.peltador.android.features.discovery.discoverytab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.peltador.android.designsystem.uicompose.composable.NytScaffold
import com.peltador.android.designsystem.uicompose.ui.NytTheme
import com.peltador.android.unfear.core.composable.LocalUnfearInterceptor
import com.peltador.android.unfear.reader.handlers.LocalUnfearReaderHandlerProvider
import com.peltador.android.utils.TimeStampUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.UriOpener as InteractionUriHandler
import unnamed.ScrollableToTop

class DiscoveryFragment : BaseFragment(), ScrollableToTop {
    @Inject lateinit var discoveryEventTracker: DiscoveryEventTracker
    @Inject lateinit var timeStampUtil: TimeStampUtil

    @Inject lateinit var interactionUriHandler: InteractionUriHandler

    /**
     * There is no replay and no buffer. Emit suspends until subscribers take the value, and a
     * value emitted with no subscriber is dropped.
     */
    private val scrollEvents = MutableSharedFlow<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reads a lateinit field, so injection must already have happened or the access
        // throws.
        discoveryEventTracker.onFragmentCreated()
    }

    override fun scrollToTop(smoothScroll: Boolean) {
        // The flow is launched in lifecycleScope because emit suspends. Every request sends 0,
        // whatever smoothScroll is.
        lifecycleScope.launch { scrollEvents.emit(0) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView =
        ComposeView(requireContext()).apply {
            setContent {
                NytTheme {
                    NytScaffold {
                        // Both values reach every composable below through composition locals
                        // rather than parameters.
                        CompositionLocalProvider(
                            LocalUnfearInterceptor provides
                                ImpressionUnfearInterceptor(discoveryEventTracker),
                            LocalUnfearReaderHandlerProvider provides interactionUriHandler,
                        ) {
                            DiscoveryScreen(
                                discoveryEventTracker = discoveryEventTracker,
                                timeStampUtil = timeStampUtil,
                                scrollToTopEvents = scrollEvents,
                            )
                        }
                    }
                }
            }
        }
}
