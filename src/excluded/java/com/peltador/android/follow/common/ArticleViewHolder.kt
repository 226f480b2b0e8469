/*
 * Binds a FollowItem to a feed row: bindItem stores the item, fills the views, then attaches click
 * handlers. Child views are looked up lazily on first access through the ViewExt delegates.
 * bindContent picks one of three ConstraintSets based on whether the item has an image URL or a
 * summary. It also shows or hides the opinion label, channel header, save icon and share icon, and
 * colors text by read state. Taps go to the callback, save behavior and sharing manager passed to
 * bindItem.
 */
package com.peltador.android.follow.common

import com.squareup.picasso.Picasso

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.peltador.android.follow.R
import com.peltador.android.follow.detail.DetailListener
import com.peltador.android.follow.detail.ItemCallback
import com.peltador.android.follow.detail.create
import com.peltador.android.follow.feed.FeedViewHolder
import com.peltador.android.follow.persistance.FollowItem
import com.peltador.android.follow.persistance.ItemTone
import unnamed.SharingManager
import com.peltador.android.utils.SaveBehavior
import com.peltador.android.utils.SaveIconManager
import com.peltador.android.utils.SaveOrigin
import com.peltador.android.utils.ShareOrigin
import com.peltador.android.utils.TimeStampUtil
import androidx.core.content.ContextCompat

class ArticleViewHolder(
  itemView: View,
  configuration: ItemConfiguration,
  private val timeStampUtil: TimeStampUtil,
  private val saveOrigin: SaveOrigin,
  private val shareOrigin: ShareOrigin
) : FeedViewHolder(itemView) {

  private val constraintLayout by view<ConstraintLayout>(R.id.constraintLayout)
  private val labelOpinion by view<View>(R.id.labelOpinion)
  private val channelHeader by view<View>(R.id.storySectionHeader)
  private val channelTitle by textView(R.id.sectionName)
  private val storyImage by imageView(R.id.storyImage)
  private val headlineView by textView(R.id.headline)
  private val summaryView by textView(R.id.description)
  private val timestampView by textView(R.id.timestamp)
  private val creditsView by textView(R.id.credits)
  /**
   * Each layout variant is loaded at most once per holder, on the first bind that selects it,
   * using kotlin.lazy's default synchronized mode.
   */
  private val constraintSetTitle: ConstraintSet by kotlin.lazy {
    ConstraintSet().also { it.h(itemView.context, R.layout.follow_constraintset_article_title) }
  }
  private val constraintSetTitleDescription: ConstraintSet by kotlin.lazy {
    ConstraintSet().also { it.h(itemView.context, R.layout.follow_constraintset_article_title_description) }
  }
  private val constraintSetTitleDescriptionImage: ConstraintSet by kotlin.lazy {
    ConstraintSet().also { it.h(itemView.context, R.layout.follow_constraintset_article_title_description_image) }
  }
  private val shareView by imageView(R.id.shareIcon)
  private val saveView by imageView(R.id.saveIcon)
  /**
   * Assigned by bindItem before any view is touched; reading it before the first bind throws
   * UninitializedPropertyAccessException.
   */
  lateinit var item: FollowItem
    private set

  private fun loadImage(url: String) {
    Picasso.get().load(url).into(storyImage)
  }

  /**
   * Listeners are replaced on every bind, so each lambda captures the current item and callbacks
   * rather than those of an earlier bind of this recycled holder.
   */
  private fun bindClickListeners(
    item: FollowItem,
    itemCallback: ItemCallback,
    saveBehavior: SaveBehavior,
    sharingManager: SharingManager,
    detailListener: DetailListener?
  ) {
    with(itemView) {
      setOnClickListener { itemCallback.onItemClicked(item, detailListener as Fragment?) }
    }
    // The header listener is attached only when detailListener is non-null, the same case in which
    // bindContent makes the header visible.
    detailListener?.let {
      channelHeader.setOnClickListener {
        detailListener.openDetail(item.create())
      }
    }
    saveView.setOnClickListener { view -> saveBehavior.save(view, item, saveOrigin) }
    shareView.setOnClickListener { shareBtn -> sharingManager.share(shareBtn, item, shareOrigin) }
  }

  /**
   * Picks readColor when isRead is true, otherwise unreadColor, and resolves the resource against
   * the view's context through ContextCompat.
   */
  private fun setTextColorState(
    view: TextView,
    isRead: Boolean,
    @ColorRes unreadColor: Int,
    @ColorRes readColor: Int
  ) {
    view.setTextColor(ContextCompat.getColor(view.context, if (isRead) readColor else unreadColor))
  }

  private fun bindContent(
    item: FollowItem,
    saveIconManager: SaveIconManager,
    isRead: Boolean,
    detailListener: DetailListener?
  ) {
    selectConstraintSet(item).d(constraintLayout)

    labelOpinion.visibility = if (item.tone == ItemTone.OPINION) View.VISIBLE else View.GONE

    channelHeader.visibility = if (detailListener == null) View.GONE else View.VISIBLE
    channelTitle.text = item.channelName()

    // When getImageUrl returns null no load is started, so this bind leaves storyImage unchanged.
    getImageUrl(item)?.let { loadImage(it) }

    headlineView.text = item.headline()
    setTextColorState(headlineView, isRead, R.color.headline_text, R.color.headline_text_read)

    summaryView.text = item.summary
    setTextColorState(summaryView, isRead, R.color.summary_text, R.color.summary_text_read)

    timestampView.text = timeStampUtil.format(item.timestamp())

    // The save icon is visible only when isSaved is true; isSaveChecked then picks between the
    // saved and the unsaved drawable.
    if (saveIconManager.isSaved(item)) {
      saveView.visibility = View.VISIBLE
      if (saveIconManager.isSaveChecked(item)) {
        saveView.setImageResource(R.drawable.ic_saved)
      } else {
        saveView.setImageResource(R.drawable.ic_save)
      }
    } else {
      saveView.visibility = View.GONE
    }
    shareView.visibility = if (item.isShareable()) View.VISIBLE else View.GONE

    // Null when the item has no images, which sets empty credits text.
    creditsView.text = item.images()?.credit
  }

  /**
   * Order matters: an image URL wins even with an empty summary. With no images, a summary of
   * "Storm hits" gives the title-description set, while a null or "" summary gives the title-only
   * set.
   */
  private fun selectConstraintSet(item: FollowItem) =
    when {
      getImageUrl(item) != null -> constraintSetTitleDescriptionImage
      !item.summary.isNullOrEmpty() -> constraintSetTitleDescription
      else -> constraintSetTitle
    }

  private fun getImageUrl(item: FollowItem) =
    item.images()?.let {
      // The named crop is preferred, then the map's first value. An empty crops map yields no URL.
      val horizontalImage = it.crops["largeHorizontalJumbo"] ?: it.crops.values.firstOrNull()
      horizontalImage?.url
    }

  override fun unbind() {
  }

  /**
   * Call for every bind: the item is stored first, then the content and then the listeners. A null
   * detailListener hides the channel header and sets no header listener.
   */
  fun bindItem(
    item: FollowItem,
    itemCallback: ItemCallback,
    saveIconManager: SaveIconManager,
    saveBehavior: SaveBehavior,
    sharingManager: SharingManager,
    isRead: Boolean,
    detailListener: DetailListener?
  ) {
    this.item = item
    bindContent(item, saveIconManager, isRead, detailListener)
    bindClickListeners(item, itemCallback, saveBehavior, sharingManager, detailListener)
  }
}
