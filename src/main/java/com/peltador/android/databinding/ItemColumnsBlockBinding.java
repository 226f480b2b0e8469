package com.peltador.android.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltador.android.R;

/**
 Binding class for the item_columns_block layout.
 **/
public abstract class ItemColumnsBlockBinding extends ViewDataBinding {
  /**
   Holds the root linear layout of the block item.
   */
  public final LinearLayout blockItem;
  /**
   Holds the linear layout containing the block content.
   */
  public final LinearLayout blockLayout;
  /**
   Holds the divider view at the bottom of the block.
   */
  public final View bottomBlockDivider;
  /**
   Holds the image view showing the caret.
   */
  public final ImageView caret;
  /**
   Holds the text view displaying the title for the block.
   */
  public final TextView title;
  /**
   Holds the layout containing the block title.
   */
  public final ConstraintLayout titleLayout;

  /**
   Binding constructor which accepts the binding component, the root view and the bound views.
   */
  protected ItemColumnsBlockBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount,
                                    final LinearLayout blockItem, final LinearLayout blockLayout,
                                    final View bottomBlockDivider, final ImageView caret, final TextView title,
                                    final ConstraintLayout titleLayout) {
    // The base constructor runs first; each view field is final and assigned exactly once here,
    // after it.
    super(bindingComponent, root, localFieldCount);
    this.blockItem = blockItem;
    this.blockLayout = blockLayout;
    this.bottomBlockDivider = bottomBlockDivider;
    this.caret = caret;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  /**
   Binds a {@linkplain View} using the default binding component.
   */
  public static ItemColumnsBlockBinding bind(final View view) {
    // Every overload without a component passes DataBindingUtil.getDefaultComponent() and ends in the two-argument bind or the
    // four-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   Binds a {@linkplain View} using the given {@linkplain DataBindingComponent}.
   */
  public static ItemColumnsBlockBinding bind(final View view, final DataBindingComponent bindingComponent) {
    // The layout id ties this binding to item_columns_block. The cast throws ClassCastException if
    // the returned binding is of another type.
    return (ItemColumnsBlockBinding) bind(bindingComponent, view, R.layout.item_columns_block);
  }

  /**
   Inflates the item_columns_block layout with the given {@linkplain LayoutInflater} and binds to it.
   */
  public static ItemColumnsBlockBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   Inflates the item_columns_block layout using the given {@linkplain DataBindingComponent} and binds to it.
   */
  public static ItemColumnsBlockBinding inflate(final LayoutInflater inflater,
                                                final DataBindingComponent bindingComponent) {
    // No parent is passed and attachToRoot is false. Use the four-argument overload to inflate
    // into a parent.
    return (ItemColumnsBlockBinding) DataBindingUtil.inflate(inflater, R.layout.item_columns_block, null, false, bindingComponent);
  }

  /**
   Inflates the item_columns_block layout into the given parent and binds to it.
   */
  public static ItemColumnsBlockBinding inflate(final LayoutInflater inflater, final ViewGroup root,
                                                final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   Inflates the item_columns_block layout into the given parent using the given {@linkplain DataBindingComponent} and binds to it.
   */
  public static ItemColumnsBlockBinding inflate(final LayoutInflater inflater, final ViewGroup root,
                                                final boolean attachToRoot, final DataBindingComponent bindingComponent) {
    // The root and attachToRoot arguments come from the caller unchanged, along with the given
    // component.
    return (ItemColumnsBlockBinding) DataBindingUtil.inflate(inflater, R.layout.item_columns_block, root, attachToRoot, bindingComponent);
  }
}
