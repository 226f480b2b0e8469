/*
 * Drives a podcast list screen. When the hosting activity is a LifecycleOwner, the presenter
 * registers itself as an observer. onCreate then binds the activity as the view if it implements
 * PodcastsView, onStart loads cached podcasts, and onDestroy unbinds. loadPodcasts reads from the
 * store on an IO thread and delivers podcasts or errors to the view on the main thread.
 * Subscriptions are held in one composite that unbinding clears.
 */
package com.peltador.android.media.audio.presenter

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.media.audio.podcast.PodcastStore
import com.peltador.android.media.audio.views.PodcastsView
import com.peltador.android.view.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import unnamed.Logger as ErrorLogger

class PodcastsPresenter(
    private val activity: Activity,
    private val store: PodcastStore
) :
    BasePresenter<PodcastsView>(), DefaultLifecycleObserver {

    private val disposables = CompositeDisposable()

    init {
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(this)
        }
    }

    override fun unbind() {
        super.unbind()
        // clear disposes pending loads but leaves the composite usable, so later loads can still
        // be added.
        disposables.clear()
    }

    // Lifecycle callback: binds the hosting activity as the view
    override fun onCreate(owner: LifecycleOwner) {
        attachView()
    }

    fun attachView() {
        if (activity is PodcastsView) {
            super.bind(activity)
        }
    }

    fun loadPodcasts(fresh: Boolean) {
        // getView can be null when no view is bound, and each view update is then skipped.
        getView()?.run {
            showLoading(true)
            showError(null)
        }
        // fresh=true uses fetchAll and false uses getAll. Because the empty check throws inside
        // doOnSuccess, an empty list reaches the error consumer instead of showPodcasts.
        disposables += (if (fresh) store.fetchAll() else store.getAll())
            .doOnSuccess(EmptyListCheck)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    getView()?.run {
                        showLoading(false)
                        showError(null)
                        showPodcasts(it)
                    }
                },
                Consumer {
                    // Errors, including NoDataException, are logged before being shown.
                    ErrorLogger.e(it)
                    getView()?.run {
                        showLoading(false)
                        showError(it)
                    }
                }
            )
    }

    fun loadCachedPodcasts() {
        loadPodcasts(false)
    }

    override fun onStart(owner: LifecycleOwner) {
        loadCachedPodcasts()
    }

    // Lifecycle callback: releases the view and pending subscriptions
    override fun onDestroy(owner: LifecycleOwner) {
        unbind()
    }

    companion object {
        class NoDataException : Throwable()
    }
}
