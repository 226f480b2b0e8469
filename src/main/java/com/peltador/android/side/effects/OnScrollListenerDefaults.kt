package com.peltador.android.side.effects

/** [OnScrollListener.onScrolling] with both defaults: no scroll position (-1) and no movement (0). */
fun OnScrollListener.onScrolling() =
    OnScrollListener.OnScrollListenerDefaults.onScrollingWithDefaults(this, 0, 0, 3, null)
