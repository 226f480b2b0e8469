/*
 * Binds one Card to a layout whose root LinearLayout holds a CardImageAndCaptionBinding in slot 1
 * and a CardWholeStandardTextBinding in slot 2. The image include gets only the card's image, and
 * the text include gets the whole card. setCard and invalidateAll record dirty bits and request a
 * rebind. executeBindings takes the bits under the lock, updates both includes when bit 1 or 2 is
 * set, and always flushes them.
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

public class CardWholeStandardLeft2colBinding extends ViewDataBinding {
    /**
     * Slot 0 is the root; the static block assigns the two included layouts to slots 1 and 2 in
     * that order.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = null;
    private final CardImageAndCaptionBinding mboundView0;
    private final LinearLayout mboundView01;
    private final CardWholeStandardTextBinding mboundView02;
    private Card mCard;
    /**
     * Bit 1 is a card change and bit 2 a full invalidation; -1 keeps every bit set until
     * invalidateAll in the constructor sets 2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(0, new String[]{"card_image_and_caption", "card_whole_standard_text"}, new int[]{1, 2}, new int[]{R.layout.card_image_and_caption, R.layout.card_whole_standard_text});
    }

    public CardWholeStandardLeft2colBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on mapBindings placing the image-and-caption include at slot 1
        // and the standard text include at slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardImageAndCaptionBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        // The root tag is no longer needed once the root has been located.
        this.mboundView01.setTag(null);
        this.mboundView02 = (CardWholeStandardTextBinding) bindings[2];
        setRootTag(root);
        // Ensures the first pass writes both includes even when no card has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 2 replaces any card bit; bit 2 alone still passes the mask-3 check.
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
        // A pending change in either include also makes this binding report pending work.
        if (this.mboundView0.hasPendingBindings() || this.mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 routes to setCard; any other id returns false, and a value that is not a Card
        // throws at the cast.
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
        // Listeners for property 1 are told before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public Card getCard() {
        return this.mCard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing inside the same lock as the read means a concurrent setCard leaves its bit
            // for the following pass.
            this.mDirtyFlags = 0;
        }
        CardImage cardImageCardimage = null;
        Card cardCard = this.mCard;
        // Example: flags 1 and a non-null card → the image include gets getImage(); flags 1 and a
        // null card → it gets null; flags 0 → both includes keep their last values.
        if (!((dirtyFlags & 3) == 0 || cardCard == null)) {
            cardImageCardimage = cardCard.getImage();
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setCardImage(cardImageCardimage);
            this.mboundView02.setCard(cardCard);
        }
        // Both includes are flushed on every pass, dirty or not, so their own queued changes apply
        // now.
        this.mboundView0.executePendingBindings();
        this.mboundView02.executePendingBindings();
    }

    public static CardWholeStandardLeft2colBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardWholeStandardLeft2colBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout id; the cast assumes it is this
        // class.
        return (CardWholeStandardLeft2colBinding) DataBindingUtil.inflate(inflater, R.layout.card_whole_standard_left_2col, root, attachToRoot, bindingComponent);
    }

    public static CardWholeStandardLeft2colBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CardWholeStandardLeft2colBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and not attached, and bind then checks its tag.
        return bind(inflater.inflate(R.layout.card_whole_standard_left_2col, null, false), bindingComponent);
    }

    public static CardWholeStandardLeft2colBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardWholeStandardLeft2colBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag does not match this layout's tag, including a null tag, causes a
        // RuntimeException.
        if ("layout/card_whole_standard_left_2col_0".equals(view.getTag())) {
            return new CardWholeStandardLeft2colBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
