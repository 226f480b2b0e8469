/*
 * Builds a snackbar view that shows a pluralized count of followed topics and an action button.
 * Its text size follows the user's font-size setting: on attach it subscribes to the font bus and
 * resizes the text, and on detach it drops that subscription. textSizePreferences must be assigned
 * before the view is attached, because onAttachedToWindow reads it. The content animation
 * callbacks do nothing.
 */
package com.peltador.android.follow.onboarding.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.ContentViewCallback
import com.peltador.android.designsystem.text.NytFontSize
import com.peltador.android.extensions.setTextSizePx
import com.peltador.text.size.TextSizePreferences
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import unnamed.FollowColors
import unnamed.FollowDimens
import unnamed.FollowPlurals
import unnamed.FollowViewSnackbarBinding

class FollowSnackbarView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseSnackbarView(context, attrs, defStyleAttr), ContentViewCallback {

    /**
     * If this is not set before attach, onAttachedToWindow throws
     * UninitializedPropertyAccessException.
     */
    lateinit var textSizePreferences: TextSizePreferences

    private class ClickListener(private val click: () -> Unit) : OnClickListener {
        override fun onClick(v: View?) {
            click()
        }
    }

    /**
     * Holds the font-bus subscription only while the view is attached to a window.
     */
    private val subscriptions = CompositeDisposable()
    private val binding: FollowViewSnackbarBinding =
        FollowViewSnackbarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Returns a scale factor, not a size; the text size is the base dimension multiplied by it.
     */
    private fun textSizeOf(): Float =
        textSizePreferences.fontSize.scaleFor(NytFontSize.ScaleType.SectionFront)

    /**
     * Empty, so the content appears and disappears with the snackbar and has no animation of its
     * own.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }

    init {
        setBackgroundColor(ResourcesCompat.getColor(resources, FollowColors.follow_snackbar_bkg, context.theme))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscriptions.add(
            textSizePreferences.fontBus.subscribeBy {
                binding.topicsTextView.setTextSizePx(
                    context.resources.getDimension(FollowDimens.for_you_snackbar_text_size) * textSizeOf()
                )
            }
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes the subscription but keeps the container usable, so a later attach can
        // subscribe again.
        subscriptions.clear()
    }

    fun setBtnAction(click: () -> Unit) {
        // Each call replaces the button's previous listener.
        binding.actionButton.setOnClickListener(ClickListener(click))
    }

    fun setFollowingTopicCount(followingCount: Int) {
        binding.topicsTextView.text = formatFollowingCount(followingCount)
    }

    fun formatFollowingCount(followingCount: Int): String {
        // The count picks the plural form and is also passed as the format argument, so a count of
        // 3 both selects the plural form and fills in the number.
        return resources.getQuantityString(
            FollowPlurals.follow_onboarding_following_topics, followingCount, followingCount
        )
    }
}
