package com.peltador.android.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls [onScroll] on each scroll change of this view while [fragment]'s view lives; the listener is
 * removed when the fragment's view is destroyed.
 */
fun View.attachScrollListener(
    fragment: Fragment,
    onScroll: (v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) -> Unit
) {
    setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> onScroll(v, scrollX, scrollY, oldScrollX, oldScrollY) }
    fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            setOnScrollChangeListener(null)
        }
    })
}
