/*
 * Binds a two-column opinion card whose root LinearLayout holds only two included layouts. A
 * CardWholeOpinionTextBinding receives the whole card, and a CardImageBinding receives just the
 * card's image. No views are bound directly here, so executeBindings forwards values only when
 * dirty bit 1 (setCard) or bit 2 (invalidateAll) is set, then flushes both children. invalidateAll
 * and hasPendingBindings reach the text child first and then the image child, so the whole tree is
 * refreshed or checked.
 */
package com.peltador.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltador.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import unnamed.Card;
import unnamed.CardImage;

public class CardWholeOpinionLeft2colBinding extends ViewDataBinding {
    /**
     * Three slots: the root at 0, the text include at 1 and the image include at 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private Card mCard;
    private long mDirtyFlags = -1;
    @NonNull
    private final CardWholeOpinionTextBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final CardImageBinding mboundView02;

    static {
        // Both includes sit directly under the root at slot 0 and map to slots 1 and 2.
        sIncludes.setIncludes(0, new String[]{"card_whole_opinion_text", "card_image"}, new int[]{1, 2}, new int[]{R.layout.card_whole_opinion_text, R.layout.card_image});
    }

    public CardWholeOpinionLeft2colBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // mboundView0 holds the text child from slot 1, while the root LinearLayout from slot 0 is
        // mboundView01.
        this.mboundView0 = (CardWholeOpinionTextBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (CardImageBinding) bindings[2];
        setRootTag(root);
        // Sets the flags to 2 and invalidates both children before the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        this.mboundView02.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding or either child still has pending bindings, checked in the order
        // text, then image.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else if (this.mboundView02.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The card is variable id 1; other ids are refused with false.
        switch (variableId) {
            case 1:
                setCard((Card) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCard(@Nullable Card Card) {
        this.mCard = Card;
        synchronized (this) {
            // Bit 1 joins any pending bit 2, giving 3 when both are set; either bit alone is
            // enough for the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Card getCard() {
        return this.mCard;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change callback ever asks for a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Read and clear happen in one locked step, so no setCard is lost between them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardImage newsImg = null;
        Card Card = this.mCard;
        // With a null card, newsImg stays null and the text child is also given null, so both
        // children receive null.
        if ((dirtyFlags & 3) != 0 && Card != null) {
            newsImg = Card.getImage();
        }
        if ((dirtyFlags & 3) != 0) {
            // The children are fed only when bit 1 or 2 was set; otherwise they keep the values
            // they last received.
            this.mboundView0.setCard(Card);
            this.mboundView02.setCardImage(newsImg);
        }
        // Always runs, so children with their own pending work are flushed, and runs after the
        // setters so their new values show in this pass.
        this.mboundView0.executePendingBindings();
        this.mboundView02.executePendingBindings();
    }

    @NonNull
    public static CardWholeOpinionLeft2colBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardWholeOpinionLeft2colBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CardWholeOpinionLeft2colBinding) DataBindingUtil.inflate(inflater, R.layout.card_whole_opinion_left_2col, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardWholeOpinionLeft2colBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardWholeOpinionLeft2colBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.card_whole_opinion_left_2col, null, false), bindingComponent);
    }

    @NonNull
    public static CardWholeOpinionLeft2colBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardWholeOpinionLeft2colBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/card_whole_opinion_left_2col_0 is bound; other tags throw
        // RuntimeException.
        if ("layout/card_whole_opinion_left_2col_0".equals(view.getTag())) {
            return new CardWholeOpinionLeft2colBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
