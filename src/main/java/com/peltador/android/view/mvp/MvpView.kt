package com.peltador.android.view.mvp

/**
 * Marker for a view driven by a [BasePresenter].
 */
interface MvpView
