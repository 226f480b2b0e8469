/*
 * Binds one Card to a layout whose root LinearLayout holds a CardWholeStandardTextBinding in slot
 * 1 and a CardImageAndCaptionBinding in slot 2, the reverse of the left variant. The text include
 * receives the whole card, and the image include receives only the card's image. Dirty bits set by
 * setCard and invalidateAll are taken and cleared in executeBindings, which updates both includes
 * when bit 1 or 2 is set and always flushes them.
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

public class CardWholeStandardRight2colBinding extends ViewDataBinding {
    /**
     * Slot 0 is the root; slots 1 and 2 follow the include order in the static block, text first
     * and image second.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Despite its name this holds the text include, not the root; the root is mboundView01.
     */
    private final CardWholeStandardTextBinding mboundView0;
    private final LinearLayout mboundView01;
    private final CardImageAndCaptionBinding mboundView02;
    private Card mCard;
    /**
     * Bit 1 card changed, bit 2 full invalidation; -1 holds all bits until invalidateAll sets 2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(0, new String[]{"card_whole_standard_text", "card_image_and_caption"}, new int[]{1, 2}, new int[]{R.layout.card_whole_standard_text, R.layout.card_image_and_caption});
    }

    public CardWholeStandardRight2colBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Swapping the include order in the static block without swapping the casts below would
        // throw a ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardWholeStandardTextBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        // The root's tag was only needed for locating it.
        this.mboundView01.setTag(null);
        this.mboundView02 = (CardImageAndCaptionBinding) bindings[2];
        setRootTag(root);
        // The first pass always writes both includes because bit 2 is now set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A pending card bit is overwritten, yet bit 2 alone still passes the mask-3 test.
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
        // Pending work in either include keeps this binding reported as pending.
        if (this.mboundView0.hasPendingBindings() || this.mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1 is handled; other ids return false, and a value that is not a Card fails the
        // cast.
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
        // Property 1 listeners are notified, then a rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public Card getCard() {
        return this.mCard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are taken and zeroed in one locked step, so a later setCard triggers its
            // own pass.
            this.mDirtyFlags = 0;
        }
        CardImage cardImageCardimage = null;
        Card cardCard = this.mCard;
        // A null card or zero flags leaves the image null. Example: flags 2 with a card →
        // getImage() is read and passed on; flags 2 with no card → null is passed.
        if (!((dirtyFlags & 3) == 0 || cardCard == null)) {
            cardImageCardimage = cardCard.getImage();
        }
        if ((dirtyFlags & 3) != 0) {
            // The text include receives the card itself; only the image include is limited to the
            // extracted image.
            this.mboundView0.setCard(cardCard);
            this.mboundView02.setCardImage(cardImageCardimage);
        }
        // Flushing both includes every pass applies their own queued changes even when this
        // binding's flags were 0.
        this.mboundView0.executePendingBindings();
        this.mboundView02.executePendingBindings();
    }

    public static CardWholeStandardRight2colBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardWholeStandardRight2colBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps this layout id to this binding class.
        return (CardWholeStandardRight2colBinding) DataBindingUtil.inflate(inflater, R.layout.card_whole_standard_right_2col, root, attachToRoot, bindingComponent);
    }

    public static CardWholeStandardRight2colBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CardWholeStandardRight2colBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent or attachment, then validated by bind.
        return bind(inflater.inflate(R.layout.card_whole_standard_right_2col, null, false), bindingComponent);
    }

    public static CardWholeStandardRight2colBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardWholeStandardRight2colBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag other than this layout's, or no tag, causes a RuntimeException naming the tag
        // found.
        if ("layout/card_whole_standard_right_2col_0".equals(view.getTag())) {
            return new CardWholeStandardRight2colBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
