/*
 * Feed row that shows a square inline video with a group header, title, summary, image credits and
 * an optional link to the video's playlist. bindAsset clears the previous binding, builds a
 * VideoItem for video assets, fills each part and reports a video start to analytics. The playlist
 * headline, playlist id and section name are kept in fields, so a later tap on the playlist row
 * can open the playlist screen. While the row is attached, the inline video presenter drives the
 * video view and the playlist row listens for taps.
 */
package com.peltador.android.video.ui.views;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.analytics.event.video.VideoEventReporter;
import com.peltador.android.analytics.event.video.VideoReferringSource;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.PlaylistRef;
import com.peltador.android.api.cms.Section;
import com.peltador.android.api.cms.SectionFront;
import com.peltador.android.api.cms.VideoAsset;
import com.peltador.android.paywall.HistoryManager;
import com.peltador.android.sectionfront.adapter.viewholder.GroupStylesheet;
import com.peltador.android.sectionfront.ui.DefaultArticleSummary;
import com.peltador.android.sectionfront.ui.HomepageGroupHeaderView;
import com.peltador.android.utils.ActivityUtil;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.video.ui.activities.VideoPlaylistActivity;
import com.peltador.android.video.ui.presenter.InlineVideoPresenter;
import com.peltador.android.video.ui.viewmodels.VideoItem;
import com.peltador.android.video.ui.viewmodels.VideoItemFactory;
import com.peltador.android.widget.CustomFontTextView;

import javax.inject.Inject;

import unnamed.FeedAdapterItem;
import unnamed.SnackbarUtil;
import unnamed.SummaryBinder;
import unnamed.SummaryFormatter;

public class SFVrVideoView extends LinearLayout {

    HomepageGroupHeaderView groupHeader;
    View groupHeaderSeparator;
    CustomFontTextView titleView;
    DefaultArticleSummary descriptionView;
    InlineVideoView videoView;
    CustomFontTextView playlistTextView;
    CustomFontTextView creditsView;

    @Inject InlineVideoPresenter videoPresenter;
    @Inject NetworkStatus networkStatus;
    @Inject HistoryManager historyManager;
    @Inject SnackbarUtil snackbarUtil;
    @Inject VideoEventReporter analyticsTracker;
    @Inject VideoItemFactory viewModelFactory;
    @Inject SummaryFormatter summaryFormatter;
    @Inject SummaryBinder summaryBinder;

    View playlistInfoView;
    /**
     * Gray prefix built once in the constructor and copied into every playlist label.
     */
    SpannableString moreVideosText;

    String playlistHeadline;
    /**
     * -1 means there is no playlist, and openPlaylist will not launch while the field holds it.
     */
    Long playlistId = -1L;
    String sectionName;

    /**
     * Side of the square video view: the screen width less the row padding on both sides.
     */
    private final int videoSize;

    public SFVrVideoView(Context context) {
        this(context, null);
    }

    public SFVrVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SFVrVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.sf_360_video_view_contents, this);
        initMoreVideosText();
        ((ActivityComponentHost) context).getActivityComponent().inject(this);
        // For example, a 1080 px screen with 24 px side padding gives a 1032 px square.
        int padding = 2 * getResources().getDimensionPixelSize(R.dimen.row_section_front_padding_left_right);
        videoSize = ActivityUtil.getScreenWidth(getContext()) - padding;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        groupHeader = (HomepageGroupHeaderView) findViewById(R.id.row_group_header);
        groupHeaderSeparator = findViewById(R.id.row_group_header_separator);
        titleView = (CustomFontTextView) findViewById(R.id.video_title);
        descriptionView = (DefaultArticleSummary) findViewById(R.id.video_description);
        playlistInfoView = findViewById(R.id.playlist_info);
        playlistTextView = (CustomFontTextView) findViewById(R.id.playlist_text);
        videoView = (InlineVideoView) findViewById(R.id.video_container);
        creditsView = (CustomFontTextView) findViewById(R.id.image_credits);
        // Reads videoSize, which the constructor has already set.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(videoSize, videoSize);
        videoView.setLayoutParams(params);
    }

    public void bindAsset(FeedAdapterItem feedAdapterItem) {
        // Everything is cleared first, so a non-video asset or a failed item leaves the row blank
        // instead of showing the last item.
        reset();
        Asset asset = feedAdapterItem.getArticle().getAsset();
        if (asset instanceof VideoAsset) {
            VideoAsset videoAsset = (VideoAsset) asset;
            // The section is cast to SectionFront, so any other Section type throws here.
            VideoItem videoItem = viewModelFactory.createVideoItem(videoAsset, (SectionFront) feedAdapterItem.section);

            // A null item shows a snackbar and skips all binding and analytics.
            if (videoItem == null) {
                snackbarUtil.createSnackbar("Unable to load video").show();
            } else {
                if (videoItem.getSectionName().isPresent()) {
                    sectionName = videoItem.getSectionName().get();
                }
                videoView.setContentId(videoItem.getContentId());
                videoView.bindVideo(videoItem);
                bindTitle(videoAsset, feedAdapterItem.section);
                bindPlaylist(videoAsset);
                updateCredits(videoItem);
                summaryFormatter.bindGroupHeader(getContext(), feedAdapterItem.groupConfig, feedAdapterItem.section, groupHeader, groupHeaderSeparator);
                // The read state from the history manager is passed to the summary binder together
                // with the article.
                boolean isRead = historyManager.hasBeenRead(asset.getAssetId());
                summaryBinder.bindSummary(descriptionView, feedAdapterItem.getArticle(), isRead);
                // A start event is reported on every successful bind, with the section front as
                // the referring source.
                analyticsTracker.trackVideoStart(videoItem, VideoReferringSource.SECTION_FRONT);
            }
        }
    }

    private void reset() {
        videoView.resetVideo();
        groupHeaderSeparator.setVisibility(GONE);
        groupHeader.reset();
        descriptionView.reset();
        titleView.setText("");
        hidePlaylist();
        creditsView.setVisibility(GONE);
        sectionName = null;
    }

    private void updateCredits(VideoItem videoItem) {
        if (videoItem.getThumbnailSource().isPresent() && videoItem.getThumbnailSource().get().getCredits().isPresent()) {
            creditsView.setText(videoItem.getThumbnailSource().get().getCredits().get());
            creditsView.setVisibility(VISIBLE);
        } else {
            creditsView.setVisibility(GONE);
        }
    }

    private void bindTitle(VideoAsset videoAsset, Section section) {
        GroupStylesheet.applyGroupStyle(section.getGroupType(videoAsset.getAssetId()), titleView);

        String text = summaryFormatter.getHeaderTitle(section, videoAsset);
        titleView.setText(text);
    }

    void bindPlaylist(VideoAsset videoAsset) {
        if (videoAsset.playlist().isPresent()) {
            showPlaylist(videoAsset.playlist().get());
        } else {
            hidePlaylist();
        }
    }

    void showPlaylist(PlaylistRef playlistRef) {
        // A missing headline becomes empty text, which later stops openPlaylist even though the
        // playlist row is shown.
        playlistHeadline = playlistRef.headline().or("");
        playlistId = playlistRef.idValue();

        // The builder copies the gray span. Because the span is exclusive at both ends, the
        // appended space and headline keep the default color, so only the prefix is gray.
        SpannableStringBuilder playlistTextBuilder = new SpannableStringBuilder(moreVideosText);
        playlistTextBuilder.append(" ");
        playlistTextBuilder.append(playlistHeadline);

        playlistTextView.setText(playlistTextBuilder);
        playlistInfoView.setVisibility(VISIBLE);
    }

    /**
     * Both fields go back to their no-playlist values, so a stale playlist cannot be opened.
     */
    void hidePlaylist() {
        playlistInfoView.setVisibility(GONE);
        playlistHeadline = null;
        playlistId = -1L;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        videoPresenter.attachView(videoView);
        // The click listener is set on attach and cleared on detach, in step with the presenter's
        // attach and detach.
        playlistInfoView.setOnClickListener(this::onPlaylistClicked);
    }

    void onPlaylistClicked(View view) {
        openPlaylist();
    }

    private void openPlaylist() {
        // With no network a message is shown. Otherwise the playlist opens only if showPlaylist
        // stored an id other than -1 and a non-empty headline; sectionName may still be null.
        if (!networkStatus.isNetworkAvailable()) {
            snackbarUtil.createSnackbar(getContext().getString(R.string.no_network_message)).show();
        } else if (playlistId.longValue() != -1L && !com.google.common.base.Strings.isNullOrEmpty(playlistHeadline)) {
            getContext().startActivity(VideoPlaylistActivity.createIntent(
                    getContext(), sectionName, playlistHeadline, playlistId));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        videoPresenter.detachView();
        playlistInfoView.setOnClickListener(null);
    }

    private void initMoreVideosText() {
        // The span covers the whole prefix string.
        moreVideosText = new SpannableString(getContext().getString(R.string.more_videos_in));
        int playlistTextColor = android.support.v4.content.ContextCompat.getColor(getContext(), R.color.gray45);
        ForegroundColorSpan textColorSpan = new ForegroundColorSpan(playlistTextColor);
        moreVideosText.setSpan(textColorSpan, 0, moreVideosText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

}
