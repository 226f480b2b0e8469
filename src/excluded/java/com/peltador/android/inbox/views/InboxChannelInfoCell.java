/*
 * Displays one inbox channel as a row with an icon, title, description and timestamp. A caller
 * fills it with bind, which picks a highlighted or normal font and color pair and loads the icon
 * through Picasso. setClickAction installs a listener that opens the channel's message screen and
 * then reports the click. The child views are looked up in onFinishInflate, so bind and the style
 * helpers need that to have run first. Detaching the view drops the click listener.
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
import com.peltador.android.R;
import com.peltador.android.inbox.activities.ChannelMessageActivity;
import com.peltador.android.widget.CustomFontTextView;
import com.squareup.picasso.Picasso;

import unnamed.ChannelClickAction;
import unnamed.InboxChannel;

public class InboxChannelInfoCell extends RelativeLayout {
    private final String regularFont;
    private final String boldFont;
    private CustomFontTextView channelNameView;
    private CustomFontTextView channelInfoView;
    private CustomFontTextView channelTimestampView;
    private ImageView channelIcon;
    private InboxChannel channel;

    public InboxChannelInfoCell(Context context) {
        this(context, null);
    }

    public InboxChannelInfoCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InboxChannelInfoCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.inbox_channel_info_cell, this);
        // Both font names are read once here and reused by the two style methods on every bind.
        regularFont = getResources().getString(R.string.font_franklin_medium);
        boldFont = getResources().getString(R.string.font_franklin_semi_bold);
    }

    private void applyHighlightStyle() {
        channelInfoView.setTypeface(boldFont);
        channelTimestampView.setTypeface(boldFont);

        channelInfoView.setTextColor(getResources().getColor(R.color.very_dark_gray));
        channelTimestampView.setTextColor(getResources().getColor(R.color.following_background));
    }

    private void applyNormalStyle() {
        channelInfoView.setTypeface(regularFont);
        channelTimestampView.setTypeface(regularFont);

        channelInfoView.setTextColor(getResources().getColor(R.color.dark_gray));
        channelTimestampView.setTextColor(getResources().getColor(R.color.gray40));
    }

    /**
     * Styling is applied on every call, so each rebind of a reused cell fully replaces the
     * previous look; the title falls back to an empty string when absent.
     */
    public void bind(InboxChannel channel, String timestamp, boolean highlighted) {
        this.channel = channel;

        if (highlighted) {
            applyHighlightStyle();
        } else {
            applyNormalStyle();
        }

        channelNameView.setText(channel.title().or(""));
        // The description shows only when both the channel info and its description are present;
        // otherwise the text is cleared so a reused cell does not keep an old description.
        if (channel.channelInfo().isPresent() && channel.channelInfo().get().description().isPresent()) {
            channelInfoView.setText(channel.channelInfo().get().description().get());
        } else {
            channelInfoView.setText("");
        }
        // A null or empty timestamp hides the view instead of leaving a blank gap: for example ""
        // gives GONE, while "3m" sets the text and makes it VISIBLE.
        if (Strings.isNullOrEmpty(timestamp)) {
            channelTimestampView.setVisibility(GONE);
        } else {
            channelTimestampView.setText(timestamp);
            channelTimestampView.setVisibility(VISIBLE);
        }

        if (channel.iconUrl().isPresent()) {
            loadIcon(channel.iconUrl().get());
        } else {
            // Cancelling any pending Picasso load on this view keeps a request from an earlier
            // binding from filling the icon after it has been cleared to a gray background.
            Picasso.with(getContext()).cancelRequest(channelIcon);
            channelIcon.setImageDrawable(null);
            channelIcon.setBackgroundColor(getResources().getColor(R.color.gray80));
        }
    }

    void openChannelMessages(ChannelClickAction clickAction, View view) {
        // Clicks before any bind do nothing, since there is no channel to open.
        if (channel != null) {
            Intent intent = ChannelMessageActivity.createIntent(getContext(),
                    channel.channelId(), channel.title().or(""));

            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; an
            // Activity context can start it in its own task.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).startActivity(intent);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }

            // The click action runs only after the message screen has been started.
            clickAction.call(channel);
        }
    }

    public void showTimestamp() {
        // Forces the timestamp visible even if bind hid it for an empty value; a later bind can
        // hide it again.
        channelTimestampView.setVisibility(VISIBLE);
    }

    public void truncateInfo() {
        // Caps the description at two lines ending in an ellipsis; bind never resets this, so it
        // stays on a reused cell.
        channelInfoView.setEllipsize(TextUtils.TruncateAt.END);
        channelInfoView.setMaxLines(2);
    }

    protected void loadIcon(String url) {
        Picasso.with(getContext())
                .load(url)
                .jq(R.color.gray80)
                .into(channelIcon);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the listener releases the lambda holding the click action, so setClickAction
        // must be called again after the view is reattached.
        setOnClickListener(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        channelIcon = (ImageView) findViewById(R.id.channel_icon);
        channelNameView = (CustomFontTextView) findViewById(R.id.channel_name);
        channelInfoView = (CustomFontTextView) findViewById(R.id.channel_info);
        channelTimestampView = (CustomFontTextView) findViewById(R.id.channel_timestamp);
    }

    public void setClickAction(ChannelClickAction<InboxChannel> clickAction) {
        // The listener captures clickAction and passes it to openChannelMessages on each click.
        setOnClickListener(view -> openChannelMessages(clickAction, view));
    }
}
