/*
 * Shows a VR video inside an article as a vertical layout with a caption above an inline video
 * view whose height is set to the screen width. Its presenter and analytics reporter are injected
 * from the hosting activity's component. bind resets the player to its thumbnail, passes the
 * item's content id and data to the inline view, and reports an impression with the ARTICLE_FRONT
 * source. Attaching to and detaching from the window connects and disconnects the inline
 * presenter.
 */
package com.peltador.android.video.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.analytics.event.video.VideoEventReporter;
import com.peltador.android.analytics.event.video.VideoReferringSource;
import com.peltador.android.utils.ActivityUtil;
import com.peltador.android.video.ui.presenter.InlineVideoPresenter;
import com.peltador.android.video.ui.viewmodels.VideoItem;
import com.peltador.android.widget.CustomFontTextView;

import javax.inject.Inject;

public class ArticleVrView extends LinearLayout {

    /**
     * Computed in the constructor and applied to the video container in onFinishInflate.
     */
    private final int videoHeight;

    CustomFontTextView captionView;
    @Inject InlineVideoPresenter inlinePresenter;
    InlineVideoView inlineVideoView;
    @Inject VideoEventReporter videoAnalytics;

    public ArticleVrView(Context context) {
        this(context, null);
    }

    public ArticleVrView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The cast throws ClassCastException unless the context is an ActivityComponentHost.
     */
    public ArticleVrView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Child views come from this layout; they must exist before onFinishInflate looks them up.
        inflate(getContext(), R.layout.article_vr_view_contents, this);
        ((ActivityComponentHost) context).getActivityComponent().inject(this);
        // Screen width in pixels, used as the player height.
        videoHeight = ActivityUtil.screenWidth(getContext());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        captionView = (CustomFontTextView) findViewById(R.id.video_caption);
        inlineVideoView = (InlineVideoView) findViewById(R.id.video_container);
        // Only the height is overridden; the width keeps whatever the layout set.
        ViewGroup.LayoutParams layoutParams = inlineVideoView.getLayoutParams();
        layoutParams.height = videoHeight;
        inlineVideoView.setLayoutParams(layoutParams);
    }

    public void bind(VideoItem item) {
        // Clears any end-state or playing state from a previous item before the new one is bound.
        reset();
        inlineVideoView.setContentId(item.contentId());
        inlineVideoView.bindVideo(item);
        videoAnalytics.reportVideoImpression(item, VideoReferringSource.ARTICLE_FRONT);
    }

    public void reset() {
        inlineVideoView.resetToThumbnail();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The presenter gets the inline view, not this wrapper, so presenter callbacks go straight
        // to InlineVideoView.
        inlinePresenter.attachView(inlineVideoView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching releases the presenter's view reference once this view leaves the window.
        inlinePresenter.detachView();
    }
}
