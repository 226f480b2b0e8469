/*
 * Shows the article's comments action as a bubble with a count, plus a reporter avatar and a blue
 * dot for some states, all set from CommentsStateForArticle values passed to handleCommentState.
 * Every branch starts from clearCommentCount or enableCommentButton, both of which hide the avatar
 * and dot, so which parts are visible depends only on the latest state. Avatars load
 * asynchronously through Coil's singleton image loader.
 */
package com.peltador.android.comments.menu.view

import androidx.lifecycle.DefaultLifecycleObserver

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import coil3.SingletonImageLoader
import com.peltador.android.comments.R
import com.peltador.android.comments.databinding.ViewActionCommentsBinding
import com.peltador.android.comments.mvi.commentsstatus.state.CommentsStateForArticle
import com.peltador.android.comments.ui.util.formatCommentCount
import coil3.transform.CircleCropTransformation
import coil3.request.ImageRequest
import androidx.lifecycle.LifecycleOwner
import unnamed.SharedDrawables
import coil3.request.error
import unnamed.exhaustive
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations

class RealMenuCommentsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attributeSet, defStyle),
    MenuCommentsView, DefaultLifecycleObserver {

    /**
     * The binding's views are attached directly inside this RelativeLayout, which is their parent.
     */
    private val binding: ViewActionCommentsBinding = ViewActionCommentsBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        // Registers only when the context is a LifecycleOwner; with any other context the view
        // observes no lifecycle.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    /**
     * Used for WontOpen: disables the whole view and hides the bubble background, avatar and dot,
     * leaving an empty label at full opacity.
     */
    private fun clearCommentCount() {
        isEnabled = false
        binding.btnCommentsAction.alpha = 1f
        binding.btnCommentsAction.text = ""
        binding.btnCommentsActionBg.visibility = GONE
        binding.authorAvatar.isGone = true
        binding.blueCircle.isGone = true
    }

    /**
     * Shared start for every other state: enables the view, resets opacity and shows the bubble,
     * while hiding avatar and dot so each branch turns on only what it needs.
     */
    private fun enableCommentButton() {
        isEnabled = true
        binding.btnCommentsActionBg.visibility = VISIBLE
        binding.authorAvatar.isGone = true
        binding.blueCircle.isGone = true
        binding.btnCommentsAction.alpha = 1f
    }

    /**
     * Open shows "0"; Commenting shows a formatted count; ReporterReplyRead adds the avatar,
     * ReporterReplyUnread the avatar and dot, ReporterReplySignal the dot only. The when is an
     * expression through exhaustive, so a new state subtype will not compile until it gets a
     * branch here.
     */
    override fun handleCommentState(state: CommentsStateForArticle) {
        when (state) {
            CommentsStateForArticle.WontOpen ->
                clearCommentCount()

            CommentsStateForArticle.Open -> {
                enableCommentButton()
                binding.btnCommentsAction.text = "0"
                binding.btnCommentsActionBg.setBackgroundResource(SharedDrawables.ic_story_comment_bubble)
            }

            is CommentsStateForArticle.Commenting -> {
                enableCommentButton()
                binding.btnCommentsAction.text = formatCommentCount(state.count)
                binding.btnCommentsActionBg.setBackgroundResource(SharedDrawables.ic_story_comment_bubble)
            }

            is CommentsStateForArticle.ReporterReplyRead -> {
                enableCommentButton()
                binding.btnCommentsAction.text = formatCommentCount(state.count)
                binding.btnCommentsActionBg
                    .setBackgroundResource(SharedDrawables.ic_story_comment_bubble)
                // The request loads avatarUrl into authorAvatar, cropped to a circle, with the
                // default circle avatar shown while loading and on failure.
                val avatarUrl = state.reporterReply.avatarUrl
                val imageLoader = SingletonImageLoader.get(binding.authorAvatar.context)
                val requestBuilder = ImageRequest.Builder(binding.authorAvatar.context)
                    .data(avatarUrl)
                    .target(binding.authorAvatar) // Set photo into the ImageView when loaded
                requestBuilder.transformations(CircleCropTransformation()) // Make it circular
                requestBuilder.placeholder(R.drawable.avatar_circle_default)
                requestBuilder.error(R.drawable.avatar_circle_default)
                // enqueue returns at once and the image arrives later, so the avatar is made
                // visible immediately and shows the placeholder until then.
                imageLoader.enqueue(requestBuilder.build())
                binding.authorAvatar.isVisible = true
                binding.blueCircle.isGone = true
            }

            is CommentsStateForArticle.ReporterReplyUnread -> {
                enableCommentButton()
                binding.btnCommentsActionBg
                    .setBackgroundResource(SharedDrawables.ic_story_comment_bubble)
                binding.btnCommentsAction.text = formatCommentCount(state.count)
                val avatarUrl = state.reporterReply.avatarUrl
                val imageLoader = SingletonImageLoader.get(binding.authorAvatar.context)
                val requestBuilder = ImageRequest.Builder(binding.authorAvatar.context)
                    .data(avatarUrl)
                    .target(binding.authorAvatar) // Set photo into the ImageView when loaded
                requestBuilder.transformations(CircleCropTransformation()) // Make it circular
                requestBuilder.placeholder(R.drawable.avatar_circle_default)
                requestBuilder.error(R.drawable.avatar_circle_default)
                imageLoader.enqueue(requestBuilder.build())
                binding.authorAvatar.isVisible = true
                binding.blueCircle.isVisible = true
            }

            is CommentsStateForArticle.ReporterReplySignal -> {
                enableCommentButton()
                binding.btnCommentsActionBg
                    .setBackgroundResource(SharedDrawables.ic_story_comment_bubble)
                binding.btnCommentsAction.text = formatCommentCount(state.count)
                // No image request is made here, so any avatar from an earlier state stays hidden.
                binding.authorAvatar.isGone = true
                binding.blueCircle.isVisible = true
            }
        }.exhaustive
    }
}
