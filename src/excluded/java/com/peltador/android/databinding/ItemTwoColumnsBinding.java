/*
 * Binds the item_two_columns layout and exposes its two SimpleProgramRecyclerView columns as
 * public fields. Every inflate and bind overload ends in the constructor, either through
 * DataBindingUtil.inflate or through bind after a tag check on the root. The constructor collects
 * the root and the columns into an array indexed by sViewsWithIds. No variables are bound, so the
 * dirty flags only mark a pending rebind.
 */
package com.peltador.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltador.android.R;
import com.peltador.android.cards.views.SimpleProgramRecyclerView;

public class ItemTwoColumnsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Column 0 goes to slot 1 and column 1 to slot 2, because slot 0 holds the root; that is why
     * mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout mboundView0;
    public final SimpleProgramRecyclerView recyclerViewColumn0;
    public final SimpleProgramRecyclerView recyclerViewColumn1;
    /**
     * Begins at -1 so a pending binding is reported from construction onward; invalidateAll sets 1
     * and executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recycler_view_column_0, 1);
        sViewsWithIds.put(R.id.recycler_view_column_1, 2);
    }

    public ItemTwoColumnsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root before setRootTag associates the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.recyclerViewColumn0 = (SimpleProgramRecyclerView) bindings[1];
        this.recyclerViewColumn1 = (SimpleProgramRecyclerView) bindings[2];
        setRootTag(root);
        // Schedules an initial rebind through requestRebind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    public static ItemTwoColumnsBinding inflate(final LayoutInflater inflater, final ViewGroup container, final boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTwoColumnsBinding inflate(final LayoutInflater inflater, final ViewGroup container, final boolean attachToParent, final DataBindingComponent bindingComponent) {
        return (ItemTwoColumnsBinding) DataBindingUtil.inflate(inflater, R.layout.item_two_columns, container, attachToParent, bindingComponent);
    }

    public static ItemTwoColumnsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTwoColumnsBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // The root is inflated detached, and bind then confirms its tag before wrapping it.
        return bind(inflater.inflate(R.layout.item_two_columns, null, false), bindingComponent);
    }

    public static ItemTwoColumnsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTwoColumnsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag does not name this layout, so the casts in the constructor only
        // run on matching views.
        if (!"layout/item_two_columns_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTwoColumnsBinding(bindingComponent, view);
    }
}
