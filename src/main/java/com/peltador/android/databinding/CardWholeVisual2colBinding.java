/*
 * Binds a Card to the card_whole_visual_2col layout. An included card_image layout gets only the
 * card's image, an included card_timestamp layout gets the whole card, and a text view shows the
 * title. setCard and invalidateAll set dirty bits and request a rebind. executeBindings later
 * clears those bits under a lock, reads the card and updates the text view and both included
 * bindings, then flushes them. bind checks the root tag before the constructor maps the five view
 * slots.
 */
package com.peltador.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltador.android.widget.CustomFontTextView;

import unnamed.Card;
import unnamed.CardImage;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class CardWholeVisual2colBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Includes sit at two nesting levels: the root LinearLayout (slot 0) includes card_image
        // into slot 3. The inner LinearLayout (slot 1) includes card_timestamp into slot 4, and
        // slot 2 is the title text view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"card_image"},
            new int[] {3},
            new int[] { com.peltador.android.R.layout.card_image});
        sIncludes.setIncludes(1,
            new String[] {"card_timestamp"},
            new int[] {4},
            new int[] { com.peltador.android.R.layout.card_timestamp});
        // Nothing is found by view id; every view comes from the slot indices above.
        sViewsWithIds = null;
    }
    // views
    private final CardImageBinding mboundView0;
    /**
     * Outer LinearLayout in slot 0. It holds no data but is mapped so its tag can be cleared.
     */
    private final LinearLayout mboundView01;
    private final LinearLayout mboundView1;
    /**
     * card_timestamp binding nested inside mboundView1. It receives the whole Card, unlike
     * mboundView0, which receives only the image.
     */
    private final CardTimestampBinding mboundView11;
    private final CustomFontTextView mboundView2;
    // variables
    private Card mCard;

    public CardWholeVisual2colBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills the five slots from the view tree. The casts that follow assume slot
        // indices match the layout exactly.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardImageBinding) bindings[3];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (CardTimestampBinding) bindings[4];
        this.mboundView2 = (CustomFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the title and includes are filled on the first pass even
        // with no card set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, because 0x2 alone already forces every binding in
                // executeBindings to run.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        // The included bindings track their own dirty state and need their own invalidation.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here, even when this binding's
        // own flags are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only id 1, the card, is accepted; other ids return false and leave state unchanged.
            case 1 :
                setCard((Card) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setCard(Card Card) {
        this.mCard = Card;
        synchronized(this) {
            // Bit 0x1 marks the card as changed. Its title and image are read later, in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public Card getCard() {
        return mCard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is tracked, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock keeps a concurrent setCard from being dropped; its bit
            // survives into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.CharSequence cardTitle = null;
        CardImage cardImage = null;
        Card card = mCard;

        // Either bit passes mask 0x3, so a card change (0x1) and a full invalidate (0x2) take the
        // same path.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null card leaves cardTitle and cardImage null. The title view is cleared, the
            // image binding gets a null image and the timestamp binding gets a null card.
            if (card != null) {
                // read card.title
                cardTitle = card.getTitle();
                // read card.image
                cardImage = card.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setCardImage(cardImage);
            this.mboundView11.setCard(card);
            TextViewBindingAdapter.setText(this.mboundView2, cardTitle);
        }
        // Called on every pass, whatever the flags, so changes queued inside the included layouts
        // are not left pending.
        mboundView0.executePendingBindings();
        mboundView11.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
    public static CardWholeVisual2colBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CardWholeVisual2colBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CardWholeVisual2colBinding>inflate(inflater, com.peltador.android.R.layout.card_whole_visual_2col, root, attachToRoot, bindingComponent);
    }
    public static CardWholeVisual2colBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CardWholeVisual2colBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then sends the view through bind so its tag is
        // checked.
        return bind(inflater.inflate(com.peltador.android.R.layout.card_whole_visual_2col, null, false), bindingComponent);
    }
    public static CardWholeVisual2colBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CardWholeVisual2colBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/card_whole_visual_2col_0 is accepted. Anything else throws a
        // RuntimeException naming the tag found.
        if (!"layout/card_whole_visual_2col_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardWholeVisual2colBinding(bindingComponent, view);
    }
}
