/*
 * Binds an onboarding dialog layout rooted at a ScrollView. It holds a title, three rows of icon,
 * description and barrier, and a button, each found by id and passed to the superclass. There are
 * no variables or expressions, so setVariable stores nothing and onFieldChange never reports a
 * change. executeBindings only clears the dirty flag that invalidateAll set during construction.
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

public class DialogBottomNavOnboardingBindingImpl extends DialogBottomNavOnboardingBinding {

    @Nullable
    private static final ViewDataBinding.b sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the ScrollView root, so the eleven ids take slots 1 to 11 and the count passed
        // to mapBindings is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.topStoriesIcon, 2);
        sViewsWithIds.put(R.id.topStoriesDescription, 3);
        sViewsWithIds.put(R.id.topStoriesBarrier, 4);
        sViewsWithIds.put(R.id.forYouIcon, 5);
        sViewsWithIds.put(R.id.forYouDescription, 6);
        sViewsWithIds.put(R.id.forYouBarrier, 7);
        sViewsWithIds.put(R.id.sectionsIcon, 8);
        sViewsWithIds.put(R.id.sectionsDescription, 9);
        sViewsWithIds.put(R.id.sectionsBarrier, 10);
        sViewsWithIds.put(R.id.button, 11);
    }

    private final ScrollView mboundView0;
    private long mDirtyFlags;

    public DialogBottomNavOnboardingBindingImpl(final e bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogBottomNavOnboardingBindingImpl(final e bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. The two
        // nulls sit where DialogBottomNavOnboardingBindingLandImpl passes its iconsBarrier and
        // descriptionsBarrier. Here each row's own barrier fills the three places that class
        // leaves null.
        super(bindingComponent, root, 0, (Button) bindings[11], null, (Barrier) bindings[7], (TextView) bindings[6], (ImageView) bindings[5], null, (Barrier) bindings[10], (TextView) bindings[9], (ImageView) bindings[8], (TextView) bindings[1], (Barrier) bindings[4], (TextView) bindings[3], (ImageView) bindings[2]);
        // -1 sets every bit, but invalidateAll a few lines on overwrites it with 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ScrollView) bindings[0];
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
            // Reading and clearing under one lock means an invalidateAll on another thread lands
            // either before, and is consumed here, or after, and stays pending.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
