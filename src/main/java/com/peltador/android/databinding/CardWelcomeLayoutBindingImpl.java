/*
 * Concrete welcome card binding: maps the layout's root ConstraintLayout and its text view into a
 * two-slot array, passes the TextView to the base class and keeps the root privately. The
 * constructor clears the root's tag, attaches the binding to the root view and calls
 * invalidateAll, which sets one dirty bit and requests a rebind. executeBindings then only clears
 * the flags, as there are no variables or observed fields.
 */
package com.peltador.android.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.peltador.android.R;

/**
 * Welcome card binding implementation.
 */

public class CardWelcomeLayoutBindingImpl extends CardWelcomeLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; R.id.text goes to slot 1, slot 0 being the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text, 1);
    }

    // views
    private final ConstraintLayout mboundView0;
    // status
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardWelcomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root, 1 for the text view named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardWelcomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Rebinds all child binding (if there are any) and executes pending local bindings in one pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

}
