package unnamed

import androidx.fragment.app.Fragment
import com.peltador.android.eventtracker.context.PageContextWrapper

/** Where an event happens: the page context of the screen that sends it. */
class PageLocation(val pageContextWrapper: PageContextWrapper) {
    companion object {
        /** The page of [fragment]. */
        fun of(fragment: Fragment): PageLocation = PageLocation(PageContextWrapper.create(fragment))
    }
}
