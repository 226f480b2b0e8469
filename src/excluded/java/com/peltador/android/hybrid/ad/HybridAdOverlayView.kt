/*
 * Overlays native ad views on a HybridWebView at the positions of inline page elements and keeps
 * them aligned as the page scrolls. setInlineElements turns the elements' CSS bounds into
 * device-pixel rects. translateAds then moves, parks or removes each attached child against the
 * current scroll, and fillViewPort creates children for tops inside a padded viewport. The web
 * view's scroll listener and onSizeChanged rerun this pass. Children come from and go back to
 * adCache, and each carries its ad id and view holder as tags that every pass reads.
 * injectComponent must run first, and every touch is intercepted here and routed by hand to the ad
 * under the finger or to the web view.
 */
package com.peltador.android.hybrid.ad

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Paint.Align
import android.graphics.Rect
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import com.peltador.android.R
import com.peltador.android.extensions.invoke
import com.peltador.android.hybrid.ad.HybridAdViewHolder.Companion.AdState.REQUESTED
import com.peltador.android.hybrid.widget.HybridWebView
import com.peltador.android.logger.Logger
import com.peltador.android.logger.LoggerBuilder
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.getAdRecycleSpace
import com.peltador.android.utils.getScreenDensity

import java.util.TreeMap

import unnamed.HybridAdCache
import unnamed.HybridAdComponent
import unnamed.InlineElement
import unnamed.WebViewScrollListener

class HybridAdOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * Read from the context on every access, so the bounds below follow it.
     */
    private val recycleSpace: Int
        get() = context.getAdRecycleSpace()

    /**
     * These bounds are in overlay coordinates and are compared with a child's translationY. For
     * example, height 1000 and recycleSpace 300 give 1300 below and 0 - 300/3 = -100 above, so the
     * top margin is a third of the bottom one.
     */
    private val bottomRecycleBound: Float
        get() = height + recycleSpace.toFloat()

    private val topRecycleBound: Int
        get() = 0 - recycleSpace / 3

    /**
     * Unlike the recycle bounds, this rect is in page coordinates, the same as the tops in
     * idsByTop, and pads both sides by the full recycleSpace. With scroll 500, height 1000 and
     * recycleSpace 300, it spans 200 to 1800.
     */
    private val viewport: Rect
        get() {
            val rect = Rect()
            rect.left = 0
            rect.top = currentScrollY - recycleSpace
            rect.right = width
            rect.bottom = currentScrollY + height + recycleSpace
            return rect
        }

    lateinit  var preferences: AppPreferences

    private val touchSlop: Int
    /**
     * Scroll offset of the web view; subtracting it from an ad's device-pixel top gives that ad's
     * translationY.
     */
    var currentScrollY: Int = 0
    private var debugMode: Boolean = false

    /**
     * These three collections describe the current inline elements and are cleared and rebuilt
     * together in setInlineElements: ids ranked by top, ids keyed by top for range lookups, and
     * each id's device-pixel bounds.
     */
    private val orderedIds = ArrayList<String>()
    private val idsByTop = TreeMap<Int, String>()
    private val adRects = HashMap<String, Rect>()
    lateinit var adCache: HybridAdCache
    @JvmField
    var webView: HybridWebView? = null
    var adSizeChangedListener: AdSizeChangedListener? = null
    /**
     * Set once a gesture turns into a vertical scroll; after that, its moves go only to the web
     * view and its release is not passed to an ad.
     */
    private var touchIntercepted: Boolean = false
    /**
     * Position of the last ACTION_DOWN, used to measure how far a move has travelled.
     */
    private var downX: Float = 0.toFloat()
    private var downY: Float = 0.toFloat()


    interface AdSizeChangedListener {
        fun onAdSizeChanged(adId: String, size: Pair<Int, Int>)
    }

    companion object {
        private val logger = LoggerBuilder(Logger.Type.ANDROID).build()
    }

   init {
        val vc = ViewConfiguration.get(getContext())
        touchSlop = vc.scaledTouchSlop
        // Keeps focus out of the ad children.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    /**
     * Injection has to come before attach, since attach reads the lateinit preferences and
     * webView.
     */
    fun injectComponent(component: HybridAdComponent) {
        component.inject(this)
        attach()
    }

    fun attach() {
        val debugModeKey = context.getString(R.string.com_peltador_android_hybrid_adoverlay_debug_mode)
        debugMode = preferences.getBoolean(debugModeKey, false)
        if (debugMode) {
            logger.i("attach()")
            // ViewGroups skip onDraw by default, so clearing the flag only here limits the hit-box
            // drawing to debug mode.
            setWillNotDraw(false)
        }
        webView?.let { webView ->
            currentScrollY = webView.scrollY
            webView.addOnScrollChangeListener(object : WebViewScrollListener {
                override fun onScrollChange(view: View, x: Int, y: Int, oldX: Int, oldY: Int) {
                    debugMode {
                        logger.i("onScrollChange() $y")
                    }
                    // Every scroll step repositions all children and may create or park ads.
                    currentScrollY = y
                    translateAds()
                }
            })
        }
    }

    /**
     * Replaces the whole element set; children whose ids are missing from the new map are removed
     * on the next translateAds pass. Sorting by CSS top makes an id's index in orderedIds its
     * rank, which adCache.bindAd receives as the position.
     */
    fun setInlineElements(unsorted: Map<String, InlineElement>) {
        debugMode {
            logger.i("setInlineElements() $unsorted")
        }
        adRects.clear()
        orderedIds.clear()
        idsByTop.clear()
        unsorted
                .toList()
                .sortedBy { it.second.top }
                .forEachIndexed { i, pair ->
                    val (key, value) = pair

                    // Keep the ids in the order of their top edge
                    orderedIds.add(i, key)

                    // Calculate the bounds of the ad.
                    // CSS pixels * (device pixels / css pixel) + 0.5 = device pixels
                    val density = webView?.scale ?: getContext().getScreenDensity()
                    val rect = Rect()
                    // With density 2.5 (the web view's scale, or else the screen density), a CSS
                    // left of 101 gives 252.5 + 0.5 = 253 device pixels.
                    rect.left = (value.left * density + 0.5).toInt()
                    rect.top = (value.top * density + 0.5).toInt()
                    rect.right = (value.right * density + 0.5).toInt()
                    // Two elements whose tops round to the same device pixel share one idsByTop
                    // key, and the later one in sort order replaces the earlier, so fillViewPort
                    // can create only that one.
                    adRects[key] = rect

                    // Store the element by its top value for lookup
                    idsByTop[adRects[key]!!.top] = key
                }
        // Applies the new layout at once against the current scroll.
        translateAds()
    }

    /**
     * Hands the holder of every attached child back to adCache; the child views themselves stay
     * attached.
     */
    fun recycleAllAds() {
        (0 until childCount).map { getChildAt(it).getTag(R.id.af_native_ad_overlay_vh) }.filterIsInstance<HybridAdViewHolder>().forEach {
            adCache.recycleAd(it)
        }
    }

    private fun createAd(adId: String) {
        debugMode {
            logger.i("createAd() " + adId)
        }
        val vh = adCache.obtainViewHolder(this)
        // translateAds, fillViewPort, onDraw and recycleAllAds all read these two tags back, so
        // every child must carry both.
        vh.itemView.setTag(R.id.af_native_ad_overlay_id, adId)
        vh.itemView.setTag(R.id.af_native_ad_overlay_vh, vh)
        vh.adSizeChangedListener = adSizeChangedListener
        addView(vh.itemView)
        adCache.bindAd(orderedIds.indexOf(adId), adId, vh)
        // The adId must already be in adRects, or the !! throws. An ad with top 2000 at scroll 500
        // is placed at translationY 1500.
        vh.itemView.translationY = (adRects[adId]!!.top - currentScrollY).toFloat()
    }

    /**
     * Builds a single-pointer event with the current uptime as both down and event time and no
     * meta state; the caller must recycle it.
     */
    private fun createMotionEvent(action: Int, x: Int, y: Int): MotionEvent {
        return MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                action,
                x.toFloat(),
                y.toFloat(),
                0
        )
    }

    /**
     * Returns early while the overlay has no height; onSizeChanged reruns it once the overlay is
     * laid out. Children are walked from last to first so that removeView does not shift the
     * indices still to be visited.
     */
    private fun translateAds() {
        if (height == 0) {
            debugMode {
                logger.i("translateAds() - 0 Height")
            }
            return
        }
        if (childCount > 0) {
            (childCount - 1 downTo 0).forEach {
                val child = getChildAt(it)
                val adId = child.getTag(R.id.af_native_ad_overlay_id) as String
                val translationValue = ((adRects[adId]?.top ?: 0) - currentScrollY).toFloat()
                val vh = child.getTag(R.id.af_native_ad_overlay_vh) as HybridAdViewHolder

                // If we're looping through a child and that child is not one of the currently desired nodes
                if (!adRects.containsKey(adId)) {
                    debugMode {
                        logger.i("translateAds() - $adId Destroy")
                    }
                    // Remove and destroy the child
                    adCache.recycleAd(vh)
                    removeView(child)
                } else if (child.height + translationValue < topRecycleBound) {
                    debugMode {
                        logger.i("translateAds() - $adId Above Viewport")
                    }
                    // Move the child off the screen without removing it
                    adCache.parkAd(vh)
                    child.translationY = (topRecycleBound - child.height).toFloat()
                } else if (translationValue > bottomRecycleBound) {

                    debugMode {
                        logger.i("translateAds() - $adId Below Viewport")
                    }
                    // Move the child off the screen without removing it
                    adCache.parkAd(vh)
                    // With recycleSpace 300 and height 1000, a child at translation 1500 is pinned
                    // at 1300. Parked children stay attached and tagged, so fillViewPort still
                    // counts their ids as created and makes no second view for them.
                    child.translationY = bottomRecycleBound
                } else {
                    debugMode {
                        logger.i("translateAds() - $adId Translate")
                    }
                    // Translate the ad and bind it at its position
                    child.translationY = translationValue
                    // The ad is rebound on every pass while it is in range, including after it was
                    // parked.
                    adCache.bindAd(orderedIds.indexOf(adId), adId, vh)
                }
            }
            debugMode {
                // The redraw only serves the debug hit boxes in onDraw.
                invalidate()
            }
        }

        // Runs after the existing children are moved, so new ads are added only for tops that have
        // no child still attached.
        fillViewPort(viewport)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        debugMode {
            logger.i("onSizeChanged() " + h)
        }
        // A height change moves the recycle bounds, and the first nonzero height lets the pass
        // that was skipped earlier run.
        translateAds()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (childCount > 0 && debugMode) {
            // sd is a 4 dp padding around the id label, which sits below the ad's bottom edge.
            val sd = context.getScreenDensity() * 4
            val paint = Paint()
            paint.color = Color.BLUE
            paint.textSize = context.getScreenDensity() * 10
            paint.textAlign = Align.CENTER
            (0 until childCount).map { getChildAt(it) }.forEach {

                // Draw the hitarea
                val vh = it.getTag(R.id.af_native_ad_overlay_vh) as HybridAdViewHolder
                // Only requested ads get a hit box
                if (vh.adState == REQUESTED) {

                    // TOP
                    paint.color = Color.RED
                    // Each edge is drawn as a 2 px band centred on the child's translated top or
                    // bottom.
                    canvas?.drawRect(it.left.toFloat(), it.top.toFloat() + it.translationY - 1, it.right.toFloat(), it.top.toFloat() + it.translationY + 1, paint)

                    // BOTTOM
                    canvas?.drawRect(it.left.toFloat(), it.bottom.toFloat() + it.translationY - 1, it.right.toFloat(), it.bottom.toFloat() + it.translationY + 1, paint)


                    // Draw info box of the ad center
                    val adId = vh.adId
                    val textWidth = paint.measureText(adId)
                    val centerX = it.left + it.width / 2f

                    paint.color = Color.BLUE
                    val hitboxInfoRect = RectF(
                            centerX - textWidth / 2f - sd,
                            it.bottom + it.translationY + sd,
                            centerX + textWidth / 2f + sd,
                            it.bottom + it.translationY + 2 * sd + paint.textSize)
                    canvas?.drawRect(hitboxInfoRect, paint)
                    paint.color = Color.WHITE

                    // Centres the text vertically: with ascent -30 and descent 8, the baseline
                    // sits 11 px below the box centre.
                    val textBaseLine = hitboxInfoRect.centerY() - (paint.descent() + paint.ascent()) / 2
                    canvas?.drawText(adId, centerX, textBaseLine, paint)
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        // Returning true for every event sends each gesture to onTouchEvent here instead of to the
        // ad children. The children then get only the events dispatched by hand below, and the
        // gesture state is reset first.
        touchIntercepted = false
        downX = 0f
        downY = 0f
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (it.action) {
                // A press goes to both the ad under the finger and the web view, since it is not
                // yet known whether it becomes a tap or a scroll.
                MotionEvent.ACTION_DOWN -> {
                    downX = it.x
                    downY = it.y
                    touchIntercepted = false
                    dispatchTouchToAd(it)
                    webView?.dispatchTouchEvent(it)
                }
                MotionEvent.ACTION_UP -> {
                    webView?.dispatchTouchEvent(it)
                    // The web view always gets the release; the ad gets it only if no vertical
                    // scroll took over.
                    if (!touchIntercepted) dispatchTouchToAd(it)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!touchIntercepted) {
                        // Before a scroll is recognised, moves reach neither the ads nor the web
                        // view. With touchSlop 16, dx 5 and dy 20 start a scroll, while dx 30 and
                        // dy 20 do not, being mostly horizontal.
                        val dx = it.x - downX
                        val dy = it.y - downY
                        // If the user scrolled mostly vertically and past the touch slop
                        if (Math.abs(dy) > Math.abs(dx) && Math.abs(dy) > touchSlop) {
                            touchIntercepted = true
                            // Cancels the press already sent to an ad so that it does not treat
                            // the gesture as a tap.
                            dispatchActionToAllAds(MotionEvent.ACTION_CANCEL)
                            webView?.dispatchTouchEvent(it)
                        }
                    } else {
                        webView?.dispatchTouchEvent(it)
                    }
                }
                else -> {
                    // Any other action, such as a cancel, resets the gesture state and goes only
                    // to the web view.
                    touchIntercepted = false
                    webView?.dispatchTouchEvent(it)
                }
            }
        }
        // Claiming every non-null event keeps the rest of the gesture coming to this view.
        return event != null
    }

    /**
     * Sends the event to the first child, in index order, whose translated bounds contain the
     * point, as a copy shifted into that child's coordinates. For example, a child with top 0 and
     * translationY 400 touched at y 450 receives y 50. Returns whether any child was hit.
     */
    private fun dispatchTouchToAd(event: MotionEvent): Boolean {
        val numChildren = childCount
        (0 until numChildren).forEach {
            val child = getChildAt(it)
            val hitRect = Rect()
            hitRect.left = (child.left + child.translationX).toInt()
            hitRect.top = (child.top + child.translationY).toInt()
            hitRect.right = hitRect.left + child.width
            hitRect.bottom = hitRect.top + child.height

            val x = event.x.toInt()
            val y = event.y.toInt()

            if (hitRect.contains(x, y)) {
                // create a touch event
                var newEvent = MotionEvent.obtain(
                        event.downTime, event.eventTime,
                        event.action, (x - hitRect.left).toFloat(), (y - hitRect.top).toFloat(),
                        event.metaState)
                child.dispatchTouchEvent(newEvent)
                // The copy came from the MotionEvent pool, so it is recycled once dispatched.
                newEvent.recycle()
                return true
            }
        }
        return false
    }

    /**
     * Sends a synthetic event at (0,0) to every child, parked ones included.
     */
    private fun dispatchActionToAllAds(action: Int) {
        val numChildren = childCount
        (0 until numChildren).forEach {
            var newEvent = createMotionEvent(action, 0, 0)
            getChildAt(it).dispatchTouchEvent(newEvent)
            newEvent.recycle()
        }
    }

    /**
     * Each call creates the first ad whose top lies in the viewport and that has no child yet,
     * above or below the existing children, and recurses until none is left. A value of -1 means
     * no further key.
     */
    private fun fillViewPort(viewport: Rect) {
        // When children exist, ids already attached are skipped. When there are none, the first
        // top at or after viewport.top is taken; it may lie below viewport.bottom, which the check
        // below rejects.
        val nextAvailableKey =
                if (childCount > 0) {
                    val createdIds = (0 until childCount).map { getChildAt(it).getTag(R.id.af_native_ad_overlay_id) as String }

                    // First top in the viewport whose ad has not been created yet
                    idsByTop.subMap(viewport.top, true, viewport.bottom, true).entries.firstOrNull { it.value !in createdIds }?.key ?: -1
                } else {
                    idsByTop.ceilingKey(viewport.top) ?: -1
                }
        if (nextAvailableKey != -1 && nextAvailableKey >= viewport.top && nextAvailableKey <= viewport.bottom) {
            val nextViewportAdId = idsByTop[nextAvailableKey]!!
            // Adding the child makes its id count as created in the next call, so the recursion
            // makes one call per missing ad plus a final one.
            createAd(nextViewportAdId)

            // Add the rest of them
            fillViewPort(viewport)
        } else {
            debugMode {
                logger.i("fillViewPort() - Ignore Create")
            }
        }
    }
}
