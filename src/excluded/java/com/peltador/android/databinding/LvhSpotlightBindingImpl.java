/*
 * Implements the binding for lvh_spotlight. The constructor maps the layout's views into an array
 * and passes the headline, lede and summary views to the parent. It then tags the root and marks
 * the bindings dirty. mDirtyFlags, which is read and written under this object's lock, holds
 * pending work until executeBindings takes it and resets it to zero.
 */
package com.peltador.android.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.percentlayout.widget.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.peltador.android.R;
import com.peltador.android.cards.viewmodels.Card;
import com.peltador.android.widget.CustomFontTextView;
import com.peltador.android.designsystem.uiview.AspectRatioImageView;

public class LvhSpotlightBindingImpl extends LvhSpotlightBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 belongs to the root, and spotlight_headline, spotlight_summary and spotlight_lede
    // take slots 1, 2 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spotlight_headline, 1);
    sViewsWithIds.put(R.id.spotlight_summary, 2);
    sViewsWithIds.put(R.id.spotlight_lede, 3);
  }

  private final PercentRelativeLayout mboundView0;
  private long mDirtyFlags = -1L;

  public LvhSpotlightBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LvhSpotlightBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The lede comes from slot 3 and the summary from slot 2, which matches the id table rather
    // than the parameter order.
    super(bindingComponent, root, 0, (CustomFontTextView) bindings[1], (AspectRatioImageView) bindings[3],
        (CustomFontTextView) bindings[2]);
    // The root is cast to PercentRelativeLayout, so construction throws ClassCastException if the
    // layout's root view is of another type.
    this.mboundView0 = (PercentRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Invalidate all.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copies and clears the flags inside the lock, so a concurrent invalidateAll either lands
      // before the copy or is left for the next pass.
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
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Variable id 4 is the only one accepted, and its value is cast to Card. Every other id yields
    // false.
    if (4 == variableId) {
      setCard((Card) variable);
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
  public void setCard(final Card Card) {
    // Writes the field declared in LvhSpotlightBinding, and getCard returns that field.
    this.mCard = Card;
  }
}
