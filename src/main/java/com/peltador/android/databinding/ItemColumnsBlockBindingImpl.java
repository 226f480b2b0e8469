/*
 * Implements the binding for item_columns_block. It maps six view slots and passes all of them,
 * the root included, to the parent's view fields. A single dirty bit tracks pending work. No
 * variable is stored, so setVariable keeps nothing and onFieldChange reports no update.
 */
package com.peltador.android.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltador.android.R;

public class ItemColumnsBlockBindingImpl extends ItemColumnsBlockBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // The ids take slots 1 to 5, and slot 0 is the root, which becomes blockItem.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_layout, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.caret, 3);
    sViewsWithIds.put(R.id.bottom_block_divider, 4);
    sViewsWithIds.put(R.id.block_layout, 5);
  }

  private long mDirtyFlags = -1L;

  public ItemColumnsBlockBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemColumnsBlockBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Apart from the root, the parameters take the slots in descending order: blockLayout comes
    // from slot 5, and so on down to titleLayout from slot 1.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[5], (View) bindings[4],
        (ImageView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[1]);
    // The root is reached through blockItem because no separate root field exists, and setRootTag
    // then records this binding on the root view.
    this.blockItem.setTag(null);
    setRootTag(root);
    // Invalidate all.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses the value 1 here, so hasPendingBindings stays true until the next executeBindings
      // clears the flags.
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Returns true for every id without storing the value.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Returns false in every case, since this binding is built with a localFieldCount of 0.
    return false;
  }
}
