package unnamed

import com.peltador.android.video.views.InlineVideoView
import java.lang.ref.WeakReference

/**
 * The inline videos a screen shows now, so its scroll listener can start or stop each as it
 * scrolls: a video is registered while it is attached, and held weakly.
 */
class VideoRegistry {
    private val registered = ArrayList<WeakReference<InlineVideoView>>()

    fun register(video: InlineVideoView) {
        if (videos().none { it === video }) registered += WeakReference(video)
    }

    fun unregister(video: InlineVideoView) {
        registered.removeAll { it.get().let { held -> held == null || held === video } }
    }

    /** The registered videos still alive, in the order they were registered. */
    fun videos(): List<InlineVideoView> = registered.mapNotNull { it.get() }
}
