/*
 * Binds an author card whose root ConstraintLayout holds an image and a text view, and passes a
 * single string, the headshot URL, to ImageLoader.loadImage for the image. Setting the URL sets
 * bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes the flags and clears them under the lock, then calls the loader when either bit was
 * set.
 */
package com.peltador.android.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.peltador.android.R;

import unnamed.ImageLoader;

public class CardAuthorBindingImpl extends CardAuthorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sends R.id.kicker to slot 2 of the three-slot array that mapBindings builds, so the text
     * view is found by its id; slot 0 is the root and slot 1 the image cast below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kicker, 2);
    }
    // views
    private final ConstraintLayout mboundView0;

    public CardAuthorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate the view, so the bound view carries no
        // binding tag afterwards.
        this.authorImageLeft.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass calls the loader even before any URL is set,
        // in which case headshotUrl is still null when passed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding takes; any other id leaves state untouched
        // and returns false.
        if (2 == variableId) {
            setHeadshotUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadshotUrl(String HeadshotUrl) {
        this.mHeadshotUrl = HeadshotUrl;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both bits can be set before a
            // single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the same lock means a URL set while a pass runs
        // sets the bit again and is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headshotUrl = mHeadshotUrl;
        // Example: after setHeadshotUrl alone the flags are 0x1, 0x1 & 0x3 is nonzero, so the
        // loader runs; with no change since the last pass the flags are 0 and nothing is loaded.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.authorImageLeft, headshotUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headshotUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
