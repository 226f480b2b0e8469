/*
 * Concrete binding for fragment_main_for_you. It finds the app bar, the collapsing toolbar, the
 * toolbar and the content frame by id, takes the CoordinatorLayout root as contentFrame, and hands
 * all five to FragmentMainForYouBinding. With no variables or expressions, its only state is
 * mDirtyFlags. invalidateAll sets it during construction and executeBindings clears it under the
 * object's lock.
 */
package com.peltador.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.peltador.android.R;

public class FragmentMainForYouBindingImpl extends FragmentMainForYouBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must agree with the indexes read in the private constructor. For
        // example, main_content is slot 4 but is the fourth super argument, after the root and
        // slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 1);
        sViewsWithIds.put(R.id.main_collapsing, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.main_content, 4);
    }

    private long mDirtyFlags;

    public FragmentMainForYouBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Five slots: the root at 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMainForYouBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The root in slot 0 becomes contentFrame, which is why this class keeps no separate root
        // field and clears the tag through contentFrame.
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0], (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2], (FrameLayout) bindings[4], (Toolbar) bindings[3]);
        this.mDirtyFlags = -1L;
        this.contentFrame.setTag(null);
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
            // True from construction until the first executeBindings resets the flag to 0.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is the whole rebind, since no view holds a bound expression.
            this.mDirtyFlags = 0L;
        }
    }
}
