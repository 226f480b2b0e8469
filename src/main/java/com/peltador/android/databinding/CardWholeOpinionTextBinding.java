/*
 * Binds one Card to a RelativeLayout. The card's title and summary go into two
 * CustomFontTextViews, and the whole card is passed on to an included CardTimestampBinding. The
 * layout also exposes an avatar ImageView that no binding expression writes to. setCard and
 * invalidateAll mark dirty bits and request a rebind; executeBindings takes the bits and writes
 * the texts and the timestamp's card only when bit 1 or 2 is set. It then always flushes the
 * timestamp include. CardWholeOpinionRight2colBinding holds this binding as an include and calls
 * setCard on it from its own executeBindings.
 */
package com.peltador.android.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import unnamed.Card;

public class CardWholeOpinionTextBinding extends ViewDataBinding {
    /**
     * Five slots: 0 root, 1 title, 2 summary, 3 the timestamp include, 4 the avatar.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    /**
     * Maps views found by id rather than by binding tag; the static block puts the avatar into
     * slot 4 this way.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView articleAvatar;
    public final CustomFontTextView articleSummary;
    public final CustomFontTextView articleTitle;
    private Card mCard;
    /**
     * Bit 1 marks a card change and bit 2 a full invalidation; the initial -1 is replaced by 2 in
     * the constructor.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    private final CardTimestampBinding mboundView01;

    static {
        sIncludes.setIncludes(0, new String[]{"card_timestamp"}, new int[]{3}, new int[]{R.layout.card_timestamp});
        sViewsWithIds.put(R.id.article_avatar, 4);
    }

    public CardWholeOpinionTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The avatar is found by its id, so unlike the views below it has no tag cleared.
        this.articleAvatar = (ImageView) bindings[4];
        this.articleSummary = (CustomFontTextView) bindings[2];
        this.articleSummary.setTag(null);
        this.articleTitle = (CustomFontTextView) bindings[1];
        this.articleTitle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Root, title and summary tags only served to locate those views during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView01 = (CardTimestampBinding) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards a pending card bit, but bit 2 alone still makes executeBindings
            // rewrite everything.
            this.mDirtyFlags = 2;
        }
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty timestamp include keeps this binding reported as pending even when its own bits
        // are zero.
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the only variable; other ids return false, and a value that is not a Card fails
        // the cast.
        switch (variableId) {
            case 1:
                setCard((Card) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCard(Card Card) {
        this.mCard = Card;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property 1, then schedules the rebind that executeBindings
        // performs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public Card getCard() {
        return this.mCard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        CharSequence charSequenceCardsummary;
        CharSequence charSequenceCardtitle;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The read and reset share one lock, so a setCard from another thread either lands in
            // this snapshot or leaves a bit for the next pass.
            this.mDirtyFlags = 0;
        }
        Card cardCard = this.mCard;
        // When nothing is dirty, or the card is null, both texts stay null. With a null card and
        // bit 1 set, both views receive null text and the timestamp receives a null card.
        if ((dirtyFlags & 3) == 0 || cardCard == null) {
            charSequenceCardsummary = null;
            charSequenceCardtitle = null;
        } else {
            charSequenceCardsummary = cardCard.getSummary();
            charSequenceCardtitle = cardCard.getTitle();
        }
        if ((dirtyFlags & 3) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text matches what the
            // view already shows.
            TextViewBindingAdapter.setText(this.articleSummary, charSequenceCardsummary);
            TextViewBindingAdapter.setText(this.articleTitle, charSequenceCardtitle);
            this.mboundView01.setCard(cardCard);
        }
        // Flushed on every pass, so changes queued inside the timestamp include are applied along
        // with this binding's.
        this.mboundView01.executePendingBindings();
    }

    public static CardWholeOpinionTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardWholeOpinionTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout id to this binding class.
        return (CardWholeOpinionTextBinding) DataBindingUtil.inflate(inflater, R.layout.card_whole_opinion_text, root, attachToRoot, bindingComponent);
    }

    public static CardWholeOpinionTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CardWholeOpinionTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.card_whole_opinion_text, null, false), bindingComponent);
    }

    public static CardWholeOpinionTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardWholeOpinionTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout, including one with no tag, throws a
        // RuntimeException.
        if ("layout/card_whole_opinion_text_0".equals(view.getTag())) {
            return new CardWholeOpinionTextBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
