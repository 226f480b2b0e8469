/*
 * Binds the Land variant of the onboarding dialog. It shares DialogBottomNavOnboardingBinding with
 * DialogBottomNavOnboardingBindingImpl but supplies a different set of views. Two shared barriers,
 * iconsBarrier and descriptionsBarrier, take the place of the per-row barriers. As in the other
 * variant, construction marks the binding dirty and requests a rebind, and executeBindings only
 * consumes that flag.
 */
package com.peltador.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e;

import com.peltador.android.R;

public class DialogBottomNavOnboardingBindingLandImpl extends DialogBottomNavOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.b sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten ids fill slots 1 to 10 after the root at 0, which gives the 11 in the mapBindings
        // call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.topStoriesIcon, 2);
        sViewsWithIds.put(R.id.forYouIcon, 3);
        sViewsWithIds.put(R.id.sectionsIcon, 4);
        sViewsWithIds.put(R.id.iconsBarrier, 5);
        sViewsWithIds.put(R.id.topStoriesDescription, 6);
        sViewsWithIds.put(R.id.forYouDescription, 7);
        sViewsWithIds.put(R.id.sectionsDescription, 8);
        sViewsWithIds.put(R.id.descriptionsBarrier, 9);
        sViewsWithIds.put(R.id.button, 10);
    }

    private final ScrollView mboundView0;
    private long mDirtyFlags;

    public DialogBottomNavOnboardingBindingLandImpl(final e bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogBottomNavOnboardingBindingLandImpl(final e bindingComponent, final View root, final Object[] bindings) {
        // Nulls fill the per-row barrier positions that the other Impl uses. iconsBarrier (slot 5)
        // and descriptionsBarrier (slot 9) go where that class passes null, so the same superclass
        // serves both layouts.
        super(bindingComponent, root, 0, (Button) bindings[10], (Barrier) bindings[9], null, (TextView) bindings[7], (ImageView) bindings[3], (Barrier) bindings[5], null, (TextView) bindings[8], (ImageView) bindings[4], (TextView) bindings[1], null, (TextView) bindings[6], (ImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // With no variables in this layout, every id is reported as accepted and nothing is
        // stored.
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
