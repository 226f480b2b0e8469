/*
 * Runs a ViewPager carousel that advances itself one page at a time on a one-shot Rx timer whose
 * delay comes from AutoScrollingCarouselAdapter.scrollDelayMillis. setAdapter requires that
 * adapter type, starts the first timer and registers a page listener whose z0 body cancels the
 * pending timer and starts a new one. The timer is disposed when the view leaves the window, and
 * touch handling swallows IllegalArgumentException from the base pager.
 */
package com.peltador.android.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.peltador.android.logging.NYTLogger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import unnamed.AutoScrollingCarouselAdapter
import unnamed.CarouselPageTransformer

class AutoScrollingCarouselView : ViewPager {
    /**
     * The pending one-shot timer; null until setAdapter first runs.
     */
    private var autoScrollSubscription: Disposable? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    private fun scrollToNextPage(adapter: AutoScrollingCarouselAdapter) {
        // There is no wrap-around: with count 3 and currentItem 2 nothing happens, so
        // auto-scrolling stops on the last page.
        if (currentItem < adapter.count - 1) {
            currentItem = currentItem + 1
        }
    }

    private fun setAutoScroll(adapter: AutoScrollingCarouselAdapter) {
        // Observable.timer emits once, so each call schedules a single advance; the result is
        // observed on the main thread because changing currentItem touches the view.
        autoScrollSubscription = Observable.timer(
                adapter.scrollDelayMillis().toLong(), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { scrollToNextPage(adapter) }, Consumer { NYTLogger.e(it) })
    }

    override fun onDetachedFromWindow() {
        if (autoScrollSubscription != null) {
            autoScrollSubscription!!.dispose()
        }
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // On IllegalArgumentException the event is reported as not intercepted instead of
        // crashing.
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            NYTLogger.i(e, "error onInterceptTouchEvent")
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            NYTLogger.i(e, "error onTouchEvent")
            false
        }
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        // A null adapter also fails this check and throws.
        if (adapter !is AutoScrollingCarouselAdapter) {
            throw IllegalArgumentException(
                    "Adapter must be of type AutoScrollingCarouselAdapter")
        }
        super.setAdapter(adapter)
        R(false, CarouselPageTransformer())
        setAutoScroll(adapter)
        c(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun w0(state: Int) {}
            override fun z0(position: Int) {
                // Restart the auto-scroll timer whenever the page changes
                if (autoScrollSubscription != null) {
                    autoScrollSubscription!!.dispose()
                }
                setAutoScroll(adapter)
            }
        }
        )
    }
}
