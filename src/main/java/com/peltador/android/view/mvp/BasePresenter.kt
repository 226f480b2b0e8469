package com.peltador.android.view.mvp

/**
 * Holds the presenter's view between attach and detach. The older names bind/bindView,
 * unbind and destroy/onDestroy do the same as attachView and detachView.
 */
abstract class BasePresenter<V : MvpView> {

    /** The attached view, or null when none is attached. */
    protected var mvpView: V? = null

    open fun getView(): V? = mvpView

    open fun attachView(view: V?) {
        mvpView = view
    }

    open fun bind(view: V?) {
        attachView(view)
    }

    open fun bindView(view: V) {
        attachView(view)
    }

    open fun detachView() {
        mvpView = null
    }

    open fun unbind() {
        detachView()
    }

    open fun destroy() {
        detachView()
    }

    open fun onDestroy() {
        detachView()
    }
}
