/*
 * Binds a Card to the card_whole_text layout: title and summary text views at the top level, plus
 * included card_status and card_timestamp layouts that each receive the same Card. setCard and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. The views change later, in
 * executeBindings, which takes and clears those bits under a lock, reads the card and pushes its
 * values into the views and the included bindings. Those bindings are then flushed. The bind and
 * inflate factories all end in the constructor, and bind first checks the root view's tag.
 */
package com.peltador.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltador.android.widget.CustomFontTextView;

import unnamed.Card;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class CardWholeTextBinding extends ViewDataBinding  {

    /**
     * Five binding slots: slot 0 is the root LinearLayout, which includes card_status into slot 3
     * and card_timestamp into slot 4. Slots 1 and 2 hold the title and summary views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"card_status", "card_timestamp"},
            new int[] {3, 4},
            new int[] { com.peltador.android.R.layout.card_status,
                com.peltador.android.R.layout.card_timestamp});
        // No view is looked up by id; each one is reached through the slot indices above.
        sViewsWithIds = null;
    }
    // views
    public final CustomFontTextView articleSummary;
    public final CustomFontTextView articleTitle;
    /**
     * Binding of the included card_status layout. It is invalidated, queried and flushed together
     * with this one and gets the same Card.
     */
    private final CardStatusBinding mboundView0;
    private final LinearLayout mboundView01;
    private final CardTimestampBinding mboundView02;
    // variables
    private Card mCard;

    public CardWholeTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and fills the five slots described by sIncludes. The
        // casts below depend on those indices matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.articleSummary = (CustomFontTextView) bindings[2];
        this.articleSummary.setTag(null);
        this.articleTitle = (CustomFontTextView) bindings[1];
        this.articleTitle.setTag(null);
        this.mboundView0 = (CardStatusBinding) bindings[3];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (CardTimestampBinding) bindings[4];
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills every view even if setCard is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: bit 0x2 means rebind everything, which already covers
                // a pending card change.
                mDirtyFlags = 0x2L;
        }
        // The included bindings keep their own dirty state, so they have to be invalidated
        // separately.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Variable id 1 is the card. Any other id returns false, telling the caller this
            // layout has no such variable.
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
            // Bit 0x1 only records that the card changed; its fields are not read until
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
        // Returning false means no field change triggers a rebind; only setCard and invalidateAll
        // do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setCard that races with this
            // method lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.CharSequence cardSummary = null;
        java.lang.CharSequence cardTitle = null;
        Card card = mCard;

        // Mask 0x3 covers both bits: after setCard alone the flags are 0x1, after invalidateAll
        // they are 0x2, and either one ANDed with 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null card both strings stay null, so the text views are cleared and the
            // included bindings are handed null.
            if (card != null) {
                // read card.summary
                cardSummary = card.getSummary();
                // read card.title
                cardTitle = card.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.articleSummary, cardSummary);
            TextViewBindingAdapter.setText(this.articleTitle, cardTitle);
            this.mboundView0.setCard(card);
            this.mboundView02.setCard(card);
        }
        // Runs on every pass, even with no dirty bits here, so pending changes inside the included
        // layouts are still applied.
        mboundView0.executePendingBindings();
        mboundView02.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
    public static CardWholeTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CardWholeTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CardWholeTextBinding>inflate(inflater, com.peltador.android.R.layout.card_whole_text, root, attachToRoot, bindingComponent);
    }
    public static CardWholeTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CardWholeTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the result through the tag
        // check in bind.
        return bind(inflater.inflate(com.peltador.android.R.layout.card_whole_text, null, false), bindingComponent);
    }
    public static CardWholeTextBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CardWholeTextBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout/card_whole_text_0 tag. Any other view, including an
        // untagged one, raises a RuntimeException that names the tag it found.
        if (!"layout/card_whole_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardWholeTextBinding(bindingComponent, view);
    }
}
