/*
 * Binds one Card to a row: a LinearLayout holding title and kicker text views plus an included
 * card_timestamp layout. setCard stores the card, sets dirty bit 0x1 and queues a rebind.
 * executeBindings reads the title and kicker, writes them to the text views, hands the whole card
 * to the timestamp binding and then flushes it. invalidateAll and hasPendingBindings also cover
 * the timestamp binding.
 */
package com.peltador.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public class CardSkimStandardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // card_timestamp
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The layout has four mapped slots. The root at slot 0 contains the card_timestamp
        // include, whose binding goes to slot 3.
        sIncludes.setIncludes(0, new String[]{"card_timestamp"}, new int[]{3}, new int[]{R.layout.card_timestamp});
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mboundView0;
    private final CardTimestampBinding mboundView01;
    private final CustomFontTextView mboundView1;
    private final CustomFontTextView mboundView2;
    private unnamed.Card mCard;
    // runtime
    private long mDirtyFlags = -1;

    public CardSkimStandardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // bindings
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 holds a binding object rather than a view, so it has no tag to clear, while the
        // text views in slots 1 and 2 do.
        this.mboundView01 = (CardTimestampBinding) bindings[3];
        this.mboundView1 = (CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        super.setRootTag(root);
        // runtime
        invalidateAll();
    }

    public static CardSkimStandardBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardSkimStandardBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot,
                                                  DataBindingComponent bindingComponent) {
        return DataBindingUtil
                .<CardSkimStandardBinding>inflate(inflater, R.layout.card_skim_standard, root,
                        attachToRoot, bindingComponent);
    }

    public static CardSkimStandardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CardSkimStandardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.card_skim_standard, null, false), bindingComponent);
    }

    public static CardSkimStandardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardSkimStandardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view lacking this exact tag, including a null tag, makes bind throw.
        if (!"layout/card_skim_standard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardSkimStandardBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything, and bit 0x1 means the card changed. The initial -1
            // sets both bits until the constructor runs this method. The timestamp binding is
            // invalidated as well.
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
        // Reports pending when only the timestamp still needs binding.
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
                // Unknown ids return false, because the card is the only variable here.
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
        // The constructor registered zero observed fields, so nothing ever reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a setCard call that arrives during
            // the bind triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence cardKicker = null;
        java.lang.CharSequence cardTitle = null;
        unnamed.Card card = mCard;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null card leaves both texts null, so both text views are cleared. The title and
            // kicker are read only when a dirty bit is set, so a change inside the same card
            // appears only after setCard or invalidateAll.
            if (card != null) {
                // read card.getKicker()
                cardKicker = card.getKicker();
                // read card.getTitle()
                cardTitle = card.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setCard(card);
            // The title goes to the slot-1 view and the kicker to the slot-2 view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cardTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardKicker);
        }
        // Runs outside the dirty check, so the timestamp binding applies the card it was just
        // given in this pass, and still flushes its own pending work when this row had nothing to
        // do.
        mboundView01.executePendingBindings();
    }
}
