/*
 * Shows a card's status in a single text view that is itself the layout root. setCard stores the
 * card and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings clears the flags under
 * the object lock. If either bit was set, it reads the status and passes it first to
 * ViewBindings.bindView and then to the text view. The layout includes no other layouts, so there
 * is no child binding to forward to.
 */
package com.peltador.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.ViewBindings;
import unnamed.Card;

/**
 * Binds the layout root, a single CustomFontTextView, to the aBG() value of the current Card card.
 */
public class CardStatusBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other layouts and needs no extra view ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CustomFontTextView mboundView0;
    private Card mCard;
    private long mDirtyFlags = -1;

    public CardStatusBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, which is the root text view itself.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (CustomFontTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 2, so the first pass binds even without a card.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, since it has no children.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                // Variable id 1 is the card; other ids return false and leave state unchanged.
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
            // OR-ing keeps bit 2 if a full invalidation is still pending, for example 2 | 1 = 3.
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
        // Nothing observable is tracked, so this always reports no change.
        return false;
    }

    protected void executeBindings() {
        CharSequence lightStatus = null;
        long dirtyFlags;
        // Taking and zeroing the flags together means a concurrent setCard is picked up by the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Card Card = this.mCard;
        CharSequence boldStatus = null;
        // Both locals come from getStatus; with a null card both stay null.
        if ((dirtyFlags & 3) != 0 && Card != null) {
            boldStatus = Card.getStatus();
            lightStatus = Card.getStatus();
        }
        if ((dirtyFlags & 3) != 0) {
            // bindView runs before setText, each with the same status value, and both receive null
            // when the card is null.
            ViewBindings.bindView(this.mboundView0, boldStatus);
            TextViewBindingAdapter.setText(this.mboundView0, lightStatus);
        }
    }

    @NonNull
    public static CardStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CardStatusBinding) DataBindingUtil.inflate(inflater, R.layout.card_status, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.card_status, null, false), bindingComponent);
    }

    @NonNull
    public static CardStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag layout/card_status_0 marks a root of this layout; any other tag throws
        // RuntimeException.
        if ("layout/card_status_0".equals(view.getTag())) {
            return new CardStatusBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
