/*
 * Binds a layout whose root LinearLayout holds two views found by id, main_content as a
 * FrameLayout and bottom_navigation as a BottomNavigationView, and hands both to the superclass
 * constructor. The layout has no variables or expressions, so the binding work comes down to one
 * dirty flag. The constructor calls invalidateAll, which sets the flag and requests a rebind.
 * hasPendingBindings reports the flag, and executeBindings clears it under the same lock without
 * touching any view.
 */
package com.peltador.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltador.android.R;

public class ActivityMainBottomNavUiBindingImpl extends ActivityMainBottomNavUiBinding {

    @Nullable
    private static final ViewDataBinding.b sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 1);
        sViewsWithIds.put(R.id.bottom_navigation, 2);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public ActivityMainBottomNavUiBindingImpl(final e bindingComponent, final View root) {
        // Three slots: the root at 0, main_content at 1 and bottom_navigation at 2, which matches
        // the indexes the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMainBottomNavUiBindingImpl(final e bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[2], (FrameLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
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
