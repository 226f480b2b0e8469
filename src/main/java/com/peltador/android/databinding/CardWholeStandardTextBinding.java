/*
 * Binds one Card to a LinearLayout that shows the card's title and summary in two
 * CustomFontTextViews and hands the whole card to two included bindings, CardStatusBinding and
 * CardTimestampBinding. setCard and invalidateAll record dirty bits and request a rebind.
 * executeBindings takes them under the lock, writes both texts and both includes when bit 1 or 2
 * is set, and then always flushes the two includes. CardWholeStandardLeft2colBinding and
 * CardWholeStandardRight2colBinding each hold this binding as an include and pass their card to
 * it.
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
import android.widget.LinearLayout;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import unnamed.Card;

public class CardWholeStandardTextBinding extends ViewDataBinding {
    /**
     * Five slots: 0 root, 1 title, 2 summary, 3 the status include, 4 the timestamp include.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = null;
    private Card mCard;
    /**
     * Bit 1 is a card change and bit 2 a full invalidation; -1 is replaced by 2 in the
     * constructor.
     */
    private long mDirtyFlags = -1;
    /**
     * Despite the name this is the status include; the root view is mboundView01.
     */
    private final CardStatusBinding mboundView0;
    private final LinearLayout mboundView01;
    private final CardTimestampBinding mboundView02;
    private final CustomFontTextView mboundView1;
    private final CustomFontTextView mboundView2;

    static {
        sIncludes.setIncludes(0, new String[]{"card_status", "card_timestamp"}, new int[]{3, 4}, new int[]{R.layout.card_status, R.layout.card_timestamp});
    }

    public CardWholeStandardTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on mapBindings putting the status include at slot 3 and the
        // timestamp at slot 4, as registered in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardStatusBinding) bindings[3];
        this.mboundView01 = (LinearLayout) bindings[0];
        // Each of the three tags here was only used to locate its view during mapping.
        this.mboundView01.setTag(null);
        this.mboundView02 = (CardTimestampBinding) bindings[4];
        this.mboundView1 = (CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Guarantees that the first executeBindings pass writes the texts and both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending card bit, which bit 2 already covers.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        this.mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Either include having pending work makes this binding pending as well.
        if (this.mboundView0.hasPendingBindings() || this.mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 maps to setCard; other ids return false, and a value that is not a Card fails
        // at the cast.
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
        // Listeners for property 1 are notified before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public Card getCard() {
        return this.mCard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        CharSequence charSequenceCardsummary;
        CharSequence charSequenceCardtitle;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing under one lock means a concurrent setCard leaves a bit for the
            // next pass.
            this.mDirtyFlags = 0;
        }
        Card cardCard = this.mCard;
        // Zero flags or a null card leave both texts null; with a null card and a dirty bit, the
        // views receive null and both includes receive a null card.
        if ((dirtyFlags & 3) == 0 || cardCard == null) {
            charSequenceCardsummary = null;
            charSequenceCardtitle = null;
        } else {
            charSequenceCardsummary = cardCard.getSummary();
            charSequenceCardtitle = cardCard.getTitle();
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setCard(cardCard);
            this.mboundView02.setCard(cardCard);
            // Title goes to slot 1 and summary to slot 2; TextViewBindingAdapter skips the write
            // if the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, charSequenceCardtitle);
            TextViewBindingAdapter.setText(this.mboundView2, charSequenceCardsummary);
        }
        // Both includes are flushed on every pass so their own pending changes are applied now.
        this.mboundView0.executePendingBindings();
        this.mboundView02.executePendingBindings();
    }

    public static CardWholeStandardTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardWholeStandardTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps this layout id to this class.
        return (CardWholeStandardTextBinding) DataBindingUtil.inflate(inflater, R.layout.card_whole_standard_text, root, attachToRoot, bindingComponent);
    }

    public static CardWholeStandardTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CardWholeStandardTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.card_whole_standard_text, null, false), bindingComponent);
    }

    public static CardWholeStandardTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardWholeStandardTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tagged for any other layout, or untagged, makes this throw a RuntimeException.
        if ("layout/card_whole_standard_text_0".equals(view.getTag())) {
            return new CardWholeStandardTextBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
