/*
 * Carries the state handed down while a widget composition is translated, and each helper returns
 * a changed copy instead of mutating it. Data-class copy is shallow, so the AtomicInteger view-id
 * counter and AtomicBoolean background flag stay shared between copies unless a helper replaces
 * them. withParent and withParentAndSize start fresh atomics, and withViewIdCounter starts a fresh
 * counter seeded with the given value.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import androidx.glance.appwidget.LayoutConfiguration
import androidx.glance.appwidget.d
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * State passed down while a widget composition is translated, copied and adjusted for each node.
 */
internal data class TranslationContext(
    val context: Context,
    val appWidgetId: Int,
    val isRtl: Boolean,
    val layoutConfiguration: LayoutConfiguration?,
    val itemPosition: Int,
    val isLazyCollectionDescendant: Boolean = false,
    val lastViewId: AtomicInteger = AtomicInteger(-1),
    val parentContext: ypa = ypa(),
    val isBackgroundSpecified: AtomicBoolean = AtomicBoolean(false),
    val layoutSize: Long = yz6.b.b(),
    val layoutCollectionViewId: Int = -1,
    val layoutCollectionItemId: Int = -1,
    val canUseSelectableGroup: Boolean = false,
    val actionTargetId: Int? = null,
    val actionBroadcastReceiver: ComponentName? = null,
    val glanceComponents: d,
) {

    fun enableSelectableGroup() = copy(canUseSelectableGroup = true)

    fun withParentContext(
        parentContext: ypa,
        itemPosition: Int
    ) = copy(parentContext = parentContext, itemPosition = itemPosition)

    fun asLazyCollectionDescendant(collectionViewId: Int) =
        copy(isLazyCollectionDescendant = true, layoutCollectionViewId = collectionViewId)

    /**
     * The next nextViewId call yields one above lastViewId, so passing 5 gives oc9.b() + 6 first.
     */
    fun withViewIdCounter(collectionViewId: Int, lastViewId: Int) =
        copy(
            lastViewId = AtomicInteger(lastViewId),
            layoutCollectionViewId = collectionViewId
        )

    /**
     * itemPosition goes back to 0 and a new background flag is used, so a flag set under the old
     * context is not seen here.
     */
    fun withParent(parent: qei) =
        withParentContext(parent.b(), 0)
            .copy(lastViewId = AtomicInteger(-1), isBackgroundSpecified = AtomicBoolean(false))

    /**
     * Works like withParent, but also replaces layoutSize with the given packed value.
     */
    fun withParentAndSize(parent: qei, size: Long) =
        withParentContext(parent.b(), 0)
            .copy(
                lastViewId = AtomicInteger(-1),
                isBackgroundSpecified = AtomicBoolean(false),
                layoutSize = size
            )

    fun nextViewId(): Int {
        // incrementAndGet runs before the bound check, so the counter moves forward even when the
        // id is rejected; from the default -1 the first id is 0.
        val id = lastViewId.incrementAndGet().takeIf { it < oc9.j() }
        // At oc9.j() or above, bxj.a receives the message and 0 is returned.
        if (id == null) {
            bxj.a("There are too many views")
            return 0
        }
        // Accepted counter values are shifted by oc9.b(), so counter 0 maps to oc9.b().
        return oc9.b() + id
    }

    // layoutSize holds a packed size value, so it is printed in its readable form
    override fun toString(): String =
        "TranslationContext(context=" + context + ", appWidgetId=" + appWidgetId + ", isRtl=" + isRtl +
            ", layoutConfiguration=" + layoutConfiguration + ", itemPosition=" + itemPosition +
            ", isLazyCollectionDescendant=" + isLazyCollectionDescendant + ", lastViewId=" + lastViewId +
            ", parentContext=" + parentContext + ", isBackgroundSpecified=" + isBackgroundSpecified +
            ", layoutSize=" + yz6.l(layoutSize) + ", layoutCollectionViewId=" + layoutCollectionViewId +
            ", layoutCollectionItemId=" + layoutCollectionItemId + ", canUseSelectableGroup=" + canUseSelectableGroup +
            ", actionTargetId=" + actionTargetId + ", actionBroadcastReceiver=" + actionBroadcastReceiver +
            ", glanceComponents=" + glanceComponents + ")"
}
