package com.peltador.android.eventtracker.context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver

import com.peltador.android.eventtracker.model.Subject

/**
 * Wraps the context of the calling event of a page or view.
 *
 */
interface PageContextWrapper {
    /**
     * The page's name
     */
    val pageName: String

    /**
     * Simple class name of the wrapped fragment or activity
     */
    val name: String

    /**
     * Tracks an event.
     *
     * @param [subject] object that represents the action or "subject" of this track call
     * @param [details] additional information about the event you are sending.
     */
    fun trackEvent(subject: Subject, details: Map<String, Any>?)

    fun addLifecycleObserver(lifecycleObserver: LifecycleObserver)

    fun removeLifecycleObserver(lifecycleObserver: LifecycleObserver)

    @Suppress("unused")
    companion object Factory {

        // Shared instance with no fragment or activity: tracking uses a bare PageContext, but
        // adding or removing lifecycle observers on it throws.
        private val empty: PageContextWrapper = PageContextWrapperImpl(null, null)

        // Each call creates a new wrapper.
        fun forActivity(activity: AppCompatActivity): PageContextWrapper =
            PageContextWrapperImpl(null, activity)

        fun forFragment(fragment: Fragment): PageContextWrapper =
            PageContextWrapperImpl(fragment, null)

        // Returns the same shared instance on every call.
        fun getEmpty(): PageContextWrapper =
            empty
    }
}
