/*
 * Resolves the page context and the lifecycle from the first non-null of fragment, AppCompat
 * activity and component activity, checked in that order. It forwards tracked events to
 * EventTracker and lifecycle observers to that lifecycle.
 */
package com.peltador.android.eventtracker.context

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import com.peltador.android.eventtracker.EventTracker
import unnamed.EventSubject
/**
 * This is a [PageContextWrapper] implementation based on a Context (Activity or Fragment).
 * It serves as a delegation/helper for Activities and Fragments.
 */
internal open class PageContextWrapperImpl(
    private val fragment: Fragment?,
    private val appCompatActivity: AppCompatActivity?,
    private val componentActivity: ComponentActivity?,
    private val pageName: String? = null
) : PageContextWrapper {
    /**
     * This is built lazily on the first read of the name or view id, or on the first trackEvent
     * call. When all three sources are null, it falls back to an empty PageContext.
     */
    private val pageContext: PageContext by lazy {
        fragment?.let { PageContextDelegate.fromFragment(it) }
            ?: appCompatActivity?.let { PageContextDelegate.fromAppCompatActivity(it) }
            ?: componentActivity?.let { PageContextDelegate.fromComponentActivity(it, pageName) }
            ?: PageContext()
    }

    /**
     * This uses the same precedence as pageContext. When all three sources are null, the !! throws
     * NullPointerException.
     */
    private fun resolveLifecycle() = fragment?.lifecycle
        ?: appCompatActivity?.lifecycle
        ?: componentActivity!!.lifecycle

    override val pageContextName: String
        get() = pageContext.name

    override val pageViewId: String
        get() = pageContext.pageviewId
    /**
     * Unlike pageContext, this is computed at construction; for example, a fragment of class
     * HomeFragment gives "HomeFragment".
     */
    override val pageClassName: String = fragment?.javaClass?.simpleName
        ?: appCompatActivity?.javaClass?.simpleName
        ?: componentActivity?.javaClass?.simpleName
        ?: "EmptyPageContextWrapperImpl"

    override fun addLifecycleObserver(lifecycleObserver: LifecycleObserver) {
        resolveLifecycle().addObserver(lifecycleObserver)
    }

    override fun trackEvent(subject: EventSubject, data: Map<String, Any>?) {
        // A null data argument is sent as an empty map, so EventTracker always receives a map.
        EventTracker.track(pageContext, subject, data ?: emptyMap())
    }

    override fun removeLifecycleObserver(lifecycleObserver: LifecycleObserver) {
        resolveLifecycle().removeObserver(lifecycleObserver)
    }
}
