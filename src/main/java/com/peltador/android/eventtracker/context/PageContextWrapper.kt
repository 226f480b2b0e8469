package com.peltador.android.eventtracker.context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver

import unnamed.EventSubject

/**
 * Wraps the context of the calling event of a page or view.
 *
 */
interface PageContextWrapper {
    /**
     * The page's name
     */
    val pageContextName: String

    /**
     * Simple class name of the wrapped fragment or activity
     */
    val pageClassName: String

    /**
     * The id of the page view now shown
     */
    val pageViewId: String

    /**
     * Tracks an event.
     *
     * @param [subject] object that represents the action or "subject" of this track call
     * @param [details] additional information about the event you are sending.
     */
    fun trackEvent(subject: EventSubject, details: Map<String, Any>?)

    fun addLifecycleObserver(lifecycleObserver: LifecycleObserver)

    fun removeLifecycleObserver(lifecycleObserver: LifecycleObserver)

    // The same calls under the names that other callers give them.
    fun pageName(): String = pageContextName

    fun sendEvent(subject: EventSubject, data: Map<String, Any>?) = trackEvent(subject, data)

    fun registerObserver(lifecycleObserver: LifecycleObserver) = addLifecycleObserver(lifecycleObserver)

    fun unregisterObserver(lifecycleObserver: LifecycleObserver) = removeLifecycleObserver(lifecycleObserver)

    @Suppress("unused")
    companion object Factory {

        // Shared instance with no fragment or activity: tracking uses a bare PageContext, but
        // adding or removing lifecycle observers on it throws.
        private val empty: PageContextWrapper = PageContextWrapperImpl(null, null, null)

        // Each call creates a new wrapper.
        fun forActivity(activity: AppCompatActivity): PageContextWrapper =
            PageContextWrapperImpl(null, activity, null)

        fun forFragment(fragment: Fragment): PageContextWrapper =
            PageContextWrapperImpl(fragment, null, null)

        // Returns the same shared instance on every call.
        fun getEmpty(): PageContextWrapper =
            empty

        // The same factory calls under the names that other callers give them.
        val factory: Factory get() = this

        fun create(fragment: Fragment): PageContextWrapper = forFragment(fragment)

        fun create(activity: AppCompatActivity): PageContextWrapper = forActivity(activity)

        fun from(fragment: Fragment): PageContextWrapper = forFragment(fragment)

        fun fromFragment(fragment: Fragment): PageContextWrapper = forFragment(fragment)

        fun fromActivity(activity: AppCompatActivity): PageContextWrapper = forActivity(activity)

        fun from(activity: AppCompatActivity): PageContextWrapper = forActivity(activity)

        fun getContextName(fragment: Fragment): PageContextWrapper = forFragment(fragment)
    }
}
