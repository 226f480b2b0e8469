/*
 * Supplies a PageContextWrapper to composable content through a composition local. It backs the
 * wrapper with a headless fragment held in the current activity's fragment manager. Each
 * remembered step is keyed on the one before, so lookup, creation and wrapping run again only when
 * the tag or the fragment changes.
 */
package com.peltador.android.analytics.eventtracker.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import unnamed.currentActivity as currentActivityOrNull
import com.peltador.android.eventtracker.context.PageContextWrapper

/**
 * There is no default value: reading this with no provider above it throws IllegalStateException.
 */
val LocalPageContextWrapper = compositionLocalOf<PageContextWrapper> {
    error("Provide a LocalPageContextWrapper or use ProvidePageContextWrapper")
}

@Composable
fun ProvidePageContextWrapper(tag: String, content: @Composable () -> Unit) {
    // The prefix keeps these tags apart from other fragment tags; for example, tag "home" gives
    // "_pagecw_home".
    val pageContextWrapperTag = "_pagecw_$tag"
    val activity = currentActivityOrNull() as FragmentActivity
    // This is null when no fragment has this tag yet, and that null causes a new fragment to be
    // created below.
    val fragment = remember(tag) {
        activity.supportFragmentManager.findFragmentByTag(pageContextWrapperTag)
    }
    // Headless fragment, found again by its tag, that backs the page context
    val instance = remember(fragment) {
        fragment ?: Fragment().also {
            activity.supportFragmentManager.beginTransaction()
                .add(it, pageContextWrapperTag).commit()
        }
    }
    val pageContextWrapper = remember(instance) {
        PageContextWrapper.forFragment(instance)
    }

    CompositionLocalProvider(LocalPageContextWrapper provides pageContextWrapper, content = content)
}
