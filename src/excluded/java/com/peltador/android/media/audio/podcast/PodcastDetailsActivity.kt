/*
 * Shows one podcast's header (title, description, thumbnail, banner) from intent extras and its
 * episode list from an injected presenter, and collapses that header as the list scrolls. onCreate
 * wires the toolbar and scroll listener, then the list (restoring expanded episode ids and a
 * pending scroll state), then the header views. onPostResume asks the presenter to load, and the
 * results arrive through the view callbacks showPodcast and showError. The companion object builds
 * the launch intent and, where the device supports it, starts the screen with a shared-element
 * scene transition that changes how the banner is loaded.
 */
package com.peltador.android.media.audio.podcast

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.peltador.android.media.audio.presenter.PodcastDetailsPresenter
import com.peltador.android.media.audio.views.AudioIndicator
import com.peltador.android.media.audio.views.PodcastDetailsView
import com.peltador.android.utils.DeviceUtils
import com.peltador.android.utils.ImageLoaderUtil
import com.peltador.android.utils.snackbar.SnackbarActions
import com.peltador.android.utils.snackbar.SnackbarUtil

import java.util.HashSet
import javax.inject.Inject

import unnamed.Logger as ErrorLogger
import unnamed.EpisodeAdapter
import unnamed.ImageManager
import unnamed.ItemDividerDecoration
import unnamed.R

class PodcastDetailsActivity : ManagementAdapter(), PodcastDetailsView {

    @Inject
    lateinit var presenter: PodcastDetailsPresenter

    @Inject
    lateinit var snackbarUtil: SnackbarUtil

    private lateinit var episodeAdapter: EpisodeAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var bannerImage: AppCompatImageView
    private lateinit var bannerBackground: View
    private lateinit var podcastTitle: AppCompatTextView
    private lateinit var podcastDescription: AppCompatTextView
    private lateinit var thumbImage: AppCompatImageView
    /**
     * Whether the collapsed toolbar title is showing, so the fade and arrow-tint animation run
     * only when the state flips, not on every offset callback.
     */
    private var toolbarTitleShown = false
    /**
     * True only when onCreate got no saved state, so recreation (for example a rotation) skips the
     * transition colors and the deferred banner load.
     */
    private var isFreshLaunch = false
    /**
     * Saved layout-manager state held back until showPodcast supplies items, then applied once and
     * cleared.
     */
    private var pendingRecyclerState: Parcelable? = null

    /**
     * True only when launched with the transition flag and not recreated; after a rotation this is
     * false even if the extra is true.
     */
    private fun usePredeterminedColors(): Boolean {
        return intent.getBooleanExtra(extraFlagTransition, false) && isFreshLaunch
    }

    private fun loadBannerImage() {
        val bannerUrlString = intent.getStringExtra(extraPodcastBanner)
        ImageManager.getInstance()
                .load(bannerUrlString)
                .into(bannerImage)
    }

    /**
     * Assigns the header views that the app bar offset listener later reads, so it must run in
     * onCreate before that listener first fires.
     */
    private fun initData() {
        val podcastTitleString = intent.getStringExtra(extraPodcastTitle)
        podcastTitle = findViewById(R.id.podcast_title)
        podcastTitle.text = podcastTitleString

        val description = intent.getStringExtra(extraPodcastDescription)
        podcastDescription = findViewById(R.id.podcast_description)
        podcastDescription.text = description

        val placeHolder = ImageLoaderUtil.placeholder(this, R.color.podcast_placeholder)
        thumbImage = findViewById(R.id.podcast_thumb_image)
        val thumbUrlString = intent.getStringExtra(extraPodcastThumb)
        ImageManager
                .getInstance()
                .load(thumbUrlString)
                .fit()
                .placeholder(placeHolder)
                .centerCrop()
                .into(thumbImage)

        bannerBackground = findViewById(R.id.podcast_banner_image_placeholder)
        bannerImage = findViewById(R.id.podcast_banner_image)
        // Transition launch loads the banner at once with no color background; otherwise the
        // type's banner color (white if the extra is absent) is painted first.
        if (usePredeterminedColors()) {
            loadBannerImage()
        } else {
            val bannerColor = intent.getIntExtra(extraBannerColor, Color.WHITE)
            bannerBackground.background = ColorDrawable(bannerColor)
            if (isFreshLaunch) {
                // On a fresh non-transition launch the image load waits for the first frame: the
                // listener removes itself so it runs once, returns true so drawing goes ahead, and
                // the post defers the load past that pass.
                window.decorView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        window.decorView.viewTreeObserver.removeOnPreDrawListener(this)
                        bannerImage.post { loadBannerImage() }
                        return true
                    }
                })
            } else {
                loadBannerImage()
            }
        }
    }

    private fun setUpEpisodes(savedInstanceState: Bundle?) {
        recyclerView = findViewById<RecyclerView>(R.id.podcast_detail_list)

        recyclerView.setHasFixedSize(true)

        recyclerView.adapter = episodeAdapter
        recyclerView.addItemDecoration(ItemDividerDecoration(resources, R.dimen.podcast_card_divider_size))

        // Only on recreation: the scroll state is kept for showPodcast, and expanded ids are
        // copied from the saved long array into a set for the adapter.
        if (savedInstanceState != null) {
            savedInstanceState.getParcelable<Parcelable>(recyclerState)?.let {
                pendingRecyclerState = it
            }
            val savedExpanded = HashSet<Long>()
            savedInstanceState.getLongArray(stateExpandedEpisodes)?.forEach { id -> savedExpanded.add(id) }
            episodeAdapter.setExpandedIds(savedExpanded)
            // Clearing the layout animation stops restored items from replaying their entry
            // animation.
            recyclerView.layoutAnimation = null
        }
    }

    /**
     * Tints the up arrow with the inverse color and links app bar collapse to header fading,
     * banner parallax and the toolbar title.
     */
    private fun initToolbarAndScrollListener() {
        val inverseColor = intent.getIntExtra(extraInverseColor, ContextCompat.getColor(this, R.color.white))
        // Same RGB with alpha 0, for example 0xFF112233 becomes 0x00112233, so the animator fades
        // the arrow tint out rather than shifting its hue.
        val transparentColor = Color.argb(0, Color.red(inverseColor), Color.green(inverseColor), Color.blue(inverseColor))

        // mutate keeps the color filter from reaching other users of the same drawable resource.
        val upArrow = ContextCompat.getDrawable(this, R.drawable.ic_app_bar_back)!!.mutate()
        upArrow.setColorFilter(inverseColor, PorterDuff.Mode.SRC_ATOP)

        val animator = ValueAnimator.ofObject(
                ArgbEvaluator(), inverseColor, transparentColor)

        animator.duration = 300L
        animator.addUpdateListener { animation -> upArrow.setColorFilter(animation.animatedValue as Int, PorterDuff.Mode.SRC_ATOP) }

        val mainTitle = intent.getStringExtra(extraPodcastTitle)
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.text = mainTitle
        toolbarTitle.alpha = 0f

        val layout = findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Tapping the toolbar scrolls the episode list back to the top.
        toolbar.setOnClickListener { recyclerView.smoothScrollToPosition(0) }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(upArrow)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val appBarLayout = findViewById<AppBarLayout>(R.id.app_bar_layout)
        // verticalOffset is 0 when fully expanded and grows negative as the bar collapses; the
        // title shows once the visible height drops below the scrim trigger.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val displayTitle = layout.height + verticalOffset < layout.scrimVisibleHeightTrigger
            // Fades the header out over the range between full height and the scrim trigger
            val alpha = (layout.height - layout.scrimVisibleHeightTrigger + verticalOffset).toFloat() / (layout.height - layout.scrimVisibleHeightTrigger)

            // With height 600 and trigger 200: offset 0 gives 400/400 = 1, offset -200 gives 0.5,
            // offset -400 gives 0; the title shows only from -401 on, where 600 - 401 < 200.
            podcastTitle.alpha = alpha
            podcastDescription.alpha = alpha
            thumbImage.alpha = alpha
            bannerImage.alpha = alpha
            bannerBackground.alpha = alpha
            // The banner moves down by 30% of the scroll, for example 60px at offset -200, so it
            // slides more slowly than the bar.
            bannerImage.translationY = verticalOffset * -0.3f

            // start tints the arrow from the inverse color toward transparent as the title fades
            // in; reverse runs the same tween back.
            if (displayTitle && !toolbarTitleShown) {
                toolbarTitle.animate().alpha(1.0f)
                animator.start()
                toolbarTitleShown = true
            } else if (!displayTitle && toolbarTitleShown) {
                toolbarTitle.animate().alpha(0.0f)
                animator.reverse()
                toolbarTitleShown = false
            }
        })
    }

    /**
     * Hands the loaded podcast to the adapter and then applies any pending scroll state, so the
     * restore happens only after items exist.
     */
    override fun showPodcast(podcast: Podcast) {
        episodeAdapter.setPodcast(podcast)
        pendingRecyclerState?.let {
            recyclerView.layoutManager?.onRestoreInstanceState(it)
            pendingRecyclerState = null
        }
    }

    /**
     * Order matters: the adapter exists before the list is set up, and the toolbar click and
     * offset listeners read views assigned by the later calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        episodeAdapter = EpisodeAdapter(this)
        super.onCreate(savedInstanceState)
        isFreshLaunch = savedInstanceState == null
        setContentView(R.layout.podcast_detail_activity)
        initToolbarAndScrollListener()
        setUpEpisodes(savedInstanceState)
        initData()
    }

    /**
     * Up returns RESULT_OK and finishes after the transition so shared elements can animate back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                setResult(Activity.RESULT_OK)
                supportFinishAfterTransition()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs on every resume, so returning to this screen loads the podcast again.
     */
    override fun onPostResume() {
        super.onPostResume()
        presenter.loadPodcast()
    }

    /**
     * Saves expanded episode ids and the list's scroll state under the keys read back in
     * setUpEpisodes.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val expanded = episodeAdapter.getExpandedIds()
        outState.putLongArray(stateExpandedEpisodes, expanded.toLongArray())
        outState.putParcelable(recyclerState, recyclerView.layoutManager?.onSaveInstanceState())
    }

    /**
     * Logs with the podcast-name extra, which createIntent fills with the type name, and offers a
     * retry that calls loadPodcast again.
     */
    override fun showError(throwable: Throwable) {
        ErrorLogger.error(throwable, "Error getting episodes for: ${intent.getStringExtra(extraPodcastName)}")
        val message = getString(R.string.podcast_generic_error)
        SnackbarActions.showWithRetry(snackbarUtil, message) { presenter.loadPodcast() }
    }

    companion object {
        /**
         * Every key is prefixed with the class's simple name.
         */
        private val className: String = PodcastDetailsActivity::class.java.simpleName
        private val extraPodcastName: String = "$className.EXTRA_PODCAST_NAME"
        private val extraFlagTransition: String = "$className.EXTRA_FLAG_TRANSITION"
        private val extraPodcastTitle: String = "$className.EXTRA_PODCAST_TITLE"
        private val extraPodcastDescription: String = "$className.EXTRA_PODCAST_DESCRIPTION"
        private val extraPodcastBanner: String = "$className.EXTRA_PODCAST_BANNER"
        private val extraPodcastThumb: String = "$className.EXTRA_PODCAST_THUMB"
        private val extraBannerColor: String = "$className.EXTRA_BANNER_COLOR"
        private val extraInverseColor: String = "$className.EXTRA_INVERSE_COLOR"
        private val extraPodcastId: String = "$className.EXTRA_PODCAST_ID"
        private val stateExpandedEpisodes: String = "$className.STATE_EXPANDED_EPISODES"
        private val recyclerState: String = "$className.RECYCLER_STATE"

        /**
         * The type key returned here is the same key the error log reads as the podcast name.
         */
        fun getPodcastIdKey(): String = extraPodcastId
        fun getPodcastTypeKey(): String = extraPodcastName

        /**
         * Carries everything the header needs, so it can draw before the presenter answers; the
         * transition flag defaults to false.
         */
        fun createIntent(context: Context, podcast: Podcast): Intent = Intent(context, PodcastDetailsActivity::class.java).apply {
            putExtra(getPodcastIdKey(), podcast.id)
            putExtra(getPodcastTypeKey(), podcast.type.name)
            putExtra(extraPodcastTitle, podcast.title)
            putExtra(extraPodcastDescription, podcast.description)
            putExtra(extraPodcastBanner, podcast.bannerUrl)
            putExtra(extraPodcastThumb, podcast.thumbUrl)
            putExtra(extraBannerColor, podcast.type.bannerColor)
            putExtra(extraInverseColor, podcast.type.inverseColor)
            putExtra(extraFlagTransition, false)
        }

        fun startWithTransition(
                activity: Activity,
                podcast: Podcast,
                title: TextView,
                description: TextView,
                banner: AppCompatImageView,
                thumbnail: AppCompatImageView,
                indicator: AudioIndicator?
        ) {
            val intent = createIntent(activity, podcast)
            // Only on supporting devices is the flag set to true, which makes
            // usePredeterminedColors true on a fresh launch.
            if (DeviceUtils.supportsSceneTransitions(activity)) {
                intent.putExtra(extraFlagTransition, true)
                // The casts widen each Pair to Pair<View, String> as makeSceneTransitionAnimation
                // expects.
                @Suppress("UNCHECKED_CAST")
                val bannerTransition = Pair.create(banner, banner.transitionName) as Pair<View, String>
                @Suppress("UNCHECKED_CAST")
                val thumbTransition = Pair.create(thumbnail, thumbnail.transitionName) as Pair<View, String>
                @Suppress("UNCHECKED_CAST")
                val titleTransition = Pair.create(title, title.transitionName) as Pair<View, String>
                @Suppress("UNCHECKED_CAST")
                val descriptionTransition = Pair.create(description, description.transitionName) as Pair<View, String>
                // The audio indicator joins the transition only when it is non-null and visible;
                // otherwise four shared elements are used.
                @Suppress("UNCHECKED_CAST")
                val indicatorTransition = if (indicator != null && indicator.visibility == View.VISIBLE) {
                    Pair.create(indicator, indicator.transitionName) as Pair<View, String>
                } else {
                    null
                }
                val options: ActivityOptionsCompat = if (indicatorTransition != null) {
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                            activity,
                            bannerTransition,
                            thumbTransition,
                            titleTransition,
                            descriptionTransition,
                            indicatorTransition
                    )
                } else {
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                            activity,
                            bannerTransition,
                            thumbTransition,
                            titleTransition,
                            descriptionTransition
                    )
                }
                activity.startActivity(intent, options.toBundle())
            } else {
                // Without scene transitions the screen opens normally with the flag left false.
                activity.startActivity(intent)
            }
        }
    }
}
