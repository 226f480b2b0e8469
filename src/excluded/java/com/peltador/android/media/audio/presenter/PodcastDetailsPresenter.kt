/*
 * Loads a single podcast for the details screen and pushes it, or its error, to the bound view. It
 * registers with the activity's lifecycle when the activity is a LifecycleOwner and binds the
 * activity as the view on onCreate if it implements PodcastDetailsView. On onDestroy it unbinds
 * and cancels pending loads, so loadPodcast results reach a view only while one is bound.
 */
package com.peltador.android.media.audio.presenter

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.media.audio.podcast.PodcastDetailsActivity
import com.peltador.android.media.audio.podcast.PodcastStore
import com.peltador.android.media.audio.views.PodcastDetailsView
import com.peltador.android.view.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import unnamed.Logger as ErrorLogger

class PodcastDetailsPresenter(
        private val activity: Activity,
        private val store: PodcastStore
) : BasePresenter<PodcastDetailsView>(), DefaultLifecycleObserver {

    private val disposables = CompositeDisposable()

    init {
        if (activity is LifecycleOwner) activity.lifecycle.addObserver(this)
    }

    override fun detachView() {
        super.detachView()
        disposables.clear()
    }

    override fun onCreate(owner: LifecycleOwner) {
        attachView()
    }

    fun attachView() {
        if (activity is PodcastDetailsView) super.bindView(activity)
    }

    fun loadPodcast() {
        // The podcast id extra is required, and a missing extra throws here.
        val podcastId = activity.intent.getStringExtra(PodcastDetailsActivity.EXTRA_PODCAST_ID)!!
        // The store lookup runs on the io scheduler and its results are handled on the main
        // thread. The subscription is kept in disposables so detachView can cancel it.
        disposables += store.getById(podcastId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { view?.showPodcast(it) },
                        {
                            // Errors are logged before the view is told, and view may be null once
                            // detached.
                            ErrorLogger.e(it)
                            view?.showError(it)
                        }
                )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        detachView()
    }

}
