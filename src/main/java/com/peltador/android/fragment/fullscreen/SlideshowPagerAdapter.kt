/*
 * Supplies the fullscreen slideshow pager with one fragment per slot, plus a blank fragment after
 * the last slot. The slots interleave slide images with ad placements. Slots are built once at
 * construction, and their ad indexes are handed to the AdCache that the ad fragments are bound to.
 * Image fragments are kept in a set while alive, and trackSlide reports each page view with its
 * slot type.
 */
package com.peltador.android.fragment.fullscreen

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.common.base.Optional
import com.peltador.android.ad.cache.AdCache
import com.peltador.android.ad.params.DFPContentType
import com.peltador.android.api.cms.SlideshowAsset
import com.peltador.android.fragment.AssetArgs
import com.peltador.android.fragment.fullscreen.SlideshowPagerAdapter.SlideshowSlotType.AD
import com.peltador.android.fragment.fullscreen.SlideshowPagerAdapter.SlideshowSlotType.IMAGE

class SlideshowPagerAdapter(
    manager: FragmentManager,
    private val slideshowAsset: SlideshowAsset,
    private val adCache: AdCache?,
    private val slideShowEventPageSender: SlideShowEventPageSender
) : FragmentStatePagerAdapter(manager) {

    companion object {}

    enum class SlideshowSlotType { IMAGE, AD }

    class SlideshowSlot(val type: SlideshowSlotType, val index: Int)

    private val fragments = HashSet<Fragment>()
    private val assetUri = slideshowAsset.safeUri
    private val slides = slideshowAsset.slideshow?.slides ?: emptyList()
    /**
     * Must stay below slides, because buildSlots reads slides during property initialization.
     */
    private val slots = buildSlots()

    init {
        loadAdSlots()
    }

    override fun getCount(): Int = slots.size + 1 // the +1 is the empty fragment at the last position

    private fun buildSlots(): Array<SlideshowSlot> {
        var slots = arrayOf<SlideshowSlot>()
        var position = 0
        var adIndex = 0
        for (i in slides.indices) {
            slots += SlideshowSlot(IMAGE, position++)
            // position counts the images added so far. An ad follows image 4, then images 8, 16,
            // 24 and so on, but only when adCache exists. For example, 10 slides give I0 I1 I2 I3
            // A0 I4 I5 I6 I7 A1 I8 I9, which is 12 slots and a count of 13.
            if (adCache != null && (position == 4 || (position >= 8 && (position - 8) % 8 == 0))) {
                slots += SlideshowSlot(AD, adIndex++)
            }
        }
        return slots
    }

    private fun loadAdSlots() {
        adCache?.initializeAlice(DFPContentType.ContentType.SLIDESHOW.value, assetUri, null, false)
        // Reports only the ad slot indexes (0, 1, ...), in slot order.
        adCache?.updatePositions(slots.filter { it.type == AD }.map { it.index })
    }

    /**
     * Throws for the blank last position, which has no slot.
     */
    fun imageIndexAt(position: Int): Optional<Int> = slots[position].let {
        when (it.type) {
            IMAGE -> Optional.of(it.index)
            AD -> Optional.absent()
        }
    }

    fun getSlideCount(): Int = slides.size

    override fun getItem(position: Int): Fragment =
        if (isLastPosition(position)) FullScreenFragmentBase()
        else slots[position].let {
            if (it.type == AD) {
                FullscreenAdFragment.newInstance(it.index).also {
                    it.bindAdCache(adCache!!)
                }
            } else {
                FullScreenImageFragment
                    .newInstance(AssetArgs(assetUri, null, null, null, it.index, null))
                    .also { fragments.add(it) }
            }
        }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is FullScreenImageFragment) fragments.remove(obj)
        super.destroyItem(container, position, obj)
    }

    /*
    * The last position holds an empty fragment that follows the final slide.
     */
    fun isLastPosition(position: Int) = slots.size == position

    fun trackSlide(position: Int, isSoftEvent: Boolean, fragment: Fragment) {
        // Ad slots fall back to the pager position as the index, and the slot type is sent as
        // "image" or "ad".
        val index = imageIndexAt(position).let { if (it.isPresent) it.get() else position }
        slideShowEventPageSender.sendEvent(slideshowAsset, index, slots[position].type.toString().lowercase(), isSoftEvent,
            fragment)
    }

}
