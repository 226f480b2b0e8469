package unnamed

import com.google.android.gms.ads.AdSize
import java.util.Collections

/**
 * The targeting of one page's ad requests: the ad unit path, the custom targeting key-values, the
 * slot counts and any extra sizes. One instance is shared by the page's slots, which may be
 * requested at the same time, so writes are synchronized and reads give a copy. Its readers have no
 * names that a manager's own members have, since managers set it up inside `apply`.
 */
class AdTargeting {
    @Volatile
    private var unitPath: String? = null

    private val values: MutableMap<String, String> = Collections.synchronizedMap(LinkedHashMap())

    private val sizes: MutableList<AdSize> = Collections.synchronizedList(ArrayList())

    @Volatile
    private var slots: Int = 0

    @Volatile
    private var extraSlots: Int = 0

    /** A copy of the custom targeting sent with each request. */
    val targeting: Map<String, String> get() = synchronized(values) { LinkedHashMap(values) }

    /** The extra sizes the slots accept besides their own. */
    val customSizes: List<AdSize> get() = synchronized(sizes) { ArrayList(sizes) }

    fun setAdUnitPath(path: String) {
        unitPath = path
    }

    /** A later value for the same key replaces the earlier one. */
    fun setTargeting(key: TargetingKey, value: String) {
        values[key.key] = value
    }

    fun setTargeting(targeting: Map<String, String>) {
        values.putAll(targeting)
    }

    fun setSlotCounts(slotCount: Int, extraTag: Int) {
        slots = slotCount
        extraSlots = extraTag
    }

    /** Replaces the extra sizes with [sizes], in the given order. */
    fun setCustomSizes(vararg sizes: AdSizeHolder) {
        synchronized(this.sizes) {
            this.sizes.clear()
            sizes.mapTo(this.sizes) { it.adSize }
        }
    }
}
