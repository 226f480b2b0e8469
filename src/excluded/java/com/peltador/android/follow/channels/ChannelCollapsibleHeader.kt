/*
 * Turns the collapse offset of a parent AppBarLayout into the inherited progress value. After the
 * view is attached, it registers itself as an offset listener, and each callback sets progress to
 * the fraction of the scroll range already collapsed.
 */
package com.peltador.android.follow.channels

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import unnamed.ProgressLayout

class ChannelCollapsibleHeader @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0) : ProgressLayout(context, attributeSet, defStyle), AppBarLayout.OnOffsetChangedListener {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.let { appBarLayout -> appBarLayout.addOnOffsetChangedListener(this) }
    }

    override fun onOffsetChanged(layout: AppBarLayout?, i: Int) {
        // Offsets run from 0 down to minus the scroll range, so the negation gives the distance
        // collapsed; offset -150 with range 300 gives progress 0.5.
        val amountDown = -i.toFloat()
        val totalScrollRange = layout!!.totalScrollRange.toFloat()
        progress = amountDown / totalScrollRange
    }
}
