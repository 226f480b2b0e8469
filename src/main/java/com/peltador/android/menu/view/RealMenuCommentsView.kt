package com.peltador.android.menu.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.peltador.android.api.cms.Asset
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import kotlin.math.roundToInt
import com.peltador.android.store.comments.CommentMetaStore
import unnamed.Logger
import com.peltador.android.databinding.ViewActionCommentsBinding
import unnamed.ViewUtils

/**
 * Shows the formatted comment count for an article. commentMetaStore must be set before bindAsset,
 * or the lateinit access throws.
 */
class RealMenuCommentsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MenuContract,
    DefaultLifecycleObserver {

    private val binding: ViewActionCommentsBinding = ViewActionCommentsBinding.inflate(
        LayoutInflater.from(context), this
    )

    lateinit var commentMetaStore: CommentMetaStore

    private val disposables = CompositeDisposable()

    init {
        // the context is not always a lifecycle owner
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    companion object

    /**
     * formatNumber
     *
     * @param count the number of comments on the article.
     * @return the count of the number of comments on the article.
     *
     * examples:
     * - 1000 becomes 1.0K
     * - 7762 becomes 7.8K
     * - 24109 becomes 24.1K
     */
    private fun formatNumber(count: Int): String {
        var returnValue = ""

        // Counts up to 999, including zero and negatives, are shown as plain digits.
        if (count > 999) {
            returnValue = formatThousands(count)
        } else {
            returnValue += count
        }

        return returnValue
    }

    /**
     * Rounds to tenths of a thousand before splitting, so carries land in the thousands: 9960
     * gives 100 tenths, which becomes "10.0K", not "9.10K".
     */
    private fun formatThousands(count: Int): String {
        val returnValue = StringBuilder()

        // round to tenths of a thousand first so that the decimal carries over into the thousands
        val tenths = (count.toFloat() / 100f).roundToInt()
        returnValue.append(tenths / 10)
        returnValue.append(".")
        returnValue.append(tenths % 10)
        returnValue.append("K")

        return returnValue.toString()
    }

    private fun updateButtonText(text: String, animate: Boolean) {
        if (animate) {
            // Fades out over 125 ms, swaps the text while invisible, then fades back in.
            binding.btnCommentsAction.animate().alpha(0f).setDuration(125).withEndAction{
                binding.btnCommentsAction.text = text
                binding.btnCommentsAction.animate().alpha(1f)
            }
        } else {
            // Restores full alpha in case an earlier fade left the button transparent.
            binding.btnCommentsAction.alpha = 1f
            binding.btnCommentsAction.text = text
        }
    }

    /**
     * Overriding View Logic
     */
    override fun show() {
        binding.btnCommentsAction.alpha = 1f
        // Clearing the text keeps the filter in bindAsset from dropping a count equal to the old
        // label.
        binding.btnCommentsAction.text = ""
    }

    override fun bindAsset(asset: Asset) {
        // Decided once at bind time, not when the count arrives.
        val animate = ViewUtils.isReadyToAnimate(this)
        disposables += commentMetaStore.getCommentCountSingle(asset.url ?: "")
            .map { formatNumber(it) }
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            //Only show the comment count if it is not the same thing
            .filter { !it.contentEquals(binding.btnCommentsAction.text) }
            .subscribe({ updateButtonText(it, animate) }, { Logger.e(it) })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Runs only if init registered this view as an observer. clear() leaves the container
        // usable for later binds.
        disposables.clear()
    }

    override fun getView(): View {
        return this
    }
}
