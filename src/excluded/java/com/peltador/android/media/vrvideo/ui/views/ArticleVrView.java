/*
 * Shows an inline VR video with a caption, at a height computed for the device. On bind, it loads
 * a view model into the inline view and reports that the video was shown. The injected presenter
 * is attached to the inline view while this view is in a window, and detached when it leaves. The
 * child views are looked up only in onFinishInflate, so this view must be inflated from XML before
 * bind, reset or window attachment can use them.
 */
package com.peltador.android.media.vrvideo.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltador.android.ComponentProvider;
import com.peltador.android.R;
import com.peltador.android.analytics.event.video.VideoEventTracker;
import com.peltador.android.analytics.event.video.VideoReferringSource;
import com.peltador.android.media.vrvideo.ui.presenter.VrVideoPresenter;
import com.peltador.android.media.vrvideo.ui.viewmodels.VrVideoViewModel;
import com.peltador.android.widget.CustomFontTextView;
import com.peltador.android.utils.DeviceUtils;

import javax.inject.Inject;

public class ArticleVrView extends LinearLayout {

    @Inject VrVideoPresenter presenter;

    @Inject VideoEventTracker analyticsTracker;

    CustomFontTextView caption;
    InlineVrView inlineVrView;
    private final int viewHeight;

    public ArticleVrView(Context context) {
        this(context, null);
    }

    public ArticleVrView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleVrView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.article_vr_view_contents, this);
        ((ComponentProvider) context).getActivityComponent().inject(this);
        viewHeight = DeviceUtils.computeVideoHeight(getContext());
    }

    public void bind(VrVideoViewModel viewModel) {
        // Clears what the inline view showed before, so a reused view starts fresh before the new
        // display option and video are applied.
        reset();
        inlineVrView.setDisplayOption(viewModel.getDisplayOption());
        inlineVrView.loadVideo(viewModel);
        analyticsTracker.trackVideoShown(viewModel, VideoReferringSource.ARTICLE_FRONT);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.attachView(inlineVrView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detachView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        caption = (CustomFontTextView) findViewById(R.id.video_caption);
        inlineVrView = (InlineVrView) findViewById(R.id.video_container);
        ViewGroup.LayoutParams layoutParams = inlineVrView.getLayoutParams();
        // Uses the height computed in the constructor, which has already run by the time this
        // callback fires.
        layoutParams.height = viewHeight;
        inlineVrView.setLayoutParams(layoutParams);
    }

     public void reset() {
         inlineVrView.resetView();
    }
}
