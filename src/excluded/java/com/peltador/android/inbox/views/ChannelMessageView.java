/*
 * Renders one ChannelMessage as a chat bubble. The bubble shows the text with an optional suffix
 * and an optional image sized to the view's width. Its style depends on the message type, and a
 * click opens the message's channel when the message carries a slug or source id. bind stores the
 * message and reruns every binding step, so a view can be reused for another message.
 * onFinishInflate must have looked up the child views before bind is called. Image loads go
 * through Picasso and are cancelled on rebind and on detach.
 */
package com.peltador.android.inbox.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.inbox.data.models.ChannelMessage;
import com.peltador.android.markdown.MarkdownFormatter;
import com.peltador.android.widget.CustomFontTextView;
import com.peltador.text.size.FontResizeController;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import unnamed.ChannelMessageIntentFactory;

public class ChannelMessageView extends LinearLayout {
    @Inject FontResizeController fontResizeController;
    @Inject MarkdownFormatter markdownHelper;

    /**
     * The most recently bound message. The layout listener in loadImage reads it to check that its
     * image url is still current.
     */
    private ChannelMessage message;

    private int leftMargin;
    private int rightMargin;
    private int defaultTextColor;
    private int userTextColor;
    private Drawable defaultBackground;
    private Drawable userBackground;
    private CustomFontTextView messageText;
    private ImageView rightArrow;

    private RelativeLayout messageContainer;
    ImageView messageImage;
    private ImageView defaultCaret;
    private ImageView userCaret;

    public ChannelMessageView(Context context) {
        this(context, null);
    }

    public ChannelMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated with this as parent, so its children become this view's own. The
        // cast requires an ActivityComponentHost context.
        inflate(getContext(), R.layout.channel_messsage, this);
        ((ActivityComponentHost) context).getActivityComponent().inject(this);

        loadResources();
    }

    /**
     * Prepares both bubble styles once, so each bind only swaps cached drawables, colours and
     * margins.
     */
    private void loadResources() {
        defaultBackground = ContextCompat.getDrawable(getContext(), R.drawable.rounded_white);
        userBackground = ContextCompat.getDrawable(getContext(), R.drawable.rounded_inbox_message_blue);
        leftMargin = getResources().getDimensionPixelSize(R.dimen.channel_message_left_margin);
        rightMargin = getResources().getDimensionPixelSize(R.dimen.channel_message_right_margin);
        defaultTextColor = getResources().getColor(R.color.gray20);
        userTextColor = getResources().getColor(R.color.white);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        messageText = (CustomFontTextView) findViewById(R.id.message_text);
        messageContainer = (RelativeLayout) findViewById(R.id.message_container);
        rightArrow = (ImageView) findViewById(R.id.rightArrow);
        messageImage = (ImageView) findViewById(R.id.message_image);
        defaultCaret = (ImageView) findViewById(R.id.default_message_caret);
        userCaret = (ImageView) findViewById(R.id.user_message_caret);
    }

    public void resizeFont() {
        fontResizeController.resize(this, R.id.message_text);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Picasso.with(getContext()).cancelRequest(messageImage);

    }

    /**
     * Every step reads this.message, so it must be set first. Font resizing runs last, over the
     * text that was just set.
     */
    public void bind(ChannelMessage message) {
        this.message = message;

        bindText();
        bindClickable();
        bindImage();
        bindBubbleStyle();
        resizeFont();
    }

    /**
     * Absent text becomes an empty builder. The suffix is appended only to non-empty text, so a
     * message with a suffix but no text shows nothing.
     */
    private void bindText() {
        final SpannableStringBuilder ssb =
                new SpannableStringBuilder(
                        message.getText().or(new SpannableString(""))
                );
        if (!TextUtils.isEmpty(ssb)) {
            ssb.append(message.getSuffix().or(""));
        }
        messageText.setText(ssb);
    }

    private void bindClickable() {
        // Either a slug or a source id makes the bubble clickable; openChannel applies the same
        // check again.
        if(message.getSlug().isPresent() || message.getSourceId().isPresent()) {
            enableClick();
        } else {
            disableClick();
        }
    }

    private void bindImage() {
        // Cancels any earlier request so that an image for a previous message cannot land in this
        // reused ImageView.
        Picasso.with(getContext()).cancelRequest(messageImage);
        if (message.getImage().isPresent()) {
            loadImage(message.getImage().get().url());
        } else {
            messageImage.setVisibility(GONE);
        }
    }

    private void bindBubbleStyle() {
        // An absent type falls back to the default style.
        if ((message.type().isPresent()) && (message.type().get() == ChannelMessage.Type.USER)) applyUserStyle();
        else applyDefaultStyle();
    }

    private void applyUserStyle() {
        messageContainer.setBackground(userBackground);
        defaultCaret.setVisibility(GONE);
        userCaret.setVisibility(VISIBLE);
        messageText.setTextColor(userTextColor);
        // User bubbles swap the two margins. For example, with left 16 px and right 64 px, a user
        // message gets left 64 and right 16 and shifts to the other side.
        setMargins(rightMargin, leftMargin);
    }

    private void applyDefaultStyle() {
        messageContainer.setBackground(defaultBackground);
        defaultCaret.setVisibility(VISIBLE);
        userCaret.setVisibility(GONE);
        messageText.setTextColor(defaultTextColor);
        setMargins(leftMargin, rightMargin);
    }

    private void setMargins(int left, int right) {
        // The parent must supply LinearLayout.LayoutParams, or the cast throws. setLayoutParams
        // requests a new layout with the changed margins.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        layoutParams.leftMargin = left;
        layoutParams.rightMargin = right;
        setLayoutParams(layoutParams);
    }

    private void enableClick() {
        rightArrow.setVisibility(View.VISIBLE);
        setClickable(true);
        setOnClickListener(this::onContainerClick);
    }

    void onContainerClick(View view) {
        openChannel();
    }

    private void disableClick() {
        rightArrow.setVisibility(View.GONE);
        setClickable(false);
        setOnClickListener(null);
    }

    private void loadImage(final String url) {

        // An empty url hides the image instead of starting a load.
        if(url.isEmpty()) {
            messageImage.setVisibility(GONE);
        } else if (getWidth() > 0) {
            loadImageSized(url);
        } else {
            // Wait for layout so the image can be sized to the view's width.
            getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Keeps listening through any layout passes that still report zero
                            // width.
                            if (getWidth() > 0) {
                                // Removing the listener before loading makes the load run only
                                // once.
                                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                // The view may have been rebound while waiting, so the load runs
                                // only if the current message still has this url.
                                if (message.getImage().isPresent()
                                        && url.equals(message.getImage().get().url())) {
                                    loadImageSized(url);
                                }
                            }
                        }
                    });
        }
    }

    private void openChannel() {
        if(!message.getSourceId().isPresent() && !message.getSlug().isPresent()) return;
        // A missing source id is passed as -1 and a missing slug as null.
        long channelId = message.getSourceId().or(-1L);
        final String slug = message.getSlug().isPresent() ? message.getSlug().get() : null;

        final Intent intent = ChannelMessageIntentFactory.create(getContext(), channelId, slug,
                "Inbox Channel Screen", false, false, false);
        // A non-Activity context cannot start an activity in an existing task, so
        // FLAG_ACTIVITY_NEW_TASK is added in that case.
        if (getContext() instanceof Activity) {
            ((Activity)getContext()).startActivity(intent);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }

    /**
     * A height of 0 in resize keeps the aspect ratio. For example, an 800x400 image in a 400 px
     * wide view loads at 400x200. The image becomes visible on success and is hidden on error.
     */
    void loadImageSized(final String url) {
        Picasso.with(getContext())
                .load(url)
                .placeholder(R.color.gray80)
                .resize(getWidth(), 0)
                .into(messageImage, new Callback() {
                    @Override public void onSuccess() {
                        messageImage.setVisibility(VISIBLE);
                    }

                    @Override public void onError() {
                        messageImage.setVisibility(GONE);
                    }
                });
    }
}
