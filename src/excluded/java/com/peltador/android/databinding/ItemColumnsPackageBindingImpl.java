/*
 * Implements the binding for item_columns_package. The constructor resolves the layout's views
 * into an array, hands them to the parent, tags the root and marks the bindings dirty. mDirtyFlags
 * is a bit set guarded by this object's lock that records pending work. executeBindings takes the
 * flags and clears them, and hasPendingBindings reports whether they are nonzero.
 */
package com.peltador.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.d;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import unnamed.PackageItem;

public class ItemColumnsPackageBindingImpl extends ItemColumnsPackageBinding {
  private static final ViewDataBinding.b sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings builds. Slot 0 is the root, so
    // the ids use slots 1 to 3; for example, package_label goes to slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.package_label, 1);
    sViewsWithIds.put(R.id.package_section_banner, 2);
    sViewsWithIds.put(R.id.package_layout, 3);
  }

  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemColumnsPackageBindingImpl(final d bindingComponent, final View root) {
    // Asks for 4 slots, which is the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemColumnsPackageBindingImpl(final d bindingComponent, final View root, final Object[] bindings) {
    // The slots follow the id table, not the parameter order: the label comes from slot 1, the
    // layout from slot 3 and the banner from slot 2.
    super(bindingComponent, root, 0, (CustomFontTextView) bindings[1], (LinearLayout) bindings[3],
        (CustomFontTextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      // Sets only the bit with value 2, so hasPendingBindings stays true until executeBindings
      // resets the flags to zero.
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Id 1 is the only variable handled here, and the cast throws ClassCastException for a value
    // of another type. Any other id returns false.
    if (1 == variableId) {
      setPackageItem((PackageItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void setPackageItem(final PackageItem PackageItem) {
    this.mPackageItem = PackageItem;
  }
}
