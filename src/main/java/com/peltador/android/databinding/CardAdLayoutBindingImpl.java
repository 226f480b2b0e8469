/*
 * Binds card_ad_layout, which has no variables. The constructor finds the views by id and hands
 * them to the parent constructor. A dirty flag in mDirtyFlags is shared, under the object's lock,
 * by invalidateAll, hasPendingBindings and executeBindings; executeBindings clears it without
 * writing anything to the views.
 */
package com.peltador.android.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.peltador.android.R;

public class CardAdLayoutBindingImpl extends CardAdLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The root fills slot 0, so the slots run
     * from 0 to 5 and mapBindings is given 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
        sViewsWithIds.put(R.id.ad_divider_top, 1);
        sViewsWithIds.put(R.id.gap, 2);
        sViewsWithIds.put(R.id.ad_divider_bottom, 3);
        sViewsWithIds.put(R.id.slug, 4);
        sViewsWithIds.put(R.id.sectionFront_inlineAd_loadingContainer, 5);
    }

    public CardAdLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow sViewsWithIds: 3 is the bottom divider, 1 the top divider, 2 the gap, 5 the
     * loading container, 4 the slug and 0 the root ConstraintLayout.
     */
    private CardAdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.sectionFrontInlineAdRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; any nonzero value keeps hasPendingBindings true
                // until executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
