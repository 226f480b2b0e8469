/*
 * Binds one Card to a visual row: an ImageView for the card's image, a text view for its title,
 * and an included card_timestamp layout that receives the whole card. setCard sets dirty bit 0x1
 * and queues a rebind. executeBindings reads the title and image, applies them, passes the card to
 * the timestamp binding and flushes that binding last. invalidateAll and hasPendingBindings also
 * reach the timestamp binding.
 */
package com.peltador.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public class CardSkimVisualBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // card_timestamp
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root at slot 0 contains the card_timestamp include, and its binding lands in slot 3
        // of the four mapped slots.
        sIncludes.setIncludes(0, new String[]{"card_timestamp"}, new int[]{3}, new int[]{R.layout.card_timestamp});
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mboundView0;
    private final CardTimestampBinding mboundView01;
    private final ImageView mboundView1;
    private final CustomFontTextView mboundView2;
    private unnamed.Card mCard;
    // runtime
    private long mDirtyFlags = -1;

    public CardSkimVisualBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // bindings
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is a binding object rather than a view. The image in slot 1 and the title in slot
        // 2 are views, and their tags are cleared.
        this.mboundView01 = (CardTimestampBinding) bindings[3];
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        super.setRootTag(root);
        // runtime
        invalidateAll();
    }

    public static CardSkimVisualBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardSkimVisualBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot,
                                                DataBindingComponent bindingComponent) {
        return DataBindingUtil
                .<CardSkimVisualBinding>inflate(inflater, R.layout.card_skim_visual, root,
                        attachToRoot, bindingComponent);
    }

    public static CardSkimVisualBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CardSkimVisualBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.card_skim_visual, null, false), bindingComponent);
    }

    public static CardSkimVisualBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardSkimVisualBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this exact tag, including a null tag, makes bind throw.
        if (!"layout/card_skim_visual_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardSkimVisualBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks everything dirty, and 0x1 is the card-changed bit. The initial -1 holds
            // until the constructor calls this method. The timestamp binding is reset too.
            mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the timestamp binding has work left.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1: // card
                setCard((unnamed.Card) variable);
                break;
            default:
                // Unknown ids return false, because this binding accepts only the card.
                variableSet = false;
        }
        return variableSet;
    }

    public void setCard(unnamed.Card card) {
        this.mCard = card;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public unnamed.Card getCard() {
        return mCard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so no change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and zeroed together under the lock, so a setter that races with the bind sets
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence cardTitle = null;
        unnamed.Card card = mCard;
        unnamed.CardImage cardImage = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null card leaves both the title and the image null, so the title is cleared and
            // setImage still receives null.
            if (card != null) {
                // read card.getTitle()
                cardTitle = card.getTitle();
                // read card.getImage()
                cardImage = card.getImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setCard(card);
            // The image is taken from the card only when a dirty bit is set, so swapping the image
            // inside the same card appears only after setCard or invalidateAll.
            unnamed.ImageBindings.setImage(this.mboundView1, cardImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardTitle);
        }
        // Runs even with clean flags, so the timestamp binding applies the card passed above
        // within this same pass.
        mboundView01.executePendingBindings();
    }
}
