/*
 * Builds ConstraintSets from card layout resources and caches them by layout resource id. At
 * construction it inflates the article card in the background to collect its child view ids, and
 * warms the cache by inflating every layout that CardConstraint values list. getConstraintSet
 * reads the cache and, on a miss, inflates synchronously on the calling thread. Both paths go
 * through constraintSetFor, which needs the card id set and waits for the article card inflation
 * if it has not finished.
 */
package com.peltador.android.home.ui.layouts

import com.peltador.android.R

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.AsyncViewInflater
import unnamed.CardConstraintSet
class ConstraintSetFactory(context: Application) {

    private val appContext = context
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Written by the background warm-up in init and by getConstraintSet callers, possibly from
     * different threads at once.
     */
    private val constraintSetCache: MutableMap<Int, ConstraintSet> = ConcurrentHashMap()
    private val layoutInflater = LayoutInflater.from(context)
    private val asyncInflater = AsyncViewInflater(context)

    /**
     * The ids of the article card's direct children form the set of card views that other layouts
     * may leave out.
     */
    private val cardIdsAsync: Deferred<Set<Int>> = scope.async {
        val (_, view, _) = inflateSuspend(asyncInflater, R.layout.card_article)
        require(view is ConstraintLayout)
        view.children.map { child -> child.id }.toSet()
    }

    /**
     * runBlocking holds the calling thread until the background inflation of the article card
     * completes; lazy means only the first access can wait.
     */
    private val cardIdsBlocking: Set<Int> by lazy {
        if (cardIdsAsync.isCompleted) {
            cardIdsAsync.getCompleted()
        } else {
            runBlocking { cardIdsAsync.await() }
        }
    }

    init {
        scope.launch {
            // toSet removes duplicate layout ids so each layout is inflated once; all inflations
            // start together, then are awaited in list order.
            CardConstraint.values()
                .flatMap { it.allConstraintLayoutIds }
                .toSet()
                .map { layoutRes ->
                    async {
                        inflateSuspend(asyncInflater, layoutRes)
                    }
                }.forEach {
                    val (id, view, _) = it.await()
                    require(view is ConstraintLayout)
                    // Keyed by the resource id that the inflater callback reports, not by the loop
                    // variable.
                    constraintSetCache[id] = view.constraintSetFor()
                }
        }
    }

    // Card views that this layout does not contain are hidden and collapsed to zero size.
    private fun ConstraintLayout.constraintSetFor() = ConstraintSet().apply {
        f(this@constraintSetFor)
        (cardIdsBlocking - children.map { child -> child.id }.toSet())
            .forEach { id ->
                q(id, ConstraintSet.GONE)
                i(id, ConstraintSet.PARENT_ID)
                h(id, ConstraintSet.PARENT_ID)
            }
    }

    /**
     * Turns the callback-based inflater into a suspend call returning (resource id, view, parent);
     * a synchronous exception from inflate resumes with that exception, and a callback that never
     * fires leaves the caller suspended.
     */
    private suspend fun inflateSuspend(inflater: AsyncViewInflater, layoutRes: Int, parent: ViewGroup? = null): Triple<Int, View, ViewGroup?> =
        suspendCoroutine<Triple<Int, View, ViewGroup?>> { cont ->
            try {
                inflater.inflate(layoutRes, parent, object : AsyncViewInflater.Callback {
                    override fun onInflated(view: View, resId: Int, parent: ViewGroup?) {
                        cont.resume(Triple(resId, view, parent))
                    }
                })
            } catch (e: Exception) {
                cont.resumeWithException(e)
            }
        }

    fun getConstraintSet(cardConstraint: CardConstraint, isLandscape: Boolean, hasVideo: Boolean): CardConstraintSet {
        val constraintLayoutId = cardConstraint.constraintLayoutId(isLandscape, hasVideo)
        val constraintSet = constraintSetCache.getOrPut(constraintLayoutId) {
            // Inflated without a parent; the cast throws ClassCastException if the layout root is
            // not a ConstraintLayout.
            val layout = layoutInflater.inflate(constraintLayoutId, null) as ConstraintLayout
            layout.constraintSetFor()
        }
        return CardConstraintSet(
            cardConstraint,
            constraintSet
        )
    }
}
