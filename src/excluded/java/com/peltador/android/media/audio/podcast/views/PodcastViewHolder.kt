/*
 * Shows one podcast as a list item and opens the right screen when the item is tapped. The init
 * block looks up the child views once, and bind() fills them from a Podcast and sets the
 * container's click handler. A tap goes one of three ways. If the podcast type has a preview URL,
 * the deep-link manager resolves it to an Intent asynchronously and that Intent is launched.
 * Otherwise view type 0 opens the details screen with a shared-element transition, and any other
 * view type opens it with a plain Intent. unbind() undoes what bind() set up: pending
 * subscriptions, image loads, drawables and click listeners.
 */
package com.peltador.android.media.audio.podcast.views

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peltador.android.media.audio.podcast.Podcast
import com.peltador.android.media.audio.podcast.PodcastDetailsActivity
import com.peltador.android.media.audio.views.AudioIndicator
import com.peltador.android.utils.ActivityLauncher
import com.peltador.android.utils.DeviceUtils
import com.peltador.android.utils.ImageLoaderUtil
import com.peltador.navigation.deeplink.DeepLinkManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.rx2.rxMaybe
import unnamed.Logger as ErrorLogger
import unnamed.ImageLoader
import unnamed.R

class PodcastViewHolder(
    itemView: View,
    val deepLinkManager: DeepLinkManager,
    val disposables: CompositeDisposable,
) : RecyclerView.ViewHolder(
    itemView
) {
    private val container: ConstraintLayout
    private val titleView: TextView
    private val descriptionView: TextView
    private val thumbView: AppCompatImageView
    /**
     * Nullable because findViewById returns null when the inflated layout has no podcast_banner
     * view, so every use below checks for null first.
     */
    private val bannerView: AppCompatImageView?

    init {
        val resources = itemView.resources
        val context = itemView.context
        container = itemView.findViewById(R.id.container)
        titleView = itemView.findViewById<TextView>(R.id.podcast_title)
        descriptionView = itemView.findViewById<TextView>(R.id.podcast_description)
        thumbView = itemView.findViewById<AppCompatImageView>(R.id.podcast_thumb)
        bannerView = itemView.findViewById<AppCompatImageView>(R.id.podcast_banner)
        resources.getDimensionPixelSize(R.dimen.podcast_card_side_margins)
        DeviceUtils.isTablet(context)
    }

    fun bind(podcast: Podcast) {
        val context = itemView.context
        titleView.text = podcast.title
        descriptionView.text = podcast.description
        ImageLoader.with().load(podcast.thumbUrl).options().into(thumbView)
        if (null != bannerView) {
            // Unlike the thumbnail, the banner shows a compat placeholder in the image_placeholder
            // colour until its image arrives.
            ImageLoader.with().load(podcast.bannerUrl)
                .placeholder(ImageLoaderUtil.compatPlaceholder(context, R.color.image_placeholder))
                .into(bannerView)
        }
        // The listener captures this podcast, so each bind() replaces the handler left by the
        // previous item bound to this holder.
        container.setOnClickListener(View.OnClickListener { v: View? ->
            if (podcast.type.previewUrl != null) {
                // rxMaybe runs the suspend block and completes without a value if createIntent
                // returns null, so in that case neither callback runs and nothing is launched.
                disposables += rxMaybe<Intent> {
                    deepLinkManager.createIntent(context, podcast.type.previewUrl, "Embedded Link")
                }.subscribeBy(
                    onError = {
                        ErrorLogger.logError(it, "Error in PodcastViewHolder")
                    },
                    onSuccess = { intent ->
                        ActivityLauncher.launch(intent, context as Activity)
                    }
                )
            } else if (itemViewType == 0) {
                // The title, description, banner and thumbnail views take part in the transition,
                // along with the AudioIndicator, which is looked up on the Activity rather than in
                // this item.
                PodcastDetailsActivity.startWithTransition(
                    context as Activity,
                    podcast,
                    titleView,
                    descriptionView,
                    bannerView!!,
                    thumbView,
                    context.findViewById<AudioIndicator>(R.id.audio_indicator)
                )
            } else {
                val intent: Intent = PodcastDetailsActivity.createIntent(context, podcast)
                ActivityLauncher.launch(intent, context as Activity)
            }
        })
    }

    fun unbind() {
        // The CompositeDisposable comes from the constructor, so clear() also disposes anything
        // else added to it, not only this holder's deep-link request.
        disposables.clear()
        if (bannerView != null) {
            // Cancelling the load before nulling the drawable stops a late result from filling a
            // view that has been recycled.
            ImageLoader.clear(bannerView)
            bannerView.setImageDrawable(null)
        }
        ImageLoader.clear(thumbView)
        thumbView.setImageDrawable(null)
        // Both listeners are reset, although bind() only sets the container's.
        itemView.setOnClickListener(null)
        container.setOnClickListener(null)
    }
}
