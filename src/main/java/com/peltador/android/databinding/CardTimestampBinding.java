/*
 * Shows a card's timestamp in one text view that is the layout root; the bullet and excerpt card
 * bindings include it for their timestamps. A parent calls setCard, which stores the card and sets
 * dirty bit 1, and then calls executePendingBindings. executeBindings clears the flags under the
 * object lock. When bit 1 or bit 2 is set, it writes getTimestamp to the text and passes the same
 * value to ViewBindings.bindView.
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
 * Binds the layout root, a single CustomFontTextView, to the aBK() value of the current Card card.
 */
public class CardTimestampBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CustomFontTextView mboundView0;
    private Card mCard;
    /**
     * Every bit is set until the constructor's invalidateAll sets the value to 2.
     */
    private long mDirtyFlags = -1;

    public CardTimestampBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single slot, index 0, is the root text view.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (CustomFontTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-refresh bit; parents reach this method through their own
            // invalidateAll.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included layouts, so only the local flags are checked.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                // Only id 1 is accepted; a non-Card value passed here fails the cast.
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
            // Sets bit 1 without clearing bit 2, so a pending full refresh still happens.
            this.mDirtyFlags |= 1;
        }
        // Property id 1 matches the id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Card getCard() {
        return this.mCard;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock; a setCard after this point leaves bit 1
            // set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Card Card = this.mCard;
        CharSequence cardTimestamp = null;
        // A null card leaves cardTimestamp null, which clears the text.
        if ((dirtyFlags & 3) != 0 && Card != null) {
            cardTimestamp = Card.getTimestamp();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, cardTimestamp);
            // setText runs first and bindView second, both with the same value.
            ViewBindings.bindView(this.mboundView0, cardTimestamp);
        }
    }

    @NonNull
    public static CardTimestampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardTimestampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CardTimestampBinding) DataBindingUtil.inflate(inflater, R.layout.card_timestamp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardTimestampBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardTimestampBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.card_timestamp, null, false), bindingComponent);
    }

    @NonNull
    public static CardTimestampBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardTimestampBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged layout/card_timestamp_0 is rejected with a RuntimeException that
        // names the tag found.
        if ("layout/card_timestamp_0".equals(view.getTag())) {
            return new CardTimestampBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
