/*
 * Keeps page contexts of LifecycleMarker fragments on a last-in, first-out stack; the newest one
 * is reported as current, otherwise the activity's own context is used.
 */
package com.peltador.android.lifecycle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.peltador.android.eventtracker.context.PageContextWrapper
import java.util.Stack

class ContextStackViewModel : ViewModel() {

    private val contextStack = Stack<PageContextWrapper>()

    // Falls back to the activity's own context when no tracked fragment context is on the stack
    fun getCurrentContext(activity: AppCompatActivity): PageContextWrapper {
        return if (contextStack.size > 0) {
            contextStack.peek()
        } else {
            PageContextWrapper.fromActivity(activity)
        }
    }

    fun pushFragmentContext(fragment: Fragment) {
        if (fragment is LifecycleMarker) {
            contextStack.push(PageContextWrapper.fromFragment(fragment))
        }
    }

    /**
     * Removes whatever entry is on top, not one matched to this fragment, so pushes and pops must
     * stay balanced.
     */
    fun popFragmentContext(fragment: Fragment) {
        if (fragment is LifecycleMarker) {
            contextStack.pop()
        }
    }
}
