/*
 * Lays ad views over the inline ad slots of a HybridWebView and moves them as the web view
 * scrolls. setInlineElements scales each slot's rectangle, indexes slots by their top, and calls
 * updateAds, which runs again on every web view scroll change and on each size change. updateAds
 * first moves, recycles or destroys the ad views that exist, then creates views from the AdCache
 * for slots near the visible area that have none. The overlay intercepts every touch and forwards
 * it to the web view, and to the ad under the finger unless the gesture became a vertical scroll.
 * setup must run before any of this, because the web view, cache and preferences are lateinit.
 */
package com.peltador.android.hybrid.ad

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import com.peltador.android.extensions.ViewExtensions
import com.peltador.android.hybrid.ad.models.HtmlRect
import com.peltador.android.readerhybrid.HybridWebView
import com.peltador.android.utils.DeviceUtils

import java.util.HashMap
import java.util.TreeMap

import kotlin.math.abs

import unnamed.AdCache
import unnamed.HybridAdOverlay
import unnamed.HybridAdViewHolder
import unnamed.Logger
import unnamed.Preferences
import unnamed.ViewIds

/**
 * The order of inline elements for a given article will never change. The height of an inline
 * ad may change. The position of an inline element may change during layout updates.
 */
class RealHybridAdOverlayView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
  HybridAdOverlay {

  /**
   * Mirrors the web view's vertical scroll, so the content top of a slot minus this value is its
   * on-screen top.
   */
  private var scrollY: Int = 0
  lateinit var hybridWebView: HybridWebView
  lateinit var adCache: AdCache
  lateinit var preferences: Preferences

  private var adListener: HybridAdOverlay.AdListener? = null
  private var debugMode: Boolean = false
  private var verticalScrollStarted: Boolean = false
  private var downX: Float = 0.toFloat()
  private var downY: Float = 0.toFloat()
  /**
   * Minimum vertical travel, in pixels, before a move counts as a scroll that cancels the ads'
   * touches.
   */
  private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
  private val bottomRecycleBound: Int
    get() {
      // An ad whose top moves below this bound is recycled and parked there; with a 1800 px
      // overlay and a 2400 px screen the bound is 4200.
      return (height + recycleSpace)
    }
  private val topRecycleBound: Int
    get() {
      // Ads are recycled a third of a screen above the top edge; a 2400 px screen gives -800.
      return 0 - (recycleSpace / 3)
    }
  /**
   * Ids in top order, filled only by the first setInlineElements call while the list is empty; its
   * index for an id is what AdCache.bind receives.
   */
  private val adIdOrder = ArrayList<String>()
  /**
   * Scaled slot top to id, sorted so fillViewport can find the slots inside a top range.
   */
  private val adIdsByTop = TreeMap<Int, String>()
  private val recycleSpace: Int = DeviceUtils.getScreenHeight(context)
  /**
   * Scaled slot rectangles from the latest setInlineElements; an ad view whose id is missing here
   * is destroyed by translateAds2.
   */
  private val adRects = HashMap<String, Rect>()
  /**
   * Last height each ad reported; an ad without an entry is never treated as above the viewport.
   */
  val adHeights = HashMap<String, Int>()

  init {
    // Ad views never take focus.
    descendantFocusability = FOCUS_BLOCK_DESCENDANTS
  }

  private fun dispatchActionToAds(action: Int) {
    (0 until childCount)
      .forEach {
        // A new synthetic event at (0, 0) is sent to each child and released right after.
        val cancelEvent = obtainMotionEvent(action, 0, 0)
        getChildAt(it).dispatchTouchEvent(cancelEvent)
        cancelEvent.recycle()
      }
  }

  /** Routes touch event to view at MotionEvent.getX(), MotionEvent.getY().  */
  private fun dispatchTouchToAd(event: MotionEvent): Boolean {
    // The first child, in child order, whose drawn bounds hold the point gets the event; callers
    // ignore the returned flag.
    for (i in 0..childCount - 1) {
      val child = getChildAt(i)
      val viewArea = Rect()
      // Bounds include the translation, so they match where the child is drawn, not only where it
      // was laid out.
      viewArea.left = (child.left + child.translationX).toInt()
      viewArea.top = (child.top + child.translationY).toInt()
      viewArea.right = viewArea.left + child.width
      viewArea.bottom = viewArea.top + child.height
      val hitX = event.x.toInt()
      val hitY = event.y.toInt()
      if (viewArea.contains(hitX, hitY)) {
        // Coordinates are made relative to the child; at a child drawn at (0, 500), a touch at
        // (120, 530) arrives as (120, 30).
        val newEvent = MotionEvent.obtain(
            event.downTime,
            event.eventTime,
            event.action,
            (hitX - viewArea.left).toFloat(),
            (hitY - viewArea.top).toFloat(),
            event.metaState
            )
        child.dispatchTouchEvent(newEvent)
        newEvent.recycle()
        return true
      }
    }
    return false
  }

  /**
   * This creates ads one at a time, in top order, and recurses until no top in the viewport is
   * left without an ad. -1 marks "none".
   */
  private fun fillViewport(viewport: Rect) {
    val createKey: Int
    if (childCount > 0) {
      // Ids already shown, read from the tag createAd2 sets on each view.
      val createdIds = (0 until childCount).map { getChildAt(it).getTag(ViewIds.af_native_ad_overlay_id) as String }
      // The first top in the viewport whose ad has no child yet, whether above or below the ads
      // already created, so an ad is never created twice.
      createKey = adIdsByTop.subMap(viewport.top, true, viewport.bottom, true).entries.firstOrNull { it.value !in createdIds }?.key ?: -1
    }
    else {
      // With no ads yet, the lowest slot top at or below the range top is taken, and the range
      // check below rejects it if it lies past the bottom.
      createKey = adIdsByTop.ceilingKey(viewport.top) ?: -1
    }

    // Each call creates at most one ad and then calls itself; the recursion stops once every slot
    // top in the range has a view.
    if (createKey != -1 && createKey >= viewport.top && createKey <= viewport.bottom) {
      val adId = adIdsByTop[createKey]!!
      createAd2(adId)
      // check if more can be created
      fillViewport(viewport)
    }
    else if (debugMode) {
      Logger.debug("fillViewPort() - Ignore Create")
    }
  }

  private val viewport: Rect
    get() {
      val viewport = Rect()
      viewport.left = 0
      // The range reaches one screen height beyond both edges; scrollY 1000, height 1800 and a
      // 2400 px screen give -1400 to 5200 in content coordinates.
      viewport.top = scrollY - recycleSpace
      viewport.right = width
      viewport.bottom = scrollY + height + recycleSpace
      return viewport
    }

  private fun createAd2(adId: String) {
    if (debugMode) {
      Logger.debug("createAd() $adId")
    }

    val vh = adCache.getViewHolder(this)
    vh.getView().setTag(ViewIds.af_native_ad_overlay_id, adId)
    vh.getView().setTag(ViewIds.af_native_ad_overlay_vh, vh)
    // Hidden until setAdVisible is called with this id.
    vh.getView().visibility = View.INVISIBLE
    vh.setAdListener(object : HybridAdOverlay.AdListener {
      override fun onAdSizeChanged(adId: String, size: Pair<Int, Int>) {
        // Only a first report or a changed height is stored and passed on, so repeated equal sizes
        // reach the listener once.
        if (!adHeights.containsKey(adId) || size.second != adHeights[adId]) {
          adHeights.put(adId, size.second)

          if (adListener != null) {
            adListener!!.onAdSizeChanged(adId, size)
          }
        }
      }
    })
    addView(vh.getView())
    adCache.bind(adIdOrder.indexOf(adId), adId, vh)
  }

  private fun obtainMotionEvent(action: Int, x: Int, y: Int): MotionEvent {
    return MotionEvent
        .obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x.toFloat(), y.toFloat(), 0)
  }

  private fun isAboveViewport(adId: String, view: View, translationY: Int): Boolean {
    // The ad's bottom after the given translation is tested, so its height must be known.
    if (adHeights.containsKey(adId) && view.top + adHeights[adId]!! + translationY < topRecycleBound) {
      return true
    }
    return false
  }

  private fun isBelowViewport(view: View, translationY: Int): Boolean {
    return view.top + translationY > bottomRecycleBound
  }

  private fun translateAds2() {
    if (childCount <= 0) {
      return
    }
    // Runs backwards because removeView shifts the indices of the children after the removed one.
    for (i in childCount - 1 downTo 0) {
      val view = getChildAt(i)
      val adId = view.getTag(ViewIds.af_native_ad_overlay_id) as String
      val adRect = adRects[adId]
      // The offset that brings the view's top to the slot's content top minus the scroll; slot top
      // 3000, scrollY 1000 and view top 1500 give 500.
      val translationY = (adRect?.top ?: 0) - scrollY - view.top
      val vh = view.getTag(ViewIds.af_native_ad_overlay_vh) as HybridAdViewHolder

      if (debugMode) {
        Logger.debug(
            "view.top: " + view.top + " , tY: " + translationY + " , " + bottomRecycleBound
            )
      }

      if (!adRects.containsKey(adId)) {
        if (debugMode) {
          Logger.debug("translateAds() - $adId Destroy")
        }
        // The slot vanished from the latest setInlineElements, so its holder is destroyed and its
        // view removed.
        adCache.destroy(vh)
        removeView(view)
      }
      else if (isAboveViewport(adId, view, translationY)) {
        if (debugMode) {
          Logger.debug("translateAds() - $adId Above Viewport")
        }
        adCache.recycle(vh)
        // Parks the recycled view so its bottom sits exactly on the top recycle bound.
        view.offsetTopAndBottom(topRecycleBound - (view.top + adHeights[adId]!!))
      }
      else if (isBelowViewport(view, translationY)) {
        if (debugMode) {
          Logger.debug("translateAds() - $adId Below Viewport")
        }
        adCache.recycle(vh)
        // Parks the recycled view with its top on the bottom recycle bound.
        view.offsetTopAndBottom(bottomRecycleBound - view.top)
      }
      else {
        view.offsetTopAndBottom(translationY)
        if (debugMode) {
          Logger.debug("translateAds() - $adId Translate [$translationY]")
        }
        // Rebinds on each pass while the ad stays in range.
        adCache.bind(adIdOrder.indexOf(adId), adId, vh)
      }
    }
    if (debugMode) {
      invalidate()
    }
  }

  private fun updateAds() {
    // Without a height the recycle bounds are meaningless, so nothing moves or is created.
    if (height == 0) {
      if (debugMode) {
        Logger.debug("translateAds() - 0 Height")
      }
      return
    }

    // Existing ads are placed first so fillViewport sees the current children.
    translateAds2()

    fillViewport(viewport)
  }

  /**
   * Destroys each holder found on the children; the views stay attached.
   */
  override fun destroyAds() {
    (0 until childCount)
        .map { getChildAt(it).getTag(ViewIds.af_native_ad_overlay_vh) }
        .forEach { if (it is HybridAdViewHolder) adCache.destroy(it) }
  }

  override fun setup(hybridWebView: HybridWebView, adCache: AdCache, preferences: Preferences) {
    this.hybridWebView = hybridWebView
    this.adCache = adCache
    this.preferences = preferences
    // Must follow the assignments, since attach2 reads the preferences and the web view.
    attach2()
  }

  fun attach2() {
    // The debug flag is read from preferences under a key kept in string resources.
    val debugKey = context.getString(com.peltador.android.R.string.com_peltador_android_hybrid_adoverlay_debug_mode)
    debugMode = preferences.getBoolean(debugKey, false)
    if (debugMode) {
      Logger.debug("attach()")
      // Lets onDraw run, which it otherwise would not for this view group.
      setWillNotDraw(false)
    }

    // Seeds the scroll so ads are placed correctly before the first scroll event.
    scrollY = hybridWebView.scrollY
    ViewExtensions.addOnScrollChangeListener(hybridWebView) { _, _, scrollY, _, _ ->
      if (debugMode) {
        Logger.debug("onScrollChange() " + scrollY)
      }

      this.scrollY = scrollY
      updateAds()
    }
  }

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    // Returning true takes every event away from the ads; onTouchEvent decides what they get and
    // resets gesture state here.
    verticalScrollStarted = false
    downX = 0f
    downY = 0f
    return true
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    for (i in 0 until childCount) {
      val child = getChildAt(i)
      if (child.visibility == View.GONE) continue

      val width = child.measuredWidth
      val height = child.measuredHeight
      val lp = child.layoutParams as LayoutParams
      val adId = child.getTag(ViewIds.af_native_ad_overlay_id) as String
      val adRect = adRects[adId]
      // Requires every child to have a rectangle in adRects.
      val childTop = adRect!!.top
      val childLeft = lp.leftMargin
      var translationY = childTop - scrollY
      // The layout top is passed minus child.top because isAboveViewport adds the view's top back
      // in.
      if (isAboveViewport(adId, child, translationY - child.top)) {
        translationY = topRecycleBound - height
      }
      else if (isBelowViewport(child, translationY - child.top)) {
        translationY = bottomRecycleBound
      }
      // Children are laid out at their scrolled position; translateAds2 later shifts them with
      // offsetTopAndBottom.
      child.layout(childLeft, translationY, childLeft + width, translationY + height)
    }
  }

  @SuppressLint("DrawAllocation")
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (childCount > 0 && debugMode) {
      // Label size and padding scale with screen density: 10 and 4 density-independent units.
      val textSize = (DeviceUtils.getDensity(context) * 10).toFloat()
      val padding = (DeviceUtils.getDensity(context) * 4).toFloat()
      val paint = Paint()
      paint.color = Color.BLUE
      paint.textSize = textSize
      paint.textAlign = Paint.Align.CENTER
      for (i in 0..childCount - 1) {
        val child = getChildAt(i)
        val adViewHolder = child.getTag(ViewIds.af_native_ad_overlay_vh) as HybridAdViewHolder
        // Debug marks are drawn only for ads in the REQUESTED state: red lines on the top and
        // bottom edges and a blue tag with the id below.
        if (adViewHolder.getAdState() == RealHybridAdViewHolder.Companion.AdState.REQUESTED) {
          paint.color = Color.RED
          canvas.drawRect(
              child.left.toFloat(), child.top - 1f, child.right.toFloat(), child.top + 1f, paint
              )
          canvas.drawRect(
              child.left.toFloat(), child.bottom - 1f, child.right.toFloat(), child.bottom + 1f, paint
              )

          val label = adViewHolder.adId
          val labelWidth = paint.measureText(label)
          val childCenter = child.left + child.width / 2f

          paint.color = Color.BLUE
          val labelRect = RectF(
              childCenter - labelWidth / 2f - padding, child.bottom + padding,
              childCenter + labelWidth / 2f + padding, child.bottom + padding * 2 + paint.textSize
              )
          canvas.drawRect(labelRect, paint)

          paint.color = Color.WHITE
          // Centers the text vertically: ascent is negative, so subtracting half of descent plus
          // ascent moves the baseline down from the box center.
          val baseline = labelRect.centerY() - (paint.descent() + paint.ascent()) / 2
          canvas.drawText(label, childCenter, baseline, paint)
        }
      }
    }
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    if (debugMode) {
      Logger.debug("onSizeChanged() $h")
    }
    // A new height changes the viewport and the recycle bounds, so ads are repositioned.
    updateAds()
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {

    if (event == null) return false

    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        // The down point is the origin for deciding later whether the move is vertical.
        downX = event.x
        downY = event.y
        verticalScrollStarted = false
        // The ad gets the down event as well as the web view.
        dispatchTouchToAd(event)
        hybridWebView.dispatchTouchEvent(event)
      }
      MotionEvent.ACTION_MOVE -> if (!verticalScrollStarted) {
        val deltaX = event.x - downX
        val deltaY = event.y - downY
        // A move counts as a scroll only if it is mostly vertical and beyond the slop; with a slop
        // of 16, dx 5 and dy 20 start a scroll.
        if (abs(deltaY) > abs(deltaX) && abs(deltaY) > touchSlop) {
          verticalScrollStarted = true
          // Once scrolling starts, every ad gets a cancel so a press does not end as a tap.
          dispatchActionToAds(MotionEvent.ACTION_CANCEL)
          hybridWebView.dispatchTouchEvent(event)
        }
        else {
          hybridWebView.dispatchTouchEvent(event)
        }
      }
      else {
        hybridWebView.dispatchTouchEvent(event)
      }
      // The web view always receives the up event; the ad receives it only when no vertical scroll
      // took place, which completes a tap.
      MotionEvent.ACTION_UP -> {
        hybridWebView.dispatchTouchEvent(event)
        if (!verticalScrollStarted) {
          dispatchTouchToAd(event)
        }
      }
      else -> {
        // Any other action, such as a cancel, resets the scroll state for the next gesture.
        // Additional pointers going down or up keep the current state.
        if (event.actionMasked != MotionEvent.ACTION_POINTER_DOWN &&
            event.actionMasked != MotionEvent.ACTION_POINTER_UP) {
          verticalScrollStarted = false
        }
        hybridWebView.dispatchTouchEvent(event)
      }
    }

    return true
  }

  override fun setAdListener(listener: HybridAdOverlay.AdListener) {
    this.adListener = listener
  }

  override fun setAdVisible(adId: String) {
    for (i in 0..childCount - 1) {
      val child = getChildAt(i)
      val id = child.getTag(ViewIds.af_native_ad_overlay_id) as String

      // Matches when the given string contains the child's id, and shows only the first such
      // child.
      if (adId.contains(id)) {
        child.visibility = View.VISIBLE
        return
      }
    }
  }

  class TopComparator : Comparator<Pair<String, HtmlRect>> {
    override fun compare(o1: Pair<String, HtmlRect>, o2: Pair<String, HtmlRect>): Int {
      // Ascending by the slot's unscaled top.
      return compareValues(o1.second.top, o2.second.top)
    }
  }

  override fun setInlineElements(unsorted: Map<String, HtmlRect>) {
    if (debugMode) {
      Logger.debug("setInlineElements() " + unsorted)
    }

    // Rectangles and top index are rebuilt on each call, while adIdOrder keeps the order from the
    // first call.
    adRects.clear()
    adIdsByTop.clear()

    val firstEntry = adIdOrder.isEmpty()
    // Elements are handled in top order, so index i follows that order when adIdOrder is filled.
    for ((i, p) in unsorted.toList().sortedWith(TopComparator()).withIndex()) {
      val (adId, htmlRect) = p
      if (firstEntry) {
        adIdOrder.add(i, adId)
      }
      // Page coordinates are scaled to pixels and rounded; with top 100.4 and scale 2.0, 200.8 +
      // 0.5 truncates to 201.
      val scale = hybridWebView.scale
      val rect = Rect()
      rect.left = (htmlRect.left * scale + 0.5).toInt()
      rect.top = (htmlRect.top * scale + 0.5).toInt()
      rect.right = (htmlRect.right * scale + 0.5).toInt()
      adRects[adId] = rect
      val rect1 = adRects[adId]
      val top = rect1!!.top
      adIdsByTop[top] = adId
    }
    // Ads are repositioned, destroyed or created at once for the new rectangles.
    updateAds()
  }
}
