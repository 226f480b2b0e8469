package unnamed

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.peltador.android.hybrid.HybridEventListener
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext
import com.peltador.android.readerhybrid.HybridWebView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Dagger's module of the article activity's [HybridEventListener] (graph case 28): the page's events reach the
 * app as bridge commands that [BridgeEventListener.attach] adds to the view's own commands.
 */
object HybridEventListenerModule {
    @JvmStatic
    fun provide(activity: FragmentActivity, handler: HybridEventHandler, dispatcher: CoroutineDispatcher): HybridEventListener =
        BridgeEventListener()
}

/** Hands on each page event that arrives through the page's native bridge, in the order the page sends them. */
class BridgeEventListener : HybridEventListener {
    private val events = MutableSharedFlow<HybridEventListener.Event>(extraBufferCapacity = 16)

    override fun attach(view: HybridWebView) {
        view.commands = view.commands + listOf(
            EventCommand("pageLoaded") { HybridEventListener.Event.Loaded },
            EventCommand("loadAds") { HybridEventListener.Event.LoadAds },
            EventCommand("prompt") { HybridEventListener.Event.Prompt(it.getString("value")) },
        )
    }

    override fun events(): Flow<HybridEventListener.Event> = events

    private inner class EventCommand(
        name: String,
        private val event: (BridgeContext) -> HybridEventListener.Event,
    ) : BridgeCommand(name) {
        override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult {
            events.emit(event(context))
            return BridgeCommandResult.success(id)
        }
    }
}
