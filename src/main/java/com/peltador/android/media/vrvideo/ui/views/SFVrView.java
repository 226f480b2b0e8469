/*
 * Shows one section-front video item in a square player, with its title, summary, image credit and
 * an optional "more videos in" playlist link. bind resets every child view first, then fills them
 * from the item's VideoAsset and from the VrItem converted from it. showPlaylist and hidePlaylist
 * keep the playlist fields in step with the link's visibility. The presenter and the link's click
 * listener are wired only while the view is attached. A tap on the link opens
 * VideoPlaylistActivity when the device is online, or shows a no-network message when it is not.
 */
package com.peltador.android.media.vrvideo.ui.views;

import android.content.Context;
import android.content.res.Configuration;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.Video;
import com.peltador.android.api.cms.VideoAsset;
import com.peltador.android.media.vrvideo.PlaylistData;
import com.peltador.android.media.vrvideo.ui.activities.VideoPlaylistActivity;
import com.peltador.android.media.vrvideo.ui.presenter.InlineVrPresenter;
import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;
import com.peltador.android.recentlyviewed.RecentlyViewedManager;
import com.peltador.android.sectionfront.ui.DefaultArticleSummary;
import com.peltador.android.sectionfront.ui.HomepageGroupHeaderView;
import com.peltador.android.utils.DeviceUtils;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.snackbar.SnackbarUtil;

import unnamed.CommonStrings;
import unnamed.DesignSystemColors;
import unnamed.ResourceColors;
import unnamed.SectionFrontDimens;
import unnamed.SectionFrontIds;
import unnamed.SectionFrontItem;
import unnamed.SectionFrontLayouts;
import unnamed.StringUtils;
import unnamed.SummaryBinder;
import unnamed.VideoAssetToVrItemFunc;
import unnamed.VideoStrings;

public class SFVrView extends SfVrBaseLayout {
    /**
     * None of these collaborators is assigned in this class; bind, launchPlaylist and the attach
     * and detach callbacks need them set before they run.
     */
    SnackbarUtil snackbarUtil;
    SummaryBinder summaryBinder;
    RecentlyViewedManager recentlyViewedManager;

    VideoAssetToVrItemFunc videoAssetToVrItemFunc;

    NetworkStatus networkStatus;

    HomepageGroupHeaderView groupHeader;
    View groupHeaderSeparator;
    TextView titleView;
    DefaultArticleSummary descriptionView;
    View playlistInfo;
    TextView playlistText;
    TextView imageCredits;

    InlineVrView videoContainer;

    InlineVrPresenter presenter;

    private int videoWidth;

    String playlistUri;

    // -1 while no playlist is bound
    Long playlistId = -1L;

    String playlistHeadline;
    SpannableString moreVideosText;

    String itemTitle;

    public SFVrView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SFVrView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // Children are inflated into this view here, but their references are only looked up in
        // onFinishInflate.
        inflate(getContext(), SectionFrontLayouts.sf_360_video_view_contents, this);
        setupMoreVideosText();
        // Computed in the constructor so that videoWidth is ready when onFinishInflate applies it.
        computeVideoWidth();
    }

    private void applyVideoWidth() {
        // Width and height are both videoWidth, so the player is a square as wide as the screen
        // minus the side padding.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(videoWidth, videoWidth);
        videoContainer.setLayoutParams(params);
    }

    private void computeVideoWidth() {
        // For example, 16 px of padding per side on a 1080 px screen gives 1080 - 32 = 1048 px.
        int horizontalPadding = getResources().getDimensionPixelSize(SectionFrontDimens.row_search_padding_left_right) * 2;
        videoWidth = DeviceUtils.getScreenWidth(getContext()) - horizontalPadding;
    }

    private void launchPlaylist() {
        if (networkStatus.isConnected()) {
            // A launch needs both a bound playlist id and a non-empty headline; hidePlaylist
            // clears both, so a row without a playlist ignores taps even when online.
            if (playlistId != -1 && !StringUtils.isNullOrEmpty(playlistHeadline)) {
                PlaylistData data = new PlaylistData(playlistHeadline, playlistId, playlistUri, itemTitle);
                getContext().startActivity(VideoPlaylistActivity.createIntent(getContext(), data));
            }
        } else {
            String message = getContext().getString(CommonStrings.no_network_message);
            snackbarUtil.showMessage(message);
        }
    }

    private void setupMoreVideosText() {
        moreVideosText = new SpannableString(getContext().getString(VideoStrings.more_videos_in));
        int mediumGrayColor = ResourceColors.getColor(getContext(), DesignSystemColors.ds_grayB3);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mediumGrayColor);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the gray span from spreading to text appended at its end,
        // so in showPlaylist only this prefix is gray and the headline keeps the view's own color.
        moreVideosText.setSpan(foregroundColorSpan, 0, moreVideosText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void onPlaylistClick(View view) {
        launchPlaylist();
    }

    private void bindPlaylistInfo(VrItem vrItem) {
        // The credit is shown only when the item has both an image and a credit; otherwise the
        // view is removed from the layout.
        if (vrItem.getImage() == null || vrItem.getImage().getCredit() == null) {
            imageCredits.setVisibility(GONE);
        } else {
            imageCredits.setText(vrItem.getImage().getCredit());
            imageCredits.setVisibility(VISIBLE);
        }
    }

    private void bindTitle(VideoAsset video) {
        titleView.setGravity(Gravity.NO_GRAVITY);
        titleView.setText(video.getDisplayTitle());
    }

    /**
     * Clears everything a previous item may have left on this row, including itemTitle and,
     * through hidePlaylist, the playlist id and headline.
     */
    private void resetViews() {
        videoContainer.showEndState();
        groupHeaderSeparator.setVisibility(GONE);
        groupHeader.reset();
        descriptionView.reset();
        titleView.setText("");
        hidePlaylist();
        imageCredits.setVisibility(GONE);
        itemTitle = null;
    }

    public void bind(final SectionFrontItem videoItem) {
        // Resetting first means each early return below leaves a blank row rather than the
        // previous item's text and playlist.
        resetViews();

        Asset asset = videoItem.getAssetData().getAsset();

        if (!(asset instanceof VideoAsset)) {
            return;
        }

        VideoAsset video = (VideoAsset) asset;

        // A null result from the converter ends the bind with a snackbar message and leaves the
        // views as reset.
        VrItem vrItem = videoAssetToVrItemFunc.apply(video, videoItem.section);

        if (vrItem == null) {
            snackbarUtil.showMessage("Unable to load video");
            return;
        }

        // A null section leaves itemTitle cleared by resetViews.
        if (vrItem.getSection() != null) {
            itemTitle = vrItem.getSection();
        }

        videoContainer.setVideoUri(vrItem.getVideoUri());
        videoContainer.bindItem(vrItem);

        bindTitle(video);
        bindPlaylist(video);
        bindPlaylistInfo(vrItem);
        // Whether the asset's safe URI was viewed recently is passed to summaryBinder along with
        // the description view.
        final boolean previouslyRead = recentlyViewedManager.isRecentlyViewed(asset.getSafeUri());

        summaryBinder.bind(descriptionView, videoItem.getAssetData(), previouslyRead);
    }

    @VisibleForTesting
    void bindPlaylist(VideoAsset video) {
        // A video without a playlist reference hides the link and clears the playlist state.
        final Video.Playlist playListReference = video.playlist();
        if (playListReference == null) {
            hidePlaylist();
        } else {
            showPlaylist(playListReference);
        }
    }

    @VisibleForTesting
    void hidePlaylist() {
        playlistInfo.setVisibility(GONE);
        playlistHeadline = null;
        playlistId = -1L;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter and the click listener, which refers to this view, are set here and
        // released in onDetachedFromWindow, so they exist only while the row is attached.
        presenter.attach(videoContainer);
        playlistInfo.setOnClickListener(this::onPlaylistClick);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The screen width changes with rotation, so the square's size is recomputed before it is
        // applied again.
        computeVideoWidth();
        applyVideoWidth();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detach();
        playlistInfo.setOnClickListener(null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        groupHeader = findViewById(SectionFrontIds.row_group_header);
        groupHeaderSeparator = findViewById(SectionFrontIds.row_group_header_separator);
        titleView = findViewById(SectionFrontIds.video_title);
        descriptionView = findViewById(SectionFrontIds.video_description);
        playlistInfo = findViewById(SectionFrontIds.playlist_info);
        playlistText = findViewById(SectionFrontIds.playlist_text);
        videoContainer = findViewById(SectionFrontIds.video_container);
        imageCredits = findViewById(SectionFrontIds.image_credits);

        // Runs after the constructor, so videoWidth is already computed; the video container has
        // to be found just above first.
        applyVideoWidth();
    }

    @VisibleForTesting
    void showPlaylist(Video.Playlist ref) {
        // A missing headline becomes an empty string, so the link then reads the prefix plus a
        // trailing space.
        playlistHeadline = "";
        if (ref.getHeadline() != null) {
            playlistHeadline = ref.getHeadline();
        }
        playlistId = ref.getId();
        playlistUri = ref.getUri();
        // The builder copies moreVideosText and its span, so the append never changes the shared
        // prefix.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                moreVideosText);

        spannableStringBuilder.append(" ").append(playlistHeadline);


        playlistText.setText(spannableStringBuilder);
        playlistInfo.setVisibility(VISIBLE);
    }
}
