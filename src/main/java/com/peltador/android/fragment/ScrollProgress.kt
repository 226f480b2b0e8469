package com.peltador.android.fragment

/**
 * One vertical scroll step of a page, as nestedScrollProvider reports it: where the page is
 * ([scrollY]) and how far it moved since the last step ([delta]; positive scrolls down). The
 * four kinds are the directions it tells apart, each way split by the view's layout direction.
 */
sealed class ScrollProgress(val scrollY: Int, val delta: Int) {
    class Hidden(scrollY: Int, delta: Int) : ScrollProgress(scrollY, delta)

    class Loading(scrollY: Int, delta: Int) : ScrollProgress(scrollY, delta)

    class LoadingEvent(scrollY: Int, delta: Int) : ScrollProgress(scrollY, delta)

    class Loaded(scrollY: Int, delta: Int) : ScrollProgress(scrollY, delta)
}
