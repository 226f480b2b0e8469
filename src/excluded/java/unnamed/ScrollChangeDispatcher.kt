package unnamed

import android.view.View

class ScrollChangeDispatcher : View.OnScrollChangeListener {


    /**
     * Duplicates are allowed and run once per entry; remove drops only the first match.
     */
    private val listeners = mutableListOf<SearchResultCombiner>()

    fun addListener(listener: SearchResultCombiner) {
        listeners.add(listener)
    }

    fun removeListener(listener: SearchResultCombiner) {
        listeners.remove(listener)
    }

    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
        // Listeners must not add or remove listeners during dispatch, since the list is iterated
        // in place.
        listeners.forEach { it.invoke(view, scrollX, scrollY, oldX, oldY) }
    }

    companion object {

        /**
         * Searches the view tag for a [ScrollChangeDispatcher]. If this is null, it creates one and adds it to the view,
         * then adds itself as an [View.OnScrollChangeListener] to the view.
         */
        fun from(view: View): ScrollChangeDispatcher {

            // The tag keeps one dispatcher per view, because setOnScrollChangeListener holds only
            // one listener and replaces any earlier one.
            val dispatcherFromView = view.getTag(R.id.on_scroll_change_listener) as? ScrollChangeDispatcher

            return dispatcherFromView ?: ScrollChangeDispatcher().also {
                view.setTag(R.id.on_scroll_change_listener, it)
                view.setOnScrollChangeListener(it)
            }
        }
    }


}
