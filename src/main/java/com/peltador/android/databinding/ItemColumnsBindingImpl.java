/*
 * Concrete columns binding whose only mapped view is the root LinearLayout. The constructor maps
 * it, clears its tag, attaches the binding to the root and marks it dirty with invalidateAll.
 * Since there are no variables or observed fields, executeBindings only clears the dirty flags.
 */
package com.peltador.android.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Columns layout binding implementation.
 */

public class ItemColumnsBindingImpl extends ItemColumnsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no child view is looked up by id and slot 0 is the only one filled.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // status
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemColumnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemColumnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        this.columnsLayout.setTag(null);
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
        // Accepts any variable id and keeps nothing.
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
     * No observed fields, matching the zero count given to super, so any change is reported as not
     * handled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

}
