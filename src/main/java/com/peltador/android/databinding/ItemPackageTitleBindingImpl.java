/*
 * Concrete package title binding: maps the root LinearLayout to slot 0 and the label and banner
 * ids to slots 1 and 2, then passes them to the base class. It then clears the root's tag,
 * attaches itself to the root and marks itself dirty. With no variables or observed fields, a
 * rebind only resets the dirty flags.
 */
package com.peltador.android.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

public class ItemPackageTitleBindingImpl extends ItemPackageTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Declared before the static block below, so it already exists when that block fills it;
     * static initializers run in source order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // status
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // package_label goes to slot 1 and package_section_banner to slot 2, the slots the
        // constructor casts.
        sViewsWithIds.put(R.id.package_label, 1);
        sViewsWithIds.put(R.id.package_section_banner, 2);
    }

    public ItemPackageTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPackageTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomFontTextView) bindings[1]
                , (CustomFontTextView) bindings[2]
                , (LinearLayout) bindings[0]
        );
        // packageTitle is the root from slot 0; its tag is cleared before setRootTag attaches this
        // binding to it.
        this.packageTitle.setTag(null);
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
        // Returns true for any id without storing the value.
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
