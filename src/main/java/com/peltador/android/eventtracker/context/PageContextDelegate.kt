package com.peltador.android.eventtracker.context

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap

/**
 * Keeps one [PageContext] per activity or fragment for as long as the owner lives, so every event
 * sent from the same screen carries the same context.
 */
object PageContextDelegate {
    private val contexts = WeakHashMap<LifecycleOwner, PageContext>()

    fun fromFragment(fragment: Fragment): PageContext = pageContextFor(fragment, fragment.javaClass.simpleName)

    fun fromAppCompatActivity(activity: AppCompatActivity): PageContext =
        pageContextFor(activity, activity.javaClass.simpleName)

    fun fromComponentActivity(activity: ComponentActivity, pageName: String?): PageContext =
        pageContextFor(activity, pageName ?: activity.javaClass.simpleName)

    @JvmOverloads
    fun pageContextFor(owner: LifecycleOwner, name: String = owner.javaClass.simpleName): PageContext =
        synchronized(contexts) {
            contexts.getOrPut(owner) { PageContext(name = name) }
        }
}
