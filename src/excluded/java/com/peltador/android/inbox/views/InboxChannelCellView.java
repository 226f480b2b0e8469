/*
 * Inbox row for one channel. bind fills the name, info line, timestamp and icon from a ChannelMeta
 * and picks a following or default text style. The info line shows either the latest message text
 * or the channel description. Only message mode sets a click listener, which opens the channel's
 * message screen. onFinishInflate looks up the child views, so it must run before bind.
 */
package com.peltador.android.inbox.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.common.base.Strings;
import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.analytics.event.inbox.ChannelReferringSource;
import com.peltador.android.inbox.activities.ChannelMessageActivity;
import com.peltador.android.inbox.data.models.ChannelMeta;
import com.peltador.android.markdown.MarkdownFormatter;
import com.peltador.android.widget.CustomFontTextView;
import com.peltador.text.size.FontResizeController;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class InboxChannelCellView extends RelativeLayout {
    private final String regularFont;
    private final String semiBoldFont;

    private ImageView channelIcon;
    private CustomFontTextView channelName;
    private CustomFontTextView channelInfo;
    private CustomFontTextView channelTimestamp;

    @Inject FontResizeController fontResizeController;
    @Inject MarkdownFormatter markdownHelper;

    private ChannelMeta channelMeta;

    public InboxChannelCellView(Context context) {
        this(context, null);
    }

    public InboxChannelCellView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Context must be an ActivityComponentHost. Font names are resolved once and reused by both
     * styles.
     */
    public InboxChannelCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.inbox_channel_info_cell, this);
        ((ActivityComponentHost) context).getActivityComponent().inject(this);

        regularFont = getResources().getString(R.string.font_franklin_medium);
        semiBoldFont = getResources().getString(R.string.font_franklin_semi_bold);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        channelIcon = (ImageView) findViewById(R.id.channel_icon);
        channelName = (CustomFontTextView) findViewById(R.id.channel_name);
        channelInfo = (CustomFontTextView) findViewById(R.id.channel_info);
        channelTimestamp = (CustomFontTextView) findViewById(R.id.channel_timestamp);
    }

    /**
     * A null following leaves the current style unchanged, so a reused row keeps the style from
     * its previous bind. showMessage chooses the info text and whether a click listener is set.
     */
    public void bind(ChannelMeta channelMeta,
            String timestamp,
            Boolean following,
            boolean showMessage) {
        this.channelMeta = channelMeta;

        if (following != null) {
            if (following) applyFollowingStyle();
            else applyDefaultStyle();
        }

        channelName.setText(channelMeta.title().or(""));
        channelInfo.setText(getInfoText(showMessage));

        // A null or empty timestamp hides the timestamp view.
        if(Strings.isNullOrEmpty(timestamp)) {
            channelTimestamp.setVisibility(GONE);
        } else {
            channelTimestamp.setText(timestamp);
            channelTimestamp.setVisibility(VISIBLE);
        }
        // An absent icon url becomes empty, and loadIcon then shows only the placeholder.
        loadIcon(channelMeta.getIconUrl().or(""));

        // The listener is set here but not removed when showMessage is false; it is cleared in
        // onDetachedFromWindow.
        if (showMessage) {
            setClickable(true);
            enableClick();
        }

        resizeFont();
    }


    public void resizeFont() {
        fontResizeController.resize(this, R.id.channel_name, R.id.channel_info,
                R.id.channel_timestamp);
    }

    /**
     * Example: with showMessage true and a latest message without text, the result is empty. With
     * showMessage false, the result is the description, or empty if there is none.
     */
    private String getInfoText(final boolean showMessage) {
        if (showMessage) {
            // Empty text if this channel has no message text yet.
            if(channelMeta.getLatestMessage().isPresent() &&
                    channelMeta.getLatestMessage().get().getText().isPresent()) {
                return channelMeta.getLatestMessage().get().getText().get().toString();
            } else {
                return "";
            }
        }
        return channelMeta.description().or("");
    }

    public void enableClick() {
        setOnClickListener(this::onCellClick);
    }

    void onCellClick(View view) {
        // Does nothing if bind has not yet been called.
        if(channelMeta == null) return;

        // Falls back from the title to the description, then to a fixed string.
        String channelTitle = channelMeta.title().or(
                channelMeta.description().or(
                        "Placeholder title"
                )
        );

        final Intent intent = ChannelMessageActivity.createIntent(getContext(), channelMeta.key(),
                channelTitle, ChannelReferringSource.INBOX_HOME);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (getContext() instanceof Activity) {
            ((Activity)getContext()).startActivity(intent);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }

    public void showTimestamp() {
        channelTimestamp.setVisibility(VISIBLE);
    }

    /**
     * Limits the info line to two lines ending in an ellipsis; bind does not undo this.
     */
    public void limitInfoLines() {
        channelInfo.setEllipsize(TextUtils.TruncateAt.END);
        channelInfo.setMaxLines(2);
    }

    private void applyFollowingStyle() {
        channelInfo.setTypeface(semiBoldFont);
        channelTimestamp.setTypeface(semiBoldFont);
        channelInfo.setTextColor(getResources().getColor(R.color.very_dark_gray));
        channelTimestamp.setTextColor(getResources().getColor(R.color.following_background));
    }

    private void applyDefaultStyle() {
        channelInfo.setTypeface(regularFont);
        channelTimestamp.setTypeface(regularFont);
        channelInfo.setTextColor(getResources().getColor(R.color.dark_gray));
        channelTimestamp.setTextColor(getResources().getColor(R.color.gray40));
    }

    /**
     * Cancels the previous request and resets the placeholder first, so a reused row does not keep
     * showing the last channel's icon.
     */
    private void loadIcon(final String url) {
        Picasso.with(getContext()).cancelRequest(channelIcon);
        channelIcon.setImageResource(R.drawable.ic_icon_channel_load);
        if (!url.isEmpty()) {
            Picasso.with(getContext())
                    .load(url)
                    .into(channelIcon);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the click listener, which holds a reference to this view, when the view leaves the
        // window.
        setOnClickListener(null);
        super.onDetachedFromWindow();
    }
}
