/*
 * Wraps an inflated item_three_columns layout and exposes its three SimpleProgramRecyclerView
 * columns as public fields. The static inflate and bind factories all end in the constructor,
 * either through DataBindingUtil.inflate or by inflating plainly and passing the root to bind.
 * bind first checks the root's layout tag. The constructor uses sViewsWithIds to fill a view array
 * and casts each slot to its field. The layout binds no variables, so the dirty flags only record
 * whether a rebind is pending.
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

public class ItemThreeColumnsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each column's view id to its slot in the array mapBindings returns; slot 0 is the root,
     * so the columns take slots 1 to 3 and the array size passed is 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final LinearLayout mboundView0;
    public final SimpleProgramRecyclerView recyclerViewColumn0;
    public final SimpleProgramRecyclerView recyclerViewColumn1;
    public final SimpleProgramRecyclerView recyclerViewColumn2;
    /**
     * Starts at -1 so hasPendingBindings reports true even before the constructor's invalidateAll
     * sets it to 1; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recycler_view_column_0, 1);
        sViewsWithIds.put(R.id.recycler_view_column_1, 2);
        sViewsWithIds.put(R.id.recycler_view_column_2, 3);
    }

    public ItemThreeColumnsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.recyclerViewColumn0 = (SimpleProgramRecyclerView) bindings[1];
        this.recyclerViewColumn1 = (SimpleProgramRecyclerView) bindings[2];
        this.recyclerViewColumn2 = (SimpleProgramRecyclerView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so executeBindings runs once for the new
        // views.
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

    public static ItemThreeColumnsBinding inflate(final LayoutInflater inflater, final ViewGroup container, final boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemThreeColumnsBinding inflate(final LayoutInflater inflater, final ViewGroup container, final boolean attachToParent, final DataBindingComponent bindingComponent) {
        return (ItemThreeColumnsBinding) DataBindingUtil.inflate(inflater, R.layout.item_three_columns, container, attachToParent, bindingComponent);
    }

    public static ItemThreeColumnsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemThreeColumnsBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so bind's tag check is what confirms the
        // right layout was inflated.
        return bind(inflater.inflate(R.layout.item_three_columns, null, false), bindingComponent);
    }

    public static ItemThreeColumnsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemThreeColumnsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from any other layout is rejected here, before the constructor would cast its
        // children to the column types.
        if (!"layout/item_three_columns_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemThreeColumnsBinding(bindingComponent, view);
    }
}
