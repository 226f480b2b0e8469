/*
 * Declares the typed binding for the item_columns_package layout. It holds the three views that
 * the layout exposes and keeps the PackageItem variable. Its static bind and inflate overloads
 * turn a view, or a layout inflater, into this binding type. Subclasses supply setPackageItem, and
 * getPackageItem returns whatever that setter last stored in mPackageItem.
 */
package com.peltador.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.d;
import android.databinding.e;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.peltador.android.R;
import com.peltador.android.widget.CustomFontTextView;

import unnamed.PackageItem;

public abstract class ItemColumnsPackageBinding extends ViewDataBinding {
  public final CustomFontTextView packageLabel;
  public final LinearLayout packageLayout;
  public final CustomFontTextView packageSectionBanner;
  /**
   * Stays null until a subclass setter writes it, and it is read back only through getPackageItem.
   */
  protected PackageItem mPackageItem;

  /**
   * Stores the views that the subclass has already resolved and cast, and forwards localFieldCount
   * to ViewDataBinding unchanged.
   */
  protected ItemColumnsPackageBinding(final d bindingComponent, final View root, final int localFieldCount,
                                      final CustomFontTextView packageLabel, final LinearLayout packageLayout,
                                      final CustomFontTextView packageSectionBanner) {
    super(bindingComponent, root, localFieldCount);
    this.packageLabel = packageLabel;
    this.packageLayout = packageLayout;
    this.packageSectionBanner = packageSectionBanner;
  }

  public static ItemColumnsPackageBinding bind(final View view) {
    // Each overload without a component passes the result of e.bZ(), so all of them end in the
    // two-argument bind or the four-argument inflate.
    return bind(view, e.bZ());
  }

  public static ItemColumnsPackageBinding bind(final View view, final d bindingComponent) {
    // The base bind returns a general ViewDataBinding for R.layout.item_columns_package, and it is
    // cast here to this type.
    return (ItemColumnsPackageBinding) bind(bindingComponent, view, R.layout.item_columns_package);
  }

  public static ItemColumnsPackageBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, e.bZ());
  }

  public static ItemColumnsPackageBinding inflate(final LayoutInflater inflater,
                                                  final d bindingComponent) {
    // Passes a null parent and false for attachToRoot, while the four-argument overload forwards
    // the caller's parent and flag.
    return (ItemColumnsPackageBinding) e.a(inflater, R.layout.item_columns_package, null, false, bindingComponent);
  }

  public static ItemColumnsPackageBinding inflate(final LayoutInflater inflater, final ViewGroup root,
                                                  final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, e.bZ());
  }

  public static ItemColumnsPackageBinding inflate(final LayoutInflater inflater, final ViewGroup root,
                                                  final boolean attachToRoot, final d bindingComponent) {
    return (ItemColumnsPackageBinding) e.a(inflater, R.layout.item_columns_package, root, attachToRoot, bindingComponent);
  }

  public abstract void setPackageItem(PackageItem packageItem);

  public PackageItem getPackageItem() {
      return mPackageItem;
  }
}
