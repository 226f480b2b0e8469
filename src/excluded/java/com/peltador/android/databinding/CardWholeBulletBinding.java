/*
 * Keeps a bullet-style card layout in step with one Card. setCard stores the card and marks it
 * dirty, and the later executeBindings pass copies its bullets, title and image into two text
 * views and an image view. The root layout includes a card_timestamp layout, and its
 * CardTimestampBinding receives the same card. invalidateAll, hasPendingBindings and
 * executeBindings each also forward to that child, so parent and child refresh together. Dirty
 * state is a bit field read and written under the object lock: bit 1 means the card changed and
 * bit 2 means a full redraw is due.
 */
package com.peltador.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;
import com.peltador.android.designsystem.uiview.AspectRatioImageView;
import com.peltador.android.widget.CustomFontTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import unnamed.ImageBindings;
import unnamed.Card;
import unnamed.CardImage;

/**
 * Binds headline, body text and image of a Card card, and passes the same card to an included
 * CardTimestampBinding.
 */
public class CardWholeBulletBinding extends ViewDataBinding {
    /**
     * Sized to the 5 binding slots that mapBindings fills; the static block registers the only
     * include under slot 0, the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CustomFontTextView bulletContainer;
    @NonNull
    public final CustomFontTextView bulletHeadline;
    @NonNull
    public final AspectRatioImageView bulletImg;
    @Nullable
    private Card mCard;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final PercentRelativeLayout mboundView0;
    @NonNull
    private final CardTimestampBinding mboundView01;

    static {
        // The root (slot 0) holds one include tagged card_timestamp, placed in slot 4 and inflated
        // from R.layout.card_timestamp, which is why bindings[4] is cast to CardTimestampBinding.
        sIncludes.setIncludes(0, new String[]{"card_timestamp"}, new int[]{4}, new int[]{R.layout.card_timestamp});
    }

    public CardWholeBulletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 3 are the root and the three bound views, and slot 4 is the included binding;
        // the casts below depend on that order.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bulletContainer = (CustomFontTextView) bindings[3];
        // Clears the lookup tag that mapBindings matched on, so the view no longer carries it.
        this.bulletContainer.setTag(null);
        this.bulletHeadline = (CustomFontTextView) bindings[2];
        this.bulletHeadline.setTag(null);
        this.bulletImg = (AspectRatioImageView) bindings[1];
        this.bulletImg.setTag(null);
        this.mboundView0 = (PercentRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (CardTimestampBinding) bindings[4];
        setRootTag(root);
        // Sets the flags to 2, so the first executeBindings pass writes every view even if setCard
        // is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The included child is invalidated too, so a full refresh reaches the timestamp view.
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included timestamp binding still has
        // some.
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the card, is known here; any other id returns false so the caller
        // can tell the value was not taken, and a non-Card value makes the cast throw
        // ClassCastException.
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
            // Sets bit 1. With the flags at 0 after a bind, the new value is 1, and 1 & 3 is
            // nonzero, so the next pass rebinds.
            this.mDirtyFlags |= 1;
        }
        // Observers of property 1 are told before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Card getCard() {
        return this.mCard;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset in one locked step, so a setCard that arrives during the pass
        // sets a fresh bit and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CharSequence bulletContainerString = null;
        CharSequence bulletHeadlineString = null;
        CardImage boldImg = null;
        Card Card = this.mCard;
        // Mask 3 covers both bit 1 from setCard and bit 2 from invalidateAll. With a null card the
        // three locals stay null, so both texts are cleared and setImage receives null.
        if ((dirtyFlags & 3) != 0 && Card != null) {
            bulletContainerString = Card.getBullets();
            bulletHeadlineString = Card.getTitle();
            boldImg = Card.getImage();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.bulletContainer, bulletContainerString);
            TextViewBindingAdapter.setText(this.bulletHeadline, bulletHeadlineString);
            ImageBindings.setImage(this.bulletImg, boldImg);
            // The child receives the same card, possibly null, and only when this binding is
            // dirty.
            this.mboundView01.setCard(Card);
        }
        // This call sits outside the dirty check, so the child flushes its own pending work, such
        // as that left by its own invalidateAll, in the same pass.
        this.mboundView01.executePendingBindings();
    }

    @NonNull
    public static CardWholeBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardWholeBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil; attachToRoot decides whether the
        // view is added to root.
        return (CardWholeBulletBinding) DataBindingUtil.inflate(inflater, R.layout.card_whole_bullet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CardWholeBulletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardWholeBulletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and then checked by bind.
        return bind(inflater.inflate(R.layout.card_whole_bullet, null, false), bindingComponent);
    }

    @NonNull
    public static CardWholeBulletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardWholeBulletBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/card_whole_bullet_0 is accepted; any other tag, including
        // null, throws RuntimeException with the tag in the message.
        if ("layout/card_whole_bullet_0".equals(view.getTag())) {
            return new CardWholeBulletBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
