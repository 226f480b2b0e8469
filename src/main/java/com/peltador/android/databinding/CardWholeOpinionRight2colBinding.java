/*
 * Binds one Card to a layout whose root LinearLayout holds two included bindings. A
 * CardImageBinding receives only the card's image, and a CardWholeOpinionTextBinding receives the
 * whole card. setCard and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, pushes values into the
 * includes only when bit 1 or bit 2 is set, and then flushes both includes. Every static inflate
 * and bind path ends in the constructor.
 */
package com.peltador.android.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltador.android.R;

import unnamed.Card;
import unnamed.CardImage;

public class CardWholeOpinionRight2colBinding extends ViewDataBinding {
    /**
     * Three binding slots. Slot 0 is the root, and the static block registers the two included
     * layouts into slots 1 and 2.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = null;
    private final CardImageBinding mboundView0;
    private final LinearLayout mboundView01;
    private final CardWholeOpinionTextBinding mboundView02;
    private Card mCard;
    /**
     * Bit 1 means the card changed and bit 2 means everything is stale. Starting at -1 sets every
     * bit until the constructor's invalidateAll sets exactly 2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(0, new String[]{"card_image", "card_whole_opinion_text"}, new int[]{1, 2}, new int[]{R.layout.card_image, R.layout.card_whole_opinion_text});
    }

    public CardWholeOpinionRight2colBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills the array in slot order, so the casts below rely on slots 1 and 2
        // matching the include order given in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardImageBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        // The root's tag served only to locate it while mapping, so it is cleared.
        this.mboundView01.setTag(null);
        this.mboundView02 = (CardWholeOpinionTextBinding) bindings[2];
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Makes the first executeBindings pass push values to both includes even if setCard is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending card bit is dropped; that is harmless because
            // bit 2 alone passes the mask-3 test in executeBindings.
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
        // Work pending inside either include also counts, so changes made directly on an include
        // are reported too.
        if (this.mboundView0.hasPendingBindings() || this.mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted. Other ids return false, and a value under id 1 that is
        // not a Card fails at the cast.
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
        // Property listeners hear about id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public Card getCard() {
        return this.mCard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observable fields, so no field change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the bits and zeroing them in one locked step means a setCard made after this
            // point sets a fresh bit and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardImage cardImageCardimage = null;
        Card cardCard = this.mCard;
        // The image is read only when bit 1 or 2 is set and a card exists; a null card sends null
        // to the image include. Example: flags 3 with a card → its getImage result; flags 0 →
        // nothing is read or written.
        if (!((dirtyFlags & 3) == 0 || cardCard == null)) {
            cardImageCardimage = cardCard.getImage();
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setCardImage(cardImageCardimage);
            this.mboundView02.setCard(cardCard);
        }
        // Runs even when this binding had nothing dirty, so work queued in either include is still
        // applied in this pass.
        this.mboundView0.executePendingBindings();
        this.mboundView02.executePendingBindings();
    }

    public static CardWholeOpinionRight2colBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardWholeOpinionRight2colBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding; the cast assumes this layout
        // id maps to this class.
        return (CardWholeOpinionRight2colBinding) DataBindingUtil.inflate(inflater, R.layout.card_whole_opinion_right_2col, root, attachToRoot, bindingComponent);
    }

    public static CardWholeOpinionRight2colBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CardWholeOpinionRight2colBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind validate the root tag.
        return bind(inflater.inflate(R.layout.card_whole_opinion_right_2col, null, false), bindingComponent);
    }

    public static CardWholeOpinionRight2colBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardWholeOpinionRight2colBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other tag, including null,
        // throws a RuntimeException that shows the tag found.
        if ("layout/card_whole_opinion_right_2col_0".equals(view.getTag())) {
            return new CardWholeOpinionRight2colBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
