/*
 * Concrete block title binding: maps the layout into a four-slot array, with the root at slot 0
 * and title, caret and divider at slots 1 to 3 by id. It passes these views to the base class
 * fields. Construction then clears the root's tag, attaches the binding to the root and marks it
 * dirty; executeBindings only resets the flags, since no variables or fields are observed.
 */
package com.peltador.android.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltador.android.R;

/**
 * Block title binding implementation.
 */
public class ItemBlockTitleBindingImpl extends ItemBlockTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table: title 1, caret 2, bottom_block_divider 3; the constructor's casts read
     * these same slots, so changing one needs the other changed too.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.caret, 2);
        sViewsWithIds.put(R.id.bottom_block_divider, 3);
    }

    // status
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBlockTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBlockTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order (root, divider, caret, title), so the slot
        // indexes run 0, 3, 2, 1; a mismatched index could fail the cast with ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (View) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.blockTitle.setTag(null);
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
        // Returns true for every variable id while storing nothing.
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
