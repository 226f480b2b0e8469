/*
 * Binds one CardImage to a single ImageView. setCardImage stores the image, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags, and if either bit 0x1 or bit 0x2
 * is set it passes the image to ImageBindings.setImage and ViewBindings.bindView. It has no
 * includes, so its pending state is its own flags alone. The image-and-caption binding uses it as
 * its included binding.
 */
package com.peltador.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peltador.android.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public class CardImageBinding extends ViewDataBinding {
    /**
     * Both are null because the layout has one root view, no includes and no extra id-mapped
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ImageView mboundView0;
    private unnamed.CardImage mCardImage;
    // runtime
    private long mDirtyFlags = -1;

    public CardImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // bindings
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The ImageView is the root, so slot 0 is the only slot, and its tag is cleared once it is
        // mapped.
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        super.setRootTag(root);
        // runtime
        invalidateAll();
    }

    public static CardImageBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CardImageBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil
                .<CardImageBinding>inflate(inflater, R.layout.card_image, root, attachToRoot,
                        bindingComponent);
    }

    public static CardImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CardImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.card_image, null, false), bindingComponent);
    }

    public static CardImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this exact tag, including a null tag, makes bind throw.
        if (!"layout/card_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardImageBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full rebind. The field starts at -1 until the constructor calls this
            // method.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
                // Unknown ids return false, because cardImage is the only variable this binding
                // accepts.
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
        // The dirty bit is set under the lock before the rebind is requested, so the scheduled
        // pass sees it.
        super.requestRebind();
    }

    public unnamed.CardImage getCardImage() {
        return mCardImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and zeroed together under the lock, so a setter that races with the bind sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.CardImage cardImage = mCardImage;

        if ((dirtyFlags & 0x3L) != 0) {

            // Also runs with a null cardImage. For example, on the first pass after construction
            // the flags are 0x2, and 0x2 & 0x3 is nonzero.
            unnamed.ImageBindings.setImage(this.mboundView0, cardImage);
            unnamed.ViewBindings.bindView(mboundView0, cardImage);
        }
    }
}
