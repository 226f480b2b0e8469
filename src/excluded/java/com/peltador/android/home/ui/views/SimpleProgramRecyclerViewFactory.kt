/*
 * Builds and refreshes a LinearLayout of program columns, where each column is a gutter View
 * followed by a vertical SimpleProgramRecyclerView. updateColumns pairs the layout's existing
 * gutters and recycler views with the column list by index. It updates the pairs that exist,
 * appends new pairs at the end for extra columns and removes the leftovers. Every recycler view
 * gets its own ProgramAdapter but shares the factory's recycled view pool, ad cache and card click
 * listener.
 */
package com.peltador.android.home.ui.views

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.home.ui.ProgramAdapter
import com.peltador.android.home.ui.ads.ProgramAdCache
import com.peltador.android.utils.DeviceUtils
import unnamed.CardClickListener
import unnamed.ColumnGutter
import unnamed.ProgramColumn
import unnamed.SimpleRecyclerViewPool
import unnamed.ViewGroupChildren

class SimpleProgramRecyclerViewFactory(
    private val activity: Activity,
    private val cardClickListener: CardClickListener,
    private val simpleRecyclerViewPool: SimpleRecyclerViewPool,
    private val programAdCache: ProgramAdCache
) {
    private fun addGutter(layout: LinearLayout, gutter: ColumnGutter?) {
        val view = View(layout.context)
        layout.addView(
            view,
            buildGutterParams(view, gutter)
        )
    }

    private fun buildGutterParams(
        view: View,
        gutter: ColumnGutter?
    ): LinearLayout.LayoutParams {
        // A gutter is shown only if it is non-null and isVisible() is true; a null gutter is
        // hidden and gets zero width.
        view.visibility = if (gutter?.isVisible() == true)
            View.VISIBLE else View.GONE

        val params = if (gutter != null) {
            view.setBackgroundColor(gutter.style().color())

            // Style width and margins are in dp and are converted to pixels; the height always
            // fills the layout.
            LinearLayout.LayoutParams(
                DeviceUtils.dpToPx(
                    gutter.style().width()
                ),
                LinearLayout.LayoutParams.MATCH_PARENT
            )
                .also { pms ->
                    pms.topMargin = DeviceUtils.dpToPx(
                        gutter.topMargin()
                    )
                    pms.bottomMargin = DeviceUtils.dpToPx(
                        gutter.bottomMargin()
                    )
                }
        } else {
            LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        }
        return params
    }

    private fun addColumn(layout: LinearLayout, column: ProgramColumn) =
        SimpleProgramRecyclerView(layout.context).also { view ->
            val params = LinearLayout
                .LayoutParams(
                    column.width(),
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    column.weight()
                )
            // Setup runs before addView so the adapter is already set when onAttachedToWindow
            // reads it.
            setUpColumn(view, column, RecyclerView.VERTICAL)
            layout.addView(
                view,
                params
            )
        }

    private fun setUpColumn(view: SimpleProgramRecyclerView, column: ProgramColumn, orientation: Int) {
        val adapter =
            ProgramAdapter(
                activity,
                programAdCache
            ).apply { setCardClickListener(cardClickListener) }
        view.apply {
            setRecycledViewPool(simpleRecyclerViewPool)
            layoutManager = LinearLayoutManager(context, orientation, false)
            bindAdapter(adapter)
            submitItems(column.items())
        }
    }

    private fun updateColumn(
        view: SimpleProgramRecyclerView,
        column: ProgramColumn
    ): SimpleProgramRecyclerView =
        view.also {
            (it.layoutParams as LinearLayout.LayoutParams).weight = column.weight()
            // The weight is changed on the existing params object, so a layout pass is requested
            // for the change to take effect.
            view.requestLayout()
            view.submitItems(column.items())
        }

    fun updateColumns(
        columns: List<ProgramColumn>,
        linearLayout: LinearLayout
    ): List<RecyclerView> {
        // Children are split by type: recycler views become columns, and every other child counts
        // as a gutter, each list kept in layout order.
        val recyclerViews = ViewGroupChildren
            .childrenOf(linearLayout)
            .filterIndexed { index, view -> (view as? SimpleProgramRecyclerView) != null }
            .toList()
            .filterIsInstance<SimpleProgramRecyclerView>()
        val gutters = ViewGroupChildren
            .childrenOf(linearLayout)
            .filterIndexed { index, view -> view !is SimpleProgramRecyclerView }
            .toList()

        // Returns one recycler view per column, and the gutter expression's value is discarded.
        // Example: with children [g0, r0, g1, r1] and three columns, indexes 0 and 1 reuse the
        // existing views, and index 2 appends a new gutter and then a new column at the end.
        return columns
            .mapIndexed { index, column ->
                gutters.getOrNull(index)?.also {
                    // A reused gutter gets fresh params, and buildGutterParams also resets its
                    // visibility and, when non-null, its color.
                    it.layoutParams = buildGutterParams(
                        it,
                        column.gutter()
                    )
                } ?: addGutter(
                    linearLayout,
                    column.gutter()
                )

                recyclerViews
                    .getOrNull(index)
                    ?.let { updateColumn(it, column) }
                    ?: addColumn(linearLayout, column)
            }
            .also {
                // Surplus views are removed after mapping; with one column and the children above,
                // g1 and r1 are removed.
                recyclerViews.drop(columns.size).forEach { linearLayout.removeView(it) }
                gutters.drop(columns.size).forEach { linearLayout.removeView(it) }
            }
    }
}
