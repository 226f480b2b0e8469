/*
 * Draws a section-front video cover. It inflates its own children, fills the title, duration and
 * share buttons from a VideoViewModel, loads a thumbnail once the image has a width, and switches
 * between play and replay covers. coverState records whether the current cover wants a title.
 * Font-size changes arriving on fontSizeSubject re-run adjustTitleVisibility, which hides the
 * title at JUMBO size only while coverState is TITLE. The font subscription lasts from attach to
 * detach, and detaching also cancels any pending Picasso load into the image.
 */
package com.peltador.android.sectionfront.ui;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.peltador.android.ActivityComponentHost;
import com.peltador.android.R;
import com.peltador.android.api.cms.ImageDimension;
import com.peltador.android.preference.font.NytFontSize;
import com.peltador.android.share.IntentChooserTitle;
import com.peltador.android.share.ShareHelper;
import com.peltador.android.utils.ImageLoadHelper;
import com.peltador.android.designsystem.uiview.AspectRatioImageView;
import com.peltador.android.widget.CustomFontTextView;
import com.peltador.text.size.FontResizeController;
import com.peltador.text.size.FontSizeChange;
import com.squareup.picasso.Picasso;

import rx.Subscription;
import rx.subjects.PublishSubject;

import unnamed.BaseSubscriber;
import unnamed.DurationFormatter;
import unnamed.SubscriptionGroup;

public class SfVideoView extends FrameLayout {

    AspectRatioImageView image;
    CustomFontTextView titleView;
    ImageView playButton;
    CustomFontTextView durationView;
    ImageView fbShareButton;
    ImageView twitterShareButton;
    ImageView emailShareButton;
    ImageView defaultShareButton;
    LinearLayout shareContainer;
    View divider;
    View endstateOverlay;
    /**
     * The replay button size in pixels is read once from dimens; the play cover uses wrap_content
     * instead.
     */
    private final int replayButtonWidth;
    private final int replayButtonHeight;
    PublishSubject<FontSizeChange> fontSizeSubject;
        FontResizeController fontResizeController;
    ShareDialog shareDialog;
    ShareHelper shareHelper;
    /**
     * This stays null until one of the show*Cover methods runs, so adjustTitleVisibility does
     * nothing before then.
     */
    private CoverState coverState;
    /**
     * Holds the font-size subscription between onAttachedToWindow and onDetachedFromWindow.
     */
    private final SubscriptionGroup subscriptions;

    public SfVideoView(Context context) {
        this(context, null);
    }

    public SfVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SfVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Children are added here, so they exist when onFinishInflate binds them. The context must
        // be an ActivityComponentHost (the cast throws otherwise); injection supplies
        // fontSizeSubject, fontResizeController, shareDialog and shareHelper.
        inflate(getContext(), R.layout.sf_video_view_contents, this);

        ((ActivityComponentHost) context).getActivityComponent().inject(this);

        replayButtonWidth = getResources().getDimensionPixelSize(R.dimen.sf_video_replay_button_width);
        replayButtonHeight = getResources().getDimensionPixelSize(R.dimen.sf_video_replay_button_height);

        subscriptions = new SubscriptionGroup();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the children inflated in the constructor; each cast requires the layout's view at
        // that id to have that type.
        image = (AspectRatioImageView) findViewById(R.id.video_image);
        titleView = (CustomFontTextView) findViewById(R.id.video_title);
        durationView = (CustomFontTextView) findViewById(R.id.video_duration);
        playButton = (ImageView) findViewById(R.id.play_button);
        divider = findViewById(R.id.divider);
        endstateOverlay = findViewById(R.id.endstate_overlay);
        shareContainer = (LinearLayout) findViewById(R.id.share_container);
        fbShareButton = (ImageView) findViewById(R.id.fb_share_button);
        twitterShareButton = (ImageView) findViewById(R.id.twitter_share_button);
        emailShareButton = (ImageView) findViewById(R.id.email_share_button);
        defaultShareButton = (ImageView) findViewById(R.id.default_share_button);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        subscribeToFontChanges();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a thumbnail request that could otherwise finish into a detached view. The group is
        // cleared here, and onAttachedToWindow adds a fresh subscription on the next attach.
        Picasso.with(getContext()).cancelRequest(image);
        subscriptions.clear();
    }

    private void subscribeToFontChanges() {
        // Every font-size change re-checks title visibility through updateTitle.
        final Subscription subscription = fontSizeSubject
                .subscribe(new BaseSubscriber<FontSizeChange>(SfVideoView.class) {
                    @Override
                    public void onNext(FontSizeChange fontSizeChange) {
                        updateTitle();
                    }
                });

        subscriptions.add(subscription);
    }

    public void updateTitle() {
        // Posting queues the check on titleView's message queue instead of running it inline, so
        // it runs after whatever is already queued there.
        titleView.post(this::adjustTitleVisibility);
    }

    void adjustTitleVisibility() {
        // A null coverState does not count as TITLE, so nothing changes; NO_TITLE covers keep
        // their title hidden at any font size.
        final boolean isNotPlaying = coverState == CoverState.TITLE;
        final boolean largeFont = fontResizeController.getFontSize() == NytFontSize.JUMBO;

        if (isNotPlaying) {
            // JUMBO hides the title but leaves coverState at TITLE, so a later change to a smaller
            // size shows the title again.
            if (largeFont) {
                hideTitle();
            } else {
                showTitle();
            }
        }
    }

    /**
     * Each call replaces the text, the duration and all four share listeners. The listeners
     * capture vm, so a reused view always shares the item bound last.
     */
    public void bind(VideoViewModel vm) {
        titleView.setText(vm.title());
        bindDuration(vm);
        updateTitle();
        setFbClickListener(vm);
        setTwitterClickListener(vm);
        setEmailClickListener(vm);
        setDefaultClickListener(vm);
    }

    private void bindDuration(VideoViewModel vm) {
        final long duration = vm.duration();
        // A zero duration hides the field entirely; any other value is formatted by
        // DurationFormatter and shown.
        if (duration == 0L) {
            durationView.setVisibility(GONE);
        } else {
            final String formattedDuration = DurationFormatter.format(duration);
            durationView.setText(formattedDuration);
            durationView.setVisibility(VISIBLE);
        }
    }

    private void setFbClickListener(VideoViewModel vm) {
        fbShareButton.setOnClickListener(v -> onFbShareClick(vm, v));
    }

    void onFbShareClick(VideoViewModel vm, View v) {
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(vm.url()))
                .setContentTitle(vm.title())
                .build();
        shareDialog.show(content);
    }

    private void setTwitterClickListener(VideoViewModel vm) {
        twitterShareButton.setOnClickListener(v -> onTwitterShareClick(vm, v));
    }

    void onTwitterShareClick(VideoViewModel vm, View v) {
        // getContext() must be an Activity here or the cast throws; this call takes the title
        // before the url.
        shareHelper.shareOnTwitter(
                (Activity) getContext(),
                vm.title(), vm.url(), vm.summary(), vm.section());
    }

    private void setEmailClickListener(VideoViewModel vm) {
        emailShareButton.setOnClickListener(v -> onEmailShareClick(vm, v));
    }

    void onEmailShareClick(VideoViewModel vm, View v) {
        // This call takes the url before the title, the reverse of shareOnTwitter, and labels the
        // chooser as VIDEO.
        shareHelper.shareViaEmail(
                (Activity) getContext(),
                vm.url(), vm.title(), vm.summary(), IntentChooserTitle.VIDEO,
                vm.section());
    }

    private void setDefaultClickListener(VideoViewModel vm) {
        defaultShareButton.setOnClickListener(v -> onDefaultShareClick(vm, v));
    }

    void onDefaultShareClick(VideoViewModel vm, View v) {
        shareHelper.share(
                (Activity) getContext(),
                vm.url(), vm.title(), vm.section());
    }

    /**
     * Both paths call prepareImageView. Only the laid-out path loads right away; the other path
     * waits for the image to get a nonzero width.
     */
    public void loadImage(ImageDimension thumbnail) {
        // If the view is already laid out, no need to register a layout listener
        if (image.getWidth() > 0) {
            ImageLoadHelper.loadImage(thumbnail, image, null);
            ImageLoadHelper.prepareImageView(thumbnail, image);
        } else {
            ImageLoadHelper.prepareImageView(thumbnail, image);
            loadImageAfterLayout(thumbnail);
        }
    }

    private void loadImageAfterLayout(final ImageDimension thumbnail) {
        image.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(
                    View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // If the image view doesn't have a width yet, keep trying.
                if (image.getWidth() != 0) {
                    // The listener removes itself at the first nonzero width, so later layout
                    // changes do not start another load.
                    image.removeOnLayoutChangeListener(this);
                    // The load is posted instead of run inside the layout callback, so it happens
                    // after this callback returns.
                    image.post(() -> loadImageOnLayout(thumbnail));
                }
            }

            void loadImageOnLayout(ImageDimension thumbnail) {
                ImageLoadHelper.loadImage(thumbnail, image, null);
            }
        });
    }

    public void showPlaceholder() {
        // The request string is not a loadable image, so the visible result is the placeholder
        // colour set into image.
        Picasso.with(getContext())
                .load("Invalid URL For Picasso to load placeholder")
                .placeholder(R.color.image_placeholder)
                .into(image);
    }

    /**
     * Clears only the text; visibility, listeners and coverState stay as they were.
     */
    public void reset() {
        titleView.setText("");
        durationView.setText("");
    }

    /**
     * Puts the play button back to wrap_content and hides the replay-only views. It always shows
     * the title, even at JUMBO size, until updateTitle runs.
     */
    public void showPlayCover() {
        setPlayButtonImage(R.drawable.vr_play, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        divider.setVisibility(GONE);
        shareContainer.setVisibility(GONE);
        endstateOverlay.setVisibility(GONE);
        showTitle();
        coverState = CoverState.TITLE;
    }

    /**
     * Takes the same steps as showPlayCover, but uses the fixed replay button size and makes the
     * divider, share row and end-state overlay visible.
     */
    public void showReplayCover() {
        setPlayButtonImage(R.drawable.cover_replay2_3x, replayButtonWidth, replayButtonHeight);
        divider.setVisibility(VISIBLE);
        shareContainer.setVisibility(VISIBLE);
        endstateOverlay.setVisibility(VISIBLE);
        showTitle();
        coverState = CoverState.TITLE;
    }

    /**
     * showPlayCover sets coverState to TITLE, so hideTitle and the NO_TITLE assignment must come
     * after it.
     */
    public void showPlayCoverNoTitle() {
        showPlayCover();
        hideTitle();
        coverState = CoverState.NO_TITLE;
    }

    public void showReplayCoverNoTitle() {
        showReplayCover();
        hideTitle();
        coverState = CoverState.NO_TITLE;
    }

    /**
     * With the title gone, the duration is centred in its parent; showTitle passes 0 to drop that
     * rule.
     */
    private void hideTitle() {
        titleView.setVisibility(View.GONE);
        setDurationAnchor(RelativeLayout.TRUE);
    }

    private void showTitle() {
        titleView.setVisibility(VISIBLE);
        setDurationAnchor(0);
    }

    private void setDurationAnchor(int verb) {
        // Requires durationView's parent to be a RelativeLayout. Setting the params back on the
        // view makes the changed rule take effect.
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) durationView.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_IN_PARENT, verb);
        durationView.setLayoutParams(params);
    }

    private void setPlayButtonImage(int drawableId, int width, int height) {
        playButton.setImageResource(drawableId);
        setViewSize(playButton, width, height);
    }

    /**
     * The view's own params object is changed and then set back, so the new size is laid out.
     */
    private void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * On TITLE covers, the font size decides whether the title shows; NO_TITLE covers keep it
     * hidden.
     */
    private enum CoverState {
        TITLE, NO_TITLE
    };
}
