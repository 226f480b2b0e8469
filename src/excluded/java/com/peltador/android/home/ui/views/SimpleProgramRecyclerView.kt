/*
 * A RecyclerView that holds one ProgramAdapter, clears it when detached from the window and
 * restores it when attached again, and ignores focus requests whose target is a HybridWebView.
 * setProgramAdapter or bindAdapter must run before submitItems or before the view is attached.
 * Both of those read the lateinit adapter field and throw if it was never set.
 */
package com.peltador.android.home.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.home.ui.ProgramAdapter
import com.peltador.android.readerhybrid.HybridWebView
import unnamed.ItemGroup
import unnamed.MarginItemDecoration

class SimpleProgramRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private lateinit var groupAdapter: ProgramAdapter

    init {
        // Lets children draw outside the view's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    private fun removeAllItemDecorations() {
        val itemDecorationCount = itemDecorationCount
        if (itemDecorationCount > 0)
            for (i in 0 until itemDecorationCount) {
                removeItemDecorationAt(i)
            }
    }

    fun setProgramAdapter(programAdapter: ProgramAdapter) {
      groupAdapter = programAdapter
        setAdapter(programAdapter)
    }

    fun resetDecorations() {
        removeAllItemDecorations()
        addItemDecoration(MarginItemDecoration())
    }

    fun bindAdapter(programAdapter: ProgramAdapter) {
        resetDecorations()
        setProgramAdapter(programAdapter)
    }

    fun submitItems(items: List<ItemGroup>) {
        groupAdapter.updateItems(items, false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Puts back the adapter that was cleared on detach; groupAdapter must already be set by
        // this point.
        setAdapter(groupAdapter)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Passing true removes and recycles the current item views, so they go back to the
        // recycled view pool.
        swapAdapter(null, true)
    }

    override fun requestChildFocus(child: View?, target: View?) {
        // Ignore focus requests coming from a HybridWebView.
        if (target !is HybridWebView) {
            super.requestChildFocus(child, target)
        }
    }
}
