package com.peltador.android.sectionfront.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltador.android.R;
import com.peltador.android.databinding.SfFooterBinding;
import com.peltador.text.size.TextSizePreferences;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * The footer of a section-front row: timestamp, comment count, and the save and share actions.
 * Rows are recycled, so a bind starts with {@link #clearActions()} and then sets what the item
 * needs.
 */
public class FooterView extends RelativeLayout {
    /** Set by injection (FooterMembersInjector). */
    @Inject
    TextSizePreferences textSizePreferencesManager;

    private final SfFooterBinding binding;
    private Runnable saveListener;
    private Runnable unsaveListener;
    private boolean saved;

    public FooterView(Context context) {
        this(context, null);
    }

    public FooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout's children are attached straight to this view.
        binding = SfFooterBinding.inflate(LayoutInflater.from(context), this);
        // One listener on the save action calls the save or the unsave callback by the current state.
        binding.sfFooterSaveContainer.setOnClickListener(v -> {
            Runnable listener = saved ? unsaveListener : saveListener;
            if (listener != null) {
                listener.run();
            }
        });
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /**
     * Shows the footer with every part visible again, drops the listeners of the previous item and
     * ends the featured look.
     */
    public void clearActions() {
        setVisibility(View.VISIBLE);
        setSelected(false);
        saveListener = null;
        unsaveListener = null;
        binding.sfFooterSaveContainer.setVisibility(View.VISIBLE);
        binding.sfFooterShareContainer.setVisibility(View.VISIBLE);
        binding.sfFooterShareContainer.setOnClickListener(null);
        binding.rowSfCommentNumberText.setOnClickListener(null);
        binding.rowSfCommentNumberText.setClickable(false);
        binding.timestamp.setVisibility(View.VISIBLE);
    }

    /**
     * Featured items draw the footer in its selected state, which the footer's state colors style.
     */
    public void showFeatured() {
        setSelected(true);
    }

    public void setCommentText(CharSequence text) {
        binding.rowSfCommentNumberText.setText(text);
    }

    public void setCommentTextVisibility(int visibility) {
        binding.rowSfCommentNumberText.setVisibility(visibility);
    }

    public void setCommentClickListener(Runnable listener) {
        binding.rowSfCommentNumberText.setOnClickListener(listener == null ? null : v -> listener.run());
    }

    public void setSaveListeners(Runnable onSave, Runnable onUnsave) {
        saveListener = onSave;
        unsaveListener = onUnsave;
    }

    /**
     * Null removes the listener.
     */
    public void setShareListener(Runnable listener) {
        binding.sfFooterShareContainer.setOnClickListener(listener == null ? null : v -> listener.run());
    }

    public void setIconPadding(int padding) {
        binding.sfFooterSaveIcon.setPadding(padding, binding.sfFooterSaveIcon.getPaddingTop(),
                padding, binding.sfFooterSaveIcon.getPaddingBottom());
    }

    public void hideSaveButton() {
        binding.sfFooterSaveContainer.setVisibility(View.GONE);
    }

    public void hideShareButton() {
        binding.sfFooterShareContainer.setVisibility(View.GONE);
    }

    public void hideTimestamp() {
        binding.timestamp.setVisibility(View.GONE);
    }

    public void setTimestampText(String text) {
        binding.timestamp.setText(text);
    }

    public void setTimestampContentDescription(String description) {
        binding.timestamp.setContentDescription(description);
    }

    public TextView getTimestamp() {
        return binding.timestamp;
    }

    /**
     * Saved items show the icon activated, and the action then reads as unsave.
     */
    public void setSaved(boolean saved) {
        this.saved = saved;
        binding.sfFooterSaveIcon.setActivated(saved);
        binding.sfFooterSaveContainer.setContentDescription(
                getResources().getString(saved ? R.string.articleUnsave : R.string.articleSave));
    }

    /** The click of a footer action that has one callback (FooterActionClickListener). */
    static void onActionClick(Action0 action, View view) {
        action.call();
    }

    /**
     * The click of the save action with its two callbacks (FooterClickListener): the first saves,
     * the second unsaves, by the current state, as the save container's own listener does.
     */
    void onFooterClick(Action0 saveAction, Action0 unsaveAction, View view) {
        Action0 action = saved ? unsaveAction : saveAction;
        if (action != null) {
            action.call();
        }
    }
}
