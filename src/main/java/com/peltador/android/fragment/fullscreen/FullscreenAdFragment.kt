package com.peltador.android.fragment.fullscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltador.android.ad.cache.AdCache
import com.peltador.android.databinding.FragmentFullScreenAdBinding
import dagger.Lazy

/**
 * The ad page of a full-screen slideshow, the [index]-th ad slot of its pager. It holds the
 * viewability timer's state that the slideshow's time-in-view tracking reads and sets: whether a
 * timer runs, and whether the time-viewable start and end were sent. The fields are set by the
 * fragment component (unnamed.FullscreenAdFragmentInjector) on the first attach.
 */
class FullscreenAdFragment : FullscreenAdFragmentBase() {

    /** The full-screen ad, resolved only when asked for. */
    @JvmField
    var fullscreenAd: Lazy<*>? = null

    @JvmField
    var sharingManager: Lazy<*>? = null

    private var binding: FragmentFullScreenAdBinding? = null

    private var timerRunning = false
    private var timeViewableStarted = false
    private var timeViewableEnded = false
    private var adLoaded = false

    /** The slideshow's ad cache, which holds this page's ad (its slot [index]); bound by the slideshow's pager. */
    var adCache: AdCache? = null
        private set

    fun bindAdCache(adCache: AdCache) {
        this.adCache = adCache
    }

    val index: Int
        get() = arguments?.getInt(ARG_INDEX) ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentFullScreenAdBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The view the ad shows in: its loading container, or the page itself before the view exists. */
    fun getAdView(): View = binding?.fullscreenAdLoadingContainer ?: requireView()

    fun isAdLoaded(): Boolean = adLoaded

    fun isTimerRunning(): Boolean = timerRunning

    fun setTimerRunning(running: Boolean) {
        timerRunning = running
    }

    fun isTimeViewableStarted(): Boolean = timeViewableStarted

    fun setTimeViewableStarted(started: Boolean) {
        timeViewableStarted = started
    }

    fun isTimeViewableEnded(): Boolean = timeViewableEnded

    fun setTimeViewableEnded(ended: Boolean) {
        timeViewableEnded = ended
    }

    companion object {
        private const val ARG_INDEX = "fullscreen_ad_index"

        @JvmStatic
        fun newInstance(index: Int): FullscreenAdFragment =
            FullscreenAdFragment().apply { arguments = Bundle().apply { putInt(ARG_INDEX, index) } }
    }
}
