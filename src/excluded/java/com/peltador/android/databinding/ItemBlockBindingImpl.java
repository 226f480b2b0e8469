/*
 * Binds a layout made of a ConstraintLayout root with no children found by id and no expressions,
 * so the superclass receives no views. Construction marks the binding dirty and requests a rebind,
 * and executeBindings only consumes that flag under the object's lock.
 */
package com.peltador.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

public class ItemBlockBindingImpl extends ItemBlockBinding {

    @Nullable
    private static final ViewDataBinding.b sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ItemBlockBindingImpl(final e bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemBlockBindingImpl(final e bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The root takes slot 0. Its tag is then cleared, and setRootTag records this binding on
        // the root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The super call passes 0 local fields, so nothing is observed and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
