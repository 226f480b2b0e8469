package com.peltador.android.media.audio.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltador.android.utils.DeepLinkUtils;
import com.peltador.android.utils.ShareOrigin;

import unnamed.DeviceConfig;
import unnamed.SharingManager;

/**
 * The footer of the audio drawer: the title of the item the player holds, its description (two
 * lines until the toggle opens it out), and a share button that hands the item's link to the
 * system share sheet. The views are built in code.
 */
public class AudioLayoutFooter extends AudioLayoutFooterBase {

    static final int COLLAPSED_LINES = 2;

    SharingManager sharingManager;
    DeepLinkUtils deepLinkUtils;
    DeviceConfig deviceConfig;
    Activity activity;

    private final TextView titleView;
    private final TextView descriptionView;
    private final ImageView toggleView;
    private final ImageView shareView;
    private boolean expanded;

    public AudioLayoutFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioLayoutFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleView = new TextView(context);
        titleView.setId(View.generateViewId());
        descriptionView = new TextView(context);
        descriptionView.setId(View.generateViewId());
        toggleView = new ImageView(context);
        toggleView.setId(View.generateViewId());
        shareView = new ImageView(context);
        shareView.setId(View.generateViewId());
        shareView.setImageResource(android.R.drawable.ic_menu_share);
        shareView.setContentDescription("Share");

        LayoutParams shareParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        shareParams.addRule(ALIGN_PARENT_END);
        addView(shareView, shareParams);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(START_OF, shareView.getId());
        addView(titleView, titleParams);
        LayoutParams descriptionParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        descriptionParams.addRule(BELOW, titleView.getId());
        descriptionParams.addRule(START_OF, shareView.getId());
        addView(descriptionView, descriptionParams);
        LayoutParams toggleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        toggleParams.addRule(BELOW, descriptionView.getId());
        toggleParams.addRule(CENTER_HORIZONTAL);
        addView(toggleView, toggleParams);
        toggleView.setOnClickListener(new AudioLayoutFooterToggleListener(this));
        showExpanded();
    }

    public void bind(AudioFooterViewModel viewModel) {
        titleView.setText(viewModel.getTitle());
        String description = viewModel.getDescription();
        boolean hasDescription = description != null && !description.isEmpty();
        descriptionView.setText(hasDescription ? description : "");
        descriptionView.setVisibility(hasDescription ? VISIBLE : GONE);
        toggleView.setVisibility(hasDescription ? VISIBLE : GONE);
        boolean shareable = viewModel.getShareUrl() != null && !viewModel.getShareUrl().isEmpty();
        shareView.setVisibility(shareable ? VISIBLE : GONE);
        shareView.setOnClickListener(shareable ? new AudioLayoutFooterActionClickListener(this, viewModel) : null);
    }

    /** Shares the item's link through the system share sheet. */
    void onActionClicked(AudioFooterViewModel viewModel, View view) {
        Context context = activity != null ? activity : getContext();
        sharingManager.share(context, viewModel.getShareUrl(), viewModel.getTitle(), viewModel.getTitle(),
                ShareOrigin.AUDIO_CONTROLS);
    }

    /** Opens the description out to its full length, or back to two lines. */
    void onToggleClicked(View view) {
        expanded = !expanded;
        showExpanded();
    }

    private void showExpanded() {
        descriptionView.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        toggleView.setImageResource(expanded ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
        toggleView.setContentDescription(expanded ? "Show less" : "Show more");
    }
}
