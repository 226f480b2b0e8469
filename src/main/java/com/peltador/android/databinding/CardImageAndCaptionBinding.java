/*
 * Binds one CardImage to a LinearLayout that holds an included card_image layout and a caption
 * text view. setCardImage stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then passes the image to the included CardImageBinding, writes the caption text
 * and flushes the included binding. invalidateAll and hasPendingBindings also reach into the
 * included binding, so the two update together.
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

public class CardImageAndCaptionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // card_image
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The layout has three mapped slots, 0 to 2. The root at slot 0 contains the card_image
        // include, whose binding is placed in slot 2.
        sIncludes.setIncludes(0, new String[]{"card_image"}, new int[]{2}, new int[]{R.layout.card_image});
        sViewsWithIds = null;
    }

    // views
    private final CardImageBinding mboundView0;
    private final LinearLayout mboundView01;
    private final CustomFontTextView mboundView1;
    private unnamed.CardImage mCardImage;
    // runtime
    private long mDirtyFlags = -1;

    public CardImageAndCaptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // bindings
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 0 is the root layout, slot 1 the caption view and slot 2 the included image
        // binding. Tags on the plain views are cleared once they are found.
        this.mboundView0 = (CardImageBinding) bindings[2];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (CustomFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        super.setRootTag(root);
        // runtime
        invalidateAll();
    }

    public static CardImageAndCaptionBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardImageAndCaptionBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot,
                                                     DataBindingComponent bindingComponent) {
        return DataBindingUtil
                .<CardImageAndCaptionBinding>inflate(inflater,
                        R.layout.card_image_and_caption,
                        root, attachToRoot, bindingComponent);
    }

    public static CardImageAndCaptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CardImageAndCaptionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below applies
        // here too.
        return bind(inflater.inflate(R.layout.card_image_and_caption, null, false), bindingComponent);
    }

    public static CardImageAndCaptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardImageAndCaptionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this exact tag, including a null tag, makes bind throw instead of binding
        // the wrong layout.
        if (!"layout/card_image_and_caption_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardImageAndCaptionBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything must rebind, and bit 0x1 means cardImage changed. The field
            // starts at -1, with all bits set, until the constructor calls this method.
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when only the included image binding has work left.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2 : // cardImage
                setCardImage((unnamed.CardImage) variable);
                break;
            default :
                // Any other id returns false, which tells the caller this binding has no such
                // variable.
                variableSet = false;
        }
        return variableSet;
    }

    public void setCardImage(unnamed.CardImage cardImage) {
        this.mCardImage = cardImage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public unnamed.CardImage getCardImage() {
        return mCardImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags in one locked step, so a setter that runs during binding
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence cardImageCaption = null;
        unnamed.CardImage cardImage = mCardImage;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null cardImage leaves the caption null, so the text is cleared rather than the
            // bind being skipped.
            if (cardImage != null) {
                // read cardImage.getCaption()
                cardImageCaption = cardImage.getCaption();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setCardImage(cardImage);
            unnamed.ViewBindings.bindView(mboundView01, cardImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cardImageCaption);
            unnamed.ViewBindings.bindView(mboundView1, cardImageCaption);
        }
        // Runs outside the dirty check, so the included binding applies the image it just received
        // in this same pass. For example, right after construction the flags are 0x2, and 0x2 &
        // 0x3 is nonzero, so the views are bound even before any CardImage is set.
        mboundView0.executePendingBindings();
    }
}
