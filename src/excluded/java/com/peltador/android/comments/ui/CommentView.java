/*
 * Custom view for one comment row in a RecyclerView: it inflates its own layout, binds its child
 * views, and fills them from a CommentWrapper in setData. The recommend, flag and reply clicks do
 * not act directly; each wraps its work in a Runnable and pushes it to
 * loginRequiringActionListener, so that subject's subscribers decide when the work runs. Those
 * Runnables and the flag dialog read the shared data field when they run, so setData must come
 * before setFlagChoiceListener and before any click. Text sizing is registered while the view is
 * attached, and onDestroy clears the listeners.
 */
package com.peltador.android.comments.ui;

import com.peltador.android.R;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.comments.CommentWrapper;
import com.peltador.android.comments.model.CommentVO;
import com.peltador.android.comments.model.ImmutableCommentVO;
import com.peltador.android.comments.util.RecommendType;
import com.peltador.android.comments.util.UserFlagged;
import com.peltador.android.comments.util.UserRecommended;
import com.peltador.android.utils.EasternTimeUtils;
import com.peltador.android.utils.TextFormatter;
import com.peltador.text.size.TextSizeController;

import io.reactivex.subjects.PublishSubject;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionConsumer;
import unnamed.DrawableIds;
import unnamed.FontCallbackHolder;
import unnamed.FontIds2;
import unnamed.LayoutIds2;
import unnamed.ResourceIds;

public class CommentView extends Hilt_CommentView {
    private static final String FLAGGED_TEXT = "Flagged";
    private static final String FLAG_CANCEL = "Cancel";
    private static final String FLAG_DIALOG_TITLE = "Report Inappropriate Comment";
    private static final String FLAG_SUBMIT = "Submit";
    /**
     * Joins the commenter's location and the formatted date on the place-and-time line, giving
     * "location • date".
     */
    private static final String SEPARATOR = " • ";
    private ImageView commentPickIcon;
    TextView commentPlaceAndTime;
    private View commentSeparator;
    TextView commentText;
    TextView commenterName;
    /**
     * The current comment. Click Runnables read it when they run, not when the listener is set, so
     * they see whatever setData stored last.
     */
    CommentWrapper data;
    TextView flag;
    /**
     * Flag label and colours captured right after inflation. setFlagChoiceListener restores them
     * when a recycled row that showed Flagged is bound to an unflagged comment.
     */
    private CharSequence flagDefaultText;
    private ColorStateList flagDefaultColors;
    /**
     * Every click handler calls onNext on this directly, so it must be set before the first click;
     * onDestroy sets it back to null.
     */
    PublishSubject<Runnable> loginRequiringActionListener;
    TextView recommend;
    TextView reply;
    TextSizeController textSizeController;

    /**
     * Receives the comment ID and the reasons ticked in the dialog; the list is empty if Submit is
     * pressed with nothing checked.
     */
    public interface OnFlagSubmitListener {
        void onSubmit(int i, List<String> list);
    }

    /**
     * Receives a new wrapper built from the toggled copy of the comment, plus whether the user now
     * recommends or withdraws.
     */
    public interface OnRecommendedClickListener {
        void onRecommended(CommentWrapper commentWrapper, RecommendType recommendType);
    }

    public CommentView(Context context) {
        super(context);
        init();
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Shared by all three constructors. The layout params -1 and -2 are MATCH_PARENT width and
     * WRAP_CONTENT height.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(LayoutIds2.view_comment, this);
        // Inflating into this view from code does not call onFinishInflate on it, so this explicit
        // call is what fills the child view fields.
        onFinishInflate();
        setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
    }

    /**
     * No item starts checked, and selectedItems keeps the checked labels in click order. Submit
     * reads the comment ID from data at that moment, not when the dialog opened.
     */
    void displayFlagDialog(Activity activity, String[] flagStates, final OnFlagSubmitListener flaggedListener) {
        final List<String> selectedItems = new ArrayList<>();
        new AlertDialog.Builder(activity).setTitle(FLAG_DIALOG_TITLE).setMultiChoiceItems(flagStates, null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                String flag = flagStates[which];
                // If flagStates holds duplicate labels, each check adds one copy and each uncheck
                // removes one copy.
                if (isChecked) {
                    selectedItems.add(flag);
                } else if (selectedItems.contains(flag)) {
                    selectedItems.remove(flag);
                }
            }
        }).m("Submit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                flaggedListener.onSubmit(CommentView.this.data.getComment().commentID(), selectedItems);
            }
        }).h("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).q();
    }

    public void hideCommentSeparator() {
        // 8 is View.GONE, so the separator takes no space.
        this.commentSeparator.setVisibility(8);
    }

    public void markAsFlagged() {
        this.flag.setText("Flagged");
        // Gray text marks the comment as already reported. setFlagChoiceListener reverses this
        // using the saved defaults.
        this.flag.setTextColor(getResources().getColor(R.color.ds_grayCC));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with onDetachedFromWindow. onDestroy also unregisters, so unregister can run
        // twice for one registration.
        this.textSizeController.register(this);
    }

    /**
     * Called from CommentViewHolder.unbind. Removing the listeners stops stale Runnables from
     * reaching the old presenter.
     */
    public void onDestroy() {
        this.textSizeController.unregister(this);
        this.recommend.setOnClickListener(null);
        this.flag.setOnClickListener(null);
        this.reply.setOnClickListener(null);
        this.loginRequiringActionListener = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.textSizeController.unregister(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.commenterName = (TextView) findViewById(ResourceIds.tvCommenterName);
        this.commentPlaceAndTime = (TextView) findViewById(ResourceIds.tvCommentPlaceAndTime);
        this.commentText = (TextView) findViewById(ResourceIds.tvCommentText);
        this.commentPickIcon = (ImageView) findViewById(ResourceIds.ivCommentPickIcon);
        this.commentSeparator = findViewById(ResourceIds.llCommentSeparator);
        this.flag = (TextView) findViewById(ResourceIds.flagComment);
        // Taken before any markAsFlagged call can change the label.
        this.flagDefaultText = this.flag.getText();
        this.flagDefaultColors = this.flag.getTextColors();
        this.recommend = (TextView) findViewById(ResourceIds.recommendComment);
        this.reply = (TextView) findViewById(ResourceIds.replyToComment);
    }

    public void setData(CommentWrapper wrapper) {
        this.data = wrapper;
        CommentVO comment = wrapper.getComment();
        this.commenterName.setText(comment.userDisplayName());
        // updateDate is narrowed to an int before it is formatted in Eastern time.
        String date = EasternTimeUtils.formatEastern(comment.updateDate().intValue(), false);
        StringBuilder sb = new StringBuilder();
        sb.setLength(0);
        sb.append((String) comment.userLocation().f(""));
        sb.append(SEPARATOR);
        sb.append(date);
        this.commentPlaceAndTime.setText(TextFormatter.format(sb.toString()));
        Spanned text = Html.fromHtml(comment.commentBody());
        // Html.fromHtml turns each anchor in the body into a URLSpan, and strBuilder starts as a
        // copy of that text.
        URLSpan[] urls = text.getSpans(0, text.length(), URLSpan.class);
        SpannableStringBuilder strBuilder = SpannableStringBuilder.valueOf(text);
        // Replace link spans with their raw URLs, from last to first
        for (int i = urls.length - 1; i >= 0; i--) {
            URLSpan span = urls[i];
            strBuilder.replace(text.getSpanStart(span), text.getSpanEnd(span), span.getURL());
        }
        this.commentText.setText(strBuilder);
        // 7 is WEB_URLS|EMAIL_ADDRESSES|PHONE_NUMBERS (1|2|4), so the raw URLs put back above
        // become tappable links again.
        Linkify.addLinks(this.commentText, 7);
        // A non-zero trusted value puts the verified badge at the end of the name. A drawable id
        // of 0 clears it, which a recycled row needs.
        this.commenterName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, comment.trusted().intValue() == 0 ? 0 : DrawableIds.ic_comments_verified_commenter, 0);
        setRecommendText(comment);
    }

    public void setFlagChoiceListener(Activity activity, String[] flagStates, OnFlagSubmitListener listener) {
        // Reads data, so setData must run first.
        if (this.data.getComment().getReportAbuseFlag().intValue() == UserFlagged.YES.getValue()) {
            markAsFlagged();
            // Removing the listener keeps a recycled row from reopening the dialog for a comment
            // that is already flagged.
            this.flag.setOnClickListener(null);
        } else {
            this.flag.setText(this.flagDefaultText);
            this.flag.setTextColor(this.flagDefaultColors);
            this.flag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommentView.this.loginRequiringActionListener.onNext(new Runnable() {
                        @Override
                        public void run() {
                            CommentView.this.displayFlagDialog(activity, flagStates, listener);
                        }
                    });
                }
            });
        }
    }

    public void setHolderLeftMargin(int leftMargin) {
        ((RecyclerView.LayoutParams) getLayoutParams()).leftMargin = leftMargin;
    }

    public void setLoginRequiringActionListener(PublishSubject<Runnable> loginRequiringActionListener) {
        this.loginRequiringActionListener = loginRequiringActionListener;
    }

    public void setPickIconVisible(boolean isVisible) {
        if (isVisible) {
            this.commentPickIcon.setVisibility(0);
        } else {
            // 4 is View.INVISIBLE: the icon is hidden but keeps its space, unlike GONE.
            this.commentPickIcon.setVisibility(4);
        }
    }

    public void setRecommendClickListener(OnRecommendedClickListener listener) {
        // The toggle updates the label from a new immutable copy before the listener hears of it,
        // but data itself is not replaced. A second click before the next setData toggles from the
        // old state again.
        this.recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommentView.this.loginRequiringActionListener.onNext(new Runnable() {
                    @Override
                    public void run() {
                        // The cast requires getComment to return an ImmutableCommentVO.
                        ImmutableCommentVO comment = (ImmutableCommentVO) CommentView.this.data.getComment();
                        ImmutableCommentVO updated;
                        RecommendType type;
                        // Toggle the user's recommendation and adjust the count
                        if (comment.getRecommendedFlag().intValue() == UserRecommended.NO.getValue()) {
                            // Example: flag NO with 5 recommendations gives flag 1, count 6 and
                            // type Yes. Otherwise the result is flag 0, count 4 and type No.
                            updated = comment.withRecommendedFlag(1)
                                    .withRecommendations(comment.recommendations().intValue() + 1);
                            type = RecommendType.Yes;
                        } else {
                            updated = comment.withRecommendedFlag(0)
                                    .withRecommendations(comment.recommendations().intValue() - 1);
                            type = RecommendType.No;
                        }
                        CommentView.this.setRecommendText(updated);
                        listener.onRecommended(new CommentWrapper(updated, CommentView.this.data.isReply(),
                                CommentView.this.data.isButtonShown()), type);
                    }
                });
            }
        });
    }

    void setRecommendText(CommentVO comment) {
        // The recommendComment string is a MessageFormat pattern, and its {0} argument receives
        // the count.
        CharSequence recommendedText = MessageFormat.format(getResources().getString(com.peltador.android.R.string.recommendComment), comment.recommendations());
        // Bold font only when the flag equals YES; any other value gets medium.
        int fontRes = comment.getRecommendedFlag().intValue() == UserRecommended.YES.getValue() ? FontIds2.font_franklin_bold : FontIds2.font_franklin_medium;
        this.recommend.setTypeface(FontCallbackHolder.getTypeface(getContext().getApplicationContext(), fontRes));
        this.recommend.setText(recommendedText);
    }

    public void setReplyListener(ActionConsumer<CommentVO> listener) {
        this.reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommentView.this.loginRequiringActionListener.onNext(new Runnable() {
                    @Override
                    public void run() {
                        // Passes the comment as it is when the Runnable runs, not when the
                        // listener was set.
                        listener.accept(CommentView.this.data.getComment());
                    }
                });
            }
        });
    }

    public void setVisibilityOnTools(int v) {
        // Applies one visibility constant to all three action buttons together.
        this.flag.setVisibility(v);
        this.recommend.setVisibility(v);
        this.reply.setVisibility(v);
    }
}
