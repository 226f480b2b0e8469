/*
 * Binds the opt-out card layout, whose only mapped view is its root ConstraintLayout, exposed as
 * optContainer. Construction maps the views, clears the root's tag, attaches the binding to the
 * root and marks it dirty with invalidateAll. Rebinding only resets the dirty flags, as there are
 * no variables or observed fields.
 */
package com.peltador.android.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Opt-out card binding implementation.
 */
public class CardOptOutLayoutBindingImpl extends CardOptOutLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, the single slot is filled only from the root view.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // status
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardOptOutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for an array of one slot; slot 0 holds the root ConstraintLayout cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CardOptOutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
        );
        this.optContainer.setTag(null);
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

    /**
     * Returns false for any field, matching the zero local field count passed to the parent
     * constructor.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

}
